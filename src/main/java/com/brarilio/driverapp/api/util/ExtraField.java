package com.brarilio.driverapp.api.util;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks model fields that are only requested when explicitly asked for, e.g. additional expandable fields.
 */

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExtraField {

    /**
     * The path is relative to the enclosing model. ApiUtils prefixes it with the parent path
     * before matching.
     */
    String value() default "";
}
