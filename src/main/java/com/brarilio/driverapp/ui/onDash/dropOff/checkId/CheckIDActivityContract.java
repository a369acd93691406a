package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.util.BasePresenter;

/**
 * Contract between the ID check host ({@link CheckIDActivity}) and its presenter. The activity
 * starts with the scan screen; a scanned ID is checked here, while the manual entry screen
 * ({@link CheckIDFragment}) checks through its own presenter.
 */
public class CheckIDActivityContract {

    /**
     * Calls made by the presenter to update the screen.
     */
    public interface View {
        void openIDScanner();

        void showCheckIDValidDialog();

        void showCheckIDInvalidDialog();

        void showScanErrorMessage();
    }

    /**
     * The presenter is provided app-wide without a view, so bindView must run before any other
     * call.
     */
    public interface Presenter extends BasePresenter {
        void bindView(@NonNull CheckIDActivityContract.View view, @NonNull String deliveryId);

        void onScanIDClicked();

        /**
         * Called with the text of the scanned barcode, or null when the scanner returned none.
         */
        void onIDScanned(@Nullable String barcodeText);

        void onIDScanFailed(@NonNull String errorDetails);
    }
}
