// Stand-in for the Baidu map SDK overlay helpers (com.baidu.mapapi.overlayutil): a group of
// overlays on a BaiduMap. The stand-in map draws nothing, so these calls change nothing.
package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;

public abstract class OverlayManager {
    protected final BaiduMap baiduMap;

    protected OverlayManager(BaiduMap baiduMap) {
        this.baiduMap = baiduMap;
    }

    public void addToMap() {
    }

    public void removeFromMap() {
    }

    public void zoomToSpan() {
    }
}
