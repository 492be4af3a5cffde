/*
 * Turns a username into an image address for a full skin or a face, trying several public skin
 * services in turn. fetchAvailable runs the fallback chain. For full skins the order is the Mojang
 * profile texture, then Mineatar by UUID, then an Ely.by address built from the name. For faces
 * the order is Mineatar, then Ely.by. A null or any exception from one source moves on to the
 * next. The Mojang and Mineatar steps both first resolve the name to a UUID through the Mojang
 * profile API.
 */
package me.bralalia.lavendercraft.utils.helpers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Base64;

import me.bralalia.lavendercraft.utils.interfaces.ISkinType;

public class SkinHelper implements ISkinType {
    // The two Mojang bases can be set with the system properties lavender.mojangApi and
    // lavender.mojangSession.
    private static final String MOJANG_API = System.getProperty("lavender.mojangApi", "https://api.mojang.com/users/profiles/minecraft/");
    private static final String MOJANG_SESSION = System.getProperty("lavender.mojangSession", "https://sessionserver.mojang.com/session/minecraft/profile/");
    /**
     * Mineatar addresses are completed by appending the UUID directly.
     */
    private static final String MINEATAR_FULL_SKIN = "https://api.mineatar.io/skin/";
    private static final String MINEATAR_FACE_ONLY = "https://api.mineatar.io/face/";
    /**
     * Ely.by is keyed by username rather than UUID, so no lookup is needed.
     */
    private static final String ELYBY_FULL_SKIN = "http://skinsystem.ely.by/skins/";

    public static String fetchAvailable(String username, ISkinType type) {
        // The type is compared with the ISkinType constants. A type that matches neither falls
        // through to the final null.
        if(type.equals(FULL_SKIN))
            try {
                String mojang = getMojangSkin(username);
                if (mojang == null)
                    throw new Exception();
                return mojang;
            } catch (Exception e) {
                try {
                    String minetar = getMinetarSkin(username);
                    if (minetar == null)
                        throw new Exception();
                    return minetar;
                } catch (Exception ex) {
                    try {
                        // The Ely.by steps only concatenate strings and make no network call, so
                        // the chain normally ends here with an address.
                        return getElyBySkin(username);
                    } catch (Exception exe) {
                        return null;
                    }
                }
            }
        else if(type.equals(FACE_ONLY))
            try {
                String minetar = getMinetarFaceOnly(username);
                if (minetar == null)
                    throw new Exception();
                return minetar;
            } catch (Exception e) {
                try {
                    return getElyByFaceOnly(username);
                } catch (Exception exe) {
                    return null;
                }
            }
        return null;
    }

    public static String getMojangSkin(String username) throws IOException {
        URL API_URL = new URL(MOJANG_API + username);
        JsonParser parser = new JsonParser();
        JsonObject api_json;
        try (InputStreamReader reader = new InputStreamReader(API_URL.openStream())) {
            api_json = parser.parse(reader).getAsJsonObject();
        }

        // The id field holds the UUID. If the response lacks it, get returns null and getAsString
        // throws, which fetchAvailable treats as a failure of this source.
        String uuid = api_json.get("id").getAsString();

        if (uuid != null) {
            URL PROFILE_URL = new URL(MOJANG_SESSION + uuid);
            JsonObject profile_json;
            try (InputStreamReader reader = new InputStreamReader(PROFILE_URL.openStream())) {
                profile_json = parser.parse(reader).getAsJsonObject();
            }
            // The first property's value is Base64-encoded JSON. After decoding, its
            // textures.SKIN.url gives the skin file.
            String TEXTURES_URL_ENC = profile_json.getAsJsonArray("properties").get(0).getAsJsonObject().get("value").getAsString();
            JsonObject textures_json = parser.parse(new String(Base64.getDecoder().decode(TEXTURES_URL_ENC.getBytes()))).getAsJsonObject();
            URL SKIN_URL = new URL(textures_json.getAsJsonObject("textures").getAsJsonObject("SKIN").get("url").getAsString());
            // Only the host and path are kept, with the scheme set to https, so any query string
            // is dropped.
            return "https://" + SKIN_URL.getHost() + SKIN_URL.getPath();
        }

        return null;
    }

    public static String getMinetarSkin(String username) throws IOException {
        return getMinetar(username, MINEATAR_FULL_SKIN);
    }

    public static String getMinetarFaceOnly(String username) throws IOException {
        return getMinetar(username, MINEATAR_FACE_ONLY);
    }

    /**
     * Shared by both Mineatar lookups. Only the base address differs between them, with the UUID
     * appended to it.
     */
    private static String getMinetar(String username, String url) throws IOException {
        URL API_URL = new URL(MOJANG_API + username);
        JsonParser parser = new JsonParser();
        JsonObject api_json;
        try (InputStreamReader reader = new InputStreamReader(API_URL.openStream())) {
            api_json = parser.parse(reader).getAsJsonObject();
        }

        String uuid = api_json.get("id").getAsString();

        if (uuid != null)
            return url + uuid;

        return null;
    }

    public static String getElyBySkin(String username) {
        return ELYBY_FULL_SKIN + username + ".png";
    }

    public static String getElyByFaceOnly(String username) {
        // Points the Ely.by renderer at the raw skin file, asking for the face only at scale 4.
        // The skin address is passed unencoded as the url parameter.
        return "https://ely.by/services/skins-renderer?url=" + ELYBY_FULL_SKIN + username + ".png&scale=4&renderFace=1";
    }
}
