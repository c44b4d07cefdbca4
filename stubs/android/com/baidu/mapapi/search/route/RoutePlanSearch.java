// Stand-in for the Baidu map SDK route search (com.baidu.mapapi.search.route). A driving search
// plans one straight-line route between the two points: its distance is the great-circle
// distance in metres and its duration assumes 30 km/h. A missing point answers RESULT_NOT_FOUND.
// Results arrive on the main Looper, as with the SDK, unless destroy() came first.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

public class RoutePlanSearch {
    private static final double EARTH_RADIUS_M = 6371000d;
    private static final double SPEED_M_PER_S = 30000d / 3600d;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = new DrivingRouteResult();
        if (option.from == null || option.to == null || option.from.location == null
                || option.to.location == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            DrivingRouteLine line = new DrivingRouteLine();
            line.setStarting(new RouteNode(option.from.location));
            line.setTerminal(new RouteNode(option.to.location));
            // The SDK plans road routes on its servers, but this stub draws one straight
            // great-circle line and times it at 30 km/h, so 15000 metres gives a duration of 1800
            // seconds.
            double metres = distance(option.from.location, option.to.location);
            line.setDistance((int) Math.round(metres));
            line.setDuration((int) Math.round(metres / SPEED_M_PER_S));
            result.getRouteLines().add(line);
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    static double distance(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }
}
