/*
 * Stand-in for the game client's button: not the game. It is drawn as "[id] label".
 */
package net.minecraft.src;

public class GuiButton {
    public int id;
    public int xPosition;
    public int yPosition;
    public int width = 200;
    public int height = 20;
    public String displayString;
    public boolean enabled = true;

    public GuiButton(int id, int x, int y, String label) {
        this.id = id;
        this.xPosition = x;
        this.yPosition = y;
        this.displayString = label;
    }

    public boolean mousePressed(int x, int y) {
        return enabled && x >= xPosition && y >= yPosition && x < xPosition + width && y < yPosition + height;
    }

    public void drawButton() {
        System.out.println("[" + id + "] " + displayString + (enabled ? "" : " (disabled)"));
    }
}
