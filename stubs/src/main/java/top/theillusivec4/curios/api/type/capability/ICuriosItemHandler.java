// Stand-in: Curios' ICuriosItemHandler.
package top.theillusivec4.curios.api.type.capability;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;

/**
 * A class with its own map here; Curios declares an interface.
 */
public class ICuriosItemHandler {
    private final LivingEntity entity;
    private final Map<SlotContext, SlotResult> equipped = new LinkedHashMap<>();
    public ICuriosItemHandler(LivingEntity entity) { this.entity = entity; }

    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        SlotContext slot = new SlotContext(identifier, entity, index);
        equipped.put(slot, new SlotResult(slot, stack));
    }

    public List<SlotResult> findCurios(Item item) {
        return equipped.values().stream().filter(result -> !result.stack().m_41619_() && result.stack().m_150930_(item)).toList();
    }
}
