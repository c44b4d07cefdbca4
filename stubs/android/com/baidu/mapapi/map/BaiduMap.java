// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): the map controller behind a MapView.
// Nothing is drawn; it only remembers whether the location layer is on.
package com.baidu.mapapi.map;

public class BaiduMap {
    private boolean myLocationEnabled;

    public void setMapStatus(MapStatusUpdate update) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }
}
