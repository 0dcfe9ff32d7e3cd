// Stand-in: the Minecraft client.
package net.minecraft.client;

import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public Level f_91073_;
    public HitResult f_91077_;
    public Entity f_91076_;
    public float frameTime;
    public static Minecraft m_91087_() { return INSTANCE; }
    public float m_91296_() { return frameTime; }
    /**
     * A new renderer per call; Minecraft keeps one of each.
     */
    public EntityRenderDispatcher m_91290_() { return new EntityRenderDispatcher(); }
    public ItemRenderer m_91291_() { return new ItemRenderer(); }
}
