// Stand-in for the video status server and the thumbnail host, which can't be had here.
// Run from the project's root as `java stubs/VideoServer.java`; it listens on 127.0.0.1 port 80.
// POST /videostatus_adservice/get_all_video_data.php with category=<name> answers the videos of
// that category in stubs/videos.tsv (category, name, video_url, img_url, tab-separated) as
// {"success":1,"data":[{"name","video_url","img_url"},...]}, or {"success":0} when it has none.
// Any other path is served as a file from stubs/www.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class VideoServer {

    static final Path STUBS = Path.of("stubs");

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/videostatus_adservice/get_all_video_data.php", VideoServer::videos);
        server.createContext("/", VideoServer::file);
        server.start();
        System.out.println("VideoServer listening on 127.0.0.1:80");
    }

    static void videos(HttpExchange exchange) throws IOException {
        String category = null;
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2 && URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8).equals("category")) {
                category = URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8);
            }
        }
        List<String> data = new ArrayList<>();
        for (String line : Files.readAllLines(STUBS.resolve("videos.tsv"), StandardCharsets.UTF_8)) {
            String[] video = line.split("\t");
            if (video.length == 4 && video[0].equals(category)) {
                data.add("{\"name\":" + quote(video[1]) + ",\"video_url\":" + quote(video[2])
                        + ",\"img_url\":" + quote(video[3]) + "}");
            }
        }
        String json = data.isEmpty() ? "{\"success\":0}" : "{\"success\":1,\"data\":[" + String.join(",", data) + "]}";
        send(exchange, 200, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    static void file(HttpExchange exchange) throws IOException {
        Path www = STUBS.resolve("www").toAbsolutePath().normalize();
        Path file = www.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (file.startsWith(www) && Files.isRegularFile(file)) {
            send(exchange, 200, Files.probeContentType(file), Files.readAllBytes(file));
        } else {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
