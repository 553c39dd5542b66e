/*
 * Connects to the IDE's live editing server over a WebSocket and reports each state change to the
 * listener. connect() queues the candidate endpoints, and tryNextEndpoint() starts an attempt on
 * the first. A failure before opening moves on to the next; opening stores the socket, sends the
 * connect command and reports success. mWebSocket, guarded by this object's lock, is the only link
 * between OkHttp's callback threads and callers of send() and disconnect().
 */
package com.genexus.android.live_editing.network;

import androidx.annotation.NonNull;

import com.genexus.android.live_editing.commands.CommandConnect;
import com.genexus.android.live_editing.commands.IClientCommand;
import com.genexus.android.live_editing.commands.IServerCommand;
import com.genexus.android.live_editing.storage.IDataStorage;
import com.genexus.android.live_editing.support.Endpoint;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Queue;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Tries the stored endpoints, then the connection string's, until one opens a WebSocket.
 */
public class WebSocketClient implements INetworkClient {
    private final OkHttpClient mOkHttpClient;
    private final Gson mGson;
    private final ConnectionStringInfo mConnectionStringInfo;
    private final IDataStorage mDataStorage;
    private final INetworkEventsListener mListener;
    /**
     * Candidates not yet tried, read and written only under this object's lock.
     */
    private final Queue<Endpoint> mPendingEndpoints = new ArrayDeque<>();
    private WebSocket mWebSocket;

    public WebSocketClient(OkHttpClient okHttpClient, Gson gson, ConnectionStringInfo connectionStringInfo,
            IDataStorage dataStorage, INetworkEventsListener listener) {
        mOkHttpClient = okHttpClient;
        mGson = gson;
        mConnectionStringInfo = connectionStringInfo;
        mDataStorage = dataStorage;
        mListener = listener;
    }

    @Override
    public void connect() {
        // The LinkedHashSet drops duplicates while keeping order. With stored [a:1] and connection
        // string [b:2, a:1], the queue is a:1, b:2, so an endpoint that worked before is tried
        // first.
        Set<Endpoint> endpoints = new LinkedHashSet<>(mDataStorage.getStoredEndpoints());
        endpoints.addAll(mConnectionStringInfo.getEndpoints());
        synchronized (this) {
            mPendingEndpoints.clear();
            mPendingEndpoints.addAll(endpoints);
        }
        tryNextEndpoint();
    }

    private void tryNextEndpoint() {
        Endpoint endpoint;
        synchronized (this) {
            endpoint = mPendingEndpoints.poll();
        }
        // Reached when every candidate has failed, or when there were none at all.
        if (endpoint == null) {
            mListener.onMaxAttemptsReached();
            return;
        }
        mListener.onConnectionAttempt(endpoint);
        Request request = new Request.Builder().url("ws://" + endpoint + "/").build();
        // The socket opens asynchronously. Each attempt gets its own listener, so a late callback
        // from one endpoint still carries that endpoint.
        mOkHttpClient.newWebSocket(request, new EndpointListener(endpoint));
    }

    @Override
    public void disconnect() throws IllegalStateException {
        // Forgetting the socket before closing means the close events that follow find a different
        // mWebSocket in dropped() and report nothing. Code 1000 is a normal closure.
        connectedSocket(true).close(1000, null);
    }

    @Override
    public void send(IClientCommand command) throws IllegalStateException {
        connectedSocket(false).send(mGson.toJson(command));
    }

    /**
     * Throws when no socket is open. With forget set, it also clears the field under the same
     * lock, so only one caller gets a given socket to close.
     */
    private synchronized WebSocket connectedSocket(boolean forget) {
        WebSocket webSocket = mWebSocket;
        if (webSocket == null)
            throw new IllegalStateException("Not connected to the live editing server");
        if (forget)
            mWebSocket = null;
        return webSocket;
    }

    private class EndpointListener extends WebSocketListener {
        private final Endpoint mEndpoint;
        /**
         * Set only in onOpen; it decides whether a later failure counts as a dropped connection or
         * as a failed attempt.
         */
        private boolean mOpened;

        EndpointListener(Endpoint endpoint) {
            mEndpoint = endpoint;
        }

        @Override
        public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
            mOpened = true;
            synchronized (WebSocketClient.this) {
                mWebSocket = webSocket;
            }
            // The socket is stored first because send() reads it. The connect command goes out
            // before the listener hears of success.
            send(new CommandConnect(mConnectionStringInfo.getKbUUID(), mConnectionStringInfo.getKbName()));
            mListener.onConnectionEstablished(mEndpoint);
        }

        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
            IServerCommand command;
            try {
                // The registered adapter returns null for unknown command names. Malformed JSON
                // throws, and the message is dropped.
                command = mGson.fromJson(text, IServerCommand.class);
            } catch (JsonParseException e) {
                return;
            }
            if (command != null)
                mListener.onCommandReceived(command);
        }

        @Override
        public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            // Answers the server's close with a normal closure of its own.
            webSocket.close(1000, null);
            dropped(webSocket);
        }

        @Override
        public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
            if (mOpened)
                dropped(webSocket);
            else
                tryNextEndpoint();
        }

        // Reported once, and not after disconnect(), which forgets the socket first.
        private void dropped(WebSocket webSocket) {
            synchronized (WebSocketClient.this) {
                if (mWebSocket != webSocket)
                    return;
                mWebSocket = null;
            }
            mListener.onConnectionDropped();
        }
    }
}
