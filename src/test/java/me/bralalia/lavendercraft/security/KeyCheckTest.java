/*
 * Checks processKey in three cases. An equal master key is accepted, a different key is refused,
 * and a null master key refuses even a matching input.
 */
package me.bralalia.lavendercraft.security;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class KeyCheckTest {
    @Test
    void acceptsOnlyTheReceivedMasterKey() {
        KeyCheck check = new KeyCheck();
        assertTrue(check.processKey("k3y", "k3y"));
        assertFalse(check.processKey("other", "k3y"));
        assertFalse(check.processKey("k3y", null));
    }
}
