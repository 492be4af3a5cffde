/*
 * Stand-in for the game client's font renderer: not the game; a type only, text is printed.
 */
package net.minecraft.src;

public class FontRenderer {
}
