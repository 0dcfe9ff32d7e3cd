// Stand-in: Catnip's AnimationTickHolder.
package net.createmod.catnip.animation;

import net.minecraft.client.*;

public class AnimationTickHolder { public static float getPartialTicks() { return Minecraft.m_91087_().m_91296_(); } }
