package com.brarilio.driverapp.ui.onDash.dropOff.checkId;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarilio.driverapp.managers.TaskManager;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;

import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Checks a scanned ID for {@link CheckIDActivity}. The scanner hands back the text of the PDF417
 * barcode on the back of a North American driver's licence or ID card (the AAMVA format), from
 * which the date of birth (element DBB) and the expiry date (element DBA) are read.
 */
public class CheckIDActivityPresenter extends CheckIDBasePresenter
        implements CheckIDActivityContract.Presenter {

    static final String ELEMENT_DATE_OF_BIRTH = "DBB";
    static final String ELEMENT_EXPIRY_DATE = "DBA";

    @NonNull private final TaskManager taskManager;

    private CheckIDActivityContract.View view;
    private String deliveryId;

    // Argument order follows AppModule.provideCheckIDActivityPresenter.
    public CheckIDActivityPresenter(@NonNull JobManager jobManager, @NonNull TaskManager taskManager) {
        super(taskManager, jobManager);
        this.taskManager = taskManager;
    }

    @Override
    public void bindView(@NonNull CheckIDActivityContract.View view, @NonNull String deliveryId) {
        this.view = view;
        this.deliveryId = deliveryId;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onScanIDClicked() {
        view.openIDScanner();
    }

    @Override
    public void onIDScanned(@Nullable String barcodeText) {
        if (barcodeText == null || barcodeText.isEmpty()) {
            onIDScanFailed("Empty scan result");
            return;
        }
        Calendar dobDate = readDate(barcodeText, ELEMENT_DATE_OF_BIRTH);
        Calendar expDate = readDate(barcodeText, ELEMENT_EXPIRY_DATE);
        if (dobDate == null || expDate == null) {
            onIDScanFailed(dobDate == null
                    ? "No date of birth in the scanned barcode"
                    : "No expiration date in the scanned barcode");
            return;
        }

        Delivery delivery = taskManager.getDelivery(deliveryId);
        if (isIDValid(dobDate, expDate, delivery.orderCart.minAgeRequirement)) {
            BILogger.idCheckScanValid();
            view.showCheckIDValidDialog();
        } else {
            BILogger.idCheckScanNotValid();
            handleInvalidID(deliveryId, dobDate.getTime());
            view.showCheckIDInvalidDialog();
        }
    }

    @Override
    public void onIDScanFailed(@NonNull String errorDetails) {
        BILogger.idCheckScanError(errorDetails);
        view.showScanErrorMessage();
    }

    /**
     * Reads one date element of the AAMVA text: the three-letter element id at the start of a
     * line (or right after the subfile type DL or ID, for the first element of a subfile), followed
     * by eight digits. Returns null when the element is missing or is not a date.
     */
    @Nullable
    static Calendar readDate(@NonNull String barcodeText, @NonNull String elementId) {
        Pattern pattern = Pattern.compile("(?:^|DL|ID)" + elementId + "(\\d{8})", Pattern.MULTILINE);
        Matcher matcher = pattern.matcher(barcodeText);
        if (!matcher.find()) {
            return null;
        }
        return parseDate(matcher.group(1));
    }

    /**
     * US cards write dates as MMDDCCYY, Canadian cards and the 2000 edition of the standard as
     * CCYYMMDD. "07041990" and "19900704" both give 4 July 1990. A month above 12 in the first two
     * digits means the year comes first.
     */
    @Nullable
    static Calendar parseDate(@NonNull String digits) {
        int first = Integer.parseInt(digits.substring(0, 2));
        int year;
        int month;
        int day;
        if (first >= 1 && first <= 12) {
            month = first;
            day = Integer.parseInt(digits.substring(2, 4));
            year = Integer.parseInt(digits.substring(4, 8));
        } else {
            year = Integer.parseInt(digits.substring(0, 4));
            month = Integer.parseInt(digits.substring(4, 6));
            day = Integer.parseInt(digits.substring(6, 8));
        }
        if (month < 1 || month > 12 || day < 1 || day > 31 || year < 1800) {
            return null;
        }
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        return date;
    }
}
