// Part of a small working replacement for the Firebase Realtime Database client (see
// FirebaseDatabase): the value of one node of the local tree.
package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The children of this node in file order; none when it holds no object. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject node = (JSONObject) value;
            for (Iterator<String> keys = node.keys(); keys.hasNext(); ) {
                children.add(new DataSnapshot(node.opt(keys.next())));
            }
        }
        return children;
    }

    /**
     * Makes the class through its no-argument constructor and sets each property that a getter
     * names (getArabic_value: the key arabic_value) from the child of that key, through the field
     * of that name.
     */
    public <T> T getValue(Class<T> valueType) {
        // A value that is not a JSON object, JSON null included, throws a ClassCastException here,
        // where Firebase gives null for a null value; JSON values also go into fields unconverted.
        JSONObject node = (JSONObject) value;
        try {
            T object = valueType.getDeclaredConstructor().newInstance();
            for (Method method : valueType.getMethods()) {
                String name = method.getName();
                if (!name.startsWith("get") || name.length() < 4 || method.getParameterTypes().length != 0) {
                    continue;
                }
                String key = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                if (node.has(key)) {
                    Field field = valueType.getDeclaredField(key);
                    field.setAccessible(true);
                    field.set(object, node.get(key));
                }
            }
            return object;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new IllegalStateException("Cannot make a " + valueType.getName() + " of " + value, e);
        }
    }
}
