/*
 * Top-level Gson model of the pre-chat form response; the connection reads only quickActionsList,
 * while header and footer are kept as untyped objects.
 */
package com.salesforce.android.chat.core.internal.prechat.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreChatResponseBody {

    @SerializedName("footer")
    @Expose
    private Object mFooter;
    @SerializedName("header")
    @Expose
    private Object mHeader;
    /**
     * Stays null when the JSON has no quickActionsList key.
     */
    @SerializedName("quickActionsList")
    @Expose
    private List<PreChatResponseQuickActionList> mQuickActionsList = null;

    public Object getFooter() {
        return mFooter;
    }

    public void setFooter(Object footer) {
        this.mFooter = footer;
    }

    public Object getHeader() {
        return mHeader;
    }

    public void setHeader(Object header) {
        this.mHeader = header;
    }

    public List<PreChatResponseQuickActionList> getQuickActionsList() {
        return mQuickActionsList;
    }

    public void setQuickActionsList(List<PreChatResponseQuickActionList> quickActionsList) {
        this.mQuickActionsList = quickActionsList;
    }

}
