// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): the map controller behind a MapView.
// Nothing is drawn; it remembers whether the location layer is on and the markers it shows.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final List<Marker> markers = new ArrayList<Marker>();
    private boolean myLocationEnabled;

    /** Shows a marker (the SDK does this through addOverlay(MarkerOptions)). */
    public Marker addMarker(LatLng position, BitmapDescriptor icon) {
        Marker marker = new Marker(this, position, icon);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMarkers() {
        return new ArrayList<Marker>(markers);
    }

    /**
     * Ignores the update, where the SDK would zoom the map; the zoom is not kept.
     */
    public void setMapStatus(MapStatusUpdate update) {
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }
}
