/*
 * Extends the resources service with a current endpoint, which may be null, and a way to mark
 * images as dirty.
 */
package com.genexus.android.live_editing.support;

import androidx.annotation.Nullable;

import com.genexus.android.core.base.services.IResourcesService;

public interface ILiveEditingImageManager extends IResourcesService
{
	@Nullable
	Endpoint getCurrentEndpoint();

	void setCurrentEndpoint(Endpoint endpoint);

	void addImageToDirtyList(String image);
}
