/*
 * Result of a global variable request: it carries the variable's name with the inherited success
 * flag and optional error, but not the variable's value.
 */
package com.brarilio.driverapp.events;

import android.support.annotation.Nullable;

public class GetGlobalVariableEvent extends BaseApiEvent {
    public final String globalVariableName;

    public GetGlobalVariableEvent(final boolean isSuccess,
                                  final String globalVariableName,
                                  @Nullable final String error) {
        super(isSuccess, error);
        this.globalVariableName = globalVariableName;
    }
}
