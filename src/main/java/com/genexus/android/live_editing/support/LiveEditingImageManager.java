/*
 * Decides per image whether the app loads it from the IDE. addImageToDirtyList() marks names that
 * commands send, and getImageUri() gives a URL only for a marked name while an endpoint is set.
 */
package com.genexus.android.live_editing.support;

import androidx.annotation.Nullable;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Points the app at the IDE for each image changed there, while connected.
 */
public class LiveEditingImageManager implements ILiveEditingImageManager
{
	// Written on the executor, read on the UI thread.
	private final Set<String> mDirtyImages = ConcurrentHashMap.newKeySet();
	private volatile Endpoint mCurrentEndpoint;

	@Nullable
	@Override
	public Endpoint getCurrentEndpoint()
	{
		return mCurrentEndpoint;
	}

	@Override
	public void setCurrentEndpoint(Endpoint endpoint)
	{
		mCurrentEndpoint = endpoint;
	}

	@Override
	public void addImageToDirtyList(String image)
	{
		mDirtyImages.add(image);
	}

	@Override
	public String getImageUri(String imageName)
	{
		Endpoint endpoint = mCurrentEndpoint;
		if (endpoint == null || !mDirtyImages.contains(imageName))
			return null;
		return "http://" + endpoint + "/images/" + imageName;
	}
}
