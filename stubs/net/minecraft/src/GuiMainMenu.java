/*
 * Stand-in for the game client's main menu: not the game. It only draws its title.
 */
package net.minecraft.src;

public class GuiMainMenu extends GuiScreen {
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        drawLCBackground();
        drawCenteredString(fontRenderer, "Main Menu", width / 2, 30, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
