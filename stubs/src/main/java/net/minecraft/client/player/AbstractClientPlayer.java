// Stand-in: Minecraft's AbstractClientPlayer.
package net.minecraft.client.player;

import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class AbstractClientPlayer extends Player {
    /**
     * Takes no GameProfile, unlike Minecraft's constructor.
     */
    public AbstractClientPlayer(Level level) { super(level); }
    public ResourceLocation m_108560_() { return new ResourceLocation("minecraft", "skins/" + id); }
}
