// Stand-in for the Baidu location SDK (com.baidu.location): the device location client.
// The position comes from the system property "baidu.location" as "latitude,longitude" (BD09LL),
// default "34.2610,108.9470". A value that is not two numbers reports a failed fix (type 63).
// Fixes go to the listeners on the Looper of the thread that built the client (the main Looper
// if that thread has none): one after start() and each requestLocation(), then one every scan
// span (if at least 1000 ms) until stop().
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    public static final String LOCATION_PROPERTY = "baidu.location";
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDLocationListener l : new ArrayList<BDLocationListener>(listeners)) {
                l.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix now; 0 when queued, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        // Answers 0 even with no listener registered or right after another request, where the SDK
        // answers 2 and 6 for those cases.
        handler.removeCallbacks(report);
        handler.post(report);
        return 0;
    }

    static BDLocation currentLocation() {
        String[] parts = System.getProperty(LOCATION_PROPERTY, "34.2610,108.9470").split(",");
        try {
            return new BDLocation(BDLocation.TypeGpsLocation, Double.parseDouble(parts[0].trim()),
                    Double.parseDouble(parts[1].trim()), 30f);
        } catch (RuntimeException e) {
            return new BDLocation(BDLocation.TypeNetWorkException, 4.9E-324, 4.9E-324, 0f);
        }
    }
}
