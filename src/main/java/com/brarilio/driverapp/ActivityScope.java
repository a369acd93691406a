/*
 * Defines a custom javax.inject scope annotation for marking scoped bindings and components.
 */
package com.brarilio.driverapp;

import javax.inject.Scope;

@Scope
public @interface ActivityScope {
}
