/*
 * Hands the component the app's Context and IApplication given at construction, plus one shared
 * Executor. It has no no-argument constructor, so the component builder must be given an instance.
 */
package com.genexus.android.live_editing;

import android.content.Context;

import com.genexus.android.core.base.services.IApplication;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
  private final Context mContext;
  private final IApplication mApplication;

  public ApplicationModule(Context context, IApplication application) {
    mContext = context;
    mApplication = application;
  }

  @Provides
  @Singleton
  Context providesContext() {
    return mContext;
  }

  @Provides
  @Singleton
  IApplication providesMyApplication() {
    return mApplication;
  }

  // One background thread, so that server commands run in the order they came.
  @Provides
  @Singleton
  Executor providesExecutor() {
    // The inspector gets this same thread for its sends, so they wait behind any command still
    // running.
    return Executors.newSingleThreadExecutor();
  }
}
