package com.tallatia.wimonandroid;

import java.io.File;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Starts stubs/PrayerTimeApi.java once per test JVM on a free local port and points the app at it
 * through the system property wim.api.
 */
public final class ApiStub {
    private ApiStub() {
    }

    public static synchronized String start() throws Exception {
        String api = System.getProperty("wim.api");
        if (api != null) {
            return api;
        }
        int port = freePort();
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process server = new ProcessBuilder(java, "stubs/PrayerTimeApi.java", String.valueOf(port))
                .inheritIO().start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        api = "http://localhost:" + port + "/";
        for (int i = 0; ; i++) {
            try {
                get(api);
                break;
            } catch (java.io.IOException e) {
                if (i == 100 || !server.isAlive()) {
                    throw e;
                }
                Thread.sleep(200);
            }
        }
        System.setProperty("wim.api", api);
        return api;
    }

    /** Runs the check with the app pointed at a local port where nothing answers. */
    public static void down(org.junit.function.ThrowingRunnable check) throws Throwable {
        String api = start();
        System.setProperty("wim.api", "http://localhost:" + freePort() + "/");
        try {
            check.run();
        } finally {
            System.setProperty("wim.api", api);
        }
    }

    private static int freePort() throws java.io.IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Today's times as the stub gives them, read straight from it. */
    public static JSONObject times() throws Exception {
        return new JSONObject(get(start()));
    }

    private static String get(String address) throws java.io.IOException {
        try (InputStream in = new URL(address).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
