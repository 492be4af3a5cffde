/*
 * Runs the client's main class in a separate java process, sends it commands on stdin, then checks
 * the combined output and the saved options.txt. start builds the command, runs it, and requires
 * exit code 0 within 60 seconds. assertInOrder checks that text fragments appear in sequence. One
 * test follows a normal start to the connection error and quits through its button. The other
 * starts with -debug over a saved secret.
 */
package me.bralalia.lavendercraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the client in a child JVM as the README does, since leaving it ends the JVM.
 */
class StartTest {
    /**
     * JUnit makes a fresh folder for each test. Passing it as user.home keeps the game folder and
     * options.txt out of the real home.
     */
    @TempDir
    Path home;

    private String start(String input, String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(
                Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-Duser.home=" + home,
                "-cp", "target/classes" + File.pathSeparator + "target/lib/*", "net.minecraft.client.Minecraft"));
        command.addAll(Arrays.asList(args));
        // Stderr is merged into stdout, so the returned text and the failure messages include
        // logged errors.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Closing stdin after writing ends the client's input loop in Minecraft.main, which then
        // exits.
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write(input.getBytes());
        }
        // Reading all output before waitFor keeps a full pipe from blocking the child process.
        String output = new String(process.getInputStream().readAllBytes());
        assertTrue(process.waitFor(60, TimeUnit.SECONDS), output);
        assertEquals(0, process.exitValue(), output);
        return output;
    }

    private static void assertInOrder(String output, String... parts) {
        int from = 0;
        for (String part : parts) {
            int at = output.indexOf(part, from);
            assertTrue(at >= 0, "missing in order: " + part + "\n" + output);
            // The next search starts just past this match. With output "ab a", the parts "a", "b",
            // "a" match at 0, 1 and 3.
            from = at + part.length();
        }
    }

    @Test
    void startShowsConnectionErrorAndItsButtonEndsTheGame() throws Exception {
        String output = start("click 0\n");
        assertInOrder(output, "[INFO] Initializing Lavendercraft...",
                "Title: Lavendercraft Alpha/priv-nest-nf-lcl v1.2.5-5\n", "Build date: ", "Vendor: lavender-1255",
                "Connection Error", "Cannot connect to the internet.", "[0] I'll come back...",
                "[INFO] Shutting down thread...", "[INFO] Rich Presence shut down.");
        assertTrue(output.matches("(?s).*Build date: \\d\\d-\\d\\d-\\d{4}_\\d\\d:\\d\\d:\\d\\d\n.*"), output);
        assertFalse(output.contains("Debug mode enabled"), output);
    }

    @Test
    void debugStartRefusesAndOverwritesTheSavedSecret() throws Exception {
        Path options = home.resolve(".minecraft/options.txt");
        Files.createDirectories(options.getParent());
        Files.write(options, Collections.singletonList("unlockSecret:abc"));
        // No input is sent, so stdin closes at once and the game ends after drawing its first
        // screen.
        String output = start("", "-debug");
        assertInOrder(output, "Initializing Lavendercraft...", "Debug mode enabled", "Version: v1.2.5-5-dbg\n",
                "Checking key from options file...", "Key attempt was unsuccessful.", "Connection Error");
        assertEquals(Collections.singletonList("unlockSecret:"), Files.readAllLines(options));
    }
}
