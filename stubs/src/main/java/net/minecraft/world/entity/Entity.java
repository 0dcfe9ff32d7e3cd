// Stand-in: Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private static int nextId;
    public int id = nextId++;
    public Vec3 pos = new Vec3(0, 0, 0);
    public boolean spectator;
    public int f_19802_;
    public String received;
    protected final Level level;
    /**
     * Joins level.entities when built; Minecraft entities join through their level.
     */
    public Entity(Level level) { this.level = level; level.entities.add(this); }
    public int m_19879_() { return id; }
    public Level m_9236_() { return level; }
    public double m_20280_(Entity other) { return pos.m_82557_(other.pos); }
    public void m_7111_(Player player, Vec3 point, InteractionHand hand) { received = "interactAt by " + player.id + " with " + hand + " at " + point; }
    public boolean m_5833_() { return spectator; }
    public boolean m_6087_() { return true; }
    public Vec3 m_20299_(float partialTick) { return pos.m_82549_(new Vec3(0, 1.62, 0)); }
    public Vec3 m_20252_(float partialTick) { return new Vec3(0, 0, 1); }

    // Every entity: 0.6 wide, 1.8 high, eyes at 1.62, looking along z.
    public AABB m_20191_() { return new AABB(pos.f_82479_ - 0.3, pos.f_82480_, pos.f_82481_ - 0.3, pos.f_82479_ + 0.3, pos.f_82480_ + 1.8, pos.f_82481_ + 0.3); }
}
