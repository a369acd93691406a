package com.brarilio.driverapp.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Support contacts for dashers, read from a global variable: the support phone number and one
 * help-centre URL per market.
 */
public class GrabSupportData {

    private String phone;

    @SerializedName("market_urls")
    private List<MarketUrl> marketUrls;

    public String getPhone() {
        return phone;
    }

    public List<MarketUrl> getMarketUrls() {
        return marketUrls;
    }

    public static class MarketUrl {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
