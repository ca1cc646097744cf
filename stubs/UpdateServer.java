/*
 * A stand-in for the update server, which can't be had. It answers every HTTP GET on loopback
 * with the newest versionCode and the download URI that it is given, one line each, as
 * CheckAppService reads them. Run it from source: java stubs/UpdateServer.java PORT VERSIONCODE URI
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class UpdateServer {
    public static void main(String[] args) throws Exception {
        byte[] answer = (Integer.parseInt(args[1]) + "\n" + args[2] + "\n").getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("update server on port " + args[0] + ": version " + args[1] + ", " + args[2]);
    }
}
