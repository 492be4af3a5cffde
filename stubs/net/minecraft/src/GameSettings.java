/*
 * Stand-in for the game client's options: not the game. It keeps only the line
 * "unlockSecret:VALUE" of options.txt in the game folder.
 */
package net.minecraft.src;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

public class GameSettings {
    private static final String UNLOCK_SECRET = "unlockSecret:";

    private final File optionsFile;
    public String unlockSecret;

    public GameSettings(File minecraftDir) {
        optionsFile = new File(minecraftDir, "options.txt");
        try {
            if (optionsFile.exists()) {
                for (String line : Files.readAllLines(optionsFile.toPath(), StandardCharsets.UTF_8)) {
                    if (line.startsWith(UNLOCK_SECRET)) {
                        unlockSecret = line.substring(UNLOCK_SECRET.length());
                    }
                }
            }
        } catch (IOException e) {
            System.out.println("Failed to load options: " + e);
        }
    }

    public void saveOptions() {
        try {
            optionsFile.getParentFile().mkdirs();
            // The game writes every option here; this stub writes just the unlock secret line, so
            // other lines in options.txt are lost.
            Files.write(optionsFile.toPath(), unlockSecret == null ? Collections.<String>emptyList()
                    : Collections.singletonList(UNLOCK_SECRET + unlockSecret), StandardCharsets.UTF_8);
        } catch (IOException e) {
            System.out.println("Failed to save options: " + e);
        }
    }
}
