/*
 * Stand-in for the game client's other player: not the game; a named entity.
 */
package net.minecraft.src;

public class EntityOtherPlayerMP extends Entity {
    public String username;

    public EntityOtherPlayerMP(World world, String name) {
        super(world);
        username = name;
    }
}
