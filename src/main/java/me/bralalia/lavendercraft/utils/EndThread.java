/*
 * Constructing it logs, calls RichPresence.Break and exits the JVM with status 0.
 */
package me.bralalia.lavendercraft.utils;

import java.util.logging.Level;

import me.bralalia.lavendercraft.discord.RichPresence;

public class EndThread {
    public EndThread() {
        LogUtil.log(Level.INFO, "Shutting down thread...");
        RichPresence.Break();
        System.exit(0);
    }
}
