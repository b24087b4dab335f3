/*
 * Stand-in for the outside HTTP hosts that the app reaches in production: the content web service
 * (/v1/kids/<type>), the image server (/imgs/...), the binary asset server (/<id>/<size>/<type>.<format>),
 * the media URLs that the content JSON carries (/media/...) and the about library's remote configuration
 * (/mobile/...: about, legal and feedback JSON). Written for this project; it serves
 * the made-up sample data in stubs/data on 127.0.0.1 (read from the working directory, the project root).
 *
 * stubs/data/kids/<type>-<lang>.json  content JSON; "{{base}}" in it becomes this server's base URL
 * stubs/data/songs/<lang>/<name>.json song content entries, zipped on request as mp3-content.zip
 * stubs/data/media/                   placeholder PNG, WebP, MP3, MP4 and a MusicXML score (sent as .mxl)
 * stubs/data/about/<name>.json        about, legal and feedback configuration; "{{base}}" as above
 */
package org.valnoria.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StandInServer {
    private static final Path DATA = Path.of("stubs", "data");

    /** The content types the service knows, each with its body for a language that has no data file. */
    private static final Map<String, String> EMPTY = Map.of(
            "coloringbooks", "{\"coloringBooks\":[]}",
            "dottodots", "{\"dotToDots\":[]}",
            "fillintheblanks", "{\"fillInTheBlanks\":[]}",
            "finditgames", "{\"findItGames\":[]}",
            "matchinggames", "{\"matchingGames\":[]}",
            "mazes", "{\"mazes\":[]}",
            "playalongsongs", "{\"playAlongSongs\":[]}",
            "playlists", "{\"playlists\":[]}",
            "songs", "{\"mp3ContentUrl\":\"{{base}}/media/songs/%s/mp3-content.zip\",\"songs\":[]}",
            "scripturestories", "{\"books\":[]}");

    /** The about library's configuration files (in stubs/data/about) by the path the app asks for. */
    private static final Map<String, String> CONFIG = Map.of(
            "/mobile/config/android/v1/about.json", "about.json",
            "/mobile/Config/legal/v2/legal.json", "legal.json",
            "/mobile/config/feedback/v1/feedback.json", "feedback.json");

    private static final Pattern IMAGE = Pattern.compile("/imgs/[^/]+/(full|square)/[^/]+/0/default\\.(png|webp)");
    private static final Pattern ASSET = Pattern.compile("/[^/]+/[^/]+/[^/]+\\.(\\w+)");
    private static final Pattern SONG_CONTENT = Pattern.compile("/media/songs/([a-z]{3})/mp3-content\\.zip");
    private static final Pattern EXTENSION = Pattern.compile(".*\\.(\\w+)");

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final String baseUrl;
    private volatile int failStatus;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // Path prefix -> handler; the longest matching prefix answers. Other hosts' paths go here.
        Map<String, HttpHandler> routes = new LinkedHashMap<>();
        routes.put("/v1/kids/", this::content);
        routes.put("/imgs/", exchange -> file(exchange, IMAGE));
        routes.put("/media/", this::media);
        routes.put("/mobile/", this::config);
        SignInStandIn.addRoutes(routes, baseUrl);
        routes.put("/", exchange -> file(exchange, ASSET));
        routes.forEach((prefix, handler) -> server.createContext(prefix, exchange -> {
            try (exchange) {
                if (failStatus != 0) exchange.sendResponseHeaders(failStatus, -1);
                else handler.handle(exchange);
            }
        }));
        server.setExecutor(executor);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** For example "http://127.0.0.1:41234", with no slash at the end. */
    public String baseUrl() {
        return baseUrl;
    }

    /** Every following request is answered with this status and no body, until failWith(0). */
    public void failWith(int status) {
        failStatus = status;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // GET /v1/kids/<type>?lang=<iso3>&isPreview=<bool>: isPreview is accepted and ignored; no lang means
    // "eng"; a language without a data file gets 200 with an empty list, an unknown type 404.
    private void content(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestURI().getPath().substring("/v1/kids/".length());
        String lang = query(exchange, "lang");
        if (lang == null) lang = "eng";
        if (!EMPTY.containsKey(type) || !lang.matches("[a-z]{3}")) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        Path path = DATA.resolve("kids").resolve(type + "-" + lang + ".json");
        String json = Files.exists(path) ? Files.readString(path) : String.format(EMPTY.get(type), lang);
        byte[] body = json.replace("{{base}}", baseUrl).getBytes(StandardCharsets.UTF_8);
        String eTag = "\"" + HexFormat.of().formatHex(sha256(body), 0, 8) + "\"";
        Instant modified = Files.exists(path) ? Files.getLastModifiedTime(path).toInstant() : Instant.EPOCH;
        exchange.getResponseHeaders().set("ETag", eTag);
        exchange.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME.format(modified.atOffset(ZoneOffset.UTC)));
        String ifNoneMatch = exchange.getRequestHeaders().getFirst("If-None-Match");
        if (ifNoneMatch != null && List.of(ifNoneMatch.split(",")).stream().anyMatch(tag -> sameTag(tag, eTag))) {
            exchange.sendResponseHeaders(304, -1);
            return;
        }
        send(exchange, "application/json; charset=UTF-8", body);
    }

    // The URLs in the content JSON: a song's mp3-content.zip, else a placeholder by file extension.
    private void media(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher zip = SONG_CONTENT.matcher(path);
        if (zip.matches()) send(exchange, "application/zip", songContentZip(zip.group(1)));
        else file(exchange, EXTENSION);
    }

    // GET /mobile/...: the about, legal or feedback configuration JSON; 404 for any other path.
    private void config(HttpExchange exchange) throws IOException {
        String name = CONFIG.get(exchange.getRequestURI().getPath());
        if (name == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        String json = Files.readString(DATA.resolve("about").resolve(name));
        send(exchange, "application/json; charset=UTF-8", json.replace("{{base}}", baseUrl).getBytes(StandardCharsets.UTF_8));
    }

    // Sends the placeholder for the extension that the pattern's last group captures.
    private void file(HttpExchange exchange, Pattern pattern) throws IOException {
        Matcher matcher = pattern.matcher(exchange.getRequestURI().getPath());
        String extension = matcher.matches() ? matcher.group(matcher.groupCount()) : "";
        Path media = DATA.resolve("media");
        switch (extension) {
            case "png", "webp", "mp3", "mp4" ->
                    send(exchange, contentType(extension), Files.readAllBytes(media.resolve("placeholder." + extension)));
            case "musicxml", "xml" ->
                    send(exchange, "application/vnd.recordare.musicxml+xml", Files.readAllBytes(media.resolve("score.musicxml")));
            case "mxl" -> send(exchange, "application/vnd.recordare.musicxml", zip(Map.of(
                    "META-INF/container.xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><container><rootfiles>"
                            + "<rootfile full-path=\"score.musicxml\" media-type=\"application/vnd.recordare.musicxml+xml\"/>"
                            + "</rootfiles></container>").getBytes(StandardCharsets.UTF_8),
                    "score.musicxml", Files.readAllBytes(media.resolve("score.musicxml")))));
            default -> exchange.sendResponseHeaders(404, -1);
        }
    }

    private byte[] songContentZip(String lang) throws IOException {
        Map<String, byte[]> entries = new TreeMap<>();
        Path dir = DATA.resolve("songs").resolve(lang);
        if (Files.isDirectory(dir)) {
            try (Stream<Path> files = Files.list(dir)) {
                for (Path file : files.sorted().toList()) {
                    entries.put(file.getFileName().toString(), Files.readString(file).replace("{{base}}", baseUrl).getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        return zip(entries);
    }

    private static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> entry : new TreeMap<>(entries).entrySet()) {
                zip.putNextEntry(new ZipEntry(entry.getKey()));
                zip.write(entry.getValue());
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    private static String contentType(String extension) {
        return switch (extension) {
            case "png" -> "image/png";
            case "webp" -> "image/webp";
            case "mp3" -> "audio/mpeg";
            default -> "video/mp4";
        };
    }

    private static boolean sameTag(String tag, String eTag) {
        String plain = tag.trim().replaceFirst("^W/", "");
        return plain.equals(eTag) || plain.equals(eTag.substring(1, eTag.length() - 1)) || plain.equals("*");
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return null;
    }

    private static void send(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] sha256(byte[] body) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(body);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the server on the port given (default 8080) and prints its base URL. */
    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }
}
