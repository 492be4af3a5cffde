/*
 * Stand-in for the game client's item stack: not the game; an item id, count and damage.
 */
package net.minecraft.src;

public class ItemStack {
    public int itemID;
    public int stackSize;
    public int itemDamage;

    public ItemStack(int id, int count, int damage) {
        itemID = id;
        stackSize = count;
        itemDamage = damage;
    }

    public ItemStack(Item item, int count, int damage) {
        this(item.shiftedIndex, count, damage);
    }
}
