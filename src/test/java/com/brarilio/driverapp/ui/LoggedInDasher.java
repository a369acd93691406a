package com.brarilio.driverapp.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Base64;

import com.brarilio.driverapp.AppOnLoopback;
import com.brarilio.driverapp.ApplicationComponent;
import com.brarilio.driverapp.DoorDashApp;
import com.brarilio.driverapp.events.LoginInitializedEvent;
import com.brarilio.driverapp.ui.login.LoginHelper;

import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import stubserver.StubState;

import java.util.concurrent.Callable;

/**
 * Logs a dasher in the way LauncherActivity does with stored credentials and a fresh token:
 * LoginHelper.login() runs the app's session jobs, mock mode answers the dasher, starting points
 * and dashes from src/main/assets, and everything else fails fast on a loopback port.
 */
public final class LoggedInDasher {
    /** A token whose payload says {"user":{"is_staff":true}}: the debug dialog's employee controls. */
    public static final String EMPLOYEE_TOKEN = "h." + Base64.encodeToString(
            "{\"user\":{\"is_staff\":true}}".getBytes(), Base64.NO_WRAP | Base64.URL_SAFE) + ".s";

    private LoggedInDasher() {
    }

    public static ApplicationComponent logIn() {
        grantLocation();
        ApplicationComponent c = AppOnLoopback.start();
        AppOnLoopback.mockMode(true);
        c.credentialsManager().setLoginInfo("sam.driver@example.com", "secret");
        c.credentialsManager().setAuthToken(EMPLOYEE_TOKEN);
        LoginHelper loginHelper = c.loginHelper();
        loginHelper.login();
        return awaitLogin(loginHelper, c);
    }

    /** Logs in by hand against the stand-in server (LoginActivity's path: LoginHelper.login(email, pw)). */
    public static ApplicationComponent logIn(StubServer server, StubState.Account account) {
        grantLocation();
        server.pointApp();
        AppOnLoopback.mockMode(false);
        ApplicationComponent c = DoorDashApp.getInstance().getAppComponent();
        final LoginHelper loginHelper = c.loginHelper();
        loginHelper.login(account.email, account.password);
        return awaitLogin(loginHelper, c);
    }

    private static void grantLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    private static ApplicationComponent awaitLogin(final LoginHelper loginHelper, ApplicationComponent c) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return loginHelper.getLoginInitializedEvent() != null;
            }
        });
        LoginInitializedEvent event = loginHelper.getLoginInitializedEvent();
        assertTrue("login failed: " + event.error, event.isSuccess);
        assertTrue("logged in", loginHelper.hasLoggedIn());
        return c;
    }

    public static void logOut() {
        AppOnLoopback.mockMode(false);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; background jobs post their results there. */
    public static void waitFor(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
