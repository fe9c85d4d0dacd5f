/* Stand-in for Firebase's DatabaseReference: one path of the in-memory FirebaseDatabase. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public void setValue(Object value) {
        database.values.put(path, new Gson().toJson(value));
    }

    /** Like the real client, answers on the main thread after the caller has returned. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final String json = database.values.get(path);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(new DataSnapshot(json));
            }
        });
    }
}
