// Stand-in: Mojang's RenderSystem (no GPU here: binds nothing).
package com.mojang.blaze3d.systems;

import net.minecraft.resources.*;

public class RenderSystem { public static void setShaderTexture(int unit, ResourceLocation texture) { } }
