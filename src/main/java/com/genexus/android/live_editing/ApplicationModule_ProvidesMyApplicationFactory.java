/*
 * Exposes the application module's IApplication through the Factory interface. create binds a
 * module, and get() forwards to the static providesMyApplication, which can also be called
 * directly with any module instance.
 */
package com.genexus.android.live_editing;

import com.genexus.android.core.base.services.IApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ApplicationModule_ProvidesMyApplicationFactory implements Factory<IApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesMyApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IApplication get() {
    return providesMyApplication(module);
  }

  public static ApplicationModule_ProvidesMyApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesMyApplicationFactory(module);
  }

  public static IApplication providesMyApplication(ApplicationModule instance) {
    // Rejects a null IApplication from the module with NullPointerException, so callers of get()
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesMyApplication());
  }
}
