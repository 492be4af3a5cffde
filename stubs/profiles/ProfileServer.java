/*
 * Stand-in for the two Mojang profile services that SkinHelper asks, which cannot be reached
 * here: not the real services. It answers name and profile lookups for the players listed in a
 * file of lines "name skinURL", on this machine only.
 *
 * java -cp "target/classes:target/lib/*" profiles.ProfileServer PORT stubs/profiles/players.txt
 */
package profiles;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Reads each two-field line of the players file into a name-to-skin map and an id-to-name map,
 * then serves JSON name and profile lookups on loopback, answering 404 for unknown names or ids;
 * main prints both base URLs as system properties.
 */
public class ProfileServer {
    public static final String API_PATH = "/users/profiles/minecraft/";
    public static final String SESSION_PATH = "/session/minecraft/profile/";

    public static String uuidOf(String name) {
        // These ids are name-based UUIDs, unlike the real service, whose account ids are random
        // and not derived from names.
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    public static HttpServer start(int port, String playersFile) throws IOException {
        final Map<String, String> skins = new HashMap<String, String>();
        final Map<String, String> names = new HashMap<String, String>();
        for (String line : Files.readAllLines(Paths.get(playersFile), StandardCharsets.UTF_8)) {
            String[] parts = line.trim().split("\\s+");
            if (parts.length == 2) {
                skins.put(parts[0], parts[1]);
                names.put(uuidOf(parts[0]), parts[0]);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(API_PATH, exchange -> {
            String name = exchange.getRequestURI().getPath().substring(API_PATH.length());
            answer(exchange, skins.containsKey(name) ? profile(name) : null);
        });
        server.createContext(SESSION_PATH, exchange -> {
            String name = names.get(exchange.getRequestURI().getPath().substring(SESSION_PATH.length()));
            JsonObject profile = null;
            if (name != null) {
                JsonObject skin = new JsonObject();
                skin.addProperty("url", skins.get(name));
                JsonObject textures = new JsonObject();
                textures.add("SKIN", skin);
                JsonObject value = new JsonObject();
                value.add("textures", textures);
                JsonObject property = new JsonObject();
                property.addProperty("name", "textures");
                // The encoded value holds only textures, unlike the real session service, which
                // also includes timestamp, profileId and profileName.
                property.addProperty("value", Base64.getEncoder().encodeToString(value.toString().getBytes(StandardCharsets.UTF_8)));
                JsonArray properties = new JsonArray();
                properties.add(property);
                profile = profile(name);
                profile.add("properties", properties);
            }
            answer(exchange, profile);
        });
        server.start();
        return server;
    }

    private static JsonObject profile(String name) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", uuidOf(name));
        profile.addProperty("name", name);
        return profile;
    }

    // A null body answers 404.
    private static void answer(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body == null ? new byte[0] : body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]), args[1]);
        String base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        System.out.println("-Dlavender.mojangApi=" + base + API_PATH);
        System.out.println("-Dlavender.mojangSession=" + base + SESSION_PATH);
    }
}
