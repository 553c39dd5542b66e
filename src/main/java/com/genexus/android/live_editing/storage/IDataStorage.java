/*
 * Declares storage that saves live editing endpoints and returns the ones already saved.
 */
package com.genexus.android.live_editing.storage;

import com.genexus.android.live_editing.support.Endpoint;

import java.util.List;

public interface IDataStorage
{
	void storeEndpoint(Endpoint endpoint);
	List<Endpoint> getStoredEndpoints();
}
