/*
 * Factory that the component uses to obtain the OkHttp client. get() delegates to the module
 * instance's provides method and rejects a null result, and the static create() pairs a factory
 * with that module.
 */
package com.genexus.android.live_editing.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@DaggerGenerated
public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module);
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance) {
    // Throws a NullPointerException if the provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient());
  }
}
