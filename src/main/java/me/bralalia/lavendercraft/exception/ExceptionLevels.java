package me.bralalia.lavendercraft.exception;

import java.util.logging.Level;

/**
 * Log levels of the mod's own; LogUtil prints them by name, as "[CHEAT] ...".
 */
public class ExceptionLevels extends Level {
    public static final Level CHEAT = new ExceptionLevels("CHEAT", 850);

    protected ExceptionLevels(String name, int value) {
        super(name, value);
    }
}
