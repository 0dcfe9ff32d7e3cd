// Stand-in: Minecraft's ProjectileUtil.
package net.minecraft.world.entity.projectile;

import java.util.function.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
    public static EntityHitResult m_37287_(Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter, double maxDistanceSqr) {
        EntityHitResult nearest = null;
        double nearestSqr = maxDistanceSqr;
        for (Entity entity : shooter.m_9236_().entities) {
            if (entity == shooter || !entity.m_20191_().intersects(box) || !filter.test(entity)) { continue; }
            // No pick-radius inflation or start-inside case, unlike Minecraft.
            Vec3 hit = entity.m_20191_().clip(start, end).orElse(null);
            if (hit != null && start.m_82557_(hit) < nearestSqr) { nearestSqr = start.m_82557_(hit); nearest = new EntityHitResult(entity, hit); }
        }
        return nearest;
    }
}
