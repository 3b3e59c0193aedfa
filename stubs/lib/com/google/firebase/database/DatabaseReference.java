// Stand-in for com.google.firebase:firebase-database (DatabaseReference), which is not served.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A location in the in-memory database (FirebaseDatabase): writes to it and listens to its
 * children.
 */
public class DatabaseReference {
    private static long lastPushTime;
    private static int pushCounter;

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The last segment of the path; null at the root. */
    public String getKey() {
        List<String> segments = segments(path);
        return segments.isEmpty() ? null : segments.get(segments.size() - 1);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, join(path, pathString));
    }

    /**
     * A child at a new unique key. Keys made later sort after earlier ones, so children pushed in
     * turn are listed in that order. Nothing is written.
     */
    public DatabaseReference push() {
        String key;
        synchronized (DatabaseReference.class) {
            long now = System.currentTimeMillis();
            if (now > lastPushTime) {
                lastPushTime = now;
                pushCounter = 0;
            } else {
                pushCounter++;
            }
            key = String.format(Locale.US, "-%013d%06d", lastPushTime, pushCounter);
        }
        return child(key);
    }

    /** Writes each value at its key under this location; null removes that child. */
    public void updateChildren(Map<String, Object> update) {
        database.write(path, update);
    }

    /** Registers listener here; the children already present are reported as added first. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addListener(path, listener);
        return listener;
    }

    static String normalize(String path) {
        return joinSegments(segments(path));
    }

    static String join(String parent, String child) {
        List<String> all = new ArrayList<>(segments(parent));
        all.addAll(segments(child));
        return joinSegments(all);
    }

    static List<String> segments(String path) {
        List<String> segments = new ArrayList<>();
        if (path != null) {
            for (String segment : path.split("/")) {
                if (!segment.isEmpty()) {
                    segments.add(segment);
                }
            }
        }
        return segments;
    }

    private static String joinSegments(List<String> segments) {
        StringBuilder builder = new StringBuilder();
        for (String segment : segments) {
            if (builder.length() > 0) {
                builder.append('/');
            }
            builder.append(segment);
        }
        return builder.toString();
    }
}
