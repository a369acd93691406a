package com.brarilio.driverapp.api.util;

import android.support.annotation.NonNull;

import com.brarilio.driverapp.helpers.MultiMap;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

public class ApiUtils {

    public static final int PAGE_SIZE = 5;

    private static final String PARAM_FIELDS = "fields";
    private static final String PARAM_EXPAND = "expand";

    // Retrieve all the fields annotated using @SerializedName annotation for the passed api model and any related model
    public static MultiMap<String, Object> createFieldParams(Class<?> clazz) {
        // With an empty set, every @ExtraField field is skipped at every level.
        return createFieldParams(clazz, new HashSet<>(), null);
    }


    // Retrieve all the fields annotated using @SerializedName annotation for the passed api model
    // as well as the @ExtraField fields whose paths are present in the 'extraExpandFields' set. Expanded models
    // are handled the same way, with their field names prefixed by the parent field name
    public static MultiMap<String, Object> createFieldParams(Class<?> clazz, Set<String> extraExpandFields) {
        return createFieldParams(clazz, extraExpandFields, null);
    }

    /**
     * fieldPrefix is null at the top level. For nested models it is the parent's dotted field
     * name, and that name is also added as an expand value. Models must not reference each other
     * in a cycle, because the recursion has no depth limit.
     */
    private static MultiMap<String, Object> createFieldParams(@NonNull Class<?> clazz, @NonNull Set<String> extraExpandFields, String fieldPrefix) {
        MultiMap<String, Object> fieldParams = new MultiMap<>();

        if (fieldPrefix != null) {
            fieldParams.put(PARAM_EXPAND, fieldPrefix);
        }

        for (Field field : clazz.getDeclaredFields()) {
            // Only add fields that are supposed to be serialized from JSON response
            if (field.isAnnotationPresent(SerializedName.class)) {
                boolean isExtraExpandableField = field.isAnnotationPresent(ExtraField.class);

                if (isExtraExpandableField) {
                    // For example, prefix "order" and value "items" give "order.items", which must
                    // be in extraExpandFields for the field to be kept.
                    String expandFieldPath = field.getAnnotation(ExtraField.class).value();
                    if (fieldPrefix != null) {
                        expandFieldPath = fieldPrefix + "." + expandFieldPath;
                    }

                    if (!extraExpandFields.contains(expandFieldPath)) {
                        continue;
                    }
                }

                SerializedName annotation = field.getAnnotation(SerializedName.class);
                String fieldName;

                if (fieldPrefix == null) {
                    fieldName = annotation.value();
                } else {
                    // For example, prefix "dasher" and name "id" give the field "dasher.id"; one
                    // level deeper gives "dasher.vehicle.id".
                    fieldName = fieldPrefix + "." + annotation.value();
                }
                fieldParams.put(PARAM_FIELDS, fieldName);

                Class<?> expandedApiModelClass = field.getType();
                Type genericType = field.getGenericType();

                // Each type argument must be a plain Class, or the cast throws ClassCastException.
                // Only arguments marked @ResourceModel are expanded.
                if (genericType instanceof ParameterizedType) {
                    ParameterizedType pt = (ParameterizedType) genericType;
                    for (Type t : pt.getActualTypeArguments()) {
                        Class<?> gtClass = (Class<?>) t;
                        if (gtClass.isAnnotationPresent(ResourceModel.class)) {
                            fieldParams.putAll(createFieldParams(gtClass, extraExpandFields, fieldName));
                        }
                    }
                } else {
                    // Arrays expand by element type, so Foo[] is treated like Foo.
                    if (expandedApiModelClass.isArray()) {
                        expandedApiModelClass = expandedApiModelClass.getComponentType();
                    }

                    if (expandedApiModelClass.isAnnotationPresent(ResourceModel.class)) {
                        fieldParams.putAll(createFieldParams(expandedApiModelClass, extraExpandFields, fieldName));
                    }
                }
            }
        }

        return fieldParams;
    }
}
