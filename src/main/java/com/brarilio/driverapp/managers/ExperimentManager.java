/*
 * Stores experiment assignments in memory by experiment name and answers yes-or-no feature
 * questions from them. setExperiments fills the cache, records the time, logs each whitelisted
 * experiment and posts a GetExperimentsEvent. refreshCache only queues a GetExperimentsJob on the
 * JobManager. hasCacheExpired reports the data as stale once more than an hour has passed, in
 * whole hours. Every should* method runs the same check on one named experiment: it must be
 * present, whitelisted, and have an int value equal to Experiment.TREATMENT. A missing experiment
 * counts as off.
 */
package com.brarilio.driverapp.managers;

import android.support.annotation.VisibleForTesting;

import com.brarilio.driverapp.events.GetExperimentsEvent;
import com.brarilio.driverapp.events.MainThreadEventBus;
import com.brarilio.driverapp.jobs.GetExperimentsJob;
import com.brarilio.driverapp.models.Experiment;
import com.brarilio.driverapp.util.BILogger;
import com.path.android.jobqueue.JobManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;
import org.joda.time.Hours;

@Singleton
public class ExperimentManager implements DataCache {
    /**
     * Experiment names used as keys into experimentsCache; each must match Experiment.name exactly
     * as received.
     */
    private static final String DASHER_SOS_PAY = "dasher_sos_pricing";
    private static final String DASHER_MILESTONE = "android_milestone_celebration";
    private static final String USE_ESTIMATED_DELIVERY_TIME = "m_dasher_estimated_delivery_time";
    private static final String DASHER_BONUS_INCENTIVE = "dasher_bonus_incentive";
    private static final String TIMELINESS_FEEDBACK = "m_dasher_timeliness_feedback";
    private static final String UNFULLFILLED_DELIVERIES = "consecutive_unfulfilled_deliveries_rollout";
    private static final String SHOW_DEACTIVATION_WARNING = "m_show_dasher_deactivation_content";
    /**
     * Package-visible so tests can use the same key.
     */
    @VisibleForTesting
    static final String ANDROID_HOTSPOTS_POPUP = "android_hotspots_popup";
    private static final String DRS_NEVER_DELIVERED = "m_drs_never_delivered";
    private static final String BATCH_MAP = "android_dasher_batch_map";
    private static final String DASHER_SELF_HELP_RED_CARD_DECLINED = "m_dasher_self_help_red_card_declined";
    private static final String USE_DRS_ENDPOINT_FOR_NDA = "m_drs_nda_endpoint_update";
    private static final String REPORT_STORE_CLOSED = "m_dasher_self_help_store_closed";
    private static final String ACTIVITY_DETECTION = "m_dasher_android_activity_detection";
    private static final String INSTANT_PAY_ROLLOUT = "mobile_instant_pay_rollout";
    private static final String FLF_HEAT_MAP = "flf_heat_map_v2";

    /**
     * Set by each setExperiments call; null before the first one, which hasCacheExpired treats as
     * expired. clearCache does not reset it.
     */
    private DateTime updatedAt;
    /**
     * Keyed by experiment name. Entries are only added or overwritten, never removed, except by
     * clearCache.
     */
    private Map<String,Experiment> experimentsCache = new HashMap<>();
    private final MainThreadEventBus mainThreadEventBus;
    private final JobManager jobManager;

    @Inject
    public ExperimentManager(JobManager jobManager, MainThreadEventBus mainThreadEventBus) {
        this.jobManager = jobManager;
        this.mainThreadEventBus = mainThreadEventBus;
    }

    /**
     * Merges into the existing cache, so names missing from the new list keep their old entries.
     * An empty list still updates the timestamp and posts the event.
     */
    public void setExperiments(List<Experiment> experimentList) {
        for (Experiment experiment : experimentList) {
            experimentsCache.put(experiment.name, experiment);
            if (experiment.whitelisted) {
                // Only whitelisted experiments are logged.
                BILogger.encounterAbTest(experiment);
            }
        }
        updatedAt = DateTime.now();
        // Posts a GetExperimentsEvent built with true and null after every call, whatever the list
        // contains.
        mainThreadEventBus.post(new GetExperimentsEvent(true, null));
    }

    @Override
    public void clearCache() {
        // Only empties the map. Because updatedAt is kept, hasCacheExpired can still return false
        // while every should* method returns false.
        experimentsCache.clear();
    }

    @Override
    public boolean hasCacheExpired() {
        // hoursBetween counts whole hours and truncates. Example: 1h59m gives 1, which is not
        // greater than 1, so the cache is not expired; at 2h00m it gives 2 and the cache is
        // expired.
        return updatedAt == null || Hours.hoursBetween(updatedAt, DateTime.now()).getHours() > 1;
    }

    @Override
    public void refreshCache() {
        // Returns as soon as the job is queued, leaving the cache as it is.
        jobManager.addJob(new GetExperimentsJob());
    }

    /**
     * The template for every should* method below: the result is true only if the entry exists,
     * whitelisted is true, and getIntValue equals Experiment.TREATMENT.
     */
    public boolean shouldCheckMaxUnfulfilled() {
        Experiment experiment = experimentsCache.get(UNFULLFILLED_DELIVERIES);
        // A whitelisted experiment with any non-treatment value, or a treatment value that is not
        // whitelisted, gives false.
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldShowDeactivationWarning() {
        Experiment experiment = experimentsCache.get(SHOW_DEACTIVATION_WARNING);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldShowSOSPay() {
        Experiment experiment = experimentsCache.get(DASHER_SOS_PAY);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldShowMileStone() {
        Experiment experiment = experimentsCache.get(DASHER_MILESTONE);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    /**
     * Uses the test-visible ANDROID_HOTSPOTS_POPUP key, so tests can seed the cache with this name
     * through setExperiments.
     */
    public boolean shouldShowHotSpotPopup() {
        Experiment experiment = experimentsCache.get(ANDROID_HOTSPOTS_POPUP);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldShowPayCampaign() {
        Experiment experiment = experimentsCache.get(DASHER_BONUS_INCENTIVE);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldUseFlfHeatMap() {
        Experiment experiment = experimentsCache.get(FLF_HEAT_MAP);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldUseNeverDeliveredFlow() {
        Experiment experiment = experimentsCache.get(DRS_NEVER_DELIVERED);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldShowBatchMap() {
        Experiment experiment = experimentsCache.get(BATCH_MAP);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldUseRedCardDeclinedFlow() {
        Experiment experiment = experimentsCache.get(DASHER_SELF_HELP_RED_CARD_DECLINED);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldUseEstimatedDeliveryTime() {
        Experiment experiment = experimentsCache.get(USE_ESTIMATED_DELIVERY_TIME);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    /**
     * Same check as the others, just with the local declared final.
     */
    public boolean shouldUseDrsEndpointForNda() {
        final Experiment experiment = experimentsCache.get(USE_DRS_ENDPOINT_FOR_NDA);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldUseNewStoreClosedFlow() {
        Experiment experiment = experimentsCache.get(REPORT_STORE_CLOSED);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldEnableActivityDetection() {
        final Experiment experiment = experimentsCache.get(ACTIVITY_DETECTION);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    public boolean shouldShowTimelinessFeedback() {
        final Experiment experiment = experimentsCache.get(TIMELINESS_FEEDBACK);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }

    /**
     * Like every other flag, this returns false until setExperiments has loaded the matching name.
     */
    public boolean shouldShowInstantPay() {
        Experiment experiment = experimentsCache.get(INSTANT_PAY_ROLLOUT);
        return experiment != null && experiment.whitelisted && experiment.getIntValue() == Experiment.TREATMENT;
    }
}
