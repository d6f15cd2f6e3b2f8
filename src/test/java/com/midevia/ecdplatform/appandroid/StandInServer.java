package com.midevia.ecdplatform.appandroid;

import java.io.IOException;
import java.net.BindException;

import stubserver.ApiServer;

/**
 * Runs the backend stand-in on the port that surefire's ecd.api.base names, once per test JVM.
 */
public final class StandInServer {
    public static final int PORT = 18080;
    private static ApiServer server;

    public static synchronized void ensure() throws IOException {
        if (server == null) {
            try {
                server = ApiServer.start(PORT);
            } catch (BindException e) {
                // already started by an earlier sandbox of this JVM
            }
        }
    }
}
