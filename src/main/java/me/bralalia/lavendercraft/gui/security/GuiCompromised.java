/*
 * Shows a full-screen notice that the master key failed validation, with a single button that ends
 * the process through EndThread. GuiEnterPass opens this screen when the downloaded master key
 * text equals the marker MKCOMPROMISED.
 */
package me.bralalia.lavendercraft.gui.security;

import me.bralalia.lavendercraft.utils.EndThread;

import net.minecraft.src.GuiButton;
import net.minecraft.src.GuiScreen;

import org.lwjgl.input.Keyboard;

public class GuiCompromised extends GuiScreen {
    public void updateScreen () {
    }

    public void initGui () {
        // Key repeat is turned on here and turned off again in onGuiClosed, so the two calls must
        // stay paired.
        Keyboard.enableRepeatEvents(true);
        this.controlList.clear();
        // Id 0 is the only id that actionPerformed reacts to. The button's left edge is 100 pixels
        // left of centre, and its top is 108 pixels below the quarter-height line.
        this.controlList.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96 + 12, "I'll come back..."));
    }

    public void onGuiClosed () {
        Keyboard.enableRepeatEvents(false);
    }

    protected void actionPerformed (GuiButton par1GuiButton) {
        if (par1GuiButton.enabled) {
            if (par1GuiButton.id == 0) {
                // Constructing EndThread logs a message, calls RichPresence.Break and then
                // System.exit(0), so nothing after this line runs.
                new EndThread();
            }
        }
    }

    protected void mouseClicked (int par1, int par2, int par3) {
        super.mouseClicked(par1, par2, par3);
    }

    public void drawScreen (int par1, int par2, float par3) {
        drawLCBackground();
        // Each text row is an offset from height / 4 - 60. On a 480-high screen the title lands at
        // 120 - 60 + 20 = 80.
        this.drawCenteredString(this.fontRenderer, "Validation Error", this.width / 2, this.height / 4 - 60 + 20, 0xFFFFFF);
        this.drawCenteredString(this.fontRenderer, "Failed to validate master key.", this.width / 2, this.height / 4 - 60 + 46, 0xA0A0A0);
        this.drawCenteredString(this.fontRenderer, "This build of Lavendercraft seems to be compromised.", this.width / 2, this.height / 4 - 60 + 66, 0xA0A0A0);
        this.drawCenteredString(this.fontRenderer, "Please download a clean build of Lavendercraft.", this.width / 2, this.height / 4 - 60 + 86, 0xA0A0A0);
        this.drawCenteredString(this.fontRenderer, "You may exit the game using the button below:", this.width / 2, this.height / 4 - 60 + 60 + 60, 0xCACACA);

        // The superclass call comes after the text, so the button is painted on top of the
        // background.
        super.drawScreen(par1, par2, par3);
    }
}
