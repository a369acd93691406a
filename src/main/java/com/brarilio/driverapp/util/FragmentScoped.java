package com.brarilio.driverapp.util;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * This is a scoping annotation used by Dagger for dependency injection.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface FragmentScoped {
}
