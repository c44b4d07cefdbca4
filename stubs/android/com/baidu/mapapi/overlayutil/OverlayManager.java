// Stand-in for the Baidu map SDK overlay helpers (com.baidu.mapapi.overlayutil): a group of
// overlays on a BaiduMap: the markers it added, removed together.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager {
    protected final BaiduMap baiduMap;
    protected final List<Marker> shown = new ArrayList<Marker>();

    protected OverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    /**
     * Empty here; the SDK adds the getOverlayOptions() overlays to the map.
     */
    public void addToMap() {
    }

    public void removeFromMap() {
        for (Marker marker : shown) {
            marker.remove();
        }
        shown.clear();
    }

    public void zoomToSpan() {
    }
}
