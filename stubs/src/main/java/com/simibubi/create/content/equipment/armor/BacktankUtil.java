// Stand-in: Create's BacktankUtil.
package com.simibubi.create.content.equipment.armor;

import java.util.*;

import net.minecraft.world.entity.*;

public class BacktankUtil {
    public static final Map<LivingEntity, Float> AIR = new HashMap<>();

    public static boolean canAbsorbDamage(LivingEntity entity, int usesPerTank) {
        // Reads AIR; Create reads worn backtanks instead.
        float cost = 900.0F / usesPerTank, air = AIR.getOrDefault(entity, 0.0F);
        if (air < cost) { return false; }
        AIR.put(entity, air - cost);
        return true;
    }
}
