// Stand-in for com.google.firebase:firebase-database (DataSnapshot), which is not served.
package com.google.firebase.database;

/**
 * The value of one location at the time of an event: a Map for a node with children, else the
 * leaf value (String, Long, Boolean...).
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
