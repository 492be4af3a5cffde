/*
 * Stand-in for the game client's world list screen: not the game; a type only.
 */
package net.minecraft.src;

public class GuiSelectWorld extends GuiScreen {
}
