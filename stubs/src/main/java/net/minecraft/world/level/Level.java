// Stand-in: Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<AABB> solids = new ArrayList<>();
    public Level(boolean clientSide) { f_46443_ = clientSide; }
    /**
     * A linear scan; Minecraft keeps an entity lookup.
     */
    public Entity m_6815_(int id) { return entities.stream().filter(entity -> entity.id == id).findFirst().orElse(null); }
}
