// Stand-in: Minecraft's Mth.
package net.minecraft.util;

public class Mth { public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); } }
