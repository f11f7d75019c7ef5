/*
 * Stand-in for the app's two servers (not to be had here), as one small program: it serves the
 * files of a folder in place of the storage bucket (the subscription fast.yaml) and accepts the
 * ad-value reports that RetrofitApi.commitAdValue posts, printing each one. It listens on
 * 127.0.0.1 only. Usage: StubServer <port> <folder>. See README.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class StubServer {
  private StubServer() {}

  public static HttpServer start(int port, Path folder) throws IOException {
    HttpServer server =
        HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/ad/value", exchange -> {
      String report = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      System.out.println("ad value report: " + report);
      reply(exchange, 200, "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
    });
    server.createContext("/", exchange -> {
      Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
      if (file.startsWith(folder) && Files.isRegularFile(file)) {
        reply(exchange, 200, Files.readAllBytes(file));
      } else {
        reply(exchange, 404, new byte[0]);
      }
    });
    server.start();
    return server;
  }

  private static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
    exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  public static void main(String[] args) throws IOException {
    HttpServer server = start(Integer.parseInt(args[0]), Paths.get(args[1]).toAbsolutePath().normalize());
    System.out.println("stub server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
  }
}
