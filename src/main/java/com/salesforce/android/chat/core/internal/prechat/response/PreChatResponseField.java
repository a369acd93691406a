/*
 * Gson model of one form field inside a layout item, with each JSON key mapped to a private field
 * by @SerializedName. PreChatConnection copies these values into a PreChatField.
 */
package com.salesforce.android.chat.core.internal.prechat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreChatResponseField {

    @SerializedName("extraTypeInfo")
    @Expose
    private String mExtraTypeInfo;
    @SerializedName("label")
    @Expose
    private String mLabel;
    /**
     * A boxed Integer, so a missing length stays null and is passed on as null.
     */
    @SerializedName("length")
    @Expose
    private Integer mLength;
    @SerializedName("name")
    @Expose
    private String mName;
    /**
     * Options for picklist fields; null when the key is absent, which the connection treats as no
     * options.
     */
    @SerializedName("pickListOption")
    @Expose
    private List<PreChatResponsePicklistOption> mPickListOption;
    @SerializedName("type")
    @Expose
    private String mType;
    /**
     * Typed as Object because the JSON value has no fixed type. Gson produces whatever matches,
     * such as a String, a Double or a map, and the connection turns it into text with toString().
     */
    @SerializedName("value")
    @Expose
    private Object mValue;

    public String getExtraTypeInfo() {
        return mExtraTypeInfo;
    }

    public void setExtraTypeInfo(String extraTypeInfo) {
        this.mExtraTypeInfo = extraTypeInfo;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }

    public Integer getLength() {
        return mLength;
    }

    public void setLength(Integer length) {
        this.mLength = length;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public List<PreChatResponsePicklistOption> getPickListOption() {
        return mPickListOption;
    }

    public void setPickListOption(List<PreChatResponsePicklistOption> pickListOption) {
        this.mPickListOption = pickListOption;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public Object getValue() {
        return mValue;
    }

    public void setValue(Object value) {
        this.mValue = value;
    }
}
