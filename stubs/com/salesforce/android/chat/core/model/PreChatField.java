// Stand-in for com.salesforce.android.chat.core.model.PreChatField and its Builder (Salesforce
// Snap-ins chat core, not served): one field of a pre-chat form, with its pick list options.
package com.salesforce.android.chat.core.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PreChatField {
    private final String name;
    private final String label;
    private final String type;
    private final Boolean readOnly;
    private final Boolean required;
    private final Integer length;
    private final String extraTypeInfo;
    private final List<PickListOption> picklistOptions;
    private final String value;

    private PreChatField(Builder builder, String name, String label, String type) {
        this.name = name;
        this.label = label;
        this.type = type;
        this.readOnly = builder.readOnly;
        this.required = builder.required;
        this.length = builder.length;
        this.extraTypeInfo = builder.extraTypeInfo;
        this.picklistOptions = Collections.unmodifiableList(new ArrayList<>(builder.picklistOptions));
        this.value = builder.value;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public Boolean isReadOnly() {
        return readOnly;
    }

    public Boolean isRequired() {
        return required;
    }

    public Integer getLength() {
        return length;
    }

    public String getExtraTypeInfo() {
        return extraTypeInfo;
    }

    public List<PickListOption> getPicklistOptions() {
        return picklistOptions;
    }

    public String getValue() {
        return value;
    }

    public static class PickListOption {
        private final String label;
        private final String value;

        public PickListOption(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }

    public static class Builder {
        private Boolean readOnly;
        private Boolean required;
        private Integer length;
        private String extraTypeInfo;
        private List<PickListOption> picklistOptions = new ArrayList<>();
        private String value;

        public Builder readOnly(Boolean readOnly) {
            this.readOnly = readOnly;
            return this;
        }

        public Builder required(Boolean required) {
            this.required = required;
            return this;
        }

        public Builder length(Integer length) {
            this.length = length;
            return this;
        }

        public Builder extraTypeInfo(String extraTypeInfo) {
            this.extraTypeInfo = extraTypeInfo;
            return this;
        }

        public Builder picklistOptions(List<PickListOption> picklistOptions) {
            this.picklistOptions = picklistOptions != null ? picklistOptions : new ArrayList<PickListOption>();
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        public PreChatField build(String name, String label, String type) {
            return new PreChatField(this, name, label, type);
        }
    }
}
