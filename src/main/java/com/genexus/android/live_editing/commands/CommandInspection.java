/*
 * Client command that snapshots the front screen's view tree for the IDE. The constructor walks
 * the views on the UI thread, and Gson later writes mData and the nested ViewInfo objects as the
 * JSON shown below, keyed by their SerializedName values.
 */
package com.genexus.android.live_editing.commands;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {
 *   Data: {
 *     Screen: activity class name
 *     Views: [ { Type: view class, Name: id entry name, Views: [ ...children... ] } ]
 *   }
 * }
 */
public class CommandInspection implements IClientCommand {

    @SerializedName("Data")
    private final Map<String, Object> mData = new HashMap<>(2);

    /**
     * Must run on the UI thread because it reads the live view hierarchy. The result holds only
     * strings and lists, so it can be serialized later on another thread.
     */
    @UiThread
    public CommandInspection(Activity activity) {
        mData.put("Screen", activity.getClass().getName());
        // The content view itself is not listed, only its children, each with its whole subtree.
        mData.put("Views", ViewInfo.childrenOf(activity.findViewById(android.R.id.content)));
    }

    private static final class ViewInfo {
        @SerializedName("Type")
        private final String mType;

        @SerializedName("Name")
        private final String mName;

        @SerializedName("Views")
        private final List<ViewInfo> mViews;

        private ViewInfo(View view) {
            mType = view.getClass().getSimpleName();
            mName = nameOf(view);
            mViews = childrenOf(view);
        }

        /**
         * Recurses once per level of the view tree. A plain View that is not a ViewGroup gives an
         * empty list, which Gson writes as an empty array.
         */
        private static List<ViewInfo> childrenOf(View view) {
            List<ViewInfo> views = new ArrayList<>();
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++)
                    views.add(new ViewInfo(group.getChildAt(i)));
            }
            return views;
        }

        // Null, and so left out of the JSON, for a view whose id has no name.
        private static String nameOf(View view) {
            if (view.getId() == View.NO_ID)
                return null;
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                return null;
            }
        }
    }
}
