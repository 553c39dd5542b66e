/*
 * Dagger factory that supplies the INetworkClient by passing an OkHttpClient, a Gson instance,
 * ConnectionStringInfo and IDataStorage to NetworkModule.providesWebSocketClient. It stores the
 * module and four providers at construction and resolves nothing until get. Each get call asks
 * every provider for a value and invokes the module method again, so whether callers share one
 * client depends on component scoping, not on this class.
 */
package com.genexus.android.live_editing.network;

import com.genexus.android.live_editing.storage.IDataStorage;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvidesWebSocketClientFactory implements Factory<INetworkClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ConnectionStringInfo> connectionStringInfoProvider;

  private final Provider<IDataStorage> dataStorageProvider;

  public NetworkModule_ProvidesWebSocketClientFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ConnectionStringInfo> connectionStringInfoProvider,
      Provider<IDataStorage> dataStorageProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
    this.connectionStringInfoProvider = connectionStringInfoProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public INetworkClient get() {
    // Arguments keep the module method's order: HTTP client, Gson, connection info, storage.
    return providesWebSocketClient(module, okHttpClientProvider.get(), gsonProvider.get(), connectionStringInfoProvider.get(), dataStorageProvider.get());
  }

  public static NetworkModule_ProvidesWebSocketClientFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider,
      Provider<ConnectionStringInfo> connectionStringInfoProvider,
      Provider<IDataStorage> dataStorageProvider) {
    return new NetworkModule_ProvidesWebSocketClientFactory(module, okHttpClientProvider, gsonProvider, connectionStringInfoProvider, dataStorageProvider);
  }

  public static INetworkClient providesWebSocketClient(NetworkModule instance,
      OkHttpClient okHttpClient, Gson gson, ConnectionStringInfo connectionStringInfo,
      IDataStorage dataStorage) {
    // Fails with a NullPointerException if the module method returns null, so code injected
    // through this path never sees a null client.
    return Preconditions.checkNotNullFromProvides(instance.providesWebSocketClient(okHttpClient, gson, connectionStringInfo, dataStorage));
  }
}
