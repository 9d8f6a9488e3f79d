/*
 * Adapts the Tencent location manager to the LocationTracker interface. start, and also
 * getLocationId, spin up a fresh worker thread whose handler registers for location updates on
 * that thread's looper. Each update is posted to the main thread and turned into a GeoResult for
 * every registered listener. stop unregisters, quits the thread and drops both handlers, so
 * updates arriving afterwards are not delivered. The request object, the listener set and the
 * started flag are shared by all of these paths.
 */
package app.location

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import app.location.model.DirectionInfo
import app.location.model.GeoResult
import app.location.model.PlaceSuggestion
import app.map.LocationTracker
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import map.location.LocationCallback

class TencentLocationService(context: Context) : LocationTracker, TencentLocationListener {
    private val locationManager: TencentLocationManager = TencentLocationManager.getInstance(context)
    /**
     * Listeners are notified in the order they were added. Adding one twice keeps a single entry,
     * while addListener still returns true.
     */
    private val listeners: MutableSet<LocationCallback> = LinkedHashSet<LocationCallback>()
    private var mainHandler: Handler? = null
    /**
     * One request is reused by every registration. setInterval changes it, so a new interval is
     * carried by the next requestLocationUpdates call.
     */
    private var request: TencentLocationRequest = TencentLocationRequest.create().apply {
        setRequestLevel(
            3
        )
        setAllowGPS(true)
        setAllowDirection(true)
        setIndoorLocationMode(true)
        this.setLocMode(10)
        setGpsFirstTimeOut(10000)
    }

    private var started: Boolean = false
    private var workHandler: WorkHandler? = null
    private var workThread: HandlerThread? = null

    override fun removeListener(listener: LocationCallback) {
        this.listeners.remove(listener)
    }

    override fun isStarted(): Boolean {
        return this.started
    }

    override fun addListener(listener: LocationCallback): Boolean {
        this.listeners.add(listener)
        return true
    }

    override fun setInterval(interval: Long) {
        this.request.setInterval(interval)
    }

    override fun getLocationId(): Int? {
        startWorker()
        // Starts the worker as a side effect and always returns null.
        return null
    }

    private fun notifyListeners(
        service: TencentLocationService,
        location: TencentLocation?,
        error: Int,
        reason: String?
    ) {
        // Iterates over a copy, so a listener may add or remove listeners during its callback. A
        // null location gives 0.0 coordinates, an empty POI list and direction 0f. Each POI
        // becomes a blank PlaceSuggestion, so only the count carries over.
        for (listener: LocationCallback in service.listeners.toList()) {

            listener.onLocation(GeoResult().apply {
                this.latitude = location?.latitude ?: 0.0
                this.longitude = location?.longitude ?: 0.0
                this.poiList = location?.poiList?.map { poi -> PlaceSuggestion() }?.toMutableList() ?: ArrayList()
                this.locationDescribe = location?.address
                this.addrStr = location?.address
                this.province = location?.province
                this.city = location?.city
                this.district = location?.district
                this.poiRegion = DirectionInfo()
                this.country = location?.nation
                this.direction = location?.direction?.toFloat() ?: 0f
                this.locType = error
                this.reason = reason
            })
        }
    }

    private fun startWorker() {
        this.started = true
        // Any previous worker thread is quit before a new one is created.
        this.workThread?.quit()
        this.workThread = HandlerThread("TencentMapService").apply {
            start()
        }
        this.workHandler = WorkHandler(this.workThread!!.looper)
        this.mainHandler = Handler(Looper.getMainLooper())
        this.workHandler!!.obtainMessage(1).sendToTarget()
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        // Updates arrive on the worker thread, and posting moves the listener calls to the main
        // thread. After stop, mainHandler is null and the update is dropped.
        this.mainHandler?.post {
            notifyListeners(this, location, error, reason);
        }

    }

    override fun start() {
        startWorker()
    }

    override fun stop() {
        this.started = false
        locationManager.removeUpdates(this)

        this.workThread?.quit()
        this.workThread = null
        this.workHandler = null
        this.mainHandler = null
    }

    inner class WorkHandler(looper: Looper) : Handler(looper) {
        public override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Myself.myLooper() here is the worker thread's looper, since this handler runs on
            // that thread, so updates are requested on the worker thread.
            try {
                // Every message re-registers for updates. A failure is printed and clears
                // started.
                locationManager.requestLocationUpdates(
                    request,
                    this@TencentLocationService,
                    Looper.myLooper()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                started = false
            }
        }
    }
}
