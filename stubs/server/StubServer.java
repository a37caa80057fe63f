// Stand-in for the app's own server, which can't be had: the config page, the list API that
// TingshuLab posts to, the essay API of ZuowenLab and the media the data names, all from the data
// files beside it. Run: java stubs/server/StubServer.java [port] [data dir]
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    private static final int PAGE = 10;
    private final HttpServer server;
    private final Path data;

    public StubServer(int port, Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/huawei_csdnurl.html", ex -> send(ex, "text/html; charset=utf-8", Files.readAllBytes(data.resolve("config.html"))));
        server.createContext("/tingshu", ex -> send(ex, "application/json; charset=utf-8", tingshu(form(ex)).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/zuowen", ex -> send(ex, "application/json; charset=utf-8", zuowen(form(ex)).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/media/", ex -> {
            Path file = data.resolve("media").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName().toString());
            if (Files.isRegularFile(file)) {
                send(ex, file.toString().endsWith(".png") ? "image/png" : "audio/wav", Files.readAllBytes(file));
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Path dir = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs/server/data");
        new StubServer(port, dir);
        System.out.println("stub server on http://localhost:" + port);
    }

    /**
     * zhuangtai 1: one row per album on the home page (firstfenlei set); 2: the albums of the category
     * secondfenlei; 3: the episodes of the album threefenlei; 4: the albums whose name holds the word
     * threefenlei. Ten from initcount on; the home page comes whole.
     */
    String tingshu(Map<String, String> f) throws IOException {
        List<Map<String, String>> rows = tsv("tingshu.tsv");
        List<Map<String, String>> out = new ArrayList<>();
        Map<String, Boolean> albums = new HashMap<>();
        String z = f.getOrDefault("zhuangtai", "");
        for (Map<String, String> r : rows) {
            boolean keep;
            if (z.equals("1")) {
                keep = !r.get("firstfenlei").isEmpty();
            } else if (z.equals("2")) {
                keep = r.get("secondfenlei").equals(f.get("secondfenlei"));
            } else if (z.equals("3")) {
                keep = r.get("threefenlei").equals(f.get("threefenlei"));
            } else if (z.equals("4")) {
                keep = !f.getOrDefault("threefenlei", "").isEmpty() && r.get("threefenlei").contains(f.get("threefenlei"));
            } else {
                keep = false;
            }
            if (keep && (z.equals("3") || albums.put(r.get("firstfenlei") + "\t" + r.get("threefenlei"), true) == null)) {
                out.add(r);
            }
        }
        return json(z.equals("1") ? out : page(out, f.get("initcount")));
    }

    /**
     * With no argument the topics; with a topic in fenlei its sub-topics (as titles); with a
     * sub-topic its essays; with a word in nianji the essays of that grade or holding that word.
     * Ten from offset on.
     */
    String zuowen(Map<String, String> f) throws IOException {
        String nianji = f.getOrDefault("nianji", ""), fenlei = f.getOrDefault("fenlei", "");
        List<Map<String, String>> out = new ArrayList<>();
        if (nianji.isEmpty() && fenlei.isEmpty()) {
            out.addAll(tsv("zuowen_huati.tsv"));
        } else {
            for (Map<String, String> t : tsv("zuowen_huati.tsv")) {
                if (t.get("fenlei").equals(fenlei)) {
                    for (String sub : t.get("zihuati").split(",")) {
                        Map<String, String> r = new LinkedHashMap<>();
                        r.put("biaoti", sub);
                        r.put("fenlei", fenlei);
                        out.add(r);
                    }
                }
            }
            for (Map<String, String> r : tsv("zuowen.tsv")) {
                if (nianji.isEmpty() ? r.get("fenlei").equals(fenlei)
                        : r.get("nianji").equals(nianji) || r.get("biaoti").contains(nianji) || r.get("zuowen").contains(nianji)) {
                    out.add(r);
                }
            }
        }
        return json(page(out, f.get("offset")));
    }

    private static List<Map<String, String>> page(List<Map<String, String>> rows, String from) {
        int start = Math.min(rows.size(), from == null || from.isEmpty() ? 0 : Integer.parseInt(from));
        return rows.subList(start, Math.min(rows.size(), start + PAGE));
    }

    private List<Map<String, String>> tsv(String name) throws IOException {
        List<String> lines = Files.readAllLines(data.resolve(name), StandardCharsets.UTF_8);
        String[] head = lines.get(0).split("\t");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] cells = line.split("\t", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < head.length; i++) {
                row.put(head[i], i < cells.length ? cells[i] : "");
            }
            rows.add(row);
        }
        return rows;
    }

    private static String json(List<Map<String, String>> rows) {
        StringBuilder sb = new StringBuilder("[");
        for (Map<String, String> row : rows) {
            sb.append(sb.length() > 1 ? ",{" : "{");
            boolean first = true;
            for (Map.Entry<String, String> e : row.entrySet()) {
                sb.append(first ? "" : ",").append(quote(e.getKey())).append(':').append(quote(e.getValue()));
                first = false;
            }
            sb.append('}');
        }
        return sb.append(']').toString();
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
    }

    private static Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> f = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                f.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return f;
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
