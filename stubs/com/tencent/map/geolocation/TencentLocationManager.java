// Stand-in for the Tencent location SDK's com.tencent.map.geolocation.TencentLocationManager (the served SDK
// is native, ARM only). There is no positioning engine here: the position comes from the Java system
// property "yim.location" ("latitude,longitude[,address]"). Without it every request reports "no
// location" (error 404). A registered listener gets a report on its looper at once and again after
// each request interval until removeUpdates.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TencentLocationManager {
    public static final String LOCATION_PROPERTY = "yim.location";

    private static volatile TencentLocationManager instance;

    private final Map<TencentLocationListener, Handler> registered = new ConcurrentHashMap<>();
    private final List<TencentLocationListener> observers = new CopyOnWriteArrayList<>();

    private TencentLocationManager() {
    }

    /**
     * The context is ignored here, where the SDK uses it to reach the device's location sources.
     */
    public static TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            synchronized (TencentLocationManager.class) {
                if (instance == null) {
                    instance = new TencentLocationManager();
                }
            }
        }
        return instance;
    }

    /** The stand-in collects nothing, so the consent switch has nothing to unlock. */
    public static void setUserAgreePrivacy(boolean agree) {
    }

    /** Also told of every report made to a registered listener. */
    public void addLocationListener(TencentLocationListener listener) {
        observers.add(listener);
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        registered.put(listener, handler);
        handler.post(new Report(request, listener, handler));
        // Always 0, the SDK's success code, even when no position is set. The SDK returns a
        // nonzero code when it cannot start, but here a missing position shows only as error 404
        // in each report.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Handler handler = registered.remove(listener);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private final class Report implements Runnable {
        private final TencentLocationRequest request;
        private final TencentLocationListener listener;
        private final Handler handler;

        Report(TencentLocationRequest request, TencentLocationListener listener, Handler handler) {
            this.request = request;
            this.listener = listener;
            this.handler = handler;
        }

        @Override
        public void run() {
            if (registered.get(listener) != handler) return;
            Fix fix = Fix.fromProperty(System.getProperty(LOCATION_PROPERTY));
            int error = fix != null ? TencentLocation.ERROR_OK : TencentLocation.ERROR_UNKNOWN;
            String reason = fix != null ? "OK" : "no location source";
            listener.onLocationChanged(fix, error, reason);
            for (TencentLocationListener observer : observers) {
                observer.onLocationChanged(fix, error, reason);
            }
            if (request.getInterval() > 0) {
                handler.postDelayed(this, request.getInterval());
            }
        }
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String address;

        private Fix(double latitude, double longitude, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
        }

        static Fix fromProperty(String value) {
            if (value == null || value.trim().isEmpty()) return null;
            String[] parts = value.split(",", 3);
            if (parts.length < 2) return null;
            try {
                double lat = Double.parseDouble(parts[0].trim());
                double lng = Double.parseDouble(parts[1].trim());
                return new Fix(lat, lng, parts.length > 2 ? parts[2].trim() : "");
            } catch (NumberFormatException e) {
                return null;
            }
        }

        @Override public double getLatitude() { return latitude; }
        @Override public double getLongitude() { return longitude; }
        @Override public String getAddress() { return address; }
        @Override public String getProvince() { return null; }
        @Override public String getCity() { return null; }
        @Override public String getDistrict() { return null; }
        @Override public String getNation() { return null; }
        @Override public double getDirection() { return 0; }
        @Override public List<Object> getPoiList() { return new ArrayList<>(); }
    }
}
