// Stand-in: Minecraft's LocalPlayer.
package net.minecraft.client.player;

import net.minecraft.world.level.*;

public class LocalPlayer extends AbstractClientPlayer { public LocalPlayer(Level level) { super(level); } }
