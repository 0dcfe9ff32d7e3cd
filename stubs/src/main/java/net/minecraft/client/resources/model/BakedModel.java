// Stand-in: Minecraft's BakedModel.
package net.minecraft.client.resources.model;

public record BakedModel(boolean gui3d) { public boolean m_7539_() { return gui3d; } }
