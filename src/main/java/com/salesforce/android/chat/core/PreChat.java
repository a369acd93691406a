package com.salesforce.android.chat.core;

import com.salesforce.android.chat.core.internal.prechat.PreChatConnection;
import com.salesforce.android.chat.core.model.PreChatField;
import com.salesforce.android.service.common.utilities.control.Async;
import com.salesforce.android.service.common.utilities.validation.Arguments;

import java.util.List;

/**
 * class for creating an PreChat instance
 */

public class PreChat {

    private final PreChatConfiguration mPreChatConfiguration;
    private final PreChatConnection mPreChatConnection;

    /**
     * The builder's values are read once here, so later builder calls do not change this instance.
     */
    private PreChat(final Builder builder) {
        mPreChatConfiguration = builder.mPreChatConfiguration;
        mPreChatConnection = builder.mPreChatConnection;
    }

    /**
     * Retrieves the latest Pre-chat questions to display to the user.
     * @return all the associated {@link PreChatField}s.
     */
    public Async<List<PreChatField>> retrievePreChatFields() {
       // PreChat keeps no copy of the fields; every call asks the connection again.
       return mPreChatConnection.retrievePreChatFields();
    }

    /**
     * Builder class for creating a new {@link PreChat}.
     */
    public static class Builder {

        private PreChatConfiguration mPreChatConfiguration;
        private PreChatConnection mPreChatConnection;

        /**
         * Configuration for the Chat system.
         * @param preChatConfiguration Pre-chat configuration
         * @return Builder instance
         */
        public Builder configuration(PreChatConfiguration preChatConfiguration) {
            mPreChatConfiguration = preChatConfiguration;
            return this;
        }

        /**
         * Connection for the Chat system, uses a default PreChatConnection if one is not supplied
         * @param preChatConnection The PreChat connection
         * @return Builder instance
         */
        public Builder preChatConnection(PreChatConnection preChatConnection) {
            mPreChatConnection = preChatConnection;
            return this;
        }

        /**
         * Creates a instance of the PreChat.
         * @return PreChat instance
         */
        public PreChat build() {
            // The configuration is required and is checked first, because the default connection
            // below is built from it.
            Arguments.checkNotNull(mPreChatConfiguration);

            // A connection passed to preChatConnection() is used as given, and the configuration
            // is not applied to it. Only when none was supplied is one built from the
            // configuration.
            if (mPreChatConnection == null) {
                mPreChatConnection = new PreChatConnection.Builder()
                        .preChatConfiguration(mPreChatConfiguration)
                        .build();
            }

            return new PreChat(this);
        }
    }

}
