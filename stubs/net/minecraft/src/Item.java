/*
 * Stand-in for the game client's item registry: not the game; a few items, each registered in
 * the slot of its shiftedIndex.
 */
package net.minecraft.src;

public class Item {
    public static Item[] itemsList = new Item[32000];

    public static Item appleRed = new Item(4);
    public static Item diamond = new Item(8);
    public static Item recordBlocks = new Item(2001);

    public final int shiftedIndex;

    protected Item(int id) {
        shiftedIndex = 256 + id;
        itemsList[shiftedIndex] = this;
    }
}
