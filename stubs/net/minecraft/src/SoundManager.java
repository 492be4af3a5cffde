/*
 * Stand-in for the game client's sound manager: not the game. There is no sound device, so
 * playing prints the file's name.
 */
package net.minecraft.src;

import me.bralalia.lavendercraft.game.music.MusicLoader;

public class SoundManager {
    public final MusicLoader musicLoader = new MusicLoader();
    private boolean playingSecurityMusic;

    public SoundManager() {
        musicLoader.load();
    }

    // Starts the security music once; it then counts as playing.
    public void playSecurityMusic() {
        if (!playingSecurityMusic) {
            playingSecurityMusic = true;
            System.out.println("Playing music: " + musicLoader.menuMusic.sounds.get("security.ogg"));
        }
    }
}
