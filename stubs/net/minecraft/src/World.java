/*
 * Stand-in for the game client's world: not the game. It keeps the time and the entities that
 * joined it.
 */
package net.minecraft.src;

import java.util.ArrayList;
import java.util.List;

public class World {
    public List<Entity> loadedEntityList = new ArrayList<Entity>();
    private long worldTime;

    public long getWorldTime() {
        return worldTime;
    }

    public void setWorldTime(long time) {
        worldTime = time;
    }

    public boolean entityJoinedWorld(Entity entity) {
        return loadedEntityList.add(entity);
    }
}
