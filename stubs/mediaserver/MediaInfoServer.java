// Stand-in for the media-info server (not available): answers a link's media info from a folder of media files and serves their bytes.
package mediaserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /info?url=LINK&platform=P answers JSON for the media named by the link's last path segment ID: ID.mp4 is the
 * "SD" format, ID_hd.mp4 the premium "HD" one, ID_N.jpg the images, ID.m4a the audio, ID.jpg the thumbnail; no
 * file of that ID answers 404. GET /media/FILE serves the file, a Range request from an offset with 206.
 */
public final class MediaInfoServer {
    private final HttpServer server;
    private final File mediaDir;
    private final int chunkDelayMs;

    public MediaInfoServer(int port, File mediaDir, int chunkDelayMs) throws IOException {
        this.mediaDir = mediaDir;
        this.chunkDelayMs = chunkDelayMs;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/info", this::info);
        server.createContext("/media/", this::media);
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private void info(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String link = query.getOrDefault("url", "");
        String path = URI.create(link).getPath();
        String[] segments = path == null ? new String[0] : path.split("/");
        String id = segments.length == 0 ? "" : segments[segments.length - 1];
        String[] names = mediaDir.list((dir, name) -> !id.isEmpty() && (name.startsWith(id + ".") || name.startsWith(id + "_")));
        if (names == null || names.length == 0) {
            send(exchange, 404, "{\"error\":\"content unavailable\"}");
            return;
        }
        Arrays.sort(names);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/";
        List<String> formats = new ArrayList<>();
        List<String> images = new ArrayList<>();
        String audio = null;
        String thumbnail = null;
        for (String name : names) {
            if (name.equals(id + ".mp4")) {
                formats.add(0, "{\"quality\":\"SD\",\"url\":" + quote(base + name) + ",\"premium\":false}");
            } else if (name.equals(id + "_hd.mp4")) {
                formats.add("{\"quality\":\"HD\",\"url\":" + quote(base + name) + ",\"premium\":true}");
            } else if (name.endsWith(".jpg") && name.startsWith(id + "_")) {
                images.add(quote(base + name));
            } else if (name.equals(id + ".jpg")) {
                thumbnail = quote(base + name);
            } else if (name.equals(id + ".m4a")) {
                audio = quote(base + name);
            }
        }
        String json = "{\"url\":" + quote(link) + ",\"title\":" + quote(id) + ",\"author\":\"stand-in\",\"social\":"
                + quote(query.getOrDefault("platform", "TIK")) + ",\"thumbnail\":" + thumbnail + ",\"formats\":["
                + String.join(",", formats) + "],\"images\":[" + String.join(",", images) + "],\"audioUrl\":" + audio + "}";
        send(exchange, 200, json);
    }

    private void media(HttpExchange exchange) throws IOException {
        File file = new File(mediaDir, new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            send(exchange, 404, "");
            return;
        }
        long start = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            start = Long.parseLong(range.substring(6, range.indexOf('-')));
        }
        long length = file.length() - start;
        if (start > 0) {
            exchange.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + (file.length() - 1) + "/" + file.length());
        }
        exchange.sendResponseHeaders(start > 0 ? 206 : 200, length);
        try (RandomAccessFile in = new RandomAccessFile(file, "r"); OutputStream out = exchange.getResponseBody()) {
            in.seek(start);
            byte[] buffer = new byte[16384];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                out.flush();
                if (chunkDelayMs > 0) {
                    Thread.sleep(chunkDelayMs);
                }
            }
        } catch (IOException | InterruptedException e) {
            // The client went away (a paused or cancelled download).
        }
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Usage: MediaInfoServer PORT MEDIA_DIR [CHUNK_DELAY_MS] */
    public static void main(String[] args) throws IOException {
        MediaInfoServer server = new MediaInfoServer(Integer.parseInt(args[0]), new File(args[1]),
                args.length > 2 ? Integer.parseInt(args[2]) : 0);
        server.start();
        System.out.println("media-info server on " + server.baseUrl() + " serving " + args[1]);
    }
}
