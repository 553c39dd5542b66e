/*
 * Server command that marks one image as changed. execute() runs on the executor and records the
 * name, and the true it returns makes the executor recreate each tracked activity on the UI
 * thread.
 */
package com.genexus.android.live_editing.commands;

import android.app.Activity;

import com.genexus.android.live_editing.support.ILiveEditingImageManager;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * {
 *   Command: ImageChanged
 *   Data: {
 *     Name: image name
 *   }
 * }
 */
public class CommandImageChanged implements IServerCommand {

    @SerializedName("Data")
    private Map<String, String> mData;

    @Override
    public boolean execute(ILiveEditingImageManager liveEditingImageManager) {
        // The image is only marked here; the image manager gives a URI for it only while an
        // endpoint is set.
        liveEditingImageManager.addImageToDirtyList(mData.get("Name"));
        return true;
    }

    /**
     * Recreated, the activity loads its images again.
     */
    @Override
    public void applyChanges(Activity currentActivity) {
        currentActivity.recreate();
    }

    @Override
    public boolean shouldInspectUIAfterApplyingChanges() {
        return false;
    }
}
