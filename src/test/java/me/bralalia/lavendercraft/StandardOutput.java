package me.bralalia.lavendercraft;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Catches what the mod and the stand-in game print, in place of the log and the screen.
 */
public final class StandardOutput implements AutoCloseable {
    private final PrintStream original = System.out;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public StandardOutput() {
        System.setOut(new PrintStream(buffer, true));
    }

    /** Everything printed since the last call. */
    public String take() {
        String printed = buffer.toString();
        buffer.reset();
        return printed;
    }

    @Override
    public void close() {
        System.setOut(original);
    }
}
