/*
 * Dagger factory that supplies an ICommandExecutor by handing an image manager, inspector,
 * lifecycle tracker and executor to CommandExecutorModule.providesCommandExecutor. The constructor
 * only stores the module and the four providers, so nothing is resolved until get runs. Each get
 * call calls get on every provider and runs the module method again, so any reuse of one executor
 * comes from the component's scoping, not from this class. The static providesCommandExecutor lets
 * generated component code call the module directly with arguments it has already resolved.
 */
package com.genexus.android.live_editing.executor;

import com.genexus.android.live_editing.inspector.IInspector;
import com.genexus.android.live_editing.support.ILifecycleTracker;
import com.genexus.android.live_editing.support.ILiveEditingImageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class CommandExecutorModule_ProvidesCommandExecutorFactory implements Factory<ICommandExecutor> {
  private final CommandExecutorModule module;

  private final Provider<ILiveEditingImageManager> liveEditingImageManagerProvider;

  private final Provider<IInspector> inspectorProvider;

  private final Provider<ILifecycleTracker> lifecycleTrackerProvider;

  private final Provider<Executor> executorProvider;

  public CommandExecutorModule_ProvidesCommandExecutorFactory(CommandExecutorModule module,
      Provider<ILiveEditingImageManager> liveEditingImageManagerProvider,
      Provider<IInspector> inspectorProvider, Provider<ILifecycleTracker> lifecycleTrackerProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.liveEditingImageManagerProvider = liveEditingImageManagerProvider;
    this.inspectorProvider = inspectorProvider;
    this.lifecycleTrackerProvider = lifecycleTrackerProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public ICommandExecutor get() {
    // Providers are read in argument order: image manager, inspector, lifecycle tracker, executor.
    return providesCommandExecutor(module, liveEditingImageManagerProvider.get(), inspectorProvider.get(), lifecycleTrackerProvider.get(), executorProvider.get());
  }

  public static CommandExecutorModule_ProvidesCommandExecutorFactory create(
      CommandExecutorModule module,
      Provider<ILiveEditingImageManager> liveEditingImageManagerProvider,
      Provider<IInspector> inspectorProvider, Provider<ILifecycleTracker> lifecycleTrackerProvider,
      Provider<Executor> executorProvider) {
    return new CommandExecutorModule_ProvidesCommandExecutorFactory(module, liveEditingImageManagerProvider, inspectorProvider, lifecycleTrackerProvider, executorProvider);
  }

  public static ICommandExecutor providesCommandExecutor(CommandExecutorModule instance,
      ILiveEditingImageManager liveEditingImageManager, IInspector inspector,
      ILifecycleTracker lifecycleTracker, Executor executor) {
    // A null result from the module method raises a NullPointerException here instead of reaching
    // the code that asked for the executor.
    return Preconditions.checkNotNullFromProvides(instance.providesCommandExecutor(liveEditingImageManager, inspector, lifecycleTracker, executor));
  }
}
