/*
 * Builds the connect message a client sends, whose Gson form nests the kb UUID and name inside a
 * Data object.
 */
package com.genexus.android.live_editing.commands;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * {
 *   Data: {
 *     UUID: kb guid
 *     Name: kb name
 *   }
 * }
 */
public class CommandConnect implements IClientCommand{

    /**
     * Gson writes this map under the Data key.
     */
    @SerializedName("Data")
    private final Map<String, String> mData = new HashMap<>(2);

    public CommandConnect(String kbUUID, String kbName) {
        mData.put("UUID", kbUUID);
        mData.put("Name", kbName);
    }
}
