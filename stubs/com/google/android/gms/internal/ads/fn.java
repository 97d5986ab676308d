package com.google.android.gms.internal.ads;

import adsapi.AdMetadataParcel;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the ads SDK's messaging bridge: X3 sends the metadata for an ad unit. */
public abstract class fn {

    /** The metadata as a JSON object text, one member per bundle entry. */
    public static String W3(AdMetadataParcel metadata) {
        JSONObject json = new JSONObject();
        try {
            for (String key : metadata.a.keySet()) {
                json.put(key, JSONObject.wrap(metadata.a.get(key)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return json.toString();
    }

    public abstract void X3(String metadata, String adUnit);
}
