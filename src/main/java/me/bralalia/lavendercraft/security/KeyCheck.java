package me.bralalia.lavendercraft.security;

public class KeyCheck {
    /**
     * Accepts only a key equal to the received master key. Without a master key (none was
     * received) every key is refused.
     */
    public boolean processKey(String inputtedKey, String masterKey) {
        return masterKey != null && masterKey.equals(inputtedKey);
    }
}
