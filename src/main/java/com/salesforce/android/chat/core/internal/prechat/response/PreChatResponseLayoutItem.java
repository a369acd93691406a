/*
 * Gson model of one cell in a form row: a label, its fields, and the readOnly and required flags
 * that the connection applies to each of those fields.
 */
package com.salesforce.android.chat.core.internal.prechat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreChatResponseLayoutItem {
    /**
     * Left null when the key is absent.
     */
    @SerializedName("fields")
    @Expose
    private List<PreChatResponseField> mFields = null;
    @SerializedName("label")
    @Expose
    private String mLabel;
    /**
     * Boxed Booleans keep three states: true, false and absent. The connection passes them on
     * without a default.
     */
    @SerializedName("readOnly")
    @Expose
    private Boolean mReadOnly;
    @SerializedName("required")
    @Expose
    private Boolean mRequired;

    public List<PreChatResponseField> getFields() {
        return mFields;
    }

    public void setFields(List<PreChatResponseField> fields) {
        this.mFields = fields;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }

    public Boolean getReadOnly() {
        return mReadOnly;
    }

    public void setReadOnly(Boolean readOnly) {
        this.mReadOnly = readOnly;
    }

    public Boolean getRequired() {
        return mRequired;
    }

    public void setRequired(Boolean required) {
        this.mRequired = required;
    }
}
