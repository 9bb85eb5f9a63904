/*
 * Stand-in for the server of the two weather feeds (WeatherToday and WeatherForecast7Days), which
 * can't be had here: a small HTTP server on 127.0.0.1 that answers /api/<Feed>/V1/ with the file
 * <Feed>.json beside it, and anything else with 404. It takes requests in proxy form, so the app
 * reaches it with the JVM's http.proxyHost=127.0.0.1 and http.proxyPort=<port>, its addresses
 * unchanged. Run from the project's root: java stubs/feed/FeedServer.java <port>
 */
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedServer {

    public static void main(String[] args) throws IOException {
        Path folder = Paths.get("stubs", "feed");
        Pattern feed = Pattern.compile("/api/(\\w+)/V1/?");
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            // The path of an absolute request URI, as a proxy is sent, or of a plain one.
            Matcher matcher = feed.matcher(exchange.getRequestURI().getPath());
            Path file = matcher.matches() ? folder.resolve(matcher.group(1) + ".json") : null;
            if (file != null && Files.isRegularFile(file)) {
                byte[] body = Files.readAllBytes(file);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
        System.out.println("Feed stand-in listening on 127.0.0.1:" + args[0]);
    }
}
