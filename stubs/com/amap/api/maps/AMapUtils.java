// Stand-in for AMap's map SDK AMapUtils (com.amap.api.maps): the straight-line distance, computed by
// Android's own Location.distanceBetween on the WGS84 ellipsoid.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {
    /** Distance in metres between two points. */
    public static float calculateLineDistance(LatLng from, LatLng to) {
        float[] result = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result);
        return result[0];
    }
}
