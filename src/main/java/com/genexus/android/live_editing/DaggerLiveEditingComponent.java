/*
 * Wires the live-editing services into one object graph. The Builder collects module instances,
 * the private constructor passes them to initialize, and initialize wraps each module's factory in
 * a DoubleCheck provider that the getters then read. Each provider builds its object on the first
 * get() and returns that same instance afterwards, so objects are created lazily and shared.
 * Several providers feed others; for example, the web socket client draws on the OkHttp client,
 * Gson, connection string info and data storage. As a result, one getter call can build a whole
 * chain of dependencies.
 */
package com.genexus.android.live_editing;

import android.content.Context;

import com.genexus.android.core.base.services.IApplication;
import com.genexus.android.live_editing.executor.CommandExecutorModule;
import com.genexus.android.live_editing.executor.CommandExecutorModule_ProvidesCommandExecutorFactory;
import com.genexus.android.live_editing.executor.ICommandExecutor;
import com.genexus.android.live_editing.inspector.IInspector;
import com.genexus.android.live_editing.inspector.InspectorModule;
import com.genexus.android.live_editing.inspector.InspectorModule_ProvidesLiveInspectorFactory;
import com.genexus.android.live_editing.network.ConnectionStringInfo;
import com.genexus.android.live_editing.network.INetworkClient;
import com.genexus.android.live_editing.network.NetworkModule;
import com.genexus.android.live_editing.network.NetworkModule_ProvidesConnectionStringInfoFactory;
import com.genexus.android.live_editing.network.NetworkModule_ProvidesOkHttpClientFactory;
import com.genexus.android.live_editing.network.NetworkModule_ProvidesWebSocketClientFactory;
import com.genexus.android.live_editing.serializers.ParsingModule;
import com.genexus.android.live_editing.serializers.ParsingModule_ProvidesGsonFactory;
import com.genexus.android.live_editing.storage.IDataStorage;
import com.genexus.android.live_editing.storage.StorageModule;
import com.genexus.android.live_editing.storage.StorageModule_ProvidesDataStorageFactory;
import com.genexus.android.live_editing.support.ILifecycleTracker;
import com.genexus.android.live_editing.support.ILiveEditingImageManager;
import com.genexus.android.live_editing.support.SupportServicesModule;
import com.genexus.android.live_editing.support.SupportServicesModule_ProvidesLifecycleTrackerFactory;
import com.genexus.android.live_editing.support.SupportServicesModule_ProvidesLiveEditingImageManagerFactory;
import com.genexus.android.live_editing.ui.IUserInterface;
import com.genexus.android.live_editing.ui.UIModule;
import com.genexus.android.live_editing.ui.UIModule_ProvidesUserInterfaceFactory;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerLiveEditingComponent implements LiveEditingComponent {
  private final DaggerLiveEditingComponent liveEditingComponent = this;

  // Each Provider field is assigned once in initialize and never reassigned. Several of them are
  // passed into other factories, so their dependents share the single cached instance.
  private Provider<ILiveEditingImageManager> providesLiveEditingImageManagerProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<IApplication> providesMyApplicationProvider;

  private Provider<ConnectionStringInfo> providesConnectionStringInfoProvider;

  private Provider<Context> providesContextProvider;

  private Provider<IDataStorage> providesDataStorageProvider;

  private Provider<INetworkClient> providesWebSocketClientProvider;

  private Provider<ILifecycleTracker> providesLifecycleTrackerProvider;

  private Provider<Executor> providesExecutorProvider;

  private Provider<IInspector> providesLiveInspectorProvider;

  private Provider<ICommandExecutor> providesCommandExecutorProvider;

  private Provider<IUserInterface> providesUserInterfaceProvider;

  // Private, so instances come only from Builder.build(), which makes every module argument
  // non-null before initialize runs.
  private DaggerLiveEditingComponent(CommandExecutorModule commandExecutorModuleParam,
      SupportServicesModule supportServicesModuleParam,
      InspectorModule inspectorModuleParam, NetworkModule networkModuleParam,
      ApplicationModule applicationModuleParam, ParsingModule parsingModuleParam,
      StorageModule storageModuleParam, UIModule uIModuleParam) {

    initialize(commandExecutorModuleParam, supportServicesModuleParam, inspectorModuleParam, networkModuleParam, applicationModuleParam, parsingModuleParam, storageModuleParam, uIModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Assigns the providers in dependency order. Each create call captures the provider fields it is
  // given as they stand at that moment, so a dependency must be assigned before any line that
  // passes it. If the web socket client assignment moved above the data storage one, its factory
  // would hold a null provider. No module method runs here; objects are made only on a first
  // get().
  @SuppressWarnings("unchecked")
  private void initialize(final CommandExecutorModule commandExecutorModuleParam,
      final SupportServicesModule supportServicesModuleParam,
      final InspectorModule inspectorModuleParam, final NetworkModule networkModuleParam,
      final ApplicationModule applicationModuleParam, final ParsingModule parsingModuleParam,
      final StorageModule storageModuleParam, final UIModule uIModuleParam) {
    this.providesLiveEditingImageManagerProvider = DoubleCheck.provider(SupportServicesModule_ProvidesLiveEditingImageManagerFactory.create(supportServicesModuleParam));
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(networkModuleParam));
    this.providesGsonProvider = DoubleCheck.provider(ParsingModule_ProvidesGsonFactory.create(parsingModuleParam));
    this.providesMyApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvidesMyApplicationFactory.create(applicationModuleParam));
    // Connection string info depends on the IApplication provider assigned just above.
    this.providesConnectionStringInfoProvider = DoubleCheck.provider(NetworkModule_ProvidesConnectionStringInfoFactory.create(networkModuleParam, providesMyApplicationProvider));
    this.providesContextProvider = DoubleCheck.provider(ApplicationModule_ProvidesContextFactory.create(applicationModuleParam));
    this.providesDataStorageProvider = DoubleCheck.provider(StorageModule_ProvidesDataStorageFactory.create(storageModuleParam, providesContextProvider));
    // The web socket client pulls from four earlier providers. Two of them reach the application
    // module: connection string info through IApplication, and data storage through Context.
    this.providesWebSocketClientProvider = DoubleCheck.provider(NetworkModule_ProvidesWebSocketClientFactory.create(networkModuleParam, providesOkHttpClientProvider, providesGsonProvider, providesConnectionStringInfoProvider, providesDataStorageProvider));
    this.providesLifecycleTrackerProvider = DoubleCheck.provider(SupportServicesModule_ProvidesLifecycleTrackerFactory.create(supportServicesModuleParam));
    this.providesExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvidesExecutorFactory.create(applicationModuleParam));
    // The inspector receives the same lifecycle tracker and executor providers as the command
    // executor below, so both draw on one instance of each.
    this.providesLiveInspectorProvider = DoubleCheck.provider(InspectorModule_ProvidesLiveInspectorFactory.create(inspectorModuleParam, providesWebSocketClientProvider, providesLifecycleTrackerProvider, providesExecutorProvider));
    // The command executor sits at the top of the graph. Through the inspector provider it reaches
    // the web socket client and everything beneath it.
    this.providesCommandExecutorProvider = DoubleCheck.provider(CommandExecutorModule_ProvidesCommandExecutorFactory.create(commandExecutorModuleParam, providesLiveEditingImageManagerProvider, providesLiveInspectorProvider, providesLifecycleTrackerProvider, providesExecutorProvider));
    // The user interface needs only the IApplication provider, which it shares with connection
    // string info.
    this.providesUserInterfaceProvider = DoubleCheck.provider(UIModule_ProvidesUserInterfaceFactory.create(uIModuleParam, providesMyApplicationProvider));
  }

  @Override
  public ICommandExecutor getCommandExecutor() {
    // The first call may build the whole command executor chain; later calls return the cached
    // instance.
    return providesCommandExecutorProvider.get();
  }

  @Override
  public IInspector getInspector() {
    return providesLiveInspectorProvider.get();
  }

  @Override
  public IDataStorage getDataStorage() {
    return providesDataStorageProvider.get();
  }

  @Override
  public INetworkClient getNetworkClient() {
    // Reads the provider that was also handed to the inspector factory, so this returns the one
    // client instance that provider ever creates.
    return providesWebSocketClientProvider.get();
  }

  @Override
  public IUserInterface getUserInterface() {
    return providesUserInterfaceProvider.get();
  }

  @Override
  public ILiveEditingImageManager getLiveEditingImageManager() {
    return providesLiveEditingImageManagerProvider.get();
  }

  @Override
  public ILifecycleTracker getLifecycleTracker() {
    return providesLifecycleTrackerProvider.get();
  }

  // Collects module instances. Network, application and UI modules are required, and the other
  // five get fresh no-argument instances in build() when unset.
  public static final class Builder {
    private CommandExecutorModule commandExecutorModule;

    private SupportServicesModule supportServicesModule;

    private InspectorModule inspectorModule;

    private NetworkModule networkModule;

    private ApplicationModule applicationModule;

    private ParsingModule parsingModule;

    private StorageModule storageModule;

    private UIModule uIModule;

    private Builder() {
    }

    /**
     * Each setter rejects null with NullPointerException, so an unset module only means its setter
     * was never called. Calling a setter again replaces the earlier module.
     */
    public Builder commandExecutorModule(CommandExecutorModule commandExecutorModule) {
      this.commandExecutorModule = Preconditions.checkNotNull(commandExecutorModule);
      return this;
    }

    public Builder supportServicesModule(SupportServicesModule supportServicesModule) {
      this.supportServicesModule = Preconditions.checkNotNull(supportServicesModule);
      return this;
    }

    public Builder inspectorModule(InspectorModule inspectorModule) {
      this.inspectorModule = Preconditions.checkNotNull(inspectorModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder parsingModule(ParsingModule parsingModule) {
      this.parsingModule = Preconditions.checkNotNull(parsingModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public Builder uIModule(UIModule uIModule) {
      this.uIModule = Preconditions.checkNotNull(uIModule);
      return this;
    }

    /**
     * Fills in the optional modules and fails with IllegalStateException when a required one is
     * missing. For example, omitting networkModule stops at the network check, before the
     * application and UI checks run.
     */
    public LiveEditingComponent build() {
      if (commandExecutorModule == null) {
        this.commandExecutorModule = new CommandExecutorModule();
      }
      if (supportServicesModule == null) {
        this.supportServicesModule = new SupportServicesModule();
      }
      if (inspectorModule == null) {
        this.inspectorModule = new InspectorModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (parsingModule == null) {
        this.parsingModule = new ParsingModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      Preconditions.checkBuilderRequirement(uIModule, UIModule.class);
      // Each build() call makes a new component with its own providers, so objects are shared
      // within one component but not across components. The builder keeps its modules, so a second
      // build() reuses the same module instances.
      return new DaggerLiveEditingComponent(commandExecutorModule, supportServicesModule, inspectorModule, networkModule, applicationModule, parsingModule, storageModule, uIModule);
    }
  }
}
