// Stand-in for com.google.firebase:firebase-database (FirebaseDatabase), which is not served. The
// database is kept in memory in this process: one tree of nodes, with its listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The database: a tree of nodes (TreeMaps ordered by key) and the child listeners registered on its
 * locations. Writes are applied at once; the events they cause are posted to the main thread, as
 * the real client delivers them.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final TreeMap<String, Object> root = new TreeMap<>();
    final Map<String, List<ChildEventListener>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The location at path, "a/b/c" style; "" or "/" is the root. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }

    /** The value at path: a copy of the node or the leaf, null when nothing is stored there. */
    synchronized Object read(String path) {
        Object node = root;
        for (String segment : DatabaseReference.segments(path)) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return copy(node);
    }

    /**
     * Stores each value at path/key (a key may itself be a path), replacing server placeholders,
     * then tells each listener whose children changed.
     */
    synchronized void write(String path, Map<String, Object> values) {
        Map<String, Object> before = new HashMap<>();
        for (String listenerPath : listeners.keySet()) {
            before.put(listenerPath, read(listenerPath));
        }
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            store(DatabaseReference.join(path, entry.getKey()), resolve(entry.getValue()));
        }
        for (Map.Entry<String, List<ChildEventListener>> entry : listeners.entrySet()) {
            notifyChildren(new ArrayList<>(entry.getValue()), asNode(before.get(entry.getKey())),
                    asNode(read(entry.getKey())));
        }
    }

    /** Registers listener at path and replays the children already there as added. */
    synchronized void addListener(String path, ChildEventListener listener) {
        List<ChildEventListener> list = listeners.get(path);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(path, list);
        }
        list.add(listener);
        List<ChildEventListener> one = new ArrayList<>();
        one.add(listener);
        notifyChildren(one, new TreeMap<String, Object>(), asNode(read(path)));
    }

    private void notifyChildren(final List<ChildEventListener> targets, Map<String, Object> before,
            Map<String, Object> after) {
        String previous = null;
        for (final Map.Entry<String, Object> child : after.entrySet()) {
            final DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
            final String previousChildName = previous;
            if (!before.containsKey(child.getKey())) {
                post(targets, new Event() {
                    public void deliver(ChildEventListener listener) {
                        listener.onChildAdded(snapshot, previousChildName);
                    }
                });
            } else if (!before.get(child.getKey()).equals(child.getValue())) {
                post(targets, new Event() {
                    public void deliver(ChildEventListener listener) {
                        listener.onChildChanged(snapshot, previousChildName);
                    }
                });
            }
            previous = child.getKey();
        }
        for (Map.Entry<String, Object> child : before.entrySet()) {
            if (!after.containsKey(child.getKey())) {
                final DataSnapshot snapshot = new DataSnapshot(child.getKey(), child.getValue());
                post(targets, new Event() {
                    public void deliver(ChildEventListener listener) {
                        listener.onChildRemoved(snapshot);
                    }
                });
            }
        }
    }

    private interface Event {
        void deliver(ChildEventListener listener);
    }

    private void post(final List<ChildEventListener> targets, final Event event) {
        mainHandler.post(new Runnable() {
            public void run() {
                for (ChildEventListener listener : targets) {
                    event.deliver(listener);
                }
            }
        });
    }

    /** Puts value at path, making the nodes on the way; null removes what is there. */
    private void store(String path, Object value) {
        List<String> segments = DatabaseReference.segments(path);
        if (segments.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll(asNode(value));
            }
            return;
        }
        TreeMap<String, Object> node = root;
        for (String segment : segments.subList(0, segments.size() - 1)) {
            Object next = node.get(segment);
            if (!(next instanceof TreeMap)) {
                if (value == null) {
                    return;
                }
                next = new TreeMap<String, Object>();
                node.put(segment, next);
            }
            node = asTree(next);
        }
        String last = segments.get(segments.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, value);
        }
    }

    /** A stored form of value: maps become TreeMaps and TIMESTAMP placeholders become the time. */
    private static Object resolve(Object value) {
        if (ServerValue.TIMESTAMP.equals(value)) {
            return System.currentTimeMillis();
        }
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = resolve(entry.getValue());
                if (child != null) {
                    node.put(String.valueOf(entry.getKey()), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        return value;
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>();
            for (Map.Entry<String, Object> entry : asTree(value).entrySet()) {
                node.put(entry.getKey(), copy(entry.getValue()));
            }
            return node;
        }
        return value;
    }

    private static Map<String, Object> asNode(Object value) {
        return value instanceof Map ? asTree(value) : new TreeMap<String, Object>();
    }

    @SuppressWarnings("unchecked")
    private static TreeMap<String, Object> asTree(Object value) {
        return (TreeMap<String, Object>) value;
    }
}
