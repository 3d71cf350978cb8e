// Stand-in for the service that RecognitionHelper, UploadManager and PicModel's addresses reach:
// POST /ocr (body: base64 picture) answers Debian tesseract's text; POST /upload?name=N (body: the
// file) stores it and answers its URL, served back by GET /files/<stored name>; GET /wallpaper/...
// answers the placeholder picture kept at stubs/server/wallpaper/... (run from the project folder).
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.concurrent.Executors;

public class ServiceStandIn {
    /** Folder holding the uploaded files. */
    public static File uploads;

    public static void main(String[] args) throws IOException {
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("http://127.0.0.1:" + s.getAddress().getPort());
    }

    /** Starts the service on 127.0.0.1 (port 0 picks a free one). */
    public static HttpServer start(int port) throws IOException {
        uploads = Files.createTempDirectory("uploads").toFile();
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.setExecutor(Executors.newCachedThreadPool());
        s.createContext("/ocr", ServiceStandIn::ocr);
        s.createContext("/upload", ServiceStandIn::upload);
        s.createContext("/files/", ex -> send(ex, new File(uploads, new File(ex.getRequestURI().getPath()).getName())));
        s.createContext("/wallpaper/", ex -> send(ex, new File("stubs/server", ex.getRequestURI().getPath())));
        s.start();
        return s;
    }

    private static void ocr(HttpExchange ex) throws IOException {
        File img = File.createTempFile("ocr", ".img");
        try {
            Files.write(img.toPath(), Base64.getDecoder().decode(ex.getRequestBody().readAllBytes()));
            Process p = new ProcessBuilder("tesseract", img.getPath(), "stdout", "-l", "chi_sim+eng")
                    .redirectError(ProcessBuilder.Redirect.to(new File("/dev/null"))).start();
            byte[] text = p.getInputStream().readAllBytes();
            if (p.waitFor() == 0) reply(ex, 200, text);
            else reply(ex, 500, "tesseract failed".getBytes());
        } catch (Exception e) {
            reply(ex, 500, String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } finally {
            img.delete();
        }
    }

    private static void upload(HttpExchange ex) throws IOException {
        String q = ex.getRequestURI().getRawQuery();
        String name = q != null && q.startsWith("name=") ? URLDecoder.decode(q.substring(5), "UTF-8") : "file";
        File f = new File(uploads, System.nanoTime() + "_" + new File(name).getName().replaceAll("[^\\w.-]", "_"));
        Files.copy(ex.getRequestBody(), f.toPath());
        String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/files/" + f.getName();
        reply(ex, 200, url.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, File f) throws IOException {
        if (f.isFile()) reply(ex, 200, Files.readAllBytes(f.toPath()));
        else reply(ex, 404, "not found".getBytes());
    }

    private static void reply(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
