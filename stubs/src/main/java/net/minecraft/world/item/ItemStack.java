// Stand-in: Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.function.*;

import net.minecraft.world.entity.*;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null);
    private final Item item;
    public int damage;
    public ItemStack(Item item) { this.item = item; }
    /**
     * Full damage counts as empty; Minecraft shrinks broken stacks.
     */
    public boolean m_41619_() { return item == null || item.maxDamage > 0 && damage >= item.maxDamage; }
    public boolean m_150930_(Item other) { return item == other; }
    public Item m_41720_() { return item; }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        if (item.maxDamage > 0 && (damage += amount) >= item.maxDamage) { onBroken.accept(entity); }
    }
}
