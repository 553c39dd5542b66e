/*
 * Supplies the network side of the graph: one configured OkHttp client, the connection string read
 * from the app, and the WebSocket client that reports to the listener given at construction.
 * Because of that constructor argument, the component builder must be given an instance.
 */
package com.genexus.android.live_editing.network;

import com.genexus.android.core.base.services.IApplication;
import com.genexus.android.live_editing.storage.IDataStorage;
import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

@Module
public class NetworkModule {
    private final INetworkEventsListener mListener;

    public NetworkModule(INetworkEventsListener listener) {
        mListener = listener;
    }

    @Provides
    @Singleton
    OkHttpClient providesOkHttpClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        OkHttpTweaks.configure(clientBuilder);
        return clientBuilder.build();
    }

    @Provides
    @Singleton
    ConnectionStringInfo providesConnectionStringInfo(IApplication application) {
        // Uses a plain Gson rather than the injected one, because the connection string holds no
        // server commands and so needs no command adapter.
        return new Gson().fromJson(application.getLiveEditingConnectionString(), ConnectionStringInfo.class);
    }

    @Provides
    @Singleton
    INetworkClient providesWebSocketClient(OkHttpClient okHttpClient, Gson gson,
            ConnectionStringInfo connectionStringInfo, IDataStorage dataStorage) {
        return new WebSocketClient(okHttpClient, gson, connectionStringInfo, dataStorage, mListener);
    }
}
