/*
 * Gson model of one picklist choice, a display label and its stored value, which the connection
 * copies into a PreChatField.PickListOption.
 */
package com.salesforce.android.chat.core.internal.prechat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PreChatResponsePicklistOption {

    @SerializedName("label")
    @Expose
    private String mLabel;
    @SerializedName("value")
    @Expose
    private String mValue;

    public void setLabel(String label) { this.mLabel = label; }

    public String getLabel() { return mLabel; }

    public void SetValue(String value) { this.mValue = value; }

    public String getValue() { return mValue; };
}
