// Stand-in for the app framework that loads the live editing module; no registry serves it. It has
// only the member that this library implements.
package com.genexus.android.core.base.services;

public interface IResourcesService
{
	/**
	 * Where the app should load the image from, or null to keep its own.
	 */
	String getImageUri(String imageName);
}
