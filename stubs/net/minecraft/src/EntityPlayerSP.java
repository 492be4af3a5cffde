/*
 * Stand-in for the game client's local player: not the game. Health is 20 when full.
 */
package net.minecraft.src;

public class EntityPlayerSP extends Entity {
    public int health = 20;

    public EntityPlayerSP(World world) {
        super(world);
    }

    public void heal(int amount) {
        health = Math.min(20, health + amount);
    }
}
