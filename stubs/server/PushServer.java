/*
 * Stand-in for the app's push server, outside the app's build. It keeps each registration posted
 * to /register (its league and id) and lists them, one a line, on GET /register.
 * Start: java stubs/server/PushServer.java [PORT]   (8080 by default)
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class PushServer {
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		List<String> registrations = new ArrayList<>();
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/register", exchange -> {
			synchronized (registrations) {
				if ("POST".equals(exchange.getRequestMethod())) {
					String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
					registrations.add(URLDecoder.decode(body.replace('&', ' '), StandardCharsets.UTF_8));
				}
				byte[] answer = (String.join("\n", registrations) + "\n").getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, answer.length);
				exchange.getResponseBody().write(answer);
				exchange.close();
			}
		});
		server.start();
		System.out.println("Push server stand-in on http://localhost:" + port + "/register");
	}
}
