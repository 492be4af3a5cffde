package me.bralalia.lavendercraft.discord;

import java.util.logging.Level;

import me.bralalia.lavendercraft.utils.LogUtil;

public class RichPresence {
    /**
     * Nothing starts a presence, so there is no connection to end; this only reports the shutdown.
     */
    public static void Break() {
        LogUtil.log(Level.INFO, "Rich Presence shut down.");
    }
}
