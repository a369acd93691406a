package com.brarilio.driverapp.helpers;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Polygon and polyline helpers for Mapbox coordinates: point-in-polygon on the sphere and
 * decoding of encoded polylines (the format the API sends zone outlines in).
 */
public class PolyUtil {

    private PolyUtil() {
    }

    /**
     * Whether the point lies inside the polygon. The polygon is closed implicitly (the last point
     * joins the first), a vertex counts as inside, and the poles are handled. Edges are great
     * circle arcs when geodesic is true, and rhumb lines (straight on a Mercator map) otherwise.
     */
    public static boolean containsLocation(LatLng point, List<LatLng> polygon, boolean geodesic) {
        final int size = polygon.size();
        if (size == 0) {
            return false;
        }
        final double lat3 = Math.toRadians(point.getLatitude());
        final double lng3 = Math.toRadians(point.getLongitude());
        final LatLng previous = polygon.get(size - 1);
        double lat1 = Math.toRadians(previous.getLatitude());
        double lng1 = Math.toRadians(previous.getLongitude());
        int intersections = 0;
        for (LatLng vertex : polygon) {
            final double dLng3 = wrap(lng3 - lng1, -Math.PI, Math.PI);
            // The point is a vertex of the polygon.
            if (lat3 == lat1 && dLng3 == 0) {
                return true;
            }
            final double lat2 = Math.toRadians(vertex.getLatitude());
            final double lng2 = Math.toRadians(vertex.getLongitude());
            // Longitudes are taken relative to the start of the edge.
            if (intersects(lat1, lat2, wrap(lng2 - lng1, -Math.PI, Math.PI), lat3, dLng3, geodesic)) {
                ++intersections;
            }
            lat1 = lat2;
            lng1 = lng2;
        }
        return (intersections & 1) != 0;
    }

    /**
     * Decodes an encoded polyline (5 decimal places per coordinate) into its points.
     */
    public static List<LatLng> decode(final String encodedPath) {
        final int length = encodedPath.length();
        final List<LatLng> path = new ArrayList<>();
        int index = 0;
        int lat = 0;
        int lng = 0;

        while (index < length) {
            int result = 0;
            int shift = 0;
            int chunk;
            do {
                chunk = encodedPath.charAt(index++) - 63;
                result |= (chunk & 0x1f) << shift;
                shift += 5;
            } while (chunk >= 0x20);
            lat += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            result = 0;
            shift = 0;
            do {
                chunk = encodedPath.charAt(index++) - 63;
                result |= (chunk & 0x1f) << shift;
                shift += 5;
            } while (chunk >= 0x20);
            lng += (result & 1) != 0 ? ~(result >> 1) : (result >> 1);

            path.add(new LatLng(lat * 1e-5, lng * 1e-5));
        }
        return path;
    }

    /**
     * Whether the edge from (lat1, 0) to (lat2, lng2) crosses the meridian segment that runs from
     * the South Pole up to (lat3, lng3). All angles in radians, longitudes relative to the edge
     * start and within [-PI, PI).
     */
    private static boolean intersects(double lat1, double lat2, double lng2,
                                      double lat3, double lng3, boolean geodesic) {
        // Both ends of the edge lie on the same side of the point's meridian.
        if ((lng3 >= 0 && lng3 >= lng2) || (lng3 < 0 && lng3 < lng2)) {
            return false;
        }
        // The point is the South Pole.
        if (lat3 <= -Math.PI / 2) {
            return false;
        }
        // An end of the edge is a pole.
        if (lat1 <= -Math.PI / 2 || lat2 <= -Math.PI / 2 || lat1 >= Math.PI / 2 || lat2 >= Math.PI / 2) {
            return false;
        }
        if (lng2 <= -Math.PI) {
            return false;
        }
        final double linearLat = (lat1 * (lng2 - lng3) + lat2 * lng3) / lng2;
        // Northern hemisphere and the point below the straight lat/lng line.
        if (lat1 >= 0 && lat2 >= 0 && lat3 < linearLat) {
            return false;
        }
        // Southern hemisphere and the point above the straight lat/lng line.
        if (lat1 <= 0 && lat2 <= 0 && lat3 >= linearLat) {
            return true;
        }
        // The point is the North Pole.
        if (lat3 >= Math.PI / 2) {
            return true;
        }
        // Compare with the edge's latitude at the point's longitude, through an increasing
        // function of latitude (tan for great circles, Mercator y for rhumb lines).
        return geodesic
                ? Math.tan(lat3) >= tanLatGreatCircle(lat1, lat2, lng2, lng3)
                : mercator(lat3) >= mercatorLatRhumb(lat1, lat2, lng2, lng3);
    }

    private static double tanLatGreatCircle(double lat1, double lat2, double lng2, double lng3) {
        return (Math.tan(lat1) * Math.sin(lng2 - lng3) + Math.tan(lat2) * Math.sin(lng3)) / Math.sin(lng2);
    }

    private static double mercatorLatRhumb(double lat1, double lat2, double lng2, double lng3) {
        return (mercator(lat1) * (lng2 - lng3) + mercator(lat2) * lng3) / lng2;
    }

    private static double mercator(double lat) {
        return Math.log(Math.tan(lat * 0.5 + Math.PI / 4));
    }

    /**
     * Wraps n into [min, max).
     */
    private static double wrap(double n, double min, double max) {
        return (n >= min && n < max) ? n : (mod(n - min, max - min) + min);
    }

    private static double mod(double x, double m) {
        return ((x % m) + m) % m;
    }
}
