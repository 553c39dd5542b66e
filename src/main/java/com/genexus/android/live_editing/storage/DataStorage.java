/*
 * Persists every endpoint that has connected, as a string set in private preferences, and hands
 * them back as Endpoint objects for connect() to try first.
 */
package com.genexus.android.live_editing.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.genexus.android.live_editing.support.Endpoint;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the endpoints in the app's SharedPreferences, each once.
 */
public class DataStorage implements IDataStorage
{
	private static final String PREFERENCES_NAME = "LiveEditing";
	private static final String KEY_ENDPOINTS = "Endpoints";

	private final SharedPreferences mPreferences;

	public DataStorage(Context context)
	{
		mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	@Override
	public synchronized void storeEndpoint(Endpoint endpoint)
	{
		// Copied so that the set returned by getStringSet is never changed in place and the editor
		// is given a new set to save.
		Set<String> addresses = new HashSet<>(mPreferences.getStringSet(KEY_ENDPOINTS, new HashSet<>()));
		addresses.add(endpoint.toString());
		// The method is synchronized so that two stores cannot both read the same old set and lose
		// one address.
		mPreferences.edit().putStringSet(KEY_ENDPOINTS, addresses).apply();
	}

	@Override
	public List<Endpoint> getStoredEndpoints()
	{
		List<Endpoint> endpoints = new ArrayList<>();
		for (String address : mPreferences.getStringSet(KEY_ENDPOINTS, new HashSet<>()))
			endpoints.add(new Endpoint(address));
		return endpoints;
	}
}
