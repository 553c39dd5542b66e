/*
 * Command delivered by onCommandReceived: execute uses the image manager, applyChanges must run on
 * the UI thread, and a flag requests UI inspection.
 */
package com.genexus.android.live_editing.commands;

import android.app.Activity;

import androidx.annotation.UiThread;

import com.genexus.android.live_editing.support.ILiveEditingImageManager;

public interface IServerCommand {
    boolean execute(ILiveEditingImageManager liveEditingImageManager);

    @UiThread
    void applyChanges(Activity currentActivity);

    boolean shouldInspectUIAfterApplyingChanges();
}
