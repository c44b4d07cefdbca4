// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): a change of the map status (zoom only).
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final float zoom;

    MapStatusUpdate(float zoom) {
        this.zoom = zoom;
    }
}
