// Stand-in for the Baidu location SDK (com.baidu.location): the request options. Only the scan
// span changes what the stand-in LocationClient does; the other options are kept as given.
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;
    boolean openGps;
    int priority;
    String addrType;
    String coorType;
    boolean needAddress;
    boolean needPoiList;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setCoorType(String coorType) {
        // Ignored here: fixes keep the property's coordinates, whereas the SDK converts them to
        // the type asked for.
        this.coorType = coorType;
    }

    /** Milliseconds between fixes; below 1000 the client reports once per request. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
        this.needPoiList = needPoiList;
    }
}
