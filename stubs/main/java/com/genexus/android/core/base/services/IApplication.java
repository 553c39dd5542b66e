// Stand-in for the app framework that loads the live editing module; no registry serves it. It has
// only the members that this library calls.
package com.genexus.android.core.base.services;

public interface IApplication
{
	/**
	 * The app's name, shown at the start of each connection message.
	 */
	String getName();

	/**
	 * JSON text naming the IDE's live editing endpoints and the kb, read by NetworkModule.
	 */
	String getLiveEditingConnectionString();
}
