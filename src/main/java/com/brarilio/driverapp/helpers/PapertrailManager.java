package com.brarilio.driverapp.helpers;

import android.provider.Settings;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.models.Dasher;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class PapertrailManager {

    private static final String GENERIC_LOG_TAG = "UNKNOWN";
    private static final Logger LOGGER = LoggerFactory.getLogger("PapertrailManager");

    private final String androidDeviceId;
    private Dasher currentDasher;

    @Inject
    public PapertrailManager() {
        // Needs DoorDashApp.getInstance() to be set before this manager is built; the id is read
        // once and reused in every line.
        androidDeviceId = Settings.Secure.getString(DoorDashApp.getInstance().getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * logInfo an info to PaperTrail
     *
     * @deprecated use {@link #logInfo(String, String)} with tag
     */
    @Deprecated
    public void logInfo(String message) {
        logInfo(null, message);
    }

    /**
     * logInfo an info to PaperTrail
     *
     * @param formatted message to be send!
     */
    public void logInfo(final String tag, final String formatted, String... args) {
        // Formatted with the device's default locale before the tag is added.
        logInfo(tag, String.format(Locale.getDefault(), formatted, args));
    }

    /**
     * logInfo an info to PaperTrail
     *
     * @param message message to be send!
     */
    public void logInfo(final String tag, final String message) {
            // Without a tag, the message is logged with no prefix.
            if (tag == null) {
                LOGGER.info(appendDasherIdentifierToPaperTrailLog(message));
            } else {
                LOGGER.info(appendDasherIdentifierToPaperTrailLog(String.format("%s: %s", tag, message)));
            }
    }

    /**
     * logWarning a warning to PaperTrail
     *
     * @deprecated use {@link #logWarning(String, String)} with tag
     */
    @Deprecated
    public void logWarning(String message) {
        logWarning(null, message);
    }

    /**
     * logWarning a warning to PaperTrail
     *
     * @param message message to be send!
     */
    public void logWarning(final String tag, final String message) {
            if (tag == null) {
                LOGGER.warn(appendDasherIdentifierToPaperTrailLog(message));
            } else {
                LOGGER.warn(appendDasherIdentifierToPaperTrailLog(String.format("%s: %s", tag, message)));
            }
    }

    /**
     * logError an error to PaperTrail
     *
     * @deprecated use {@link #logError(String, String)} with tag
     */
    @Deprecated
    public void logError(String message) {
        logError(null, message);
    }

    /**
     * logError an error to PaperTrail
     *
     * @param formatted message to be send!
     * @param throwable
     */
    public void logError(final String tag, String formatted, Throwable throwable) {

            // A null throwable adds an empty message. A throwable whose message is null prints
            // "null". With tag "T", text "failed" and message "boom" this gives "T: failed boom".
            // Without a tag it gives "failed: boom".
            if (formatted == null) {
                formatted = "";
            }

            String message;
            if (throwable == null) {
                message = "";
            } else {
                message = throwable.getMessage();
            }

            String toPrint;
            if (tag == null) {
                toPrint = String.format("%s: %s", formatted, message);
            } else {
                toPrint = String.format("%s: %s %s", tag, formatted, message);
            }
            
            LOGGER.error(appendDasherIdentifierToPaperTrailLog(toPrint));
    }

    /**
     * logError an error to PaperTrail
     *
     * @param message message to be send!
     */
    public void logError(final String tag, final String message) {
        logError(tag, message, null);
    }

    /**
     * Sets the current {@link Dasher} to track Papertrail logs.
     * @param currentDasher the current dasher for the driver app, can be null
     */
    public void setCurrentDasher(@Nullable Dasher currentDasher) {
        this.currentDasher = currentDasher;
    }

    /**
     * Add the current dasher identifier if available to Paper Trail message.
     */
    private String appendDasherIdentifierToPaperTrailLog(String message) {
        // The version is looked up again on every log call. Lines read "[Device <id>] [Dasher
        // <id>] | [Version <v>]: <message>", or "[Unidentified dasher]" until setCurrentDasher
        // gets a non-null dasher.
        String appVersion = AppVersionParser.getAppVersion();
        if (currentDasher != null) {
            message = String.format("[Device %s] [Dasher %s] | [Version %s]: %s", androidDeviceId, currentDasher.id, appVersion, message);
        } else {
            message = String.format("[Device %s] [Unidentified dasher] | [Version %s]: %s", androidDeviceId, appVersion, message);
        }
        return message;
    }
}
