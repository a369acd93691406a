/*
 * Gson model of one quick action in the response, holding its identifying strings and the form
 * layout as rows of layout items. Of these members the connection reads only the layout items; the
 * target fields are kept as parsed.
 */
package com.salesforce.android.chat.core.internal.prechat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreChatResponseQuickActionList {

    @SerializedName("label")
    @Expose
    private String mLabel;
    /**
     * A list of rows, each a list of layout items; the outer order is row order, and the
     * connection emits fields in that order.
     */
    @SerializedName("layoutItems")
    @Expose
    private List<List<PreChatResponseLayoutItem>> mLayoutItems = null;
    @SerializedName("name")
    @Expose
    private String mName;
    /**
     * Kept as a raw Object, so Gson fills it with whatever structure the JSON holds, or null when
     * absent.
     */
    @SerializedName("targetParentField")
    @Expose
    private Object mTargetParentField;
    @SerializedName("targetRecordTypeId")
    @Expose
    private String mTargetRecordTypeId;
    @SerializedName("targetSobjectType")
    @Expose
    private String mTargetSobjectType;
    @SerializedName("type")
    @Expose
    private String mType;

    public String getLabel() {
        return mLabel;
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }

    public List<List<PreChatResponseLayoutItem>> getLayoutItems() {
        return mLayoutItems;
    }

    public void setLayoutItems(List<List<PreChatResponseLayoutItem>> layoutItems) {
        this.mLayoutItems = layoutItems;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public Object getTargetParentField() {
        return mTargetParentField;
    }

    public void setTargetParentField(Object targetParentField) {
        this.mTargetParentField = targetParentField;
    }

    public String getTargetRecordTypeId() {
        return mTargetRecordTypeId;
    }

    public void setTargetRecordTypeId(String targetRecordTypeId) {
        this.mTargetRecordTypeId = targetRecordTypeId;
    }

    public String getTargetSobjectType() {
        return mTargetSobjectType;
    }

    public void setTargetSobjectType(String targetSobjectType) {
        this.mTargetSobjectType = targetSobjectType;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

}
