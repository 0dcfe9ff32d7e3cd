// Stand-in: Minecraft's EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.player.*;
import net.minecraft.world.entity.*;

public class EntityRenderDispatcher {
    /**
     * A new renderer per call; Minecraft caches them.
     */
    public PlayerRenderer m_114382_(Entity entity) { return new PlayerRenderer(); }
    public ItemInHandRenderer m_234586_() { return new ItemInHandRenderer(); }
}
