package com.brarilio.driverapp;

import com.brarilio.driverapp.api.GoogleMapsApi;
import com.brarilio.driverapp.api.MapboxApi;
import com.brarilio.driverapp.api.StripeRetrofitClientCreator;
import com.brarilio.driverapp.helpers.SharedPreferencesHelper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * Points every host the app calls at a loopback port where nothing listens, then has the app build
 * its component again (the Retrofit reads its base URL once). A request that mock mode does not
 * answer fails on this machine instead of leaving it. Hosts written into the code (not read from
 * a setting) are sent to the same dead loopback port through the default proxy selector.
 */
public final class AppOnLoopback {
    public static final String NOBODY = "http://127.0.0.1:9/";

    private AppOnLoopback() {
    }

    public static ApplicationComponent start() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                boolean local = "127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost());
                return Collections.singletonList(local ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 9)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
        SharedPreferencesHelper prefs = new SharedPreferencesHelper();
        prefs.setBaseUrl(NOBODY);
        prefs.storeIntoSharedPreferences(NetworkModule.SP_DRS_BASE_URL, NOBODY);
        prefs.storeIntoSharedPreferences(NetworkModule.SP_COLLECTOR_BASE_URL, NOBODY);
        prefs.storeIntoSharedPreferences(StripeRetrofitClientCreator.SP_STRIPE_BASE_URL, NOBODY);
        prefs.storeIntoSharedPreferences(StripeRetrofitClientCreator.SP_STRIPE_UPLOAD_URL, NOBODY);
        prefs.storeIntoSharedPreferences(GoogleMapsApi.SP_GOOGLE_MAPS_BASE_URL, NOBODY);
        prefs.storeIntoSharedPreferences(MapboxApi.SP_MAPBOX_BASE_URL, NOBODY);
        DoorDashApp app = DoorDashApp.getInstance();
        try {
            Field field = DoorDashApp.class.getDeclaredField("appComponent");
            field.setAccessible(true);
            field.set(app, ComponentFactory.createApplicationComponent(app));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        app.getAppComponent().inject(app);
        return app.getAppComponent();
    }

    /** Switches mock mode the way MockModeActivity's checkbox does. */
    public static void mockMode(boolean on) {
        MockStateManager.getInstance(new SharedPreferencesHelper()).setMockMode(on);
    }
}
