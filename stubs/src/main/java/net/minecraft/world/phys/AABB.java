// Stand-in: Minecraft's AABB.
package net.minecraft.world.phys;

import java.util.*;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public AABB m_82369_(Vec3 v) {
        return new AABB(minX + Math.min(v.f_82479_, 0), minY + Math.min(v.f_82480_, 0), minZ + Math.min(v.f_82481_, 0),
            maxX + Math.max(v.f_82479_, 0), maxY + Math.max(v.f_82480_, 0), maxZ + Math.max(v.f_82481_, 0));
    }

    public AABB m_82400_(double d) { return new AABB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
    public boolean intersects(AABB o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }

    public Optional<Vec3> clip(Vec3 from, Vec3 to) {
        Vec3 delta = to.m_82549_(from.m_82490_(-1));
        double enter = 0, exit = 1;
        for (double[] axis : new double[][] {{from.f_82479_, delta.f_82479_, minX, maxX}, {from.f_82480_, delta.f_82480_, minY, maxY}, {from.f_82481_, delta.f_82481_, minZ, maxZ}}) {
            double a = (axis[2] - axis[0]) / axis[1], b = (axis[3] - axis[0]) / axis[1];
            enter = Math.max(enter, Math.min(a, b));
            exit = Math.min(exit, Math.max(a, b));
        }
        // A start inside the box gives the start point; Minecraft's clip gives empty.
        return enter <= exit ? Optional.of(from.m_82549_(delta.m_82490_(enter))) : Optional.empty();
    }
}
