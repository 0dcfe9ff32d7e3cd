// Stand-in: Curios' CuriosApi.
package top.theillusivec4.curios.api;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraftforge.common.util.*;
import top.theillusivec4.curios.api.type.capability.*;

public class CuriosApi {
    private static final Map<LivingEntity, ICuriosItemHandler> INVENTORIES = new HashMap<>();
    public static final List<SlotContext> BROKEN = new ArrayList<>();

    /**
     * Any entity gets an empty inventory on first call, so the result is never empty.
     */
    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) { return new LazyOptional<>(INVENTORIES.computeIfAbsent(entity, ICuriosItemHandler::new)); }

    public static void broadcastCurioBreakEvent(SlotContext slot) { BROKEN.add(slot); }
}
