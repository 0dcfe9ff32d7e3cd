// Stand-in: Forge's BlockEvent.
package net.minecraftforge.event.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.eventbus.api.*;

public class BlockEvent extends Event {
    public static class BreakEvent extends BlockEvent {
        private final Player player;
        /**
         * Built from the player alone, where Forge's break event also carries level, position and
         * block state.
         */
        public BreakEvent(Player player) { this.player = player; }
        public Player getPlayer() { return player; }
    }

    public static class EntityPlaceEvent extends BlockEvent {
        private final Entity entity;
        public EntityPlaceEvent(Entity entity) { this.entity = entity; }
        public Entity getEntity() { return entity; }
    }
}
