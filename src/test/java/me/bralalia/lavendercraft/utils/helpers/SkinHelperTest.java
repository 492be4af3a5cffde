/*
 * Tests SkinHelper.fetchAvailable against a local HTTP server that ProfileServer builds from a
 * players file. The two lavender.* system properties point at that server. The tests check the URL
 * returned for a known and an unknown player with each skin type, and null for a type that is
 * neither constant.
 */
package me.bralalia.lavendercraft.utils.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.IOException;

import me.bralalia.lavendercraft.utils.interfaces.ISkinType;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import profiles.ProfileServer;

/**
 * Runs against the profile stand-in; the settings are set before SkinHelper is loaded.
 */
class SkinHelperTest {
    private static HttpServer profiles;

    @BeforeAll
    static void startProfiles() throws IOException {
        // Port 0 lets the system pick a free port; the actual port is read back from getAddress
        // below.
        profiles = ProfileServer.start(0, "stubs/profiles/players.txt");
        String base = "http://" + profiles.getAddress().getHostString() + ":" + profiles.getAddress().getPort();
        System.setProperty("lavender.mojangApi", base + ProfileServer.API_PATH);
        System.setProperty("lavender.mojangSession", base + ProfileServer.SESSION_PATH);
    }

    @AfterAll
    static void stopProfiles() {
        profiles.stop(0);
    }

    @Test
    void fullSkinIsTheProfileSkinOverHttpsWithoutQuery() {
        assertEquals("https://textures.skins.example/texture/bralalia.png",
                SkinHelper.fetchAvailable("Bralalia", ISkinType.FULL_SKIN));
    }

    @Test
    void faceOnlyIsTheMineatarFaceOfTheUuid() {
        assertEquals("https://api.mineatar.io/face/" + ProfileServer.uuidOf("Bralalia"),
                SkinHelper.fetchAvailable("Bralalia", ISkinType.FACE_ONLY));
    }

    @Test
    void unknownPlayerFallsBackToElyByAndUnknownTypeGivesNull() {
        // A name the server does not know is expected to fall back to another skin host for both
        // skin types.
        assertEquals("http://skinsystem.ely.by/skins/Nobody.png", SkinHelper.fetchAvailable("Nobody", ISkinType.FULL_SKIN));
        assertEquals("https://ely.by/services/skins-renderer?url=http://skinsystem.ely.by/skins/Nobody.png&scale=4&renderFace=1",
                SkinHelper.fetchAvailable("Nobody", ISkinType.FACE_ONLY));
        // A new anonymous ISkinType is neither constant, so fetchAvailable is expected to return
        // null.
        assertNull(SkinHelper.fetchAvailable("Bralalia", new ISkinType() {}));
    }
}
