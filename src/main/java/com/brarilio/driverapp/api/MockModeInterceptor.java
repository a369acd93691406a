/*
 * OkHttp interceptor that, while the state manager reports mock mode, answers known API paths with
 * canned JSON instead of calling the network. getResponseString picks the response by path: a
 * bundled asset file for most endpoints, generated delivery JSON from the shared
 * MockDeliveryManager, or a dash file chosen by dashState, which dash actions update. Unrecognized
 * paths, and every request outside mock mode, proceed down the chain unchanged. One shared
 * instance keeps dashState across requests.
 */
package com.brarilio.driverapp.api;

import android.util.Log;

import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.MockStateManager;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MockModeInterceptor implements Interceptor {
    /**
     * Values for dashState; dash actions set them, and both the dash list and dash action
     * responses are chosen from them.
     */
    private static final int DASH_CHECKED_IN = 1;
    private static final int DASH_CHECKED_OUT = 2;
    private static final int DASH_CREATED = 0;
    private static final String TAG = "MockModeInterceptor";
    private static MockModeInterceptor mockModeInterceptor;
    private int dashState;
    private MockDeliveryManager mockDeliveryManager;
    private MockStateManager mockStateManager;

    /**
     * The arguments from the first call are kept, and later calls return that same instance.
     */
    public static MockModeInterceptor getInstance(MockStateManager mockStateManager2, MockDeliveryManager mockDeliveryManager2) {
        if (mockModeInterceptor == null) {
            mockModeInterceptor = new MockModeInterceptor(mockStateManager2, mockDeliveryManager2);
        }
        return mockModeInterceptor;
    }

    private MockModeInterceptor(MockStateManager mockStateManager2, MockDeliveryManager mockDeliveryManager2) {
        // Launch state 1 starts with the dash checked out; any other launch state starts with it
        // checked in.
        if (mockStateManager2.getLaunchState() == 1) {
            this.dashState = 2;
        } else {
            this.dashState = 1;
        }
        this.mockDeliveryManager = mockDeliveryManager2;
        this.mockStateManager = mockStateManager2;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Mock mode is read on every request, so switching it takes effect without rebuilding the
        // client.
        if (!this.mockStateManager.isMockMode()) {
            return chain.proceed(chain.request());
        }
        String responseString = getResponseString(chain.request().url().uri().getPath());
        if (responseString == null) {
            return chain.proceed(chain.request());
        }
        // Builds a synthetic 200 HTTP/1.0 response with a JSON body; an asset read failure gives
        // an empty string, which is still returned here rather than sent to the network.
        return new Response.Builder().code(200).message(responseString).request(chain.request()).protocol(Protocol.HTTP_1_0).body(ResponseBody.create(MediaType.parse("application/json"), responseString.getBytes())).addHeader("content-type", "application/json").build();
    }

    // Maps a request path to a mock response body; null lets the request go to the network.
    private String getResponseString(String path) {
        // This check must come before the /v1/dashes/ check below, because a deliveries path also
        // contains /v1/dashes/ and postDash would reject it and send it to the network.
        if (path.matches("[/]v1[/]dashes[/][0-9]+[/]deliveries[/]")) {
            return this.mockDeliveryManager.getDeliveriesResponse();
        }
        String file;
        if (path.contains("/v1/dasher_hotspots/")) {
            file = "get_dasher_hotspots.json";
        } else if (path.contains("/v1/depot/locations/")) {
            file = "get_dasher_instant_pickup_spots.json";
        } else if (path.contains("/v1/starting_points/")) {
            file = "get_starting_points.json";
        } else if (path.equals("/v1/dasher_time_slots/")) {
            file = "get_dasher_time_slots.json";
        } else if (path.matches("[/]v1[/]dashers[/](me|[0-9]+)[/]")) {
            file = "get_dasher_me.json";
        } else if (path.equals("/v2/early_assign_deliveries/")) {
            file = "preassigned_delivery.json";
        } else {
            // Location updates are answered locally with an empty JSON object.
            if (path.contains("update_location")) {
                return "{}";
            }
            if (path.contains("/v1/dashes/")) {
                // Replaces the first numeric segment with a placeholder, so
                // /v1/dashes/17/check_in/ becomes /v1/dashes/{dash_id}/check_in/; a bare
                // /v1/dashes/ has no number and stays unchanged.
                file = postDash(path.replaceFirst("[/][0-9]+[/]", "/{dash_id}/"));
            } else if (path.matches("[/]v1[/]dashers[/][0-9]+[/]dashes[/]")) {
                file = getDashList(path.replaceFirst("[/][0-9]+[/]", "/{dasher_id}/"));
            } else {
                // Delivery actions return JSON directly instead of a file name, so they skip
                // readRawFile below.
                if (path.matches("[/]v2[/]deliveries[/][0-9]+[/].+")) {
                    return postDelivery(path.replaceFirst("[/][0-9]+[/]", "/{delivery_id}/"));
                }
                if (path.contains("/v1/dasher_achievements/me/")) {
                    file = "get_dasher_milestone.json";
                } else if (path.contains("v1/dasher_pay_campaign_intervals/")) {
                    file = "get_dasher_pay_campaign_list.json";
                } else if (path.matches("[/]v1[/]dashers[/]me[/]rating[/]")) {
                    file = "get_dasher_ratings.json";
                } else {
                    file = null;
                }
            }
        }
        if (file == null) {
            return null;
        }
        return readRawFile(file);
    }

    private String postDelivery(String operation) {
        // Each action moves the mock delivery to a step, and drop_off goes back to GOING_TO_MX,
        // the same step as confirm_dasher. Example: /v2/deliveries/42/pick_up/ becomes the pick_up
        // placeholder path, which sets PICKED_UP (3) and returns that delivery's JSON.
        switch (operation) {
            case "/v2/deliveries/{delivery_id}/confirm_dasher/":
                return this.mockDeliveryManager.getDeliveryReponse(1);
            case "/v2/deliveries/{delivery_id}/confirm_arrived_at_store/":
                return this.mockDeliveryManager.getDeliveryReponse(2);
            case "/v2/deliveries/{delivery_id}/pick_up/":
                return this.mockDeliveryManager.getDeliveryReponse(3);
            case "/v2/deliveries/{delivery_id}/confirm_arrived_at_consumer/":
                return this.mockDeliveryManager.getDeliveryReponse(5);
            case "/v2/deliveries/{delivery_id}/drop_off/":
                return this.mockDeliveryManager.getDeliveryReponse(1);
            default:
                return null;
        }
    }

    private String getDashList(String operation) {
        if (operation.equals("/v1/dashers/{dasher_id}/dashes/")) {
            return getDashesResponse();
        }
        return null;
    }

    private String postDash(String operation) {
        // check_in, check_out and dash creation each set dashState, then the asset for the new
        // state is returned; any other dash path gives null and goes to the network.
        switch (operation) {
            case "/v1/dashes/{dash_id}/check_in/":
                this.dashState = 1;
                break;
            case "/v1/dashes/{dash_id}/check_out/":
                this.dashState = 2;
                break;
            case "/v1/dashes/":
                this.dashState = 0;
                break;
            default:
                return null;
        }
        return getDashResponse();
    }

    private String getDashResponse() {
        int i = this.dashState;
        if (i == 0) {
            return "post_dash_create.json";
        }
        if (i == 1) {
            return "post_dash_check_in.json";
        }
        if (i != 2) {
            return null;
        }
        return "post_dash_check_out.json";
    }

    private String getDashesResponse() {
        int i = this.dashState;
        // A created dash gives the created list, a checked-in dash gives the checked-in list, and
        // a checked-out dash gives the empty list.
        return i != 0 ? i != 1 ? "get_dashes_empty.json" : "get_dashes_dash_checked_in.json" : "get_dashes_dash_created.json";
    }

    private String readRawFile(String file) {
        // Sizes the buffer from available() and decodes it as UTF-8; try-with-resources closes the
        // asset stream.
        try (InputStream is = DoorDashApp.getInstance().getAssets().open(file)) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // On failure this logs and returns an empty string, which the caller still serves as
            // the response body.
            Log.e(MockDeliveryManager.class.getSimpleName(), ex.getMessage());
            return "";
        }
    }

    private void sleep(int seconds) {
        try {
            Log.d("NetworkSlowdown", "Sleeping for 3 seconds");
            Thread.sleep((long) (seconds * 1000));
        } catch (InterruptedException e) {
            Log.e("NetworkSlowdown", "Interrupted", e);
        }
    }
}
