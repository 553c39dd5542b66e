/*
 * Provides the single activity tracker and image manager. Neither takes arguments, so the
 * component builder creates this module itself.
 */
package com.genexus.android.live_editing.support;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SupportServicesModule
{
	@Provides
	@Singleton
	ILifecycleTracker providesLifecycleTracker()
	{
		return new LifecycleTracker();
	}

	@Provides
	@Singleton
	ILiveEditingImageManager providesLiveEditingImageManager()
	{
		return new LiveEditingImageManager();
	}
}
