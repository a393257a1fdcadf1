// Stand-in for the app's API server, which can't be had: a small working replacement that computes
// every answer from the data files in a folder (stubs/server/data). Run from the project's root:
//   java stubs/server/api/ApiServer.java [port, 8642] [data folder, stubs/server/data]
// In a data file an empty cell leaves that key out of the row's JSON.
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApiServer {
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8642, Path.of(args.length > 1 ? args[1] : "stubs/server/data"));
    }

    /** Starts the server on localhost at the port, answering from the data folder. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            try {
                answer(exchange, data);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String query = exchange.getRequestURI().getQuery();
        String id = query != null && query.startsWith("id=") ? query.substring(3) : null;
        switch (path) {
            case "api-category.php": json(exchange, rows(data, "categories.tsv"), "app", id); return;
            case "api-video.php": json(exchange, rows(data, "videos.tsv"), "category", id); return;
            case "api-advertise.php": json(exchange, rows(data, "adverts.tsv"), null, null); return;
        }
        // Pictures: thumbvideo/3/<category>/<id>/<thumb> and advertiseimage/<id>/<image>, each only
        // for a row that exists.
        String[] parts = path.split("/");
        Map<String, String> wanted = new LinkedHashMap<>();
        String file = null;
        if (parts.length == 5 && parts[0].equals("thumbvideo") && parts[1].equals("3")) {
            file = "videos.tsv";
            wanted.put("category", parts[2]);
            wanted.put("id", parts[3]);
            wanted.put("thumb", parts[4]);
        } else if (parts.length == 3 && parts[0].equals("advertiseimage")) {
            file = "adverts.tsv";
            wanted.put("id", parts[1]);
            wanted.put("image", parts[2]);
        }
        Path picture = data.resolve("pictures").resolve(parts[parts.length - 1]);
        if (file != null && Files.isRegularFile(picture)
                && rows(data, file).stream().anyMatch(row -> row.entrySet().containsAll(wanted.entrySet()))) {
            send(exchange, 200, "image/png", Files.readAllBytes(picture));
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Reads a tab-separated file whose first line names the columns. */
    private static List<Map<String, String>> rows(Path data, String file) throws IOException {
        List<String> lines = Files.readAllLines(data.resolve(file));
        String[] keys = lines.get(0).split("\t");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < keys.length && i < cells.length; i++) {
                if (!cells[i].isEmpty()) {
                    row.put(keys[i], cells[i]);
                }
            }
            rows.add(row);
        }
        return rows;
    }

    /** Answers {"data":[...]} with the rows whose key equals the value, or all rows for no key. */
    private static void json(HttpExchange exchange, List<Map<String, String>> rows, String key, String value)
            throws IOException {
        List<String> objects = new ArrayList<>();
        for (Map<String, String> row : rows) {
            if (key != null && (value == null || !value.equals(row.get(key)))) {
                continue;
            }
            List<String> fields = new ArrayList<>();
            for (Map.Entry<String, String> cell : row.entrySet()) {
                String text = cell.getValue();
                fields.add("\"" + cell.getKey() + "\":" + (text.matches("-?\\d+") ? text
                        : "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\""));
            }
            objects.add("{" + String.join(",", fields) + "}");
        }
        send(exchange, 200, "application/json", ("{\"data\":[" + String.join(",", objects) + "]}").getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }
}
