// Stand-in for com.google.firebase:firebase-database (ChildEventListener), which is not served.
package com.google.firebase.database;

/**
 * Told about the children of the location it listens to: each one added, changed, removed or moved.
 * Calls arrive on the main thread.
 */
public interface ChildEventListener {
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onChildChanged(DataSnapshot snapshot, String previousChildName);

    void onChildRemoved(DataSnapshot snapshot);

    void onChildMoved(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
