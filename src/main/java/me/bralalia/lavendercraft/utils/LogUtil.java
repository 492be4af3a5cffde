/*
 * Prints messages to standard output, prefixed with the level's localized name in brackets.
 */
package me.bralalia.lavendercraft.utils;

import java.util.logging.Level;

public class LogUtil {
    public static void log(Level level, String message) {
        System.out.println("["+ level.getLocalizedName() +"] "+ message);
    }
}
