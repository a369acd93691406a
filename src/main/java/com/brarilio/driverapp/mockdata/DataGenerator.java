/*
 * Base for mock-model builders: subclasses fill defaults, callers stage named field overrides, and
 * generate applies them by reflection in a fixed order. generate creates the instance, calls
 * setDefaults, overwrites fields with the staged values, then calls postGeneration. Overrides
 * therefore beat defaults, and postGeneration sees the final values.
 */
package com.brarilio.driverapp.mockdata;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public abstract class DataGenerator<C> {

    /**
     * Staged overrides by field name. They remain after generate, so every later generate from the
     * same builder reuses them.
     */
    private Map<String, Object> fieldValues = new HashMap<>();

    /**
     * Initialized during the base constructor, before subclass fields are set, so getModelClass
     * must not depend on subclass instance state.
     */
    private Class<C> clazz = getModelClass();

    protected void setField(String key, Object value) {
        fieldValues.put(key, value);
    }

    private void applyFields(C obj) throws IllegalAccessException, FieldDoesNotExistException {
        // Only fields declared on the runtime class itself are matched, not inherited ones.
        Field[] fields = obj.getClass().getDeclaredFields();
        Map<String, Object> remaining = new HashMap<>(fieldValues);
        for (Field field : fields) {
            if (fieldValues.containsKey(field.getName())) {
                field.set(obj, fieldValues.get(field.getName()));
            }
            remaining.remove(field.getName());
        }
        // A staged "foo" on a class without that field throws, with a message ending in ": foo".
        if (remaining.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append("These fields do not exist in ").append(clazz.getSimpleName()).append(":");
            for (String key : remaining.keySet()) {
                sb.append(" ").append(key);
            }
            throw new FieldDoesNotExistException(sb.toString());
        }
    }

    public C generate() {
        try {
            // Needs a no-argument constructor. Any failure here or in later steps, including an
            // unknown field name, is rethrown wrapped in IllegalStateException.
            C obj = clazz.newInstance();
            setDefaults(obj);
            applyFields(obj);
            postGeneration(obj);
            return obj;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    protected abstract void setDefaults(C obj);

    protected abstract void postGeneration(C obj);

    protected abstract Class<C> getModelClass();
}
