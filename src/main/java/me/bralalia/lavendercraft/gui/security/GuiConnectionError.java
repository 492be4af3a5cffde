/*
 * Tells the player that the build needs an internet connection and offers one button that ends the
 * process via EndThread. GuiEnterPass opens this screen when downloading the master key throws an
 * IOException.
 */
package me.bralalia.lavendercraft.gui.security;

import me.bralalia.lavendercraft.utils.EndThread;

import net.minecraft.src.GuiButton;
import net.minecraft.src.GuiScreen;

import org.lwjgl.input.Keyboard;

public class GuiConnectionError extends GuiScreen {
    public void updateScreen () {
    }

    public void initGui () {
        // Paired with the call in onGuiClosed, which turns key repeat off again when the screen
        // goes away.
        Keyboard.enableRepeatEvents(true);
        this.controlList.clear();
        this.controlList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96 + 12, "I'll come back..."));
    }

    public void onGuiClosed () {
        Keyboard.enableRepeatEvents(false);
    }

    protected void actionPerformed (GuiButton par1GuiButton) {
        if (par1GuiButton.enabled) {
            if (par1GuiButton.id == 0) {
                // EndThread exits the JVM from its constructor, so this click never returns to the
                // screen.
                new EndThread();
            }
        }
    }

    protected void mouseClicked (int par1, int par2, int par3) {
        super.mouseClicked(par1, par2, par3);
    }

    public void drawScreen (int par1, int par2, float par3) {
        drawLCBackground();
        // Rows are offsets from height / 4 - 60. The last prompt sits at height / 4 + 60, which is
        // 48 pixels above the top of the button.
        this.drawCenteredString(this.fontRenderer, "Connection Error", this.width / 2, this.height / 4 - 60 + 20, 0xFFFFFF);
        this.drawCenteredString(this.fontRenderer, "Cannot connect to the internet.", this.width / 2, this.height / 4 - 60 + 56, 0xA0A0A0);
        this.drawCenteredString(this.fontRenderer, "An internet connection is required for this build.", this.width / 2, this.height / 4 - 60 + 86, 0xA0A0A0);
        this.drawCenteredString(this.fontRenderer, "You may exit the game using the button below:", this.width / 2, this.height / 4 - 60 + 60 + 60, 0xCACACA);

        super.drawScreen(par1, par2, par3);
    }
}
