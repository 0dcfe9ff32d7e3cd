// Stand-in: Minecraft's Item.
package net.minecraft.world.item;

public class Item {
    final int maxDamage;
    /**
     * Minecraft's takes Properties.
     */
    public Item(int maxDamage) { this.maxDamage = maxDamage; }
}
