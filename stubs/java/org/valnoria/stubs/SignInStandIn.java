/*
 * Stand-in for the identity provider that the account library signs in with (an Okta org): the OpenID
 * well-known configuration, the AuthN API (/api/v1/authn: primary authentication, factor challenge and
 * verify, previous) and the authorize and token endpoints of the authorization server /oauth2/default.
 * Written for this project; it answers from the made-up accounts in stubs/data/signin/users.properties,
 * refuses a wrong password or code, approves a push on the first poll after its challenge, and issues
 * unsigned id tokens. StandInServer registers its routes.
 */
package org.valnoria.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class SignInStandIn {
    private static final Path USERS = Path.of("stubs", "data", "signin", "users.properties");
    private static final String ISSUER_PATH = "/oauth2/default";
    private static final Pattern VERIFY = Pattern.compile("/api/v1/authn/factors/([^/]+)/verify");

    private final String baseUrl;
    private final Properties users = new Properties();
    /** AuthN transactions by state token, sessions and authorization codes by their value: the user each is for. */
    private final Map<String, String> transactions = new ConcurrentHashMap<>();
    private final Map<String, Integer> pushPolls = new ConcurrentHashMap<>();
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    private SignInStandIn(String baseUrl) throws IOException {
        this.baseUrl = baseUrl;
        try (Reader reader = Files.newBufferedReader(USERS)) {
            users.load(reader);
        }
    }

    /** Adds the identity provider's paths to a route table of StandInServer (path prefix -> handler). */
    public static void addRoutes(Map<String, HttpHandler> routes, String baseUrl) throws IOException {
        SignInStandIn standIn = new SignInStandIn(baseUrl);
        routes.put("/api/v1/authn", standIn::authn);
        routes.put(ISSUER_PATH + "/", standIn::oauth);
    }

    // POST /api/v1/authn {username, password}: an empty password starts a username-first transaction
    // that asks for the password; POST .../factors/<id>/verify {stateToken[, passCode]}; POST .../previous.
    private void authn(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> body = jsonFields(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        Matcher verify = VERIFY.matcher(path);
        if (path.equals("/api/v1/authn")) {
            String user = body.getOrDefault("username", "");
            String password = body.getOrDefault("password", "");
            if (users.getProperty(user + ".password") == null) {
                error(exchange, 401, "E0000004", "Authentication failed");
            } else if (password.isEmpty()) {
                json(exchange, 200, transaction("UNAUTHENTICATED", newTransaction(user), List.of("password")));
            } else if (!password.equals(users.getProperty(user + ".password"))) {
                error(exchange, 401, "E0000004", "Authentication failed");
            } else if (factors(user).isEmpty()) {
                json(exchange, 200, success(user));
            } else {
                json(exchange, 200, transaction("MFA_REQUIRED", newTransaction(user), factors(user)));
            }
        } else if (verify.matches() && transactions.containsKey(body.getOrDefault("stateToken", ""))) {
            String stateToken = body.get("stateToken");
            String user = transactions.get(stateToken);
            String factor = verify.group(1);
            String passCode = body.get("passCode");
            if (factor.equals("push")) {
                // The first call sends the push; the user approves it before the next poll.
                if (pushPolls.merge(stateToken, 1, Integer::sum) == 1) {
                    json(exchange, 200, "{\"status\":\"MFA_CHALLENGE\",\"factorResult\":\"WAITING\",\"stateToken\":\"" + stateToken + "\"}");
                } else {
                    json(exchange, 200, success(user));
                }
            } else if (passCode == null) {
                // A challenge for sms or email: the code is "sent".
                json(exchange, 200, "{\"status\":\"MFA_CHALLENGE\",\"factorResult\":\"WAITING\",\"stateToken\":\"" + stateToken + "\"}");
            } else if (passCode.equals(users.getProperty(user + ".code"))) {
                json(exchange, 200, success(user));
            } else {
                error(exchange, 403, "E0000068", "Invalid Passcode/Answer");
            }
        } else if (path.equals("/api/v1/authn/previous") && transactions.containsKey(body.getOrDefault("stateToken", ""))) {
            // The transaction steps back to the factor choice under the same state token.
            String stateToken = body.get("stateToken");
            pushPolls.remove(stateToken);
            json(exchange, 200, transaction("MFA_REQUIRED", stateToken, factors(transactions.get(stateToken))));
        } else {
            error(exchange, 403, "E0000011", "Invalid token provided");
        }
    }

    // The authorization server: well-known configuration, authorize (session token -> code, sent to the
    // redirect URI) and token (authorization_code, refresh_token and client_credentials grants).
    private void oauth(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(ISSUER_PATH.length());
        String issuer = baseUrl + ISSUER_PATH;
        switch (path) {
            case "/.well-known/openid-configuration" -> json(exchange, 200, "{\"issuer\":\"" + issuer + "\""
                    + ",\"authorization_endpoint\":\"" + issuer + "/v1/authorize\",\"token_endpoint\":\"" + issuer + "/v1/token\""
                    + ",\"userinfo_endpoint\":\"" + issuer + "/v1/userinfo\",\"jwks_uri\":\"" + issuer + "/v1/keys\""
                    + ",\"registration_endpoint\":\"" + baseUrl + "/oauth2/v1/clients\",\"end_session_endpoint\":\"" + issuer + "/v1/logout\""
                    + ",\"device_authorization_endpoint\":\"" + issuer + "/v1/device/authorize\"}");
            case "/v1/authorize" -> {
                Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
                String user = sessions.remove(query.getOrDefault("sessionToken", ""));
                if (user == null || !"code".equals(query.get("response_type"))) {
                    error(exchange, 400, "invalid_request", "Unknown session token");
                    return;
                }
                String code = UUID.randomUUID().toString();
                codes.put(code, user);
                // 200 with the Location a server sends with its 302: over plain http the client would follow
                // a 302 to the app-scheme redirect URI (over https it does not), and the app reads either.
                exchange.getResponseHeaders().set("Location", query.get("redirect_uri") + "?code=" + code + "&state=" + query.get("state"));
                exchange.sendResponseHeaders(200, -1);
            }
            case "/v1/token" -> {
                Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String grant = form.getOrDefault("grant_type", "");
                String user = switch (grant) {
                    case "authorization_code" -> codes.remove(form.getOrDefault("code", ""));
                    case "refresh_token" -> sessions.remove("refresh:" + form.getOrDefault("refresh_token", ""));
                    default -> null;
                };
                if (grant.equals("client_credentials")) {
                    json(exchange, 200, "{\"access_token\":\"" + UUID.randomUUID() + "\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"scope\":\"client_token\"}");
                } else if (user == null) {
                    error(exchange, 400, "invalid_grant", "The grant is not valid");
                } else {
                    String refreshToken = UUID.randomUUID().toString();
                    sessions.put("refresh:" + refreshToken, user);
                    json(exchange, 200, "{\"access_token\":\"" + UUID.randomUUID() + "\",\"token_type\":\"Bearer\",\"expires_in\":3600"
                            + ",\"scope\":\"openid profile offline_access\",\"id_token\":\"" + idToken(user) + "\",\"refresh_token\":\"" + refreshToken + "\"}");
                }
            }
            default -> exchange.sendResponseHeaders(404, -1);
        }
    }

    private List<String> factors(String user) {
        String factors = users.getProperty(user + ".factors", "").trim();
        return factors.isEmpty() ? List.of() : List.of(factors.split("\\s*,\\s*"));
    }

    private String newTransaction(String user) {
        String stateToken = UUID.randomUUID().toString();
        transactions.put(stateToken, user);
        return stateToken;
    }

    // An AuthN transaction that waits for one of the factors; factor ids are the factor names.
    private String transaction(String status, String stateToken, List<String> factors) {
        String user = transactions.get(stateToken);
        String list = factors.stream().map(factor -> switch (factor) {
            case "push" -> "{\"id\":\"push\",\"factorType\":\"push\",\"provider\":\"OKTA\",\"profile\":{\"name\":\"" + user + "'s phone\"}}";
            case "totp" -> "{\"id\":\"totp\",\"factorType\":\"token:software:totp\",\"provider\":\"GOOGLE\"}";
            case "sms" -> "{\"id\":\"sms\",\"factorType\":\"sms\",\"provider\":\"OKTA\",\"profile\":{\"phoneNumber\":\"+1 XXX-XXX-0100\"}}";
            case "email" -> "{\"id\":\"email\",\"factorType\":\"email\",\"provider\":\"OKTA\",\"profile\":{\"email\":\"" + users.getProperty(user + ".email") + "\"}}";
            default -> "{\"id\":\"" + factor + "\",\"factorType\":\"" + factor + "\"}";
        }).collect(Collectors.joining(","));
        return "{\"status\":\"" + status + "\",\"stateToken\":\"" + stateToken + "\",\"_embedded\":{\"factors\":[" + list + "]}}";
    }

    private String success(String user) {
        String sessionToken = UUID.randomUUID().toString();
        sessions.put(sessionToken, user);
        return "{\"status\":\"SUCCESS\",\"sessionToken\":\"" + sessionToken + "\"}";
    }

    // An unsigned JWT (alg none) with the claims the account library reads.
    private String idToken(String user) {
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String payload = "{\"preferred_username\":\"" + user + "\",\"churchAccountID\":\"" + users.getProperty(user + ".id")
                + "\",\"displayName\":\"" + users.getProperty(user + ".name") + "\",\"personalEmail\":\"" + users.getProperty(user + ".email")
                + "\",\"exp\":" + (Instant.now().getEpochSecond() + 3600) + "}";
        return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static void error(HttpExchange exchange, int status, String code, String summary) throws IOException {
        json(exchange, status, "{\"errorCode\":\"" + code + "\",\"errorSummary\":\"" + summary + "\",\"errorId\":\"" + UUID.randomUUID()
                + "\",\"errorCauses\":[]}");
    }

    private static void json(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // The string fields of a flat JSON object (the AuthN request bodies).
    private static Map<String, String> jsonFields(String json) {
        Map<String, String> fields = new HashMap<>();
        Matcher matcher = Pattern.compile("\"(\\w+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        while (matcher.find()) fields.put(matcher.group(1), matcher.group(2).replaceAll("\\\\(.)", "$1"));
        return fields;
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null) return fields;
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) fields.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }
}
