/*
 * Gson reads the app's connection string into these fields. getEndpoints() turns each address into
 * an Endpoint, which the socket client tries after the stored endpoints.
 */
package com.genexus.android.live_editing.network;

import com.genexus.android.live_editing.support.Endpoint;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * {
 *   Endpoints: [ host:port, ... ]
 *   UUID: kb guid
 *   Name: kb name
 * }
 */
public class ConnectionStringInfo {

    @SerializedName("Endpoints")
    private List<String> mEndpoints = new ArrayList<>();

    @SerializedName("UUID")
    private String mKbUUID;

    @SerializedName("Name")
    private String mKbName;

    /**
     * Returns a new list on each call, in the JSON's order. If the JSON has no Endpoints key, the
     * initial empty list stays and no endpoints are returned.
     */
    public List<Endpoint> getEndpoints() {
        List<Endpoint> endpoints = new ArrayList<>();
        for (String address : mEndpoints)
            endpoints.add(new Endpoint(address));
        return endpoints;
    }

    public String getKbUUID() {
        return mKbUUID;
    }

    public String getKbName() {
        return mKbName;
    }
}
