/*
 * Registered on the Application by beginTracking(), it keeps the set of live activities that
 * commands change and the inspector reads. It also forwards created, resumed, paused and destroyed
 * events to listeners such as the inspector. The set is guarded by this object's lock and handed
 * out only as copies.
 */
package com.genexus.android.live_editing.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the activities created and not yet destroyed, in the order they were created, and passes
 * each lifecycle stage on to the registered listeners.
 */
public class LifecycleTracker implements ILifecycleTracker, Application.ActivityLifecycleCallbacks
{
	/**
	 * Copy-on-write lets listeners be added or removed from another thread while a callback
	 * iterates, and adding the same listener twice keeps only one.
	 */
	private final Set<GxActivitiesLifecycleListener> mListeners = new CopyOnWriteArraySet<>();
	private Set<Activity> mActivities = new LinkedHashSet<>();

	@Override
	public void registerActivitiesLifecycleListener(GxActivitiesLifecycleListener listener)
	{
		mListeners.add(listener);
	}

	@Override
	public void unregisterActivitiesLifecycleListener(GxActivitiesLifecycleListener listener)
	{
		mListeners.remove(listener);
	}

	@Override
	public void beginTracking(Application app)
	{
		app.registerActivityLifecycleCallbacks(this);
	}

	@Override
	public synchronized void endTracking(Application app)
	{
		app.unregisterActivityLifecycleCallbacks(this);
		// Cleared so that a stopped tracker holds no activities. A later beginTracking() only
		// learns of activities created after it.
		mActivities.clear();
	}

	// A copy, so that callers may recreate activities while they go through it.
	@Override
	public synchronized Set<Activity> getActivities()
	{
		return new LinkedHashSet<>(mActivities);
	}

	@Override
	public synchronized void setActivities(Set<Activity> collection)
	{
		// Stores a copy, so later changes to the caller's collection do not reach the tracker.
		mActivities = new LinkedHashSet<>(collection);
	}

	@Override
	public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState)
	{
		synchronized (this)
		{
			// Added on create, not on resume, so paused and background activities are tracked too
			// and are changed by commands.
			mActivities.add(activity);
		}
		for (GxActivitiesLifecycleListener listener : mListeners)
			listener.onActivityCreated(activity);
	}

	@Override
	public void onActivityResumed(@NonNull Activity activity)
	{
		for (GxActivitiesLifecycleListener listener : mListeners)
			listener.onActivityResumed(activity);
	}

	@Override
	public void onActivityPaused(@NonNull Activity activity)
	{
		for (GxActivitiesLifecycleListener listener : mListeners)
			listener.onActivityPaused(activity);
	}

	@Override
	public void onActivityDestroyed(@NonNull Activity activity)
	{
		synchronized (this)
		{
			mActivities.remove(activity);
		}
		for (GxActivitiesLifecycleListener listener : mListeners)
			listener.onActivityDestroyed(activity);
	}

	@Override
	public void onActivityStarted(@NonNull Activity activity)
	{
	}

	@Override
	public void onActivityStopped(@NonNull Activity activity)
	{
	}

	@Override
	public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState)
	{
	}
}
