// Stand-in for the Baidu map SDK overlay helpers (com.baidu.mapapi.overlayutil): a driving
// route shown as its start and end markers on the map.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.search.route.DrivingRouteLine;

public class DrivingRouteOverlay extends OverlayManager {
    private DrivingRouteLine routeLine;

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    @Override
    public void addToMap() {
        // Adds only the start and end markers, whereas the SDK helper also draws the route line
        // and its step nodes.
        if (routeLine != null) {
            shown.add(baiduMap.addMarker(routeLine.getStarting().getLocation(), getStartMarker()));
            shown.add(baiduMap.addMarker(routeLine.getTerminal().getLocation(), getTerminalMarker()));
        }
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }
}
