// Stand-in: Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;

/**
 * Owns a heap buffer; Minecraft's wraps a given one.
 */
public class FriendlyByteBuf extends UnpooledHeapByteBuf { public FriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 64, Integer.MAX_VALUE); } }
