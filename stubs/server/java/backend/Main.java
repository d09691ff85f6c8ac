/*
 * The stand-in for the app's backend. The real backend cannot be had,
 * so this small server answers the calls the client makes, each reply computed from the request and
 * the in-memory State (seeded from stubs/server/seed.json). It runs in its own JVM, on 127.0.0.1:80
 * (http) and 127.0.0.1:443 (https), for every host of stubs/hosts. Start it with stubs/server/start.sh.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/** Usage: backend.Main <stand-in dir: server.jks, server.log> [<stubs/server: seed.json, files/>] */
public final class Main {
    private static PrintStream log;
    private static File files;
    /** Where Files/upload_head keeps the avatars, served as /uploads/<name>. */
    static File uploads;
    private static State state;
    private static Routes routes;

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: backend.Main <stand-in dir> [<stubs/server dir>]");
            System.exit(2);
        }
        File dir = new File(args[0]);
        File home = new File(args.length > 1 ? args[1] : "stubs/server");
        dir.mkdirs();
        log = new PrintStream(new FileOutputStream(new File(dir, "server.log"), true), true, "UTF-8");
        files = new File(home, "files");
        uploads = new File(dir, "uploads");
        state = new State(new File(home, "seed.json"));
        routes = new Routes(state);

        KeyStore keys = KeyStore.getInstance("JKS");
        try (FileInputStream in = new FileInputStream(new File(dir, "server.jks"))) {
            keys.load(in, "stand-in".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "stand-in".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create();
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));

        serve(HttpServer.create(), 80);
        serve(https, 443);
        log("stand-in listening on 127.0.0.1:80 and 127.0.0.1:443");
    }

    private static void serve(HttpServer server, int port) throws IOException {
        try {
            server.bind(new InetSocketAddress("127.0.0.1", port), 50);
        } catch (BindException e) {
            log("cannot listen on 127.0.0.1:" + port + " (" + e.getMessage() + "): is another stand-in running?");
            System.exit(1);
        }
        server.createContext("/", Main::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    /** Writes a line to stdout and appends it to server.log (tests read it, e.g. "SMS <phone> <code>"). */
    public static synchronized void log(String line) {
        System.out.println(line);
        log.println(line);
    }

    private static void handle(HttpExchange ex) throws IOException {
        String line = ex.getRequestMethod() + " " + (ex instanceof HttpsExchange ? "https://" : "http://")
                + ex.getRequestHeaders().getFirst("Host") + ex.getRequestURI();
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/") || path.startsWith("/uploads/")) {
            File base = path.startsWith("/files/") ? files : uploads;
            File f = new File(base, path.substring(path.indexOf('/', 1) + 1));
            boolean found = f.isFile() && f.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator);
            log(line + " -> " + (found ? "file" : "404"));
            send(ex, found ? 200 : 404, path.endsWith(".png") ? "image/png" : "application/vnd.android.package-archive",
                    found ? Files.readAllBytes(f.toPath()) : new byte[0]);
            return;
        }
        Reply reply;
        try {
            reply = routes.dispatch(new Request(ex, state));
        } catch (Throwable t) {
            t.printStackTrace();
            reply = Reply.error(1028, "未知错误");
            line += " (" + t + ")";
        }
        log(line + " -> " + reply.summary);
        send(ex, 200, reply.type, reply.body);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // as a PHP backend with sessions answers: nothing is kept in the client's HTTP cache
        ex.getResponseHeaders().set("Expires", "Thu, 19 Nov 1981 08:52:00 GMT");
        ex.getResponseHeaders().set("Cache-Control", "no-store, no-cache, must-revalidate");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
