// Stand-in for the IDE's live editing server, for the tests and the example: a WebSocket server on
// loopback, on OkHttp's MockWebServer, that takes one connection from the app.
package com.genexus.android.live_editing;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public final class IdeServer extends WebSocketListener implements Closeable {
    private final MockWebServer mServer = new MockWebServer();
    private final List<String> mReceived = new CopyOnWriteArrayList<>();
    private volatile WebSocket mWebSocket;

    public IdeServer() throws IOException {
        mServer.enqueue(new MockResponse().withWebSocketUpgrade(this));
        mServer.start(InetAddress.getLoopbackAddress(), 0);
    }

    /** host:port, as the connection string names it. */
    public String address() {
        return mServer.getHostName() + ":" + mServer.getPort();
    }

    /** host:port of a loopback port that nothing listens on. */
    public static String closedAddress() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort();
        }
    }

    /** Each text that the app sent, in order. */
    public List<String> received() {
        return mReceived;
    }

    public void send(String text) {
        mWebSocket.send(text);
    }

    public void closeConnection() {
        mWebSocket.close(1000, "closed by the IDE");
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        mWebSocket = webSocket;
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        mReceived.add(text);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        webSocket.close(1000, null);
    }

    @Override
    public void close() throws IOException {
        mServer.shutdown();
    }
}
