/*
 * Keeps the monthly pay list in memory for the singleton's lifetime; it starts null and returns to
 * null after clearCache.
 */
package com.brarilio.driverapp.managers;

import com.brarilio.driverapp.models.MonthlyPay;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PayCache {

    private List<MonthlyPay> monthlyPayList;

    @Inject
    public PayCache() {
    }

    public List<MonthlyPay> getMonthlyPayList() {
        return monthlyPayList;
    }

    public void setMonthlyPayList(List<MonthlyPay> monthlyPayList) {
        this.monthlyPayList = monthlyPayList;
    }

    public void clearCache() {
        monthlyPayList = null;
    }
}
