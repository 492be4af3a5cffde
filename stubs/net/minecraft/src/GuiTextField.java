/*
 * Stand-in for the game client's text field: not the game. It is drawn as its text in brackets.
 */
package net.minecraft.src;

public class GuiTextField {
    private final int xPos;
    private final int yPos;
    private final int width;
    private final int height;
    private String text;
    private int maxStringLength = 32;
    public boolean isFocused;

    public GuiTextField(GuiScreen screen, FontRenderer fontRenderer, int x, int y, int width, int height, String text) {
        this.xPos = x;
        this.yPos = y;
        this.width = width;
        this.height = height;
        this.text = text;
    }

    public void setMaxStringLength(int length) {
        maxStringLength = length;
    }

    // No cursor is drawn, so there is nothing to blink.
    public void updateCursorCounter() {
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void textboxKeyTyped(char c, int key) {
        if (!isFocused) {
            return;
        }
        if (c == '\b' || key == 14) {
            if (text.length() > 0) {
                text = text.substring(0, text.length() - 1);
            }
        } else if (c >= ' ' && c != 127 && text.length() < maxStringLength) {
            text += c;
        }
    }

    public void mouseClicked(int x, int y, int mouseButton) {
        // In the game a click outside the field removes focus; here focus is only ever set, never
        // cleared.
        if (x >= xPos && y >= yPos && x < xPos + width && y < yPos + height) {
            isFocused = true;
        }
    }

    public void drawTextBox() {
        System.out.println("[" + text + "]");
    }
}
