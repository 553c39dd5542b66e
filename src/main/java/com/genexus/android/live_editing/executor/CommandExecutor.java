/*
 * Takes server commands from the network thread and runs each command's data step on the
 * single-thread executor, in the order they arrived. Only if that step returns true does it post a
 * second step to the main looper. That step changes every live activity and may ask the inspector
 * for a fresh view tree.
 */
package com.genexus.android.live_editing.executor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.genexus.android.live_editing.commands.IServerCommand;
import com.genexus.android.live_editing.inspector.IInspector;
import com.genexus.android.live_editing.support.ILifecycleTracker;
import com.genexus.android.live_editing.support.ILiveEditingImageManager;

import java.util.concurrent.Executor;

/**
 * Runs each command on the executor and, when it has changes, applies them to every tracked
 * activity on the UI thread.
 */
public class CommandExecutor implements ICommandExecutor {
    private final ILiveEditingImageManager mLiveEditingImageManager;
    private final IInspector mInspector;
    private final ILifecycleTracker mLifecycleTracker;
    private final Executor mExecutor;
    /**
     * Bound to the main looper so that applyChanges always runs on the UI thread, where activities
     * may be changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public CommandExecutor(ILiveEditingImageManager liveEditingImageManager, IInspector inspector,
            ILifecycleTracker lifecycleTracker, Executor executor) {
        mLiveEditingImageManager = liveEditingImageManager;
        mInspector = inspector;
        mLifecycleTracker = lifecycleTracker;
        mExecutor = executor;
    }

    @Override
    public void enqueue(IServerCommand command) {
        mExecutor.execute(() -> {
            if (command.execute(mLiveEditingImageManager))
                mHandler.post(() -> applyChanges(command));
        });
    }

    private void applyChanges(IServerCommand command) {
        // The tracker returns a copy, so recreating an activity here does not disturb the loop.
        // With no tracked activities, only the inspection step can happen.
        for (Activity activity : mLifecycleTracker.getActivities())
            command.applyChanges(activity);
        if (command.shouldInspectUIAfterApplyingChanges())
            mInspector.requestUIInspection();
    }
}
