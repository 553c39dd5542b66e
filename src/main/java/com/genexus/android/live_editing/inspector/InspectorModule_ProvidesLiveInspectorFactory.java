/*
 * Dagger factory that supplies an IInspector from InspectorModule.providesLiveInspector, given a
 * network client, lifecycle tracker and executor. Construction only keeps the module and the three
 * providers. Get resolves all three providers on every call and invokes the module method each
 * time, with no caching in this class. The static create and providesLiveInspector methods are the
 * entry points that generated component code uses.
 */
package com.genexus.android.live_editing.inspector;

import com.genexus.android.live_editing.network.INetworkClient;
import com.genexus.android.live_editing.support.ILifecycleTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class InspectorModule_ProvidesLiveInspectorFactory implements Factory<IInspector> {
  private final InspectorModule module;

  private final Provider<INetworkClient> networkClientProvider;

  private final Provider<ILifecycleTracker> lifecycleTrackerProvider;

  private final Provider<Executor> executorProvider;

  public InspectorModule_ProvidesLiveInspectorFactory(InspectorModule module,
      Provider<INetworkClient> networkClientProvider,
      Provider<ILifecycleTracker> lifecycleTrackerProvider, Provider<Executor> executorProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public IInspector get() {
    // Arguments are resolved in the order network client, lifecycle tracker, executor.
    return providesLiveInspector(module, networkClientProvider.get(), lifecycleTrackerProvider.get(), executorProvider.get());
  }

  public static InspectorModule_ProvidesLiveInspectorFactory create(InspectorModule module,
      Provider<INetworkClient> networkClientProvider,
      Provider<ILifecycleTracker> lifecycleTrackerProvider, Provider<Executor> executorProvider) {
    return new InspectorModule_ProvidesLiveInspectorFactory(module, networkClientProvider, lifecycleTrackerProvider, executorProvider);
  }

  public static IInspector providesLiveInspector(InspectorModule instance,
      INetworkClient networkClient, ILifecycleTracker lifecycleTracker, Executor executor) {
    // Rejects a null from the module method with a NullPointerException, so callers never receive
    // a null inspector through this path.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveInspector(networkClient, lifecycleTracker, executor));
  }
}
