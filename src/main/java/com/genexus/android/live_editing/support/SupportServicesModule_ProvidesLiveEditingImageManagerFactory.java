/*
 * Dagger factory that supplies an ILiveEditingImageManager from the support services module, with
 * no dependencies other than the module.
 */
package com.genexus.android.live_editing.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SupportServicesModule_ProvidesLiveEditingImageManagerFactory implements Factory<ILiveEditingImageManager> {
  private final SupportServicesModule module;

  public SupportServicesModule_ProvidesLiveEditingImageManagerFactory(
      SupportServicesModule module) {
    this.module = module;
  }

  @Override
  public ILiveEditingImageManager get() {
    // Each call asks the module for a manager; any sharing of one instance depends on the module
    // or the component, not on this factory.
    return providesLiveEditingImageManager(module);
  }

  public static SupportServicesModule_ProvidesLiveEditingImageManagerFactory create(
      SupportServicesModule module) {
    return new SupportServicesModule_ProvidesLiveEditingImageManagerFactory(module);
  }

  public static ILiveEditingImageManager providesLiveEditingImageManager(
      SupportServicesModule instance) {
    // A null return from the module throws here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(instance.providesLiveEditingImageManager());
  }
}
