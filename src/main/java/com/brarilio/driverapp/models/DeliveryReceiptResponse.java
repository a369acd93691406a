/*
 * Holds the list parsed from the "receipts" key, found by field name; the getter may return null.
 */
package com.brarilio.driverapp.models;

import com.brarilio.driverapp.api.util.ResourceModel;

import java.util.List;

@ResourceModel
public class DeliveryReceiptResponse {

    List<DeliveryReceipt> receipts;

    public DeliveryReceiptResponse() {}

    public List<DeliveryReceipt> getReceipts() {
        return receipts;
    }
}
