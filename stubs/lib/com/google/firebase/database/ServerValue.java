// Stand-in for com.google.firebase:firebase-database (ServerValue), which is not served.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/**
 * Placeholders the database replaces with its own value when it stores them.
 */
public class ServerValue {
    /** Stored as the database's current time in milliseconds (a Long). */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
