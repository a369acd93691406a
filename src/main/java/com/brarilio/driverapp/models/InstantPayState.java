/*
 * Immutable pay snapshot built from nullable Double amounts and a status. Each amount becomes an
 * int through intValue, which truncates, so 12.99 becomes 12, and a null becomes 0.
 */
package com.brarilio.driverapp.models;

public class InstantPayState {
    private int availableBalance = 0;
    private int instantPayFee = 0;
    private int transferTotal = 0;
    /**
     * The constructor overwrites this default with whatever status it is given, including null.
     */
    private InstantPayStatus currentStatus = InstantPayStatus.UNKNOWN;
    private boolean directDepositSetup = false;

    public InstantPayState(Double availableBalance, Double instantPayFee, Double transferTotal, InstantPayStatus currentStatus, boolean isDirectDepositSetup) {
        this.availableBalance = (availableBalance != null) ? availableBalance.intValue() : 0;
        this.instantPayFee = (instantPayFee != null) ? instantPayFee.intValue() : 0;
        this.transferTotal = (transferTotal != null) ? transferTotal.intValue() : 0;

        this.currentStatus = currentStatus;
        this.directDepositSetup = isDirectDepositSetup;
    }

    public int getAvailableBalance() {
        return this.availableBalance;
    }

    public int getInstantPayFee() {
        return this.instantPayFee;
    }

    public int getTransferTotal() {
        return this.transferTotal;
    }

    public boolean getIsDirectDepositSetup() {
        return this.directDepositSetup;
    }


    public InstantPayStatus getCurrentStatus() {
        return currentStatus;
    }
}
