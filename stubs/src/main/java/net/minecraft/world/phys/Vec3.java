// Stand-in: Minecraft's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }

    public Vec3 m_82549_(Vec3 other) { return new Vec3(f_82479_ + other.f_82479_, f_82480_ + other.f_82480_, f_82481_ + other.f_82481_); }
    public Vec3 m_82490_(double factor) { return new Vec3(f_82479_ * factor, f_82480_ * factor, f_82481_ * factor); }

    public double m_82557_(Vec3 other) { double x = f_82479_ - other.f_82479_, y = f_82480_ - other.f_82480_, z = f_82481_ - other.f_82481_; return x * x + y * y + z * z; }

    public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
