/*
 * Stand-in for the game client's screen base class: not the game. Drawing prints text to
 * standard output in place of the renderer.
 */
package net.minecraft.src;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft mc;
    public int width;
    public int height;
    public FontRenderer fontRenderer;
    public List<GuiButton> controlList = new ArrayList<GuiButton>();

    public void setWorldAndResolution(Minecraft mc, int width, int height) {
        this.mc = mc;
        this.fontRenderer = mc.fontRenderer;
        this.width = width;
        this.height = height;
        // The game clears controlList before initGui; this stub keeps it, so a second call
        // duplicates buttons.
        initGui();
    }

    public void initGui() {
    }

    public void updateScreen() {
    }

    public void onGuiClosed() {
    }

    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : controlList) {
            button.drawButton();
        }
    }

    public void handleKeyTyped(char c, int key) {
        keyTyped(c, key);
    }

    public void handleMouseClick(int x, int y) {
        mouseClicked(x, y, 0);
    }

    protected void keyTyped(char c, int key) {
    }

    protected void mouseClicked(int x, int y, int mouseButton) {
        if (mouseButton == 0) {
            for (GuiButton button : controlList) {
                if (button.mousePressed(x, y)) {
                    // The game also plays a click sound here; this stub does not.
                    actionPerformed(button);
                    return;
                }
            }
        }
    }

    protected void actionPerformed(GuiButton button) {
    }

    public void drawCenteredString(FontRenderer fontRenderer, String text, int x, int y, int color) {
        System.out.println(text);
    }

    // Starts a frame.
    public void drawLCBackground() {
        System.out.println("----------------------------------------");
    }
}
