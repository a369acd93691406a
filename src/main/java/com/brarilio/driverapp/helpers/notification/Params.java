/*
 * Provides typed, named keys for reading and writing notification data in a Bundle or Intent. Each
 * key is stored under its enum constant's name, so renaming a constant changes the stored key, and
 * bundles written under the old name are no longer found. Readers accept a null bundle and return
 * a fallback instead of failing. The interface fields are shortcuts to the constants, so callers
 * can write Params.DELIVERY_ID.
 */
package com.brarilio.driverapp.helpers.notification;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.helpers.PushProtocol;
import com.brarilio.driverapp.helpers.notification.NotificationProtocol.NotificationAction;

public interface Params {
    BundleParam DATA = BundleParam.DATA;
    StringParam BUTTON_TEXT = StringParam.BUTTON_TEXT;
    IntParam BUTTON_ICON_RES_ID = IntParam.BUTTON_ICON_RES_ID;
    StringParam DASHER_ID = StringParam.DASHER_ID;
    StringParam SHIFT_ID = StringParam.SHIFT_ID;
    StringParam STORE_ID = StringParam.STORE_ID;
    StringParam DELIVERY_ID = StringParam.DELIVERY_ID;
    PushTypeParam NOTIFICATION_TYPE = PushTypeParam.NOTIFICATION_TYPE;
    NotificationActionParam NOTIFICATION_ACTION = NotificationActionParam.NOTIFICATION_ACTION;

    enum StringParam {
        ACTION,
        BUTTON_TEXT,
        DASHER_ID,
        SHIFT_ID,
        STORE_ID,
        DELIVERY_ID;

        /**
         * A null bundle and an absent key both give null.
         */
        public String getValue(@Nullable Bundle bundle) {
            return bundle != null ? bundle.getString(name(), null) : null;
        }

        public void putValue(@NonNull Bundle bundle, @NonNull String value) {
            bundle.putString(name(), value);
        }

        public void putValue(@NonNull Intent intent, @NonNull String value) {
            intent.putExtra(name(), value);
        }
    }

    enum PushTypeParam {
        NOTIFICATION_TYPE;

        public @Nullable
        PushProtocol.PushDataType getValue(@Nullable Bundle bundle) {
            // A null bundle or a missing key gives null; otherwise the stored value is cast back
            // to the enum.
            return bundle == null ? null : (PushProtocol.PushDataType) bundle.getSerializable(name());
        }

        /**
         * A null value writes nothing, so it reads back as null, like an unset key.
         */
        public void putValue(@NonNull Bundle bundle, @Nullable PushProtocol.PushDataType value) {
            if (value != null) {
                bundle.putSerializable(name(), value);
            }
        }
    }

    enum NotificationActionParam {
        NOTIFICATION_ACTION;

        /**
         * A missing key yields NONE rather than null, so NotificationAction.pendingIntent can
         * switch on the result and fall back to the launcher.
         */
        public NotificationAction getValue(@Nullable Bundle bundle) {
            if (bundle == null || !bundle.containsKey(name())) {
                return NotificationAction.NONE;
            }

            return (NotificationAction) bundle.getSerializable(name());
        }

        public void putValue(@NonNull Bundle bundle, @NonNull NotificationAction value) {
            bundle.putSerializable(name(), value);
        }

        public void putValue(@NonNull Intent intent, @NonNull NotificationAction value) {
            intent.putExtra(name(), value);
        }
    }

    enum IntParam {
        BUTTON_ICON_RES_ID;

        /**
         * Gives 0 for a null bundle or a missing key.
         */
        public int getValue(@Nullable Bundle bundle) {
            return bundle != null ? bundle.getInt(name(), 0) : 0;
        }

        public void putValue(@NonNull Bundle bundle, int value) {
            bundle.putInt(name(), value);
        }

        public void putValue(@NonNull Intent intent, @NonNull int value) {
            intent.putExtra(name(), value);
        }
    }

    enum BundleParam {
        DATA;

        public Bundle getValue(@Nullable Bundle bundle) {
            // Returns the nested bundle under the DATA key, or null when the bundle or the key is
            // absent.
            return bundle == null ? null : bundle.getBundle(name());
        }

        public void putValue(@NonNull Bundle bundle, @NonNull Bundle value) {
            bundle.putBundle(name(), value);
        }
    }
}
