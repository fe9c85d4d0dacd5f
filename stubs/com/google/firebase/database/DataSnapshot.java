/* Stand-in for Firebase's DataSnapshot: the JSON stored at a path, or null when none is. */
package com.google.firebase.database;

import com.google.gson.Gson;

public class DataSnapshot {
    private final String json;

    DataSnapshot(String json) {
        this.json = json;
    }

    public <T> T getValue(Class<T> type) {
        return json == null ? null : new Gson().fromJson(json, type);
    }
}
