package com.renretia.apps.bundesliga.free;

import com.renretia.apps.footballgeneral.Globals;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A push server on a free local port for each test, answering each registration with status and
 * keeping its body. Globals.PushServerUrl is pointed at it.
 */
class TestPushServer extends ExternalResource {
	private final BlockingQueue<String> registrations = new LinkedBlockingQueue<>();
	private HttpServer server;
	int status = 200;

	@Override
	protected void before() throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/register", exchange -> {
			registrations.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			exchange.sendResponseHeaders(status, -1);
			exchange.close();
		});
		server.start();
		Globals.PushServerUrl = "http://localhost:" + server.getAddress().getPort() + "/register";
	}

	@Override
	protected void after() {
		server.stop(0);
	}

	String next() throws InterruptedException {
		return registrations.poll(10, TimeUnit.SECONDS);
	}
}
