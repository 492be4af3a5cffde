/*
 * Stand-in for the game client's main class: not the game. It holds what the mod reads, shows
 * screens as text on standard output and takes button clicks and typing from standard input.
 */
package net.minecraft.client;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import me.bralalia.lavendercraft.Lavender;
import me.bralalia.lavendercraft.gui.security.GuiEnterPass;

import net.minecraft.src.EntityPlayerSP;
import net.minecraft.src.FontRenderer;
import net.minecraft.src.GameSettings;
import net.minecraft.src.GuiButton;
import net.minecraft.src.GuiScreen;
import net.minecraft.src.SoundManager;
import net.minecraft.src.World;

public class Minecraft {
    public static Minecraft INSTANCE;
    public static boolean debugEnabled;

    public EntityPlayerSP thePlayer;
    public World theWorld;
    public GameSettings gameSettings;
    public SoundManager sndManager;
    public GuiScreen currentScreen;
    public FontRenderer fontRenderer = new FontRenderer();

    public Minecraft() {
        INSTANCE = this;
        gameSettings = new GameSettings(getMinecraftDir());
        sndManager = new SoundManager();
    }

    public static File getMinecraftDir() {
        return new File(System.getProperty("user.home"), ".minecraft");
    }

    public void displayGuiScreen(GuiScreen screen) {
        if (currentScreen != null) {
            currentScreen.onGuiClosed();
        }
        currentScreen = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, 427, 240);
        }
    }

    private void drawCurrentScreen() {
        currentScreen.updateScreen();
        currentScreen.drawScreen(0, 0, 0.0F);
    }

    /**
     * "click N" presses the button with id N; any other line is typed, then Enter. The end of the
     * input closes the game.
     */
    public static void main(String[] args) throws IOException {
        debugEnabled = Arrays.asList(args).contains("-debug");
        Minecraft mc = new Minecraft();
        new Lavender();
        mc.displayGuiScreen(new GuiEnterPass());
        mc.drawCurrentScreen();

        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = input.readLine()) != null) {
            GuiScreen screen = mc.currentScreen;
            if (line.startsWith("click ")) {
                int id = Integer.parseInt(line.substring(6).trim());
                for (GuiButton button : screen.controlList) {
                    if (button.id == id) {
                        screen.handleMouseClick(button.xPosition + 1, button.yPosition + 1);
                        break;
                    }
                }
            } else {
                for (char c : line.toCharArray()) {
                    screen.handleKeyTyped(c, 0);
                }
                screen.handleKeyTyped('\r', 28);
            }
            mc.drawCurrentScreen();
        }
        System.exit(0);
    }
}
