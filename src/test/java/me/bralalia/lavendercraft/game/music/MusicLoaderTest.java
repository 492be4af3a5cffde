/*
 * Checks that creating a Minecraft loads the music pools from lcresources/music under the game
 * folder. It checks the track count of each pool, a few track files keyed by file name, and the
 * field_1657_b flag, which is expected false only for the disc pool.
 */
package me.bralalia.lavendercraft.game.music;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class MusicLoaderTest {
    private static File music(String path) {
        // Builds the path from the absolute game folder, so it compares equal to the File values
        // the loader is expected to hold.
        return new File(Minecraft.getMinecraftDir().getAbsolutePath() + "/lcresources/music/" + path);
    }

    @Test
    void startingTheGameLoadsEveryPool() {
        MusicLoader loader = new Minecraft().sndManager.musicLoader;
        assertEquals(26, loader.overworldMusic.sounds.size());
        assertEquals(5, loader.netherMusic.sounds.size());
        assertEquals(11, loader.discMusic.sounds.size());
        assertEquals(2, loader.menuMusic.sounds.size());
        assertEquals(1, loader.eventMusic.sounds.size());
        assertEquals(music("volume_alpha/nether/excuse.ogg"), loader.netherMusic.sounds.get("excuse.ogg"));
        assertEquals(music("discs/11.ogg"), loader.discMusic.sounds.get("11.ogg"));
        assertEquals(music("event/unknown.ogg"), loader.eventMusic.sounds.get("unknown.ogg"));
        assertFalse(loader.discMusic.field_1657_b);
        assertTrue(loader.overworldMusic.field_1657_b && loader.netherMusic.field_1657_b
                && loader.menuMusic.field_1657_b && loader.eventMusic.field_1657_b);
        // Expects magnetic.ogg to be absent from the overworld pool, even though that pool holds
        // 26 tracks.
        assertFalse(loader.overworldMusic.sounds.containsKey("magnetic.ogg"));
    }
}
