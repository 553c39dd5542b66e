/*
 * Value object that compares by address string, so sets of endpoints drop duplicates, and
 * toString() gives the host:port that URLs are built from.
 */
package com.genexus.android.live_editing.support;

import androidx.annotation.NonNull;

/**
 * One address of the IDE's live editing server, written host:port.
 */
public class Endpoint
{
	private final String mAddress;

	public Endpoint(String address)
	{
		mAddress = address;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof Endpoint && mAddress.equals(((Endpoint) other).mAddress);
	}

	@Override
	public int hashCode()
	{
		return mAddress.hashCode();
	}

	@NonNull
	@Override
	public String toString()
	{
		return mAddress;
	}
}
