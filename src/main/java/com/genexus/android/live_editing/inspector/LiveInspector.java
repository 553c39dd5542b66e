/*
 * Ties inspection to the connection: enable() registers for resume events and asks for an
 * inspection at once. Each request takes the last tracked activity on the UI thread, builds its
 * view tree there and hands the send to the executor. The volatile flag is checked twice, before
 * building and again before sending, because disable() may run between the two.
 */
package com.genexus.android.live_editing.inspector;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.genexus.android.live_editing.commands.CommandInspection;
import com.genexus.android.live_editing.network.INetworkClient;
import com.genexus.android.live_editing.support.GxActivitiesLifecycleListener;
import com.genexus.android.live_editing.support.ILifecycleTracker;

import java.util.concurrent.Executor;

/**
 * While enabled, sends the IDE the view tree of each screen that comes to the front.
 */
public class LiveInspector implements IInspector, GxActivitiesLifecycleListener {
    private final INetworkClient mNetworkClient;
    private final ILifecycleTracker mLifecycleTracker;
    private final Executor mExecutor;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private volatile boolean mEnabled;

    public LiveInspector(INetworkClient networkClient, ILifecycleTracker lifecycleTracker, Executor executor) {
        mNetworkClient = networkClient;
        mLifecycleTracker = lifecycleTracker;
        mExecutor = executor;
    }

    @Override
    public void enable() {
        mEnabled = true;
        mLifecycleTracker.registerActivitiesLifecycleListener(this);
        requestUIInspection();
    }

    @Override
    public void disable() {
        mEnabled = false;
        mLifecycleTracker.unregisterActivitiesLifecycleListener(this);
    }

    @Override
    public void requestUIInspection() {
        mHandler.post(() -> {
            // The tracker's set keeps creation order, so the last element is the most recently
            // created live activity. An empty set leaves screen null, and nothing is sent.
            Activity screen = null;
            for (Activity activity : mLifecycleTracker.getActivities())
                screen = activity;
            if (!mEnabled || screen == null)
                return;
            CommandInspection command = new CommandInspection(screen);
            // The send happens off the UI thread, after any commands already queued on the same
            // executor.
            mExecutor.execute(() -> {
                if (mEnabled)
                    mNetworkClient.send(command);
            });
        });
    }

    @Override
    public void onActivityResumed(Activity activity) {
        requestUIInspection();
    }

    @Override
    public void onActivityCreated(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
