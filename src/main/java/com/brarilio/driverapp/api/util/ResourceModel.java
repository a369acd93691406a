/*
 * Runtime-retained type marker read through reflection; ApiUtils recurses into any field whose
 * type, array component or type argument carries it.
 */
package com.brarilio.driverapp.api.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ResourceModel {
}
