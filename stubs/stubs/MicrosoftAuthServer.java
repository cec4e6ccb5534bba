// Stands in for the Microsoft / Xbox Live / Minecraft sign-in chain: login.microsoftonline.com (device code,
// token polling, refresh), user.auth.xboxlive.com (user authenticate), xsts.auth.xboxlive.com (XSTS authorize)
// and api.minecraftservices.com (login_with_xbox, profile). Every token it issues is random and is checked by
// the next step, so each step only works with what the previous one handed out.
package stubs;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.time.Instant;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class MicrosoftAuthServer extends StubHttp {
    /** "kind:token" to user number; kinds: device (with ":clientId"), polls, ms, refresh, xbl, xsts, mc. */
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger users = new AtomicInteger();

    @Override
    protected void handle(HttpExchange ex, String path, Map<String, String> query) throws IOException {
        boolean post = ex.getRequestMethod().equals("POST");
        Map<String, String> form = post && path.startsWith("/consumers/") ? form(bodyText(ex)) : Map.of();
        JsonElement body = post && !path.startsWith("/consumers/") ? bodyJson(ex) : null;
        Integer user;
        if (post && path.equals("/consumers/oauth2/v2.0/devicecode")) {
            String client = form.getOrDefault("client_id", "");
            if (client.isBlank()) {
                json(ex, 400, obj("error", "invalid_request", "error_description", "client_id is missing"));
                return;
            }
            String deviceCode = token(), userCode = deviceCode.substring(0, 8).toUpperCase();
            tokens.put("device:" + deviceCode + ":" + client, users.incrementAndGet());
            json(ex, 200, obj("user_code", userCode, "device_code", deviceCode, "verification_uri", "https://www.microsoft.com/link",
                "expires_in", 900, "interval", 1, "message", "To sign in, use a web browser to open the page https://www.microsoft.com/link"
                    + " and enter the code " + userCode + " to authenticate."));
        } else if (post && path.equals("/consumers/oauth2/v2.0/token")) {
            // scope is never read, and a refresh needs no client_id here, whereas the Microsoft
            // identity platform requires client_id on token requests.
            String grant = form.getOrDefault("grant_type", ""), code = "device:" + form.get("device_code") + ":" + form.get("client_id");
            if (grant.equals("refresh_token")) user = tokens.remove("refresh:" + form.get("refresh_token"));
            else if (!grant.equals("urn:ietf:params:oauth:grant-type:device_code")) user = null;
            // The user "approves" in the browser between the first and the second poll.
            else if (tokens.containsKey(code) && tokens.merge("polls:" + code, 1, Integer::sum) == 1) {
                json(ex, 400, obj("error", "authorization_pending", "error_description", "The authorization request is still pending."));
                return;
            } else {
                user = tokens.remove(code);
                tokens.remove("polls:" + code);
            }
            if (user == null) json(ex, 400, obj("error", "invalid_grant", "error_description", "The grant is invalid, expired or already used."));
            else json(ex, 200, obj("token_type", "Bearer", "scope", "XboxLive.signin offline_access", "expires_in", 3600,
                "access_token", issue("ms", user), "refresh_token", issue("refresh", user)));
        } else if (post && (path.equals("/user/authenticate") || path.equals("/xsts/authorize"))) {
            boolean xbl = path.startsWith("/user");
            // The RelyingParty of an XSTS request is not read here, though the real XSTS service
            // issues its token for the relying party named in the request.
            String ticket = at(body, xbl ? "Properties.RpsTicket" : "Properties.UserTokens.0");
            user = tokens.get((xbl ? "ms:" : "xbl:") + (xbl && ticket.startsWith("d=") ? ticket.substring(2) : ticket));
            if (user == null) send(ex, 401, null, new byte[0]);
            else json(ex, 200, obj("IssueInstant", Instant.now().toString(), "NotAfter", Instant.now().plusSeconds(86400).toString(),
                "Token", issue(xbl ? "xbl" : "xsts", user), "DisplayClaims", obj("xui", List.of(obj("uhs", uhs(user))))));
        } else if (post && path.equals("/authentication/login_with_xbox")) {
            // "XBL3.0 x=<uhs>;<xsts token>": the token must be one this server issued, for the same user hash.
            String identity = at(body, "identityToken");
            int semi = identity.indexOf(';');
            user = identity.startsWith("XBL3.0 x=") && semi > 0 ? tokens.get("xsts:" + identity.substring(semi + 1)) : null;
            if (user == null || !identity.substring(9, semi).equals(uhs(user))) json(ex, 401, obj("path", path, "errorMessage", "Invalid identity token"));
            else json(ex, 200, obj("username", UUID.nameUUIDFromBytes(bytes("xbox-" + user)).toString(), "roles", List.of(),
                "access_token", issue("mc", user), "token_type", "Bearer", "expires_in", 86400));
        } else if (!post && path.equals("/minecraft/profile")) {
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            user = auth.startsWith("Bearer ") ? tokens.get("mc:" + auth.substring(7)) : null;
            String id = user == null ? null : UUID.nameUUIDFromBytes(bytes("player-" + user)).toString().replace("-", "");
            if (id == null) json(ex, 401, obj("path", path));
            else json(ex, 200, obj("id", id, "name", "StubPlayer" + user, "skins", List.of(obj("id", UUID.nameUUIDFromBytes(bytes(id)).toString(),
                "state", "ACTIVE", "url", "http://textures.minecraft.net/texture/" + id, "variant", user % 2 == 0 ? "SLIM" : "CLASSIC")),
                "capes", List.of()));
        } else {
            send(ex, 404, null, new byte[0]);
        }
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
    }

    private String issue(String kind, int user) {
        String token = token();
        tokens.put(kind + ":" + token, user);
        return token;
    }

    private static String uhs(int user) {
        return String.valueOf(2535400000000000L + user);
    }

    /** The string at a dotted path ("a.b", "a.0") of a JSON body, or "" when it is not there. */
    private static String at(JsonElement e, String path) {
        try {
            for (String k : path.split("\\.")) e = e.isJsonArray() ? e.getAsJsonArray().get(Integer.parseInt(k)) : e.getAsJsonObject().get(k);
            return e.getAsString();
        } catch (RuntimeException notThere) {
            return "";
        }
    }
}
