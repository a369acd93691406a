/*
 * Sends named analytics events through the Segment client, which init installs with the Amplitude
 * and Adjust integrations attached. init has to run first: it stores the Context in a static weak
 * reference that setUserAttributes and the private logEvent read on every call. Until init runs,
 * or once that Context has been collected, events are dropped without any error. Most public
 * methods build a fresh HashMap of properties and pass it, with an event name, to logEvent. The
 * private create and generate helpers turn Delivery, Shift, Task, Hotspot, TimeSlot and Vehicle
 * objects into these key-value pairs. logEvent then copies the map into a Segment Properties
 * object and calls track.
 */
package com.brarilio.driverapp.util;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.helpers.DateHelper;
import com.brarilio.driverapp.models.Announcement;
import com.brarilio.driverapp.models.Delivery;
import com.brarilio.driverapp.models.Experiment;
import com.brarilio.driverapp.models.Hotspot;
import com.brarilio.driverapp.models.Shift;
import com.brarilio.driverapp.models.StartingPoint;
import com.brarilio.driverapp.models.Task;
import com.brarilio.driverapp.models.TimeSlot;
import com.brarilio.driverapp.models.Vehicle;
import com.brarilio.driverapp.ui.onDash.DeliveryStateCalculator;
import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;
import com.segment.analytics.android.integrations.adjust.AdjustIntegration;
import com.segment.analytics.android.integrations.amplitude.AmplitudeIntegration;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

/**
 * Holds no per-instance state. Every member is static, and the only mutable one is the weak
 * Context reference that each logging path checks before it sends anything.
 */
public class BILogger {

    /* Auth */
    private static final String LOGIN = "m_login";
    /**
     * Public event names like this one can be sent from other classes through the public
     * logEvent(String), logError or logOnDashEvent, because those three take the event name from
     * the caller.
     */
    public static final String LOGIN_ENTERED_EMAIL = "m_login_entered_email";
    public static final String AUTO_LOGIN = "m_auto_login";
    public static final String AUTH_TOKEN_REFRESH_FAILURE = "m_reauthentication_failure";
    private static final String TAP_LOGIN = "m_login_tap_login";
    private static final String TAP_LOGIN_FORGOT_PASSWORD = "m_login_tap_forgot_password";

    private static final String LOGIN_SUCCESS_EVENT = "m_login_success_event";
    private static final String LOGIN_FAIL_EVENT = "m_login_fail_event";

    public static final String LOG_OUT_DIALOG_EVENT = "m_login_logout_event";
    public static final String LOG_OUT_EVENT = "m_log_out_event";
    public static final String LOG_OUT_AUTH_FAILURE = "m_log_out_auth_failure";

    // Other
    public static final String TAP_START_DASH = "m_tap_start_your_dash";
    public static final String TAP_START_DASH_FAILURE = "m_tap_start_your_dash_failure";
    public static final String TAP_START_DASH_SHOW_TOS = "m_show_tos_dialog";
    public static final String TAP_START_DASH_SUCCESS = "m_tap_start_your_dash_success";
    private static final String APP_FOREGROUNDED = "m_app_foregrounded";
    private static final String APP_BACKGROUNDED = "m_app_backgrounded";


    // Register
    public static final String ADJUST_REGISTER_CLICK_CODE = "YOUR_ADJUST_EVENT_TOKEN";

    // A/B Test
    private static final String ENCOUNTER_EXPERIMENT = "encounter_experiment";

    // Shift Management
    public static final String TAP_CALENDAR_SCHEDULED_DASH = "m_tap_calendar_scheduled_dash";
    public static final String TAP_DASHBOARD_FOOTER_SCHEDULED_DASH = "m_tap_dashboard_footer_scheduled_dash";
    public static final String TAP_DASHBOARD_HEADER_SCHEDULED_DASH = "m_tap_dashboard_header_scheduled_dash";

    // Delivery Rejection
    public static final String ORDER_CONFIRM_SUCCESS = "m_order_confirmed_event_success";
    public static final String ORDER_CONFIRM_FAILURE = "m_order_confirmed_event_failure";
    /**
     * These four private names are chosen by logUnassignedEventSuccess and
     * logUnassignedEventFailure from their timeout flag: a timeout picks an ORDER_TIMEOUT_ name
     * and a decline picks an ORDER_DECLINE_ name.
     */
    private static final String ORDER_DECLINE_UNASSIGN_SUCCESS = "m_order_accept_decline_unassigned_event_success";
    private static final String ORDER_DECLINE_UNASSIGN_FAILURE = "m_order_accept_decline_unassigned_event_failure";
    private static final String ORDER_TIMEOUT_UNASSIGN_SUCCESS = "m_order_timeout_unassigned_event_success";
    private static final String ORDER_TIMEOUT_UNASSIGN_FAILURE = "m_order_timeout_unassigned_event_failure";

    public static final String END_DASH_SUCCESS = "m_end_dash_success";

    public static final String ORDER_CONFIRM = "m_order_confirmed_event";
    public static final String ORDER_DECLINE = "m_order_tap_decline";
    private static final String VIEW_DELIVERY_DECLINE_MODAL = "m_view_order_decline_confirm_page";
    private static final String NEW_ORDER = "m_new_order";
    private static final String ORDER_ACCEPT_DECLINE_MODAL = "m_order_accept_decline_modal";

    public static final String END_DASH_FAILURE = "m_end_dash_failure";
    /**
     * This is a property key, even though it sits among event names.
     * receivedGCMDeliveryAssignment, displayAcceptDeclineFunnelEvent, generateAutoTextFlowParams
     * and logPostDeliveryTimelinessFeedback put shift ids under it.
     */
    private static final String SHIFT_ID = "shift_id";

    // Order
    public static final String DASHBOARD_END_DASH = "m_dashboard_end_dash";
    public static final String TIMELINE_END_DASH_MISSING_DASH = "m_timeline_end_dash_missing_dash";


    // Earnings
    public static final String UPDATE_RUNNING_TOTAL_MISSING_DASH = "m_update_running_total_missing_dash";

    // Alcohol ID
    public static final String ALCOHOL_ID_VERIFICATION = "m_customer_id_verification";
    public static final String ALCOHOL_ID_VERIFICATION_NOT_NEEDED = "m_customer_id_verification_not_necessary";
    public static final String ALCOHOL_ID_VERIFICATION_UNDER_21 = "m_customer_id_verification_tap_under_21";
    public static final String ALCOHOL_ID_VERIFICATION_VALID = "m_customer_id_verification_tap_confirm_age";

    // Dasher Pay Model
    public static final String ACCEPT_DECLINE_DIALOG_APPEARED = "m_order_accept_decline_modal_appeared";
    public static final String ACCEPT_MODAL_MISSING_PAY_DETAILS = "m_order_accept_decline_modal_missing_pay_details";

    // in app tipping
    private static final String INAPP_TIPPING_VIEW_TIPPING_OPTION = "m_drive_inapp_tipping_view_tipping_option";
    private static final String INAPP_TIPPING_TAP_START_TIPPING = "m_drive_inapp_tipping_tap_start_tipping";
    private static final String INAPP_TIPPING_COMPLETED_TIPPING = "m_drive_inapp_tipping_completed_tipping";
    private static final String INAPP_TIPPING_TAP_HELP = "m_drive_inapp_tipping_tap_help";
    private static final String INAPP_TIPPING_VIEW_SIGNATURE_REMINDER = "m_drive_inapp_tipping_view_signature_reminder";

    // Catering
    private static final String CATERING_FOOD_SETUP_VIEW_BLOCKER_MODAL = "m_catering_food_setup_view_blocker_modal";
    private static final String CATERING_FOOD_SETUP_VIEW_START_BUTTON = "m_catering_food_setup_view_start_button";
    private static final String CATERING_FOOD_SETUP_TAP_START_BUTTON = "m_catering_food_setup_tap_start_button";
    private static final String CATERING_FOOD_SETUP_VIEW_SETUP_INSTRUCTIONS_PAGE = "m_catering_food_setup_view_setup_instructions_page";
    private static final String CATERING_FOOD_SETUP_TAKE_PHOTO = "m_catering_food_setup_take_photo";
    private static final String CATERING_FOOD_SETUP_SUBMIT_PHOTO = "m_catering_food_setup_submit_photo";

    // Drive Email Verification
    private static final String DRIVE_EMAIL_VERIFICATION_SHOW_VERIFICATION_PROMPT = "m_drive_email_verification_show_verification_prompt";
    private static final String DRIVE_EMAIL_VERIFICATION_TAPPED_VERIFY = "m_drive_email_verification_tapped_verify";
    private static final String DRIVE_EMAIL_VERIFICATION_WRONG_GUESS = "m_drive_email_verification_wrong_guess";

    private static final String SEGMENT_DEBUG_WRITE_KEY = "YOUR_SEGMENT_DEBUG_WRITE_KEY";
    /**
     * This write key is passed to the Segment builder in init. The singleton client can be
     * installed only once, so a change here takes effect only in a process where init has not yet
     * installed a client.
     */
    private static final String SEGMENT_WRITE_KEY = "YOUR_SEGMENT_WRITE_KEY";

    public static final String UPLOAD_PHOTO_ERROR = "m_upload_driver_license_error";

    public static final String DELETE_DASH_FAIL = "m_delete_dash_failure";
    public static final String SAVE_DASH_MISSING_SELECTED_TIME = "m_save_dash_missing_selected_time";
    public static final String SAVE_DASH_FAIL = "m_save_dash_failure";

    /**
     * Shared by every method that talks to Segment. It is weak so that holding it here does not
     * keep an Activity alive. The referent can be cleared at any time, and logging then stops
     * silently until init is called again with a live Context.
     */
    private static WeakReference<Context> context;
    public static final String SCHEDULE_CREATE_DASH = "m_schedule_create_dash";
    public static final String TAP_DELETE_DASH = "m_tap_delete_dash";
    public static final String TAP_SAVE_DASH = "m_tap_save_dash";
    public static final String OPEN_SCHEDULE_SETTINGS_FAILURE = "m_open_schedule_settings_failure";
    public static final String SCHEDULE_DASH = "m_schedule_create_and_edit_dash";
    public static final String GENERAL_APP_FAILURE = "m_general_app_failure";

    // failed to fetch ratings
    public static final String FETCH_RATINGS_FAILURE = "m_fetch_ratings_failure";
    // success to fetch ratings
    public static final String FETCH_RATINGS_SUCCESS = "m_fetch_ratings_success";


    /**
     * This holds the same string as DASH_SP_ID. Starting-point ids therefore land under one
     * property name whichever helper adds them, whether createDeliveryParams,
     * createAcceptDeclineParams or createDashParams.
     */
    private static final String DELIVERY_SP_ID = "sp_id";
    private static final String DELIVERY_STORE_ID = "store_id";

    public static final String CANCEL = "cancel";
    public static final String CONTACT_CUSTOMER_DIALOG = "m_contact_customer_modal";

    public static final String EDIT_DASH_START_TIME = "m_edit_dash_start_time";
    public static final String EDIT_DASH_END_TIME = "m_edit_dash_end_time";

    private static final String TAP_SUBMIT_POST_DELIVERY_RATING = "m_tap_submit_post_delivery_rating";
    private static final String SKIP_POST_DELIVERY_RATING = "m_skip_post_delivery_rating";


    private static final String END_DASH_PAY_MODEL = "m_display_end_dash_pay_model";
    public static final String DELIVERY_COMPLETE = "m_delivery_complete";

    public static final String SCHEDULE_EDIT_DASH = "m_schedule_edit_dash";

    private static final String TAP_ON_TIME_RATING = "m_ontime_rating_row_tapped";
    private static final String VIEW_ON_TIME_RATING_DETAILS = "m_ontime_rating_details_viewed";
    private static final String VIEW_POST_DELIVERY_RATING = "m_view_post_delivery_rating";
    private static final String SUBMIT_POST_DELIVERY_RATING_SUCCESS = "m_submit_post_delivery_rating_success";
    private static final String SUBMIT_POST_DELIVERY_RATING_FAILURE = "m_submit_post_delivery_rating_failure";
    private static final String FETCH_DELIVERY_RATING_REASONS = "m_fetch_delivery_rating_reasons";
    private static final String FETCH_DELIVERY_RATING_REASONS_SUCCESS = "m_fetch_delivery_rating_reasons_success";
    private static final String FETCH_DELIVERY_RATING_REASONS_FAILURE = "m_fetch_delivery_rating_reasons_failure";

    public static final String NOTIFICATION_TAP_REFER = "m_notifications_tap_refer_friends";
    public static final String EARNINGS_TAP_REFER = "m_earnings_tap_refer_friends";
    public static final String MENU_REFER = "m_referral_tab";
    public static final String MESSAGE_REFER = "m_referral_message";
    private static final String ANNOUNCEMENTS_TAP_REFER = "m_announcements_tap_refer_friends";

    public static final String DASH_NOW_NO_INCENTIVE = "m_home_dash_now_prompt_tap_dash_until_noincentive";
    public static final String DASH_NOW_SHOW_INCENTIVE = "m_home_dash_now_prompt_tap_dash_until_incentive ";
    private static final String SCHEDULE_DAY_POSITION = "position";

    private static final String VIEW_CUSTOMER_RATING = "m_view_ratings_customer_rating_page";
    private static final String TAP_RATINGS = "m_view_ratings_page";
    private static final String TAP_CUSTOMER_RATING = "m_tap_ratings_customer_rating";
    private static final String TAP_ACCEPTANCE_RATE = "m_tap_ratings_acceptance_rate";
    private static final String VIEW_ACCEPTANCE_RATE = "m_view_ratings_acceptance_rate_page";
    private static final String TAP_COMPLETION_RATE = "m_tap_ratings_completion_rate";
    private static final String VIEW_COMPLETION_RATE = "m_view_ratings_completion_rate_page";
    private static final String VIEW_DCAC_ON_TIME_RATE = "m_view_ratings_dcac_on_time_rate";

    public static final String VIEW_EARNINGS_SUCCESS = "m_view_earnings_success";
    public static final String VIEW_EARNINGS_FAILURE = "m_view_earnings_failure";

    // Enrollment
    private static final String TAPPED_JOIN_BETA = "m_join_beta_tapped";

    private static final String ROUTE_ON_MAP = "route_on_map";

    private static final String MILESTONE_KEY = "milestone";


    public static final String DASH_NOW_CREATE_DASH_ERROR = "m_dash_now_create_dash_error";
    public static final String DASH_NOW_CREATE_DASH_SUCCESS = "m_dash_now_create_dash_success";

    public static final String SCHEDULE_CREATE_DASH_SUCCESS = "m_schedule_create_dash_success";
    public static final String SCHEDULE_CREATE_DASH_ERROR = "m_schedule_create_dash_error";
    public static final String SCHEDULE_SHOW_EDIT_DASH_FAILURE = "m_schedule_show_edit_dash_failure";

    public static final String NOT_ENOUGH_TIME_FOR_MODAL = "m_not_enough_time_for_modal";

    public static final String SELECT_SHIFT_EARNINGS = "m_select_shift_earnings";
    public static final String FETCH_DELIVERY_FAILURE = "fetch_shift_deliveries_failure";

    // after pickup
    public static final String SLIDE_AFTER_PICK_UP_SUCCESS = "m_pickup_order_slide_after_pickup_success";
    public static final String SLIDE_AFTER_PICK_UP_FAILURE = "m_pickup_order_slide_after_pickup_failure";
    public static final String SLIDE_AFTER_PICK_UP = "m_pickup_order_slide_after_pickup";

    public static final String DASH_NOW_STARTING_POINTS = "m_dash_now_starting_points_picker";

    public static final String SLIDE_ARRIVAL_RESTAURANT_LOCATION_CHECK = "m_go_to_restaurant_are_you_sure";
    public static final String SLIDE_ARRIVAL_RESTAURANT_LOCATION_CHECK_YES = "m_go_to_restaurant_are_you_sure_tap_yes";
    public static final String SLIDE_ARRIVAL_RESTAURANT_LOCATION_CHECK_NO = "m_go_to_restaurant_are_you_sure_tap_back";

    private static final String EXPAND_INSTRUCTIONS_TO_STORE = "m_expand_instructions_to_store";
    private static final String EXPAND_INSTRUCTIONS_AT_STORE = "m_expand_instructions_at_store";
    private static final String EXPAND_INSTRUCTIONS_TO_CONSUMER = "m_expand_instructions_to_consumer";
    private static final String EXPAND_INSTRUCTIONS_AT_CONSUMER = "m_expand_instructions_at_consumer";
    private static final String SLIDE_ARRIVAL_RESTAURANT_SUCCESS = "m_go_to_restaurant_slide_after_arrival_success";
    private static final String SLIDE_ARRIVAL_RESTAURANT_FAILURE = "m_go_to_restaurant_slide_after_arrival_failure";

    // key
    private static final String HAS_PREVIOUSLY_LOGGED_IN_PARAM = "has_previously_logged_in";
    private static final String INDEX_KEY = "index";
    private static final String NUM_TASKS_LEFT = "num_tasks_left";
    private static final String DETAIL_TYPE_KEY = "detail_type";
    private static final String INSTRUCTIONS_KEY = "instructions";
    private static final String DELIVERY_ID = "delivery_id";
    private static final String STATE_KEY = "state";
    private static final String RATING_VALUE_KEY = "value";
    private static final String RATING_VALUE_QUALITY = "quality";
    private static final String REASON_KEY = "reason";
    private static final String HOTSPOT_LOCATION_LAT = "hotspot_location_lat";
    private static final String HOTSPOT_LOCATION_LNG = "hotspot_location_lng";
    private static final String HOTSPOT_NUM_ORDERS = "hotspot_num_orders";
    private static final String GCM_TYPE_KEY = "gcm_type";
    private static final String DASHER_ID = "dasher_id";
    private static final String DASH_START_TIME = "start_time";
    private static final String DASH_DURATION = "duration";
    private static final String DASH_SECONDS_EXTENDABLE = "seconds_extendable";
    private static final String DASH_SP_ID = "sp_id";
    private static final String DASH_SP_NAME = "sp_name";
    private static final String DASH_SP_DDR_LEVEL = "ddr_level";
    private static final String DASH_SECONDS_EXTENDED = "seconds_extended";
    private static final String CONTAINS_HOTSPOTS = "contains_hotspots";
    private static final String SCHEDULE_NUM_STARTING_POINTS = "num_starting_points";
    private static final String ANNOUNCEMENT_NAME = "name";
    private static final String ANNOUNCEMENT_ID = "id";
    private static final String PAYMENT_CARD_KEY = "payment_card_required";
    private static final String ERROR_PRONE_KEY = "is_error_prone";
    private static final String ALL_CHECKED_KEY = "all_checked";
    private static final String BATCHED_KEY = "batched";
    private static final String HOTSPOT_ID = "hotspot_id";
    private static final String HOTSPOT_NAME = "hotspot_name";
    private static final String HOTSPOT_LOCATION = "hotspot_location";
    private static final String DISPLAY_POST_DELIVERY_PAY_MODEL = "m_display_post_delivery_pay_model";

    private static final String HAS_INSTRUCTIONS_KEY = "has_instructions";

    // time format
    private static final String TIME_FORMAT = "hh:mma";

    private static final String NULL_DELIVERY = "m_null_delivery";

    private static final String VEHICLE_TYPE = "vehicle_type";
    private static final String REQUEST_CODE = "request_code";

    private static final String RESULT_CODE = "result_code";

    // Error
    private static final String ERROR_STRING = "error_string";

    // Dasher delivery event
    private static final String DASHER_DELIVERY_EVENT = "dasher_delivery_event";
    /**
     * These are event_type values. All the dasherDelivery methods send the single event name
     * DASHER_DELIVERY_EVENT and set one of these values to say which of them fired.
     */
    private static final String DASHER_DELIVERY_EVENT_ABANDON_DELIVERY = "abandon_delivery";
    private static final String DASHER_DELIVERY_EVENT_ABANDON_DELIVERY_IMP = "abandon_delivery_imp";
    private static final String DASHER_DELIVERY_EVENT_DROP_OFF_CHECK = "drop_off_check";
    private static final String DASHER_DELIVERY_EVENT_NOT_ND = "not_nd";
    private static final String DASHER_DELIVERY_EVENT_NOT_ND_IMP = "not_nd_imp";

    // Drive auto text
    private static final String DRIVE_AUTO_TEXT_FLOW_VIEW_SCREEN = "m_drive_auto_text_flow_view_confirm_screen";
    private static final String DRIVE_AUTO_TEXT_FLOW_TAP_CONFIRM = "m_drive_auto_text_flow_tap_confirm";
    private static final String DRIVE_AUTO_TEXT_FLOW_TAP_UNASSIGN = "m_drive_auto_text_flow_tap_unassign";


    // id check
    private static final String ID_CHECK_SCAN_VALID = "m_id_check_scan_valid";
    private static final String ID_CHECK_SCAN_NOT_VALID = "m_id_check_scan_not_valid";
    private static final String ID_CHECK_SCAN_ERROR = "m_id_check_scan_error";
    private static final String ID_CHECK_MANUAL_SELECT = "m_id_check_manual_select";

    // Drop Off
    private static final String DROPOFF_EVENT = "m_drop_off_event";
    private static final String DROPOFF_SUCCESS_EVENT = "m_drop_off_success_event";
    private static final String DROPOFF_FAIL_EVENT = "m_drop_off_fail_event";

    // Red card declined page
    private static final String RED_CARD_DECLINED_EVENT = "m_red_card_declined";
    private static final String RED_CARD_DECLINED_AUTO_FUND_FAILED = "red_card_auto_fund_failed";

    /**
     * These public strings are exposed to other classes. logRedCardDeclinedEvent records whatever
     * string it receives under the page key and does not check it against this list.
     */
    public static final String RED_CARD_DECLINED_PAGE_NO_RED_CARD = "no_red_card";
    public static final String RED_CARD_DECLINED_PAGE_MX_SWIPE_AS_CC = "mx_swipe_as_cc";
    public static final String RED_CARD_DECLINED_PAGE_UPDATE_CARD_NUM = "update_card_num";
    public static final String RED_CARD_DECLINED_PAGE_MX_NOT_RED_CARD = "mx_not_red_card";
    public static final String RED_CARD_DECLINED_PAGE_STILL_NOT_WORKING = "still_not_working";
    public static final String RED_CARD_DECLINED_PAGE_TRY_CARD_AGAIN = "try_card_again";
    public static final String RED_CARD_DECLINED_PAGE_RED_CARD_FILLED = "red_card_filled";
    public static final String RED_CARD_DECLINED_PAGE_AT_CORRECT_MX = "at_correct_mx";
    public static final String RED_CARD_DECLINED_PAGE_STORE_INSIST ="store_insist";
    public static final String RED_CARD_DECLINED_PAGE_HELP = "help_red_card_declined";
    public static final String RED_CARD_DECLINED_PAGE_CONFIRM_CARD = "confirm_card";
    public static final String RED_CARD_DECLINED_PAGE_RED_CARD_CHAT_REDIRECT = "red_card_chat_redirect";

    // time of arrival
    private static final String PARAM_PICKUP_TIME_SHOWN = "pickup_time_shown_to_dasher";
    /**
     * These keys are filled by logPickupAndDeliveryTimeShown and
     * logPostDeliveryTimelinessFeedback, alongside DELIVERY_TIMELINESS_FEEDBACK below.
     */
    private static final String PARAM_DELIVERY_TIME_SHOWN = "delivery_time_shown_to_dasher";
    private static final String PARAM_TIMELINESS_FEEDBACK = "timeliness_feedback";
    private static final String PARAM_TIMELINESS_FEEDBACK_VALUE = "timeliness_feedback_value";
    private static final String DELIVERY_TIMELINESS_FEEDBACK = "m_delivery_timeliness_feedback";

    /**
     * Can be used in activities or components initialization to pass the context
     */
    public static void init(Context context) {
        BILogger.context = new WeakReference<>(context);
        // Installs the global Segment client with the Amplitude and Adjust integrations, so each
        // tracked event is also forwarded to those two.
        // Only the first call installs it; later calls just refresh the stored context.
        try {
            // The builder's arguments and build() run in full on every call. A repeat call
            // therefore still constructs a client with both integrations before
            // setSingletonInstance rejects it.
            Analytics.setSingletonInstance(new Analytics.Builder(context, SEGMENT_WRITE_KEY)
                    .use(AmplitudeIntegration.FACTORY)
                    .use(AdjustIntegration.FACTORY)
                    .build());
        } catch (IllegalStateException e) {
            // The global client is already installed.
        }
    }

    /**
     * Segment id based
     */
    public static void setUserAttributes(String userId, String firstName, String lastName, String email) {
        // This is the same guard as in logEvent. Without a live Context there is nothing to hand
        // to Analytics.with, so identify is skipped and nothing else changes.
        if (context == null || context.get() == null) {
            return;
        }

        // The Traits carry first name, last name and email, each stored as given. identify
        // receives no Options object, only the user id and these traits.
        Traits traits = new Traits().putFirstName(firstName).putLastName(lastName).putEmail(email);
        Analytics.with(context.get()).identify(userId, traits, null);
    }

    public static void showNewOrder(@NonNull String deliveryId) {
        logEvent(NEW_ORDER, generateDeliveryIdParams(deliveryId));
    }

    public static void viewLogIn() {
        logEvent(LOGIN);
    }

    /**
     * loginSuccessEvent sends the same has_previously_logged_in key. The tap and success events
     * can therefore be split by the same flag.
     */
    public static void tapLogIn(boolean hasPreviouslyLoggedIn) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(HAS_PREVIOUSLY_LOGGED_IN_PARAM, hasPreviouslyLoggedIn);
        logEvent(TAP_LOGIN, properties);
    }

    public static void loginFailEvent() {
        logEvent(LOGIN_FAIL_EVENT);
    }

    public static void loginSuccessEvent(boolean hasPreviouslyLoggedIn) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(HAS_PREVIOUSLY_LOGGED_IN_PARAM, hasPreviouslyLoggedIn);
        logEvent(LOGIN_SUCCESS_EVENT, properties);
    }
    public static void tapLoginForgotPassword() {
        logEvent(TAP_LOGIN_FORGOT_PASSWORD);
    }

    /**
     * A null experiment still produces m_encounter_ab_test, only with an empty property map. This
     * goes to its own literal event name, not to the ENCOUNTER_EXPERIMENT name that
     * encounterDynamicPayModel and encounterHotSpotPopup share.
     */
    public static void encounterAbTest(Experiment experiment) {
        Map<String, Object> eventData = new HashMap<>();
        if (experiment != null) {
            eventData.put("experiment_uuid", experiment.id);
            eventData.put("experiment_name", experiment.name);
            eventData.put("experiment_value", experiment.value);
            eventData.put("experiment_analytics_key", experiment.analyticsKey);
        }
        logEvent("m_encounter_ab_test", eventData);
    }

    public static void tapHome() {
        // Passing null properties behaves like the one-argument logEvent: track is called without
        // a Properties object.
        logEvent("m_home_tab", null);
    }

    public static void tapRating() {
        logEvent("m_rating_tab", null);
    }

    public static void tapJoinBeta() {
        logEvent(TAPPED_JOIN_BETA, null);
    }

    /**
     * This method and the next four send the same utm_medium key and differ only in event name.
     * Within each event, the caller's medium string is the only thing recorded.
     */
    public static void tapReferral(@NonNull String utmMedium) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("utm_medium", utmMedium);
        logEvent(MENU_REFER, properties);
    }

    public static void messageReferral(@NonNull String utmMedium) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("utm_medium", utmMedium);
        logEvent(MESSAGE_REFER, properties);
    }

    public static void earningsReferral(@NonNull String utmMedium) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("utm_medium", utmMedium);
        logEvent(EARNINGS_TAP_REFER, properties);
    }

    public static void notificationReferral(@NonNull String utmMedium) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("utm_medium", utmMedium);
        logEvent(NOTIFICATION_TAP_REFER, properties);
    }

    public static void announcementsReferral(@NonNull String utmMedium) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("utm_medium", utmMedium);
        logEvent(ANNOUNCEMENTS_TAP_REFER, properties);
    }

    public static void tapSchedule() {
        logEvent("m_schedule_tab", null);
    }

    public static void tapAccount() {
        logEvent("m_account_tab", null);
    }

    public static void tapEarnings() {
        logEvent("m_earnings_tab", null);
    }

    /**
     * Sends the hotspot flag together with the starting-point id. viewLookForOrdersV2 below sends
     * only the id, under a different event name.
     */
    public static void viewLookForOrders(boolean containsHotspots, String spId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(CONTAINS_HOTSPOTS, containsHotspots);
        properties.put(DASH_SP_ID, spId);

        logEvent("m_look_for_orders", properties);
    }

    public static void viewLookForOrdersV2(String spId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DASH_SP_ID, spId);

        logEvent("m_look_for_orders_new_ui", properties);
    }

    public static void recordConnectivityIssueEvent() {
        logEvent("m_connectivity_issue_event", null);
    }

    /**
     * A null hotspot still logs the tap, with no properties. A non-null hotspot must have a
     * non-null location, because lat and lng are read without a check.
     */
    public static void viewHotspot(Hotspot hotspot) {
        Map<String, Object> properties = new HashMap<>();
        if (hotspot != null) {
            properties.put(HOTSPOT_ID, hotspot.identifier);
            properties.put(HOTSPOT_NAME, hotspot.name);
            // %s joins the two coordinates with a comma into one string; for example, 1.5 and
            // -2.25 become "1.5,-2.25". generateHotSpotParams instead stores them as two separate
            // keys.
            properties.put(HOTSPOT_LOCATION, String.format("%s,%s", hotspot.location.lat, hotspot.location.lng));
            properties.put(DASH_SP_ID, hotspot.startingPointId);
        }
        logEvent("m_look_for_orders_tap_hotspot", properties);
    }

    public static void tapHotSpotRoute(Hotspot hotspot) {
        Map<String, Object> properties = new HashMap<>();
        if (hotspot != null) {
            properties.put(HOTSPOT_ID, hotspot.identifier);
            properties.put(HOTSPOT_NAME, hotspot.name);
            properties.put(HOTSPOT_LOCATION, String.format("%s,%s", hotspot.location.lat, hotspot.location.lng));
            properties.put(DASH_SP_ID, hotspot.startingPointId);
        }
        // route_on_map is false here and true in the String overload. It is the only property that
        // tells the two callers of m_look_for_orders_tap_route apart. It sits outside the null
        // check, so it is present even for a null hotspot.
        properties.put(ROUTE_ON_MAP, false);

        logEvent("m_look_for_orders_tap_route", properties);
    }

    /**
     * Takes a name and an already formatted location string instead of a Hotspot. No hotspot_id or
     * sp_id is sent, and null arguments are stored as they are.
     */
    public static void tapHotSpotRoute(String hotspotName, String hotspotLocation) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(HOTSPOT_NAME, hotspotName);
        properties.put(HOTSPOT_LOCATION, hotspotLocation);
        properties.put(ROUTE_ON_MAP, true);

        logEvent("m_look_for_orders_tap_route", properties);
    }

    public static void showMoreHotSpots() {
        logEvent("m_look_for_orders_tap_show_more_hotspots", null);
    }

    /**
     * The plain and countdown pause screens both record the caller's text under the shared reason
     * key, and differ only in event name.
     */
    public static void showPauseScreen(String reason) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(REASON_KEY, reason);

        logEvent("m_pause", properties);
    }

    public static void showPauseScreenWithCountdown(String reason) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(REASON_KEY, reason);

        logEvent("m_pause_with_countdown", properties);
    }

    public static void goToReferralsFromPauseScreen() {
        logEvent("m_pause_tap_go_to_referrals", null);
    }

    public static void tapResumeDash() {
        logEvent("m_pause_tap_resume_dash", null);
    }

    public static void tapEndDash() {
        logEvent("m_end_dash", null);
    }

    /**
     * A null task gives an event with no properties. A non-null task must return a non-null
     * delivery, because delivery.id is read without a check. state is whatever
     * DeliveryStateCalculator.getDeliveryState returns for that delivery.
     */
    public static void tapMenuTimeline(@Nullable Task task) {
        Map<String, Object> properties = new HashMap<>();
        if (task != null) {
            Delivery delivery = task.getDelivery();
            properties.put(DELIVERY_ID, delivery.id);
            properties.put(STATE_KEY, DeliveryStateCalculator.getDeliveryState(delivery));
        }

        logEvent("m_pause_tap_timeline", properties);
    }

    public static void tapMapFooterSetDirectDeposit() {
        logEvent("m_map_footer_tap_set_up_direct_deposit");
    }

    public static void tapMapFooterUpdatePaymentAccount() {
        logEvent("m_map_footer_tap_update_payment_account");
    }

    public static void noMapFooterPaymentAccountWarning() {
        logEvent("m_map_footer_no_payment_account_banner");
    }

    public static void viewAccountDetails() {
        logEvent("m_view_earnings_view_bank_detail");
    }

    public static void upgradeToManagedAccountSuccess() {
        logEvent("m_upgrade_to_managed_account_with_success");
    }

    public static void upgradeToManagedAccountFailure() {
        logEvent("m_upgrade_to_managed_account_with_failure");
    }

    public static void tapUpdatePaymentAccount() {
        logEvent("m_tap_edit_bank_account");
    }

    public static void uploadDriverLicense() {
        logEvent("m_view_license_capture");
    }

    public static void uploadDriverLicenseOpenCamera() {
        logEvent("m_view_license_open_camera");
    }

    public static void uploadDriverLicensePickPhoto() {
        logEvent("m_view_license_pick_photo");
    }

    /**
     * Records both codes exactly as received, as ints under result_code and request_code. Nothing
     * here interprets them.
     */
    public static void uploadDriverLicenseOnActivityResult(int resultCode, int requestCode) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(RESULT_CODE, resultCode);
        properties.put(REQUEST_CODE, requestCode);

        logEvent("m_open_camera_on_activity_results", properties);
    }

    public static void uploadDriverLicenseClickUpload() {
        logEvent("m_view_license_click_upload");
    }

    public static void uploadDriverLicenseSuccess() {
        logEvent("m_upload_license_with_success");
    }

    public static void uploadDriverLicenseFailure(String errorString) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(ERROR_STRING, errorString);

        logEvent("m_upload_license_with_failure", properties);
    }

    public static void uploadDriverLicenseClickContinue() {
        logEvent("m_view_license_click_continue");
    }

    /**
     * A null path is recorded as the four-letter string "null", so the extra key always carries a
     * String value.
     */
    public static void uploadDriverLicensePhotoPath(String photoPath) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("extra",  (photoPath == null) ? "null" : photoPath);
        logEvent("m_view_license_on_resume", properties);
    }

    public static void viewLegalForm() {
        logEvent("m_view_input_license_info");
    }

    public static void submitLegalFormSuccess() {
        logEvent("m_submit_license_info_with_success");
    }

    public static void submitLegalFormFailure() {
        logEvent("m_submit_license_info_with_failure");
    }

    public static void viewBankAccount() {
        logEvent("m_view_input_direct_deposit");
    }

    public static void submitPreviousBankAccount() {
        logEvent("m_submit_previous_direct_deposit");
    }

    public static void submitBankAccountSuccess() {
        logEvent("m_submit_direct_deposit_with_success");
    }

    public static void submitBankAccountFailure() {
        logEvent("m_submit_direct_deposit_with_failure");
    }

    public static void submitBankAccountUnverified() {
        logEvent("m_direct_deposit_with_unverified");
    }

    public static void onlyNeedsLegalDocument() {
        logEvent("m_only_needs_legal_doc");
    }

    public static void updatePaymentAccountSuccess() {
        logEvent("m_update_payment_account_with_success");
    }

    public static void updatePaymentAccountFailure() {
        logEvent("m_update_payment_account_with_failure");
    }

    public static void createPaymentAccountSuccess() {
        logEvent("m_create_payment_account_with_success");
    }

    public static void createPaymentAccountFailure() {
        logEvent("m_create_payment_account_with_failure");
    }


    public static void showMileStone(int milestone) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(MILESTONE_KEY, milestone);

        logEvent("m_delivery_milestone_celebration", properties);
    }

    /**
     * The event name comes from the caller, so any non-empty tag is sent with delivery_id. A null
     * or empty tag is dropped by logEvent.
     */
    public static void logOnDashEvent(String tag, String deliveryId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);
        logEvent(tag, properties);
    }

    public static void recordReceivedGCM(String gcmType) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(GCM_TYPE_KEY, gcmType);
        logEvent("m_received_gcm_event", properties);
    }

    /**
     * All three ids are put even when null. Compare this with displayAcceptDeclineFunnelEvent,
     * which skips null dasher and shift ids.
     */
    public static void receivedGCMDeliveryAssignment(String deliveryId, String dasherId, String shiftId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);
        properties.put(DASHER_ID, dasherId);
        properties.put(SHIFT_ID, shiftId);
        logEvent("m_received_gcm_delivery_assignment_event", properties);
    }

    /**
     * Uses ORDER_ACCEPT_DECLINE_MODAL, the same event name as logPickupAndDeliveryTimeShown. The
     * two events differ only in their keys: delivery_id and is_new_pay_model_ui here, the two
     * shown times there.
     */
    public static void receivedDeliveryAssignment(String deliveryId, boolean isNewPayModelUi) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);
        properties.put("is_new_pay_model_ui", isNewPayModelUi);
        logEvent(ORDER_ACCEPT_DECLINE_MODAL, properties);
    }

    public static void acceptDelineModalNotShownDueToMissingPayDetails(String deliveryId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);
        logEvent(ACCEPT_MODAL_MISSING_PAY_DETAILS, properties);
    }

    public static void displayAcceptDeclineModal(String deliveryId, boolean isNewPayModelUi){
        // Passes null store, dasher and shift ids and 0 seconds, all of which
        // displayAcceptDeclineFunnelEvent omits. The event therefore carries only delivery_id and
        // is_new_pay_model_ui.
        displayAcceptDeclineFunnelEvent(ACCEPT_DECLINE_DIALOG_APPEARED, deliveryId, null, isNewPayModelUi, null, null, 0);
    }

    /**
     * Optional values are added only when present: null strings are skipped and an elapsedSeconds
     * of 0 counts as absent. delivery_id and is_new_pay_model_ui are always put, deliveryId even
     * when null. Example: storeId "s1", elapsedSeconds 12 and both other ids null give store_id
     * "s1", elapsed_time_since_modal_appeared 12, delivery_id and is_new_pay_model_ui.
     */
    public static void displayAcceptDeclineFunnelEvent(
            String event,
            String deliveryId,
            String storeId,
            boolean isNewPayModelUi,
            String dasherId,
            String shiftId,
            long elapsedSeconds) {

        Map<String, Object> properties = new HashMap<>();
        if (dasherId != null) {
            properties.put(DASHER_ID, dasherId);
        }

        if (shiftId != null) {
            properties.put(SHIFT_ID, shiftId);
        }

        if (storeId != null) {
            properties.put(DELIVERY_STORE_ID, storeId);
        }

        // Zero doubles as the "not supplied" value, so an elapsed time of exactly 0 seconds is
        // never recorded. Any other value, including a negative one, is sent.
        if (elapsedSeconds != 0) {
            properties.put("elapsed_time_since_modal_appeared", elapsedSeconds);
        }
        properties.put(DELIVERY_ID, deliveryId);
        properties.put("is_new_pay_model_ui", isNewPayModelUi);

        logEvent(event, properties);
    }

    /**
     * The three ints are stored under their keys exactly as passed; no unit conversion or rounding
     * happens here. displayDashEndPayModel reuses the dash_total key.
     */
    public static void displayPostDeliveryPayModel(int deliveryEarnings, int guaranteed, int dashTotal){
        Map<String, Object> properties = new HashMap<>();

        properties.put("delivery_earnings", deliveryEarnings);
        properties.put("guaranteed", guaranteed);
        properties.put("dash_total", dashTotal);

        logEvent(DISPLAY_POST_DELIVERY_PAY_MODEL, properties);
    }

    public static void displayDashEndPayModel(int numDeliveries, int dashTotal){
        Map<String, Object> properties = new HashMap<>();

        properties.put("num_deliveries", numDeliveries);
        properties.put("dash_total", dashTotal);

        logEvent(END_DASH_PAY_MODEL, properties);
    }


    public static void viewDynamicPayModelDeliveryAssignment(String deliveryId, String storeId){
        Map<String, Object> properties = new HashMap<>();

        properties.put(DELIVERY_ID, deliveryId);
        properties.put(DELIVERY_STORE_ID, storeId);

        logEvent("m_dynamic_pay_model_view_accept_decline_modal", properties);
    }

    /**
     * confirmDeliveryAssignment and tapDeclineDeliveryAssignment send identical keys under
     * ORDER_CONFIRM and ORDER_DECLINE. confirmDeclineDeliveryAssignment leaves out the UI flag.
     */
    public static void confirmDeliveryAssignment(String deliveryId, String storeId, boolean isNewPayModelUi) {
        Map<String, Object> properties = new HashMap<>();

        properties.put(DELIVERY_ID, deliveryId);
        properties.put(DELIVERY_STORE_ID, storeId);
        properties.put("is_new_pay_model_ui", isNewPayModelUi);

        logEvent(ORDER_CONFIRM, properties);
    }

    public static void tapDeclineDeliveryAssignment(String deliveryId, String storeId, boolean isNewPayModelUi) {
        Map<String, Object> properties = new HashMap<>();

        properties.put(DELIVERY_ID, deliveryId);
        properties.put(DELIVERY_STORE_ID, storeId);
        properties.put("is_new_pay_model_ui", isNewPayModelUi);

        logEvent(ORDER_DECLINE, properties);
    }

    public static void confirmDeclineDeliveryAssignment(String deliveryId, String storeId) {
        Map<String, Object> properties = new HashMap<>();

        properties.put(DELIVERY_ID, deliveryId);
        properties.put(DELIVERY_STORE_ID, storeId);

        logEvent("m_order_tap_confirm_decline", properties);
    }

    /**
     * The caller's reason text goes under the shared reason key, next to the delivery and store
     * ids. No event is chosen from the reason.
     */
    public static void initiateDeliveryUnassignment(String deliveryId, String storeId, String reason) {
        Map<String, Object> properties = new HashMap<>();

        properties.put(DELIVERY_ID, deliveryId);
        properties.put(DELIVERY_STORE_ID, storeId);
        properties.put(REASON_KEY, reason);

        logEvent("m_order_accept_decline_unassigned_event", properties);
    }

    public static void timeoutDeliveryAssignment(String deliveryId, String storeId) {
        Map<String, Object> properties = new HashMap<>();

        properties.put(DELIVERY_ID, deliveryId);
        properties.put(DELIVERY_STORE_ID, storeId);

        logEvent("m_order_timeout_event", properties);
    }

    /**
     * timeout picks the event name: true gives the ORDER_TIMEOUT_ success name and false the
     * ORDER_DECLINE_ one. The properties are the same delivery_id either way, and
     * logUnassignedEventFailure mirrors this with the failure names.
     */
    public static void logUnassignedEventSuccess(String deliveryId, boolean timeout) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);

        if (timeout) {
            logEvent(ORDER_TIMEOUT_UNASSIGN_SUCCESS, properties);
        } else {
            logEvent(ORDER_DECLINE_UNASSIGN_SUCCESS, properties);
        }

    }

    public static void logUnassignedEventFailure(String deliveryId, boolean timeout) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);

        if (timeout) {
            logEvent(ORDER_TIMEOUT_UNASSIGN_FAILURE, properties);
        } else {
            logEvent(ORDER_DECLINE_UNASSIGN_FAILURE, properties);
        }

    }

    public static void recordActiveDeliveryStateGTS() {
        logEvent("m_go_to_restaurant", null);
    }

    public static void tapGTSItems() {
        logEvent("m_go_to_restaurant_tap_items", null);
    }

    /**
     * Passes a null shift, so createDeliveryParams adds only delivery_id and store_id. The
     * delivery, if non-null, must have a restaurant.
     */
    public static void tapGTSContactConsumer(Delivery delivery) {
        logEvent("m_go_to_restaurant_tap_contact_customer", createDeliveryParams(delivery, null));
    }

    public static void tapGTSRouteInMaps() {
        logEvent("m_go_to_restaurant_tap_route", null);
    }

    public static void tapGTSViewHint() {
        logEvent("m_go_to_restaurant_tap_view_hint", null);
    }

    /**
     * The four expand methods send the full instruction text under instructions and differ only in
     * event name. A null string is stored as null.
     */
    public static void expandInstructionsToStore(String instructions) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(INSTRUCTIONS_KEY, instructions);
        logEvent(EXPAND_INSTRUCTIONS_TO_STORE, properties);
    }

    public static void expandInstructionsAtStore(String instructions) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(INSTRUCTIONS_KEY, instructions);
        logEvent(EXPAND_INSTRUCTIONS_AT_STORE, properties);
    }

    public static void expandInstructionsToConsumer(String instructions) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(INSTRUCTIONS_KEY, instructions);
        logEvent(EXPAND_INSTRUCTIONS_TO_CONSUMER, properties);
    }

    public static void expandInstructionsAtConsumer(String instructions) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(INSTRUCTIONS_KEY, instructions);
        logEvent(EXPAND_INSTRUCTIONS_AT_CONSUMER, properties);
    }

    public static void slideGTSAfterArrival() {
        logEvent("m_go_to_restaurant_slide_after_arrival", null);
    }

    /**
     * The success event carries delivery_id, while slideAfterArrivalRestaurantFailure carries the
     * error text under reason instead. Both carry the batched flag.
     */
    public static void slideAfterArrivalRestaurantSuccess(boolean batched, String deliveryId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(BATCHED_KEY, batched);
        properties.put(DELIVERY_ID, deliveryId);
        logEvent(SLIDE_ARRIVAL_RESTAURANT_SUCCESS, properties);
    }

    public static void slideAfterArrivalRestaurantFailure(boolean batched, String errorString) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(BATCHED_KEY, batched);
        properties.put(REASON_KEY, errorString);
        logEvent(SLIDE_ARRIVAL_RESTAURANT_FAILURE, properties);
    }

    public static void recordSlideAfterOrderPlace(boolean allChecked) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(ALL_CHECKED_KEY, allChecked);
        logEvent("m_dasher_place_slide_after_order_placed", properties);
    }

    public static void recordActiveDeliveryStatePB() {
        logEvent("m_pickup_multiple_orders", null);
    }

    /**
     * Only whether instructions exist is sent, not the text, and an empty string gives
     * has_instructions false. instructions must be non-null, because isEmpty is called on it
     * directly. A string of spaces counts as present.
     */
    public static void recordActiveDeliveryStateGTC(String instructions) {
        boolean hasInstructions = !instructions.isEmpty();
        Map<String, Object> properties = new HashMap<>();
        properties.put(HAS_INSTRUCTIONS_KEY, hasInstructions);
        logEvent("m_go_to_dropoff", properties);
    }

    public static void tapItemsGTC() {
        logEvent("m_go_to_dropoff_tap_items", null);
    }

    public static void tapContactConsumerGTC() {
        logEvent("m_go_to_dropoff_tap_contact_customer", null);
    }

    public static void tapRouteGTC() {
        logEvent("m_go_to_dropoff_tap_route", null);
    }

    public static void slideActionGTC() {
        logEvent("m_go_to_dropoff_slide_after_delivery", null);
    }

    /**
     * Both delivery and delivery.restaurant must be non-null. The store id and error-prone flag
     * come from the restaurant, and the payment-card flag comes from the delivery.
     */
    public static void recordActiveDeliveryStateAtStore(boolean batched, @NonNull Delivery delivery) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(BATCHED_KEY, batched);
        properties.put(DELIVERY_ID, delivery.id);
        properties.put(DELIVERY_STORE_ID, delivery.restaurant.id);
        properties.put(PAYMENT_CARD_KEY, delivery.requiresPaymentCard);
        properties.put(ERROR_PRONE_KEY, delivery.restaurant.isErrorProne);

        logEvent("m_pickup_order", properties);
    }

    /**
     * This modal and the next two record only delivery_id, and differ only in event name.
     */
    public static void recordDidNotCheckAllItemsModal(String deliveryId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);
        logEvent("m_pickup_order_check_all_items_modal", properties);
    }

    public static void recordErrorProneModal(String deliveryId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);
        logEvent("m_pickup_order_double_check_all_items_modal", properties);
    }

    public static void recordLargeQuantityItemModal(String deliveryId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);
        logEvent("m_pickup_order_double_multiples_modal", properties);
    }

    public static void recordActiveDeliveryStateOnMA() {
        logEvent("m_dash_on_ma", null);
    }

    public static void recordActiveDeliveryStateDashOver() {
        logEvent("m_dash_over", null);
    }

    public static void forcedDashCheckout() {
        logEvent("m_forced_dash_checkout", null);
    }

    public static void recordShowTimeline() {
        logEvent("m_timeline", null);
    }

    /**
     * index and numTasksLeft are stored as given; nothing here checks that index is below the
     * number of tasks. timelineTapConsumer sends the same two keys under its own event.
     */
    public static void timelineTapStore(int index, int numTasksLeft) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(INDEX_KEY, index);
        properties.put(NUM_TASKS_LEFT, numTasksLeft);
        logEvent("m_timeline_tap_merchant", properties);
    }

    public static void timelineTapConsumer(int index, int numTasksLeft) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(INDEX_KEY, index);
        properties.put(NUM_TASKS_LEFT, numTasksLeft);
        logEvent("m_timeline_tap_customer", properties);
    }

    public static void timelineTapAdjustEndTime() {
        logEvent("m_timeline_tap_adjust_end_time", null);
    }

    public static void timelineTapPause() {
        logEvent("m_timeline_tap_pause_orders", null);
    }

    public static void timelineTapEndDash() {
        logEvent("m_timeline_tap_end_dash", null);
    }

    public static void timelineDoneDashingCancel() {
        logEvent("m_done_dashing_modal_tap_cancel", null);
    }

    public static void timelineDoneDashingConfirm() {
        logEvent("m_done_dashing_modal_tap_end_dash", null);
    }

    public static void timelineDetail(String detailType) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DETAIL_TYPE_KEY, detailType);
        logEvent("m_timeline_detail", properties);
    }

    public static void timelineDetailTapBack() {
        logEvent("m_timeline_detail_tap_back", null);
    }

    public static void timelineDetailMakeCurrentTask() {
        logEvent("m_timeline_detail_tap_make_current_task", null);
    }

    /**
     * There is no null guard here, so delivery must be non-null. state is the value
     * DeliveryStateCalculator.getDeliveryState returns, the same source tapMenuTimeline uses.
     */
    public static void showOrderSummary(Delivery delivery) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, delivery.id);
        properties.put(STATE_KEY, DeliveryStateCalculator.getDeliveryState(delivery));
        logEvent("m_order_summary", properties);
    }

    /**
     * The announcement title goes under the name key and its id under id. A null announcement
     * sends the event with no properties.
     */
    public static void viewAnnouncement(Announcement announcement) {
        Map<String, Object> properties = new HashMap<>();
        if (announcement != null) {
            properties.put(ANNOUNCEMENT_NAME, announcement.title);
            properties.put(ANNOUNCEMENT_ID, announcement.id);
        }
        logEvent("m_view_announcement", properties);
    }

    /**
     * This method and the next seven call addExtendDashParams with a null map, so each gets a new
     * map. They differ only in event name. A null shift gives an empty property map.
     */
    public static void viewEndDashDialog(Shift shift, StartingPoint sp) {
        logEvent("m_end_dash_dialog", addExtendDashParams(shift, sp, null));
    }

    public static void tapExtendOnEndDashDialog(Shift shift, StartingPoint sp) {
        logEvent("m_end_dash_dialog_tap_extend_dash", addExtendDashParams(shift, sp, null));
    }

    public static void tapEndOnEndDashDialog(Shift shift, StartingPoint sp) {
        logEvent("m_end_dash_dialog_tap_end_dash", addExtendDashParams(shift, sp, null));
    }

    public static void viewEndDashInfo(Shift shift, StartingPoint sp) {
        logEvent("m_end_dash_info", addExtendDashParams(shift, sp, null));
    }

    public static void tapCompleteDashOnEndDashInfo(Shift shift, StartingPoint sp) {
        logEvent("m_end_dash_info_tap_complete_dash", addExtendDashParams(shift, sp, null));
    }

    public static void tapKeepDashingOnEndDashInfo(Shift shift, StartingPoint sp) {
        logEvent("m_end_dash_info_tap_keep_dashing", addExtendDashParams(shift, sp, null));
    }

    public static void viewHighDDROptInDialog(Shift shift, StartingPoint sp) {
        logEvent("m_high_ddr_prompt", addExtendDashParams(shift, sp, null));
    }

    public static void tapExtendOnHighDDROptInDialog(Shift shift, StartingPoint sp) {
        logEvent("m_high_ddr_prompt_tap_extend_dash", addExtendDashParams(shift, sp, null));
    }

    /**
     * Builds the same sp_id and ddr_level as addExtendDashParams, but sends seconds_extended in
     * place of seconds_extendable. That value is DateHelper.durationInSeconds from the shift's
     * scheduled end to the chosen date. With a null shift, sp and date are ignored and no keys are
     * sent.
     */
    public static void tapTimeOnExtendDashDialog(Shift shift, StartingPoint sp, Date date) {
        Map<String, Object> properties = new HashMap<>();
        if (shift != null) {
            properties.put(DASH_SP_ID, shift.getStartingPointId());
            // ddr_level is "high" only for a non-null starting point whose isBusy is true. A null
            // sp counts as "normal".
            properties.put(DASH_SP_DDR_LEVEL, sp != null && sp.isBusy() ? "high" : "normal");
            properties.put(DASH_SECONDS_EXTENDED, DateHelper.durationInSeconds(shift.scheduledEndTime, date));
        }
        logEvent("m_extend_dash_tap_select_time", properties);
    }

    /**
     * num_starting_points holds the number of TimeSlot entries in the list. A null list omits the
     * key, while an empty list sends 0.
     */
    public static void viewSchedule(List<TimeSlot> timeSlots) {
        Map<String, Object> properties = new HashMap<>();
        if (timeSlots != null) {
            properties.put(SCHEDULE_NUM_STARTING_POINTS, timeSlots.size());
        }
        logEvent("m_view_schedule", properties);
    }

    public static void tapDay(int position) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(SCHEDULE_DAY_POSITION, position);
        logEvent("m_tap_day", properties);
    }

    /**
     * Start time, duration and starting point come from createTimeSlotParams. A null slot sends
     * the event with no properties.
     */
    public static void tapTimeSlot(TimeSlot timeSlot) {
        logEvent("m_schedule_tap_time_slot", createTimeSlotParams(timeSlot));
    }

    /**
     * createDash, updateDash and deleteDash share createDashParams. The three events carry the
     * same duration, sp_id and sp_name keys for the given shift.
     */
    public static void createDash(Shift shift) {
        logEvent("m_add_dash_event", createDashParams(shift));
    }

    public static void updateDash(Shift shift) {
        logEvent("m_edit_dash_event", createDashParams(shift));
    }

    public static void deleteDash(Shift shift) {
        logEvent("m_delete_dash_event", createDashParams(shift));
    }

    public static void viewScheduleSettings() {
        logEvent("m_schedule_settings", null);
    }

    public static void tapVehicleSettings() {
        logEvent("m_tap_settings_vehicle", null);
    }

    public static void addStartingPoint() {
        logEvent("m_add_starting_point", null);
    }

    public static void removeStartingPoint() {
        logEvent("m_remove_starting_point", null);
    }

    /**
     * Unlike the other createDeliveryParams callers nearby that pass a null shift, this one passes
     * both, so sp_id is included when the shift is non-null.
     */
    public static void onNewDeliveryReceived(Delivery delivery, Shift shift) {
        logEvent("m_received_assignment_event", createDeliveryParams(delivery, shift));
    }

    public static void tapNotGettingDeliveries(Shift shift) {
        Map<String, Object> properties = new HashMap<>();
        if (shift != null) {
            properties.put(DASH_SP_ID, shift.getStartingPointId());
        }
        logEvent("m_help_tap_not_getting_delivs", properties);
    }

    public static void viewActiveHelpSectioned() {
        logEvent("m_help", null);
    }

    public static void tapContactSupport() {
        logEvent("m_contact_support", null);
    }

    /**
     * Sends only the entry-point key from createEntryPointParams, not the delivery id, so which
     * delivery the task belonged to is not recorded.
     */
    public static void tapContactSupportInSelfHelp(Task task) {
        logEvent("m_help_contact_support", createEntryPointParams(task));
    }

    /**
     * This method and the other Task plus Shift help methods below use createSelfHelpParams. That
     * helper accepts a null task, a task without a delivery and a null shift, leaving out the
     * matching keys.
     */
    public static void tapUnassignInSelfHelp(Task task, Shift shift) {
        logEvent("m_help_tap_unassign", createSelfHelpParams(task, shift));
    }

    /**
     * Builds the same two keys as createDeliveryParams with no shift. A non-null delivery must
     * have a non-null restaurant.
     */
    public static void tapStoreClosed(Delivery delivery) {
        Map<String, Object> properties = new HashMap<>();
        if (delivery != null) {
            properties.put(DELIVERY_ID, delivery.id);
            properties.put(DELIVERY_STORE_ID, delivery.restaurant.id);
        }
        logEvent("m_help_tap_mx_closed", properties);
    }

    public static void tapQuestionsAboutOrder(Task task, Shift shift) {
        logEvent("m_help_tap_order_question", createSelfHelpParams(task, shift));
    }

    public static void tapOrderNotPlaced(Task task, Shift shift) {
        logEvent("m_help_tap_order_not_placed", createSelfHelpParams(task, shift));
    }

    public static void tapCustomerUnavailable(Task task, Shift shift) {
        logEvent("m_help_tap_cx_not_avail", createSelfHelpParams(task, shift));
    }

    /**
     * reason is added inside the shift check. With a null shift the reason is not sent either, and
     * the event carries no properties.
     */
    public static void reportNotGettingDeliveriesReason(Shift shift, String reason) {
        Map<String, Object> properties = new HashMap<>();
        if (shift != null) {
            properties.put(DASH_SP_ID, shift.getStartingPointId());
            properties.put(REASON_KEY, reason);
        }
        logEvent("m_help_not_getting_delivs", properties);
    }

    /**
     * Cancel and continue send identical createDeliveryParams output and differ only in event
     * name.
     */
    public static void cancelUnassignInSelfHelp(Delivery delivery, Shift shift) {
        logEvent("m_help_unassign_tap_cancel", createDeliveryParams(delivery, shift));
    }

    public static void continueUnassignInSelfHelp(Delivery delivery, Shift shift) {
        logEvent("m_help_unassign_tap_continue", createDeliveryParams(delivery, shift));
    }

    public static void showUnassignReason(String deliveryId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);
        logEvent("m_unassign_why", properties);
    }

    /**
     * The free-form text goes under reason, unchanged. showUnassignReason, cancelUnassign and
     * onUnassignReasonSubmitted send only delivery_id for the same delivery.
     */
    public static void submitUnassignReason(String deliveryId, String freeFormReason) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);
        properties.put(REASON_KEY, freeFormReason);
        logEvent("m_unassign_tap_unassign", properties);
    }

    public static void cancelUnassign(String deliveryId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);
        logEvent("m_unassign_tap_cancel", properties);
    }

    public static void onUnassignReasonSubmitted(String deliveryId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DELIVERY_ID, deliveryId);
        logEvent("m_unassign_event", properties);
    }

    /**
     * Continue and cancel on the closed-store prompt send the same delivery and store ids with no
     * shift. They differ only in event name.
     */
    public static void confirmStoreClosed(Delivery delivery) {
        logEvent("m_help_mx_closed_tap_continue", createDeliveryParams(delivery, null));
    }

    public static void storeFoundAndNotClosed(Delivery delivery) {
        logEvent("m_help_mx_closed_tap_cancel", createDeliveryParams(delivery, null));
    }

    public static void onQuestionsAboutOrderDisplayed(Task task, Shift shift) {
        logEvent("m_help_order_question", createSelfHelpParams(task, shift));
    }

    public static void tapTextOnQuestionsAboutOrder(Task task, Shift shift) {
        logEvent("m_help_order_question_tap_text", createSelfHelpParams(task, shift));
    }

    public static void tapCallOnQuestionsAboutOrder(Task task, Shift shift) {
        logEvent("m_help_order_question_tap_call", createSelfHelpParams(task, shift));
    }

    public static void confirmCustomerUnavailable(Task task, Shift shift) {
        logEvent("m_help_cx_not_avail_tap_continue", createSelfHelpParams(task, shift));
    }

    public static void cancelCustomerUnavailable(Task task, Shift shift) {
        logEvent("m_help_cx_not_avail_tap_cancel", createSelfHelpParams(task, shift));
    }

    /**
     * The big-order and alcohol-order alerts, and the chat-with-support taps that follow, all
     * reuse createSelfHelpParams for delivery_id and sp_id.
     */
    public static void alertForBigOrder(Task task, Shift shift) {
        logEvent("m_help_cx_not_avail_big_order", createSelfHelpParams(task, shift));
    }

    public static void alertForAlcoholOrder(Task task, Shift shift) {
        logEvent("m_help_cx_not_avail_alcohol_order", createSelfHelpParams(task, shift));
    }

    public static void chatWithSupportForBigOrder(Task task, Shift shift) {
        logEvent("m_help_cx_not_avail_big_order_tap_chat_with_support", createSelfHelpParams(task, shift));
    }

    public static void chatWithSupportForAlcoholOrder(Task task, Shift shift) {
        logEvent("m_help_cx_not_avail_alcohol_order_tap_chat_with_support", createSelfHelpParams(task, shift));
    }

    public static void tapDeliveryUnsuccessful(Task task, Shift shift) {
        logEvent("m_help_cx_not_avail_tap_delivery_unsuccessful", createSelfHelpParams(task, shift));
    }

    public static void callUnavailableCustomer(Task task, Shift shift) {
        logEvent("m_help_cx_not_avail_tap_call_cx", createSelfHelpParams(task, shift));
    }

    public static void textUnavailableCustomer(Task task, Shift shift) {
        logEvent("m_help_cx_not_avail_tap_text_cx", createSelfHelpParams(task, shift));
    }

    public static void tapHelpCenterInSelfHelp(Task task, Shift shift) {
        logEvent("m_help_tap_help_center", createSelfHelpParams(task, shift));
    }


    public static void viewDashboard() {
        logEvent("m_home", null);
    }

    public static void tapNotificationsOnMenu() {
        logEvent("m_home_tap_notifications", null);
    }

    public static void tapAnnouncement() {
        logEvent("m_notifications_tap_announcement", null);
    }

    public static void tapMapHelpIcon() {
        logEvent("m_home_help_dash_now", null);
    }

    public static void tapCurrentLocation() {
        logEvent("m_home_tap_current_location", null);
    }

    /**
     * vehicle_type comes from createVehicleParams, and a null vehicle sends no properties.
     */
    public static void selectVehicleType(Vehicle vehicle) {
        logEvent("m_home_select_vehicle_type", createVehicleParams(vehicle));
    }

    public static void tapShowAllDashes() {
        logEvent("m_home_tap_show_all_dashes", null);
    }

    public static void tapBeginDash() {
        logEvent("m_home_tap_begin_dash", null);
    }

    /**
     * The heat string goes in unchanged under heat through createBusynessParams. tapDashNowEndTime
     * below sends the same key.
     */
    public static void viewDashNowButton(String heat) {
        logEvent("m_home_dash_now_impression", createBusynessParams(heat));
    }

    public static void tapDashNowButton() {
        logEvent("m_home_tap_dash_now", null);
    }

    public static void tapGreyStartingPoint() {
        logEvent("m_home_dasher_not_needed_prompt", null);
    }

    public static void declineToScheduleForLater() {
        logEvent("m_home_dasher_not_needed_prompt_tap_cancel", null);
    }

    public static void scheduleForLater() {
        logEvent("m_home_dasher_not_needed_prompt_tap_schedule", null);
    }

    /**
     * The starting-point id arrives here as an int and is stored under sp_id, the same key name
     * the shift-based helpers fill.
     */
    public static void tapDashNowStartingPoint(int startingPointId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(DASH_SP_ID, startingPointId);

        logEvent("m_home_tap_starting_point", properties);
    }

    public static void tapDashNowEndTime(String heat) {
        logEvent("m_home_dash_now_prompt_tap_dash_until", createBusynessParams(heat));
    }

    public static void tapUndoDropOff() {
        logEvent("m_tap_undo_dropoff", null);
    }

    /**
     * batched selects between two event names. The properties are the same
     * createAcceptDeclineParams output either way.
     */
    public static void tapReasonForDecline(Shift shift, boolean batched) {
        if (batched) {
            logEvent("m_new_batched_order_tap_decline_confirm", createAcceptDeclineParams(shift));
        } else {
            logEvent("m_new_order_tap_decline_confirm", createAcceptDeclineParams(shift));
        }
    }

    // helpers for properties

    private static Map<String, Object> createAcceptDeclineParams(Shift shift) {
        // Holds only the starting-point id. A null shift yields an empty map, and the event is
        // still sent. Like the other create helpers, this returns a new HashMap on each call, so
        // callers can add keys to it.
        Map<String, Object> properties = new HashMap<>();
        if (shift != null) {
            properties.put(DELIVERY_SP_ID, shift.getStartingPointId());
        }
        return properties;
    }

    private static Map<String, Object> createEntryPointParams(Task task) {
        // A null task leaves the value as this initial string, and the entry-point key is still
        // sent. Any action other than TASK_ACTION_PICKUP, including values no branch names, is
        // recorded as dropoff_task.
        String entryPoint = "";
        if (task != null) {
            // action 1 is a pickup
            entryPoint = (task.getAction() == Task.TASK_ACTION_PICKUP) ? "pickup_task" : "dropoff_task";
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("entry-point", entryPoint);
        return properties;
    }

    private static Map<String, Object> createSelfHelpParams(Task task, Shift shift) {
        Map<String, Object> properties = new HashMap<>();
        // getDelivery is checked as well as the task, so a task without a delivery simply omits
        // delivery_id. The two keys are independent, and an empty map results when both inputs are
        // null or delivery-less.
        if (task != null && task.getDelivery() != null) {
            properties.put(DELIVERY_ID, task.getDelivery().id);
        }
        if (shift != null) {
            properties.put(DASH_SP_ID, shift.getStartingPointId());
        }
        return properties;
    }

    private static Map<String, Object> createDeliveryParams(Delivery delivery, Shift shift) {
        Map<String, Object> properties = new HashMap<>();
        // delivery_id and store_id come together from a non-null delivery, whose restaurant must
        // then be non-null. sp_id comes independently from a non-null shift.
        // monitorStoreBeaconSuccess adds a status key to the returned map.
        if (delivery != null) {
            properties.put(DELIVERY_ID, delivery.id);
            properties.put(DELIVERY_STORE_ID, delivery.restaurant.id);
        }
        if (shift != null) {
            properties.put(DELIVERY_SP_ID, shift.getStartingPointId());
        }
        return properties;
    }

    private static Map<String, Object> createDashParams(Shift shift) {
        Map<String, Object> properties = new HashMap<>();
        if (shift != null) {
            // duration is DateHelper.durationInSeconds from the scheduled start to the scheduled
            // end. It is sent with the starting point's id and name from the same shift.
            properties.put(DASH_DURATION, DateHelper.durationInSeconds(shift.scheduledStartTime, shift.scheduledEndTime));
            properties.put(DASH_SP_ID, shift.getStartingPointId());
            properties.put(DASH_SP_NAME, shift.getStartingPointName());
        }
        return properties;
    }

    private static Map<String, Object> createTimeSlotParams(TimeSlot slot) {
        Map<String, Object> properties = new HashMap<>();
        if (slot != null) {
            // TIME_FORMAT gives a 12-hour clock with a two-digit hour and an AM/PM marker; for
            // example, 14:30 becomes "02:30PM" in an English default locale. A new
            // SimpleDateFormat is built on each call, so no formatter instance is shared between
            // calls.
            String startTimeAsString = new SimpleDateFormat(TIME_FORMAT).format(slot.startTime);
            properties.put(DASH_START_TIME, startTimeAsString);

            DateTime startTime = new DateTime(slot.startTime);
            DateTime endTime = new DateTime(slot.endTime);
            // Joda counts whole seconds between the two instants; for example, 09:00 to 11:30
            // gives 9000. An end time before the start gives a negative duration.
            int duration = Seconds.secondsBetween(startTime, endTime).getSeconds();
            properties.put(DASH_DURATION, duration);

            properties.put(DASH_SP_ID, slot.startingPointId);
        }
        return properties;
    }

    private static Map<String, Object> addExtendDashParams(Shift shift, StartingPoint sp, Map<String, Object> properties) {
        // Adds to the given map, or to a new one when it is null. Every caller in this class
        // passes null. A null shift adds nothing, even when sp is given.
        if (properties == null) {
            properties = new HashMap<>();
        }
        if (shift != null) {
            properties.put(DASH_SP_ID, shift.getStartingPointId());
            properties.put(DASH_SP_DDR_LEVEL, sp != null && sp.isBusy() ? "high" : "normal");
            // seconds_extendable is DateHelper.durationInSeconds from the shift's scheduled end to
            // canExtendUntil. It describes how far the dash could still be extended, not how far
            // it was extended.
            properties.put(DASH_SECONDS_EXTENDABLE, DateHelper.durationInSeconds(shift.scheduledEndTime, shift.canExtendUntil));
        }
        return properties;
    }

    private static Map<String, Object> createVehicleParams(Vehicle vehicle) {
        Map<String, Object> properties = new HashMap<>();
        if (vehicle != null) {
            // The vehicle type name from getVehicleTypeName is stored, not the Vehicle object
            // itself.
            properties.put(VEHICLE_TYPE, vehicle.getVehicleTypeName());
        }
        return properties;
    }

    private static Map<String, Object> createBusynessParams(String heat) {
        Map<String, Object> properties = new HashMap<>();
        // heat is put even when null, so the key is always present in the map handed to logEvent.
        properties.put("heat", heat);
        return properties;
    }

    public static void viewReferralsPage() {
        logEvent("m_refer_page_view", null);
    }
    public static void referThroughEmail() {
        logEvent("m_refer_email", null);
    }

    public static void referThroughFacebook() {
        logEvent("m_refer_facebook", null);
    }
    public static void referThroughMessenger() {
        logEvent("m_refer_messenger", null);
    }

    public static void viewSomethingElse() {
        logEvent("m_help_something_else_page_view", null);
    }

    public static void redirectSomethingElseWebform() {
        logEvent("m_help_something_else_web_form");
    }

    public static void storeClosedSuccess(Delivery delivery, Shift shift) {
        logEvent("m_store_closed_success", createDeliveryParams(delivery, shift));
    }

    /**
     * The whole list is stored as a single value under emails; this method does not join or count
     * its entries.
     */
    public static void emailInvitesSent(List<String> emailsList) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("emails", emailsList);
        logEvent("m_invite_email", eventData);
    }
    public static void referThroughTwitter() {
        logEvent("m_refer_twitter", null);
    }

    public static void referThroughSMS() {
        logEvent("m_refer_sms", null);
    }

    /**
     * Returns a new mutable map. Callers such as tapDeliveryOnPreassignDailyPreviewList and
     * submitTipSuccess add their own keys to it before logging.
     */
    private static Map<String, Object> generateDeliveryIdParams(@NonNull String deliveryId) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(DELIVERY_ID, deliveryId);
        return eventData;
    }

    /**
     * The three drive auto-text methods share this pair of keys. Both ids are put even when null.
     */
    private static Map<String, Object> generateAutoTextFlowParams(String deliveryId, String shiftId) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(DELIVERY_ID, deliveryId);
        eventData.put(SHIFT_ID, shiftId);
        return eventData;
    }

    /**
     * hotspot and hotspot.location must be non-null. Latitude and longitude go under separate
     * keys, with the order count, unlike the single joined string in viewHotspot.
     */
    private static Map<String, Object> generateHotSpotParams(@NonNull Hotspot hotspot) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(HOTSPOT_ID, hotspot.identifier);
        eventData.put(HOTSPOT_NAME, hotspot.name);
        eventData.put(HOTSPOT_NUM_ORDERS, hotspot.numOfOrders);
        eventData.put(HOTSPOT_LOCATION_LAT, hotspot.location.lat);
        eventData.put(HOTSPOT_LOCATION_LNG, hotspot.location.lng);
        return eventData;
    }

    public static void viewPreassignDailyPreviewList(int count, int dayIndex) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("count", count);
        eventData.put("day_index", dayIndex);
        logEvent("m_view_preassign_daily_preview_list", eventData);
    }

    public static void tapDeliveryOnPreassignDailyPreviewList(@NonNull String deliveryId, int dayIndex) {
        // The shared delivery_id map is extended with day_index. viewPreassignDailyPreviewList
        // sends day_index alongside a count instead of an id.
        Map<String, Object> eventData = generateDeliveryIdParams(deliveryId);
        eventData.put("day_index", dayIndex);
        logEvent("m_tap_preassign_on_daily_preview", eventData);
    }

    public static void viewPreassignPreferredBonus(@NonNull String deliveryId, int preferredBonusCents) {
        Map<String, Object> eventData = generateDeliveryIdParams(deliveryId);
        eventData.put("preferred_bonus_cents", preferredBonusCents);
        logEvent("m_view_preassign_preferred_bonus", eventData);
    }

    public static void viewPreassignList(int totalCount, int preferredCount) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("total_count", totalCount);
        eventData.put("preferred_count", preferredCount);
        logEvent("m_view_preassign_list", eventData);
    }

    public static void tapPreassignDelivery(@NonNull String deliveryId) {
        logEvent("m_tap_preassign", generateDeliveryIdParams(deliveryId));
    }

    public static void tapClaimPreassignDelivery(@NonNull String deliveryId, boolean preferred) {
        Map<String, Object> eventData = generateDeliveryIdParams(deliveryId);
        eventData.put("is_preferred", preferred);
        logEvent("m_tap_claim_preassign_delivery", eventData);
    }

    public static void claimedPreassignDeliverySuccess(@NonNull String deliveryId) {
        logEvent("m_claimed_preassign", generateDeliveryIdParams(deliveryId));
    }

    public static void claimedPreassignDeliveryFailed(@NonNull String deliveryId) {
        logEvent("m_claimed_preassign_failed", generateDeliveryIdParams(deliveryId));
    }

    public static void tapUnassignPreassign(@NonNull String deliveryId) {
        logEvent("m_tap_unassign_preassign", generateDeliveryIdParams(deliveryId));
    }

    public static void tapConfirmUnassignPreassign(@NonNull String deliveryId) {
        logEvent("m_tap_confirm_unassign_preassign", generateDeliveryIdParams(deliveryId));
    }

    /**
     * storeEtaDiffSeconds goes in unchanged under seconds_late; no sign check or rounding happens
     * here.
     */
    public static void viewPreassignStoreEtaDialog(@NonNull String deliveryId, int storeEtaDiffSeconds) {
        Map<String, Object> eventData = generateDeliveryIdParams(deliveryId);
        eventData.put("seconds_late", storeEtaDiffSeconds);
        logEvent("m_view_preassign_store_eta_dialog", eventData);
    }

    public static void tapRegisterAsDasher() {
        logEvent("m_apply_click");
    }

    /**
     * This is the only public entry that takes a bare event name, and it sends no properties. It
     * is how other classes can send the public name constants. It follows the same drop rules as
     * the private overload.
     */
    public static void logEvent(String event) {
        logEvent(event, null);
    }

    private static void logEvent(String event, Map<String, Object> properties) {
        // The event is dropped when init has not run, when the Context has been collected, or when
        // the name is null or empty; TextUtils.isEmpty covers both of the last two.
        if (context == null || context.get() == null || TextUtils.isEmpty(event)) {
            return;
        }
        // props stays null only for null input, which selects track(event) below. An empty map
        // still builds an empty Properties and takes the two-argument track.
        Properties props = null;
        if (properties != null) {
            props = new Properties();
            for (String key : properties.keySet()) {
                // Each entry is handed to putValue as it is, with no conversion here. Booleans,
                // ints, longs, strings and lists reach Segment in their original types.
                props.putValue(key, properties.get(key));
            }


        }
        if (props == null) {
            Analytics.with(context.get()).track(event);
        } else {
            Analytics.with(context.get()).track(event, props);
        }
    }

    /**
     * errorMsg is sent under the reason key, the same key used by showPauseScreen and the unassign
     * methods. The event name comes from the caller.
     */
    public static void logError(String event, String errorMsg) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(REASON_KEY, errorMsg);
        logEvent(event, properties);
    }

    public static void viewRatingsPage() {
        logEvent(TAP_RATINGS);
    }

    public static void tapRatingsCustomerRating() {
        logEvent(TAP_CUSTOMER_RATING);
    }

    public static void viewRatingsCustomerRatingsPage() {
        logEvent(VIEW_CUSTOMER_RATING);
    }

    public static void tapRatingsAcceptanceRate() {
        logEvent(TAP_ACCEPTANCE_RATE);
    }

    public static void viewRatingsAcceptanceRatePage() {
        logEvent(VIEW_ACCEPTANCE_RATE);
    }

    public static void tapRatingsCompletionRate() {
        logEvent(TAP_COMPLETION_RATE);
    }

    public static void viewRatingsCompletionRate() {
        logEvent(VIEW_COMPLETION_RATE);
    }

    /**
     * Both values are strings supplied by the caller; nothing here parses or checks them before
     * they go under value and quality.
     */
    public static void viewRatingDCACOnTimeRate(String value, String quality) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(RATING_VALUE_KEY, value);
        properties.put(RATING_VALUE_QUALITY, quality);
        logEvent(VIEW_DCAC_ON_TIME_RATE, properties);
    }

    public static void tapOnTimeRating() {
        logEvent(TAP_ON_TIME_RATING);
    }

    public static void viewOnTimeRatingDetails() {
        logEvent(VIEW_ON_TIME_RATING_DETAILS);
    }

    public static void viewOrderDeclineConfirmPage() {
        logEvent(VIEW_DELIVERY_DECLINE_MODAL);
    }

    public static void tapGTCContactMerchant(Delivery delivery, Shift shift) {
        logEvent("m_go_to_dropoff_tap_call_merchant", createDeliveryParams(delivery, shift));
    }

    /**
     * Both customer-unavailable outcomes pass a null shift, so only the delivery and store ids are
     * sent.
     */
    public static void confirmCustomerUnavailableResolved(Delivery delivery) {
        logEvent("m_customer_unavailable_tap_delivered", createDeliveryParams(delivery, null));
    }

    public static void customerUnavailableChatSupport(Delivery delivery) {
        logEvent("m_customer_unavailable_tap_chat_support", createDeliveryParams(delivery, null));
    }

    /**
     * This and the receipt methods that follow each send only delivery_id, through
     * generateDeliveryIdParams, and differ only in event name.
     */
    public static void showPaperReceiptIntro(@NonNull String deliveryId) {
        logEvent("m_showed_receipt_capture_tutorial", generateDeliveryIdParams(deliveryId));
    }

    public static void checkReceiptCollected(@NonNull String deliveryId) {
        logEvent("m_tapped_have_receipt_checkbox", generateDeliveryIdParams(deliveryId));
    }

    public static void uncheckReceiptCollected(@NonNull String deliveryId) {
        logEvent("m_untapped_have_receipt_checkbox", generateDeliveryIdParams(deliveryId));
    }

    public static void slideAfterArrivalAtCx(@NonNull String deliveryId) {
        logEvent("m_go_to_dropoff_slide_after_arrival", generateDeliveryIdParams(deliveryId));
    }

    public static void dropOffLocationWarning(@NonNull String deliveryId) {
        logEvent("m_dropoff_location_warning", generateDeliveryIdParams(deliveryId));
    }

    public static void slideAfterDelivery(@NonNull String deliveryId) {
        logEvent("m_at_consumer_slide_after_delivery", generateDeliveryIdParams(deliveryId));
    }

    public static void callCustomerOnDropoffScreen(@NonNull String deliveryId) {
        logEvent("m_at_consumer_call_customer", generateDeliveryIdParams(deliveryId));
    }

    public static void tapHelpOnDropoffScreen(@NonNull String deliveryId) {
        logEvent("m_at_consumer_help_tap", generateDeliveryIdParams(deliveryId));
    }

    public static void tapAttachReceipt(@NonNull String deliveryId) {
        logEvent("m_attach_receipt_tap", generateDeliveryIdParams(deliveryId));
    }

    public static void showPhotoReceiptTutorial(@NonNull String deliveryId) {
        logEvent("m_showed_how_to_photograph_tutorial", generateDeliveryIdParams(deliveryId));
    }

    public static void tapSubmitReceipt(@NonNull String deliveryId) {
        logEvent("m_submit_receipt_tap", generateDeliveryIdParams(deliveryId));
    }

    public static void cancelSubmitReceipt(@NonNull String deliveryId) {
        logEvent("m_cancel_receipt_tap", generateDeliveryIdParams(deliveryId));
    }

    public static void retakeReceiptPhoto(@NonNull String deliveryId) {
        logEvent("m_retake_receipt_picture_tap", generateDeliveryIdParams(deliveryId));
    }

    public static void tapEditReceipt(@NonNull String deliveryId) {
        logEvent("m_edit_receipt_tap", generateDeliveryIdParams(deliveryId));
    }

    public static void receiptCollectedAtCx(@NonNull String deliveryId) {
        logEvent("m_at_consumer_return_for_picture", generateDeliveryIdParams(deliveryId));
    }

    public static void receiptNotCollectedAtCx(@NonNull String deliveryId) {
        logEvent("m_at_consumer_confirm_no_signature", generateDeliveryIdParams(deliveryId));
    }

    /**
     * tip_amount is added to the delivery_id map. A failed submission in submitTipFailed sends
     * delivery_id alone.
     */
    public static void submitTipSuccess(@NonNull String deliveryId, int tipAmount) {
        Map<String, Object> eventData = generateDeliveryIdParams(deliveryId);
        eventData.put("tip_amount", tipAmount);
        logEvent("m_receipt_submission_success", eventData);
    }

    public static void submitTipFailed(@NonNull String deliveryId) {
        logEvent("m_receipt_submission_failure", generateDeliveryIdParams(deliveryId));
    }

    public static void showReceiptPromptAtMx(@NonNull String deliveryId) {
        logEvent("m_at_store_receipt_reminder_popup", generateDeliveryIdParams(deliveryId));
    }

    public static void showReceiptAlertAtMx(@NonNull String deliveryId) {
        logEvent("m_at_store_missing_receipt_popup", generateDeliveryIdParams(deliveryId));
    }

    public static void showReceiptPromptAtCx(@NonNull String deliveryId) {
        logEvent("m_at_consumer_receipt_reminder_popup", generateDeliveryIdParams(deliveryId));
    }

    public static void showReceiptAlertAtCx(@NonNull String deliveryId) {
        logEvent("m_at_consumer_missing_receipt_popup", generateDeliveryIdParams(deliveryId));
    }

    public static void viewDynamicPayModelDashDetails(@NonNull String dashId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("dash_id", dashId);
        logEvent("m_view_dynamic_pay_model_dash_details", properties);
    }

    public static void viewDynamicPayModelDashDeliveries(@NonNull String dashId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("dash_id", dashId);
        logEvent("m_view_dynamic_pay_model_dash_deliveries", properties);
    }

    public static void viewPostDeliveryRating(@NonNull String deliveryId) {
        logEvent(VIEW_POST_DELIVERY_RATING, generateDeliveryIdParams(deliveryId));
    }

    public static void fetchDeliveryRatingReasons(@NonNull String deliveryId) {
        logEvent(FETCH_DELIVERY_RATING_REASONS, generateDeliveryIdParams(deliveryId));
    }

    public static void fetchDeliveryRatingReasonsSuccess(@NonNull String deliveryId) {
        logEvent(FETCH_DELIVERY_RATING_REASONS_SUCCESS, generateDeliveryIdParams(deliveryId));
    }

    public static void fetchDeliveryRatingReasonsFailure(@NonNull String deliveryId) {
        logEvent(FETCH_DELIVERY_RATING_REASONS_FAILURE, generateDeliveryIdParams(deliveryId));
    }

    public static void skipPostDeliveryRating(@NonNull String deliveryId) {
        logEvent(SKIP_POST_DELIVERY_RATING, generateDeliveryIdParams(deliveryId));
    }

    public static void tapSubmitPostDeliveryRating(@NonNull String deliveryId) {
        logEvent(TAP_SUBMIT_POST_DELIVERY_RATING, generateDeliveryIdParams(deliveryId));
    }

    public static void submitPostDeliveryRatingSuccess(@NonNull String deliveryId) {
        logEvent(SUBMIT_POST_DELIVERY_RATING_SUCCESS, generateDeliveryIdParams(deliveryId));
    }

    public static void submitPostDeliveryRatingFailure(@NonNull String deliveryId) {
        logEvent(SUBMIT_POST_DELIVERY_RATING_FAILURE, generateDeliveryIdParams(deliveryId));
    }

    public static void dropOffEvent(String deliveryId) {
        logEvent(DROPOFF_EVENT, generateDeliveryIdParams(deliveryId));
    }

    public static void dropOffSuccessEvent(String deliveryId) {
        logEvent(DROPOFF_SUCCESS_EVENT, generateDeliveryIdParams(deliveryId));
    }

    public static void dropOffFailEvent(String deliveryId) {
        logEvent(DROPOFF_FAIL_EVENT, generateDeliveryIdParams(deliveryId));
    }

    /**
     * experiment_name is fixed and is_treatment is always true here. The six numbers are stored as
     * passed, next to the delivery id, under the shared ENCOUNTER_EXPERIMENT name.
     */
    public static void encounterDynamicPayModel(String deliveryId,
                                                int minPay,
                                                int sosPay,
                                                int displayVal,
                                                int tipAmount,
                                                int payEstimate) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("experiment_name", "dynamic_dasher_pay");
        eventData.put("is_treatment", true);
        eventData.put(DELIVERY_ID, deliveryId);
        eventData.put("min_pay", minPay);
        eventData.put("sos_pay", sosPay);
        eventData.put("display_value", displayVal);
        eventData.put("tip_amount", tipAmount);
        eventData.put("pay_estimate", payEstimate);

        logEvent(ENCOUNTER_EXPERIMENT, eventData);
    }

    public static void logNullDeliveryInAcceptDeclineDialog(@NonNull String deliveryId) {
        logEvent(NULL_DELIVERY, generateDeliveryIdParams(deliveryId));
    }

    public static void monitorStoreBeaconSuccess(Delivery delivery, Shift shift) {
        Map<String, Object> eventData = createDeliveryParams(delivery, shift);
        // status is read from the application instance's isBluetoothEnabled at the moment of
        // logging, so it reflects Bluetooth at call time. It is not tied to when monitoring
        // started.
        eventData.put("status", DoorDashApp.getInstance().isBluetoothEnabled() ? "bluetooth_enabled" : "bluetooth_disabled");
        logEvent("m_store_beacon_monitor_success", eventData);
    }

    public static void monitorParkingBeaconSuccess(Shift shift) {
        Map<String, Object> eventData = new HashMap<>();
        if (shift != null) {
            // shift.id goes under dash_id. A null shift leaves only the Bluetooth status in the
            // event.
            eventData.put("dash_id", shift.id);
        }

        eventData.put("status", DoorDashApp.getInstance().isBluetoothEnabled() ? "bluetooth_enabled" : "bluetooth_disabled");
        logEvent("m_parking_beacon_monitor_success", eventData);
    }

    public static void encounterHotSpotPopup(boolean isTreatment, List<Hotspot> hotspots) {
        Map<String, Object> eventData = new HashMap<>();
        // hotspots must be non-null. When it has entries, the map is replaced by
        // generateHotSpotParams for the first hotspot only, and the experiment keys go on top.
        // With an empty list the event carries just experiment_name and is_treatment.
        if (!hotspots.isEmpty()) {
            eventData = generateHotSpotParams(hotspots.get(0));
        }
        eventData.put("experiment_name", "android_hotspots_popup");
        eventData.put("is_treatment", isTreatment);
        logEvent(ENCOUNTER_EXPERIMENT, eventData);
    }

    /**
     * Skip, route and shown each send the full generateHotSpotParams set for one non-null hotspot,
     * and differ only in event name.
     */
    public static void hotSpotPopupSkip(@NonNull Hotspot hotspot) {
        logEvent("m_hot_spot_popup_skip", generateHotSpotParams(hotspot));
    }

    public static void hotSpotPopupRoute(@NonNull Hotspot hotspot) {
        logEvent("m_hot_spot_popup_route", generateHotSpotParams(hotspot));
    }

    public static void hotSpotPopupShown(@NonNull Hotspot hotspot) {
        logEvent("m_hot_spot_popup_shown", generateHotSpotParams(hotspot));
    }

    public static void showedDriveOnboardingBanner() {
        logEvent("m_showed_drive_onboarding_banner");
    }

    public static void tappedDriveOnboardingBanner() {
        logEvent("m_tapped_drive_onboarding_banner");
    }

    public static void playedDriveOnboardingVideo() {
        logEvent("m_played_drive_onboarding_video");
    }

    public static void expandDriveOnboardingFaq(int row) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("row", row);
        logEvent("m_expand_drive_onboarding_faq", eventData);
    }

    public static void showedDriveOnboardingModal() {
        logEvent("m_showed_drive_onboarding_modal");
    }

    public static void canceledDriveOnboardingModal() {
        logEvent("m_cancel_drive_onboarding_modal");
    }

    public static void openMapFromDriveOnboardingModal(double lat, double lng) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("lat", lat);
        eventData.put("lng", lng);
        logEvent("m_open_map_drive_onboarding_modal", eventData);
    }

    /**
     * Every dasherDelivery method sends DASHER_DELIVERY_EVENT and tells the kinds apart through
     * event_type. Here the boolean result of the drop-off check is added.
     */
    public static void dasherDeliveryDropOffCheck(String deliveryId, String dasherId, boolean isDropOffCheckOk) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(DELIVERY_ID, deliveryId);
        eventData.put(DASHER_ID, dasherId);
        eventData.put("event_type", DASHER_DELIVERY_EVENT_DROP_OFF_CHECK);
        eventData.put("is_drop_off_check_ok", isDropOffCheckOk);
        // timestamp is the device clock in milliseconds since the epoch, taken when the event is
        // built. It is separate from any time Segment attaches itself.
        eventData.put("timestamp", System.currentTimeMillis());
        logEvent(DASHER_DELIVERY_EVENT, eventData);
    }

    /**
     * Both the chosen reason and the free-text other reason are put, including nulls. The not-nd
     * variant below uses the same pattern with its own key names.
     */
    public static void dasherDeliveryAbandonDelivery(String deliveryId, String dasherId, String reason, String reasonOther) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(DELIVERY_ID, deliveryId);
        eventData.put(DASHER_ID, dasherId);
        eventData.put("event_type", DASHER_DELIVERY_EVENT_ABANDON_DELIVERY);
        eventData.put("abandon_reason", reason);
        eventData.put("abandon_reason_other", reasonOther);
        eventData.put("timestamp", System.currentTimeMillis());
        logEvent(DASHER_DELIVERY_EVENT, eventData);
    }

    public static void dasherDeliveryAbandonDeliveryImpression(String deliveryId, String dasherId) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(DELIVERY_ID, deliveryId);
        eventData.put(DASHER_ID, dasherId);
        eventData.put("event_type", DASHER_DELIVERY_EVENT_ABANDON_DELIVERY_IMP);
        eventData.put("timestamp", System.currentTimeMillis());
        logEvent(DASHER_DELIVERY_EVENT, eventData);
    }

    public static void dasherDeliveryNotNd(String deliveryId, String dasherId, String reason, String reasonOther) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(DELIVERY_ID, deliveryId);
        eventData.put(DASHER_ID, dasherId);
        eventData.put("event_type", DASHER_DELIVERY_EVENT_NOT_ND);
        eventData.put("not_nd_reason", reason);
        eventData.put("not_nd_reason_other", reasonOther);
        eventData.put("timestamp", System.currentTimeMillis());
        logEvent(DASHER_DELIVERY_EVENT, eventData);
    }

    public static void dasherDeliveryNotNdImpression(String deliveryId, String dasherId) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(DELIVERY_ID, deliveryId);
        eventData.put(DASHER_ID, dasherId);
        eventData.put("event_type", DASHER_DELIVERY_EVENT_NOT_ND_IMP);
        eventData.put("timestamp", System.currentTimeMillis());
        logEvent(DASHER_DELIVERY_EVENT, eventData);
    }

    public static void viewDriveAutoTextFlow(String deliveryId, String shiftId) {
        logEvent(DRIVE_AUTO_TEXT_FLOW_VIEW_SCREEN, generateAutoTextFlowParams(deliveryId, shiftId));
    }

    public static void tapConfirmOnDriveAutoTextFlow(String deliveryId, String shiftId) {
        logEvent(DRIVE_AUTO_TEXT_FLOW_TAP_CONFIRM, generateAutoTextFlowParams(deliveryId, shiftId));
    }

    public static void tapUnassignOnDriveAutoTextFlow(String deliveryId, String shiftId) {
        logEvent(DRIVE_AUTO_TEXT_FLOW_TAP_UNASSIGN, generateAutoTextFlowParams(deliveryId, shiftId));
    }

    public static void idCheckScanValid() {
        logEvent(ID_CHECK_SCAN_VALID);
    }

    public static void idCheckScanNotValid() {
        logEvent(ID_CHECK_SCAN_NOT_VALID);
    }

    /**
     * Delegates with a null format, and the two-argument version then leaves out
     * barcode_value_format.
     */
    public static void idCheckScanError(String errorDetails) {
        idCheckScanError(errorDetails, null);
    }

    public static void idCheckScanError(String errorDetails, Integer barcodeValueFormat) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("error_details", errorDetails);
        // An Integer rather than an int, so that null can mean "no format known" and omit the key.
        // Any actual number, including 0, is sent.
        if (barcodeValueFormat!= null) {
            eventData.put("barcode_value_format", barcodeValueFormat);
        }
        logEvent(ID_CHECK_SCAN_ERROR, eventData);
    }

    public static void idCheckManualSelect() {
        logEvent(ID_CHECK_MANUAL_SELECT);
    }

    /**
     * The tip amount before tipping goes under pretip. submitTip sends the amount afterwards under
     * posttip as a separate event.
     */
    public static void viewTippingOption(int pretipAmount) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("pretip", pretipAmount);
        logEvent(INAPP_TIPPING_VIEW_TIPPING_OPTION, eventData);
    }

    public static void tapStartTipFlow() {
        logEvent(INAPP_TIPPING_TAP_START_TIPPING);
    }

    public static void submitTip(int postTipAmount) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("posttip", postTipAmount);
        logEvent(INAPP_TIPPING_COMPLETED_TIPPING, eventData);
    }

    public static void tapHelpInTipFlow() {
        logEvent(INAPP_TIPPING_TAP_HELP);
    }

    public static void viewSignatureReminder() {
        logEvent(INAPP_TIPPING_VIEW_SIGNATURE_REMINDER);
    }

    public static void viewCateringFoodSetupBlockerModal(@NonNull String deliveryId) {
        logEvent(CATERING_FOOD_SETUP_VIEW_BLOCKER_MODAL, generateDeliveryIdParams(deliveryId));
    }

    public static void viewCateringFoodSetupStartButton(@NonNull String deliveryId) {
        logEvent(CATERING_FOOD_SETUP_VIEW_START_BUTTON, generateDeliveryIdParams(deliveryId));
    }

    public static void tapCateringFoodSetupStartButton(@NonNull String deliveryId) {
        logEvent(CATERING_FOOD_SETUP_TAP_START_BUTTON, generateDeliveryIdParams(deliveryId));
    }

    public static void viewCateringFoodSetupInstructionPage(@NonNull String deliveryId) {
        logEvent(CATERING_FOOD_SETUP_VIEW_SETUP_INSTRUCTIONS_PAGE, generateDeliveryIdParams(deliveryId));
    }

    public static void takeCateringFoodSetupPhoto(@NonNull String deliveryId) {
        logEvent(CATERING_FOOD_SETUP_TAKE_PHOTO, generateDeliveryIdParams(deliveryId));
    }

    public static void submitCateringFoodSetupPhoto(@NonNull String deliveryId) {
        logEvent(CATERING_FOOD_SETUP_SUBMIT_PHOTO, generateDeliveryIdParams(deliveryId));
    }

    /**
     * The prompt event records the delivery id and tip amount. The later verify and wrong-guess
     * events reuse delivery_id to tie the steps together.
     */
    public static void driveEmailVerificationShowVerificationPrompt(@NonNull String deliveryId, int tipAmount) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(DELIVERY_ID, deliveryId);
        eventData.put("tip_amount", tipAmount);
        logEvent(DRIVE_EMAIL_VERIFICATION_SHOW_VERIFICATION_PROMPT, eventData);
    }

    /**
     * The guess string is sent exactly as typed, with the tip amount, and nothing here compares it
     * to anything.
     */
    public static void driveEmailVerificationTappedVerify(@NonNull String deliveryId, String verificationGuess, int tipAmount) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(DELIVERY_ID, deliveryId);
        eventData.put("verification_guess", verificationGuess);
        eventData.put("tip_amount", tipAmount);
        logEvent(DRIVE_EMAIL_VERIFICATION_TAPPED_VERIFY, eventData);
    }

    public static void driveEmailVerificationWrongGuess(@NonNull String deliveryId, int numRemainingAttempts) {
        Map<String, Object> eventData = new HashMap<>();
        eventData.put(DELIVERY_ID, deliveryId);
        eventData.put("remaining_attempts", numRemainingAttempts);
        logEvent(DRIVE_EMAIL_VERIFICATION_WRONG_GUESS, eventData);
    }

    /**
     * log if we have a red card declined event and we cannot auto fund
     */
    public static void logRedCardDeclinedAutoFundFailed() {
        logEvent(RED_CARD_DECLINED_AUTO_FUND_FAILED);
    }

    /**
     * log if we have a red card declined event
     */
    public static void logRedCardDeclinedEvent(String path) {
        // log the event back to Segment
        Map<String, Object> eventData = new HashMap<>();
        // The path string goes under page unchanged. The public RED_CARD_DECLINED_PAGE_ strings
        // above are values of this kind.
        eventData.put("page", path);
        logEvent(RED_CARD_DECLINED_EVENT, eventData);
    }

    /**
     * Logs a general app failure with a tag and a message.
     */
    public static void logGeneralAppFailure(String tag, String message) {
        // Both strings are stored as given under tag and message, under the shared
        // GENERAL_APP_FAILURE name.
        Map<String, Object> eventData = new HashMap<>();
        eventData.put("tag", tag);
        eventData.put("message", message);
        logEvent(GENERAL_APP_FAILURE, eventData);
    }

    /**
     * The foreground and background events carry no properties; only their event names differ.
     */
    public static void logAppForegroundedEvent() {
        logEvent(APP_FOREGROUNDED);
    }

    public static void logAppBackgroundedEvent() {
        logEvent(APP_BACKGROUNDED);
    }

    public static void logPickupAndDeliveryTimeShown(Date pickupTime, Date deliveryTime) {
        Map<String, Object> eventData = new HashMap<>();
        // Each Date is formatted by DateHelper.tzStringFromDate before sending. The event name is
        // shared with receivedDeliveryAssignment, so these two time keys are what mark this
        // variant.
        eventData.put(PARAM_PICKUP_TIME_SHOWN, DateHelper.tzStringFromDate(pickupTime));
        eventData.put(PARAM_DELIVERY_TIME_SHOWN, DateHelper.tzStringFromDate(deliveryTime));
        logEvent(ORDER_ACCEPT_DECLINE_MODAL, eventData);
    }

    /**
     * Log event for post-delivery survey asking if Dasher felt like delivery was on time
     *
     * @param timelinessInSeconds time in seconds; below -300 is early, above 300 is late
     */
    public static void logPostDeliveryTimelinessFeedback(long timelinessInSeconds, String shiftId, String deliveryId) {
        Map<String, Object> eventData = new HashMap<>();
        String value;

        // Both bounds are strict, so exactly -300 and exactly 300 count as ontime. For example,
        // -301 gives early, 0 gives ontime and 301 gives late.
        if (timelinessInSeconds < -300L) {
            value = "early";
        } else if (timelinessInSeconds > 300L) {
            value = "late";
        } else {
            value = "ontime";
        }
        eventData.put(PARAM_TIMELINESS_FEEDBACK, value);
        // The raw seconds go out next to the bucket label; for example, 420 sends late together
        // with 420.
        eventData.put(PARAM_TIMELINESS_FEEDBACK_VALUE, timelinessInSeconds);

        eventData.put(SHIFT_ID, shiftId);
        eventData.put(DELIVERY_ID, deliveryId);

        logEvent(DELIVERY_TIMELINESS_FEEDBACK, eventData);
    }
}
