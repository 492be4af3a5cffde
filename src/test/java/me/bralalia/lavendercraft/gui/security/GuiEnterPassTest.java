/*
 * Drives the unlock screen GuiEnterPass directly in this JVM. Each test starts with no
 * options.txt, a new Minecraft and captured output. It then opens the screen after choosing what
 * the key host answers. Helpers type characters, click buttons by id and draw one frame as text.
 * The tests cover drawing and music, the field limit and clear button, refused keys, the clipboard
 * button, a compromised key, and the accepted key that is saved.
 */
package me.bralalia.lavendercraft.gui.security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import me.bralalia.lavendercraft.StandardOutput;
import me.bralalia.lavendercraft.utils.helpers.BuildInfoHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.src.GuiButton;
import net.minecraft.src.GuiMainMenu;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GuiEnterPassTest {
    // What this test's own key host answers; null when it cannot be reached, as on these machines.
    private static volatile String masterKeyBody;

    private StandardOutput output;
    private Minecraft mc;

    @BeforeAll
    static void answerTheKeyHostInThisJvm() {
        // A handler factory can be set only once per JVM, hence @BeforeAll. Returning null for
        // every protocol but https keeps the default handlers for the others.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                // Any other host, or a test that set no body, gets UnknownHostException, as when
                // the network cannot be reached.
                if (masterKeyBody == null || !"static.keyhost.example".equals(url.getHost()))
                    throw new UnknownHostException(url.getHost());
                return new URLConnection(url) {
                    @Override
                    public void connect() {
                    }

                    @Override
                    public InputStream getInputStream() {
                        // Each call gets a new stream over the UTF-8 bytes of the body.
                        return new ByteArrayInputStream(masterKeyBody.getBytes(StandardCharsets.UTF_8));
                    }
                };
            }
        });
    }

    @BeforeEach
    void startGame() throws IOException {
        // Deleting options.txt first means no saved secret carries over from an earlier test.
        Files.deleteIfExists(options());
        output = new StandardOutput();
        mc = new Minecraft();
    }

    @AfterEach
    void restoreOutput() {
        output.close();
    }

    private static Path options() {
        return Minecraft.getMinecraftDir().toPath().resolve("options.txt");
    }

    private GuiEnterPass openGate(String body) {
        // The body must be set before the screen is created and shown, because the compromised-key
        // test expects the screen switch to happen within this call.
        masterKeyBody = body;
        GuiEnterPass gate = new GuiEnterPass();
        mc.displayGuiScreen(gate);
        return gate;
    }

    private static GuiButton button(GuiEnterPass gate, int id) {
        return gate.controlList.stream().filter(b -> b.id == id).findFirst().get();
    }

    private static void click(GuiEnterPass gate, int id) {
        GuiButton button = button(gate, id);
        // Clicks one pixel inside the button's top-left corner, which GuiButton.mousePressed
        // accepts only while the button is enabled.
        gate.handleMouseClick(button.xPosition + 1, button.yPosition + 1);
    }

    private static void type(GuiEnterPass gate, String text) {
        for (char c : text.toCharArray())
            gate.keyTyped(c, 0);
    }

    private String draw(GuiEnterPass gate) {
        output.take();
        gate.updateScreen();
        // updateScreen runs before drawScreen, in the same order as the loop in Minecraft.main.
        gate.drawScreen(0, 0, 0.0F);
        return output.take();
    }

    @Test
    void drawShowsTheBuildAndStartsTheSecurityMusicOnce() {
        GuiEnterPass gate = openGate(null);
        // Two frames are drawn, so the single "Playing music" line shows the music is not
        // restarted on the second frame.
        String frames = draw(gate) + draw(gate);
        assertTrue(frames.contains("Input Secret\nWelcome to " + BuildInfoHelper.gatherInfo(1, 1) + ".\n"), frames);
        assertTrue(frames.contains("The build you are currently running is a PRIVATE build."), frames);
        assertTrue(frames.contains("You may input a valid unlocking secret in the text field below."), frames);
        assertEquals(1, frames.split("Playing music: ", -1).length - 1, frames);
        assertTrue(frames.contains("/lcresources/music/menu/security.ogg\n"), frames);
    }

    @Test
    void typingFillsTheFieldUpTo128AndClearEmptiesIt() {
        GuiEnterPass gate = openGate(null);
        // 130 characters are typed, but the field is expected to keep 128, and typing is expected
        // to enable button 1.
        type(gate, "x".repeat(130));
        assertTrue(button(gate, 1).enabled);
        assertTrue(draw(gate).contains("[" + "x".repeat(128) + "]\n"));
        click(gate, 3);
        assertFalse(button(gate, 1).enabled);
        assertTrue(draw(gate).contains("[]\n"));
    }

    @Test
    void emptyFieldAndWrongKeyAreRefusedAndTheSavedSecretIsCleared() throws IOException {
        GuiEnterPass gate = openGate("secret\n");
        // Enter with an empty field, sent as '\r' with key code 28, as Minecraft.main does.
        gate.keyTyped('\r', 28);
        assertTrue(draw(gate).contains("The saved/inputted key is invalid."));
        assertEquals("", mc.gameSettings.unlockSecret);

        // A non-empty secret is set first, so the check after the wrong key shows it being cleared
        // and saved as an empty entry.
        mc.gameSettings.unlockSecret = "old";
        type(gate, "wrong\r");
        assertSame(gate, mc.currentScreen);
        assertEquals(Collections.singletonList("unlockSecret:"), Files.readAllLines(options()));
    }

    @Test
    void keyWithASpaceIsRefusedEvenWhenItIsTheMasterKey() {
        GuiEnterPass gate = openGate("a b\n");
        // The host answers "a b" and the same text is typed, yet the screen must stay, so a space
        // blocks an otherwise matching key.
        type(gate, "a b\r");
        assertSame(gate, mc.currentScreen);
        assertEquals("", mc.gameSettings.unlockSecret);
    }

    @Test
    void emptyClipboardIsReported() {
        GuiEnterPass gate = openGate(null);
        click(gate, 0);
        assertTrue(draw(gate).contains("Nothing found in the clipboard."));
    }

    @Test
    void compromisedMasterKeyShowsTheValidationError() {
        openGate("MKCOMPROMISED\n");
        assertInstanceOf(GuiCompromised.class, mc.currentScreen);
        output.take();
        mc.currentScreen.drawScreen(0, 0, 0.0F);
        assertTrue(output.take().contains("Validation Error\nFailed to validate master key.\n"));
    }

    @Test
    void masterKeyOpensTheMainMenuAndIsSaved() throws IOException {
        GuiEnterPass gate = openGate("secret\n");
        type(gate, "secret\r");
        assertInstanceOf(GuiMainMenu.class, mc.currentScreen);
        assertEquals(Collections.singletonList("unlockSecret:secret"), Files.readAllLines(options()));
    }
}
