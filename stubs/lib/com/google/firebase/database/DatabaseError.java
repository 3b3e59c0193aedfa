// Stand-in for com.google.firebase:firebase-database (DatabaseError), which is not served.
package com.google.firebase.database;

/**
 * Why a listener was cancelled. The in-memory database cancels none.
 */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
