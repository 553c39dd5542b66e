/*
 * Declares a tracker of an Application's activities: listeners for activity lifecycle events are
 * added or removed, tracking is started and ended for a given Application, and the tracked set of
 * activities can be read or replaced.
 */
package com.genexus.android.live_editing.support;

import android.app.Activity;
import android.app.Application;

import java.util.Set;

public interface ILifecycleTracker
{
	public void registerActivitiesLifecycleListener(GxActivitiesLifecycleListener listener);
	public void unregisterActivitiesLifecycleListener(GxActivitiesLifecycleListener listener);
	public void beginTracking(Application app);
	public void endTracking(Application app);
	public Set<Activity> getActivities();
	public void setActivities(Set<Activity> collection);
}
