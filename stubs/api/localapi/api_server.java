package localapi;

import com.brivenex.covid19.helper.activity_controller;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote data APIs the app reads (for the start and the tests only, not part of
 * the app): an HTTP server on 127.0.0.1 that serves the files in stubs/api/data. A path picks the
 * file, /a/b gives a/b.json; the query's value, where there is one, picks a file in that folder,
 * /a/b?country=India gives a/b/India.json. "{server}" in a file stands for this server's address.
 * An unknown path gets 404.
 */
public class api_server {
    private final HttpServer server;
    private final File data;
    private final Map<String, String> added = new HashMap<>();

    public api_server(File data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String link(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    // a file served under name beside the data folder's, e.g. "config" for /config
    public void add(String name, String body) {
        added.put(name, body);
    }

    // Points every address the app calls at this server. The app's Base64 addresses get the local
    // address, encoded the same way.
    public void pointapp() {
        Base64.Encoder base64 = Base64.getEncoder();
        activity_controller.global_count = base64.encodeToString(link("/worldstat").getBytes(StandardCharsets.UTF_8));
        activity_controller.global_data = base64.encodeToString(link("/global/count").getBytes(StandardCharsets.UTF_8));
        activity_controller.country_wise = base64.encodeToString(link("/latest_stat_by_country?country=").getBytes(StandardCharsets.UTF_8));
        activity_controller.instate = base64.encodeToString(link("/india/data").getBytes(StandardCharsets.UTF_8));
        activity_controller.indistrict = base64.encodeToString(link("/india/state_district_wise").getBytes(StandardCharsets.UTF_8));
        activity_controller.mythlink = base64.encodeToString(link("/config").getBytes(StandardCharsets.UTF_8));
        activity_controller.casebycountries = link("/cases_by_country");
        activity_controller.countrystatslink = link("/cases_by_particular_country?country=");
        activity_controller.newslink = link("/news");
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            name += "/" + query.substring(query.indexOf('=') + 1);
        }
        File file = new File(data, name + ".json");
        byte[] body;
        int status = 200;
        if (added.containsKey(name)) {
            body = added.get(name).getBytes(StandardCharsets.UTF_8);
        } else if (file.isFile()) {
            body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)
                    .replace("{server}", link("")).getBytes(StandardCharsets.UTF_8);
        } else if (new File(data, name).isFile()) {
            body = Files.readAllBytes(new File(data, name).toPath());
        } else {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
