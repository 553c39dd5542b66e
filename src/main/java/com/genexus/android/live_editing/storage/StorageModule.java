/*
 * Provides the single DataStorage, built on the injected app Context.
 */
package com.genexus.android.live_editing.storage;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class StorageModule
{
	@Provides
	@Singleton
	IDataStorage providesDataStorage(Context context)
	{
		return new DataStorage(context);
	}
}
