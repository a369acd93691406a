package com.brarilio.driverapp.ui.selfHelpV2.storeClosed;

import com.brarilio.driverapp.models.Delivery;

import java.io.File;

/**
 * What the store-closed screens collect, shared through StoreClosedActivity: the delivery, when
 * the store opens again (a choice key and, for the picked options, a timestamp), the photo of the
 * closed store and the pay amount the report answered with.
 */
public class StoreClosedActivityDataStore {

    private Delivery delivery;

    /**
     * One of the keys that StoreOpenAgainTimePresenter stores: "tomorrow", "on_a_later_day",
     * "later_today", "not_sure" or "out_of_business". Empty until the dasher picks one.
     */
    private String openAgainDate = "";

    /**
     * Set only for the later-day and later-today choices; empty otherwise, and then not sent.
     */
    private String openAgainDateTime = "";

    private File imageFile;

    /**
     * In cents, as the report answered it.
     */
    private int payAmount;

    public StoreClosedActivityDataStore(Delivery delivery) {
        this.delivery = delivery;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public String getOpenAgainDate() {
        return openAgainDate;
    }

    public void setOpenAgainDate(String openAgainDate) {
        this.openAgainDate = openAgainDate;
    }

    public String getOpenAgainDateTime() {
        return openAgainDateTime;
    }

    public void setOpenAgainDateTime(String openAgainDateTime) {
        this.openAgainDateTime = openAgainDateTime;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }
}
