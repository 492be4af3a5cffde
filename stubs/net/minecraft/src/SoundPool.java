/*
 * Stand-in for the game client's sound pool: not the game. It keeps each file under its name.
 */
package net.minecraft.src;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class SoundPool {
    public boolean field_1657_b = true;
    public final Map<String, File> sounds = new LinkedHashMap<String, File>();

    public void addSound(String name, File file) {
        sounds.put(name, file);
    }
}
