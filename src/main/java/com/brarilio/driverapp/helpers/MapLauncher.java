/*
 * Opens navigation to a coordinate in whichever map app the application currently selects. It uses
 * Google Maps when the app's mapping provider is MP_GOOGLE_MAPS and Waze otherwise. Each branch
 * builds a view URI from the coordinate and an optional place name, and has one fallback when no
 * activity handles the first intent.
 */
package com.brarilio.driverapp.helpers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.TextUtils;

import com.brarilio.driverapp.DoorDashApp;

public class MapLauncher {
  private Context context;

  public MapLauncher(Context context) {
    this.context = context;
  }

  public void openMapForLocation(double latitude, double longitude, @Nullable String name) {
    if (DoorDashApp.getInstance().getCurrentMappingProvider()
        == DoorDashApp.MappingProvider.MP_GOOGLE_MAPS) {
      String uri = constructURIForGoogleMaps(latitude, longitude, name);
      Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
      // Pins the intent to the Google Maps app. If that fails, the catch retries with the same URI
      // and no target, so any handler can open it.
      intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
      try {
        context.startActivity(intent);
      } catch (ActivityNotFoundException ex) {
        Intent unrestrictedIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        context.startActivity(unrestrictedIntent);
      }
    } else {
      try {
        String uri = constructURIForWaze(latitude, longitude, name);
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
        context.startActivity(intent);
      } catch (ActivityNotFoundException ex) {
        // When no app handles the Waze URI, this opens the store listing for Waze instead.
        Intent wazeLink =
            new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=com.waze"));
        context.startActivity(wazeLink);
      }
    }
  }

  @VisibleForTesting
  private String constructURIForGoogleMaps(double latitude, double longitude, @Nullable String name) {
    if (TextUtils.isEmpty(name)) {
      // %f writes six decimals, so a latitude of 37.5 appears as 37.500000. When given, the name
      // is URI-encoded and appended in parentheses.
      return String.format("http://maps.google.com/maps?daddr=%f,%f", latitude, longitude);
    } else {
      return String.format(
          "http://maps.google.com/maps?daddr=%f,%f (%s)", latitude, longitude, Uri.encode(name));
    }
  }

  @VisibleForTesting
  private String constructURIForWaze(double latitude, double longitude, @Nullable String name) {
    if (TextUtils.isEmpty(name)) {
      // %s uses Double.toString, so 37.5 stays 37.5. When given, the encoded name goes in the q
      // parameter.
      return String.format("waze://?ll=%s,%s", latitude, longitude);
    } else {
      return String.format("waze://?ll=%s,%s&q=%s", latitude, longitude, Uri.encode(name));
    }
  }
}
