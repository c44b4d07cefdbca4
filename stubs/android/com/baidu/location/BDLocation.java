// Stand-in for the Baidu location SDK (com.baidu.location): one location fix as LocationClient
// reports it. Only the members the app calls are here.
package com.baidu.location;

public class BDLocation {
    /** SDK codes: 61 is a GPS fix, 63 a network failure. */
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkException = 63;

    private int locType;
    private double latitude;
    private double longitude;
    private float radius;

    BDLocation(int locType, double latitude, double longitude, float radius) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    /** The stand-in has no address lookup, so the address parts are null, as the SDK gives them without one. */
    public String getAddrStr() {
        return null;
    }

    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getStreet() {
        return null;
    }
}
