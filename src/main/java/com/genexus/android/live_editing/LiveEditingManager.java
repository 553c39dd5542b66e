/*
 * Owns one component and routes each connection event to the services that must react, in a set
 * order. start() begins activity tracking before connecting, so the inspector has screens to read
 * once the socket opens. stop() undoes the same steps.
 */
package com.genexus.android.live_editing;

import android.app.Application;

import androidx.annotation.NonNull;

import com.genexus.android.core.base.services.IApplication;
import com.genexus.android.core.base.services.IResourcesService;
import com.genexus.android.live_editing.commands.IServerCommand;
import com.genexus.android.live_editing.network.INetworkEventsListener;
import com.genexus.android.live_editing.network.NetworkModule;
import com.genexus.android.live_editing.support.Endpoint;
import com.genexus.android.live_editing.ui.UIModule;

/**
 * The start that the app calls: builds the live editing services and joins the network's events to
 * them.
 */
public class LiveEditingManager implements INetworkEventsListener {
  private final Application mApp;
  private final LiveEditingComponent mComponent;

  public LiveEditingManager(Application app, IApplication application) {
    mApp = app;
    // Passing this manager to NetworkModule makes it the listener that the socket client reports
    // to. These three modules are the ones whose constructors take arguments, so build() fails
    // without them.
    mComponent = DaggerLiveEditingComponent.builder()
        .applicationModule(new ApplicationModule(app, application))
        .networkModule(new NetworkModule(this))
        .uIModule(new UIModule(app))
        .build();
  }

  public void start() {
    mComponent.getLifecycleTracker().beginTracking(mApp);
    mComponent.getNetworkClient().connect();
  }

  public void stop() {
    try {
      mComponent.getNetworkClient().disconnect();
    } catch (IllegalStateException e) {
      // Not connected: nothing to close.
    }
    // Clearing the flag makes any queued inspection skip its send, and unregistering stops new
    // inspections on resume.
    mComponent.getInspector().disable();
    mComponent.getLifecycleTracker().endTracking(mApp);
    mComponent.getUserInterface().stopDisplayingInformation();
  }

  // The app asks it where each image is.
  public IResourcesService getResourcesService() {
    return mComponent.getLiveEditingImageManager();
  }

  @Override
  public void onConnectionAttempt(@NonNull Endpoint endpoint) {
    mComponent.getUserInterface().displayConnectionAttempt(endpoint);
  }

  @Override
  public void onMaxAttemptsReached() {
    mComponent.getUserInterface().displayConnectionFailed();
  }

  @Override
  public void onConnectionEstablished(@NonNull Endpoint endpoint) {
    // Stored so that the next connect() tries this endpoint before the connection string's
    // endpoints. It is then given to the image manager, which builds image URIs only while it
    // holds one.
    mComponent.getDataStorage().storeEndpoint(endpoint);
    mComponent.getLiveEditingImageManager().setCurrentEndpoint(endpoint);
    mComponent.getInspector().enable();
    mComponent.getUserInterface().displayConnectionEstablished(endpoint);
  }

  @Override
  public void onConnectionDropped() {
    mComponent.getInspector().disable();
    // Null makes getImageUri return null for every image until a new connection sets an endpoint.
    mComponent.getLiveEditingImageManager().setCurrentEndpoint(null);
    mComponent.getUserInterface().displayConnectionDropped();
  }

  @Override
  public void onCommandReceived(IServerCommand command) {
    mComponent.getCommandExecutor().enqueue(command);
  }
}
