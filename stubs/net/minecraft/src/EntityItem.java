/*
 * Stand-in for the game client's dropped item: not the game; a stack at a position.
 */
package net.minecraft.src;

public class EntityItem extends Entity {
    public ItemStack item;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        super(world);
        setPosition(x, y, z);
        item = stack;
    }
}
