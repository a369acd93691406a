/*
 * Defines the two sides of the schedule screen. The Presenter receives user actions and refresh
 * requests from the screen, and the View receives display commands back from the presenter. The
 * fragment in this package implements View and forwards each click to the matching Presenter
 * method, so a typical round trip is a tap, then a presenter call, then one or more View calls.
 */
package com.brarilio.driverapp.ui.schedule;

import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;

import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.models.Vehicle;
import com.brarilio.driverapp.util.BasePresenter;

import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import org.joda.time.DateTime;

public class ScheduleDashContract {

    public interface Presenter extends BasePresenter {

        void onSetupSchedulePreference();
        void onClickDay(int dayIndex);
        void onPullDownToRefresh();
        void onClickSaveEditDash();
        void onClickTimeSlot(TimeSlot timeSlot);
        void onCreateDash(TimeSlot timeSlot);
        void onUpdateScheduledDash();
        void onClickRetry();
        void onClickPreassignDeliveryCell(@NonNull String deliveryId);

        void onClickViewAllPreassignDeliveries();

        void onClickDriveIntroBanner();

        void onClickEarlyPreassignAccessBanner();

        /**
         * Returns the dashes scheduled on the given date. The fragment calls isEmpty on the result
         * for every calendar cell, so implementations must return an empty list rather than null.
         */
        List<Shift> getDashesOnDay(DateTime theDate);
    }

    public interface View {

        void setSchedulePreferenceView(int numberLocations, Vehicle vehicle);
        void setScheduleDashAdapter(@Nonnull List<Shift> shifts);
        void setupTimeSlotRecycler(int dataState, List<List<TimeSlot>> availableTimeSlots);
        void selectDay(int dayIndex);
        void deselectDay(int dayIndex);
        void refreshCalendarView();
        /**
         * The int is an Android View visibility constant that the fragment passes straight to
         * setVisibility; showTimeSlotRecycler takes the same kind of value.
         */
        void showEarlyAccessContainer(int visibility);
        void showTimeSlotRecycler(int visibility);
        void setEarlyAccessText(SpannableStringBuilder spannableStringBuilder);
        void showEditDashDialog(TimeSlot timeSlot);
        void showCreateDashSuccess(Shift shift);
        void showCreateDashError(String errorMessage);
        void showErrorMessage(String errorMessage);
        void showEarlyPreassignAccessDialog();

        void showPreassignDeliveriesSection(List<Delivery> todaysPreassignDeliveries, int numberOfDeliveriesThisWeek, boolean driveIntroEnabled, Date thisWeekStartDate, boolean preassignTeiringEnabled);

        void hidePreassignDeliveriesSection();

        void showLoading(boolean b);

        void goToEarlyAssignOrdersActivity(Date day);

        void goToEarlyAssignDeliveryPage(@NonNull String deliveryId);

        void goToDriveIntroPage();

        void showFeatureIntroductionDialog();
    }
}
