/*
 * Shows a map of the device's position with a list of nearby points of interest, letting the user
 * pick one and send it. Start-up runs permission request, then a GPS check, then the presenter's
 * locate(); the presenter answers through onLocationReceived, setMyLocation and showPoiList.
 * Dragging the map moves the single marker and asks the presenter for points near the new spot.
 * showPoiList must run before refreshPoiList or notifyAdapterChanged, since both use lateinit
 * fields it sets. The map exists from initView on and follows the activity's pause, resume and
 * destroy.
 */
package com.fennoza.work

import android.Manifest
import android.content.Intent
import android.view.View
import app.adapter.LocationPoiAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.databinding.ActivityLocationWaitSendBinding
import app.location.model.GeoResult
import app.location.model.LatLng2
import app.location.model.LocationInfo
import app.location.model.PoiDetail
import app.locate.LocationHelper
import app.map2.MapUpdates
import app.map2.PathBuilder
import app.recycler.BaseRecyclerAdapter
import app.util2.ErrorToast
import app.util2.NetworkStatusUtils
import com.fennoza.mvp.locate.ui.MapView
import contract.LocationView
import map.location.SimpleDataListener
import presenter.LocationWaitSendPresenter
import java.util.ArrayList

class LocationWaitSendActivity :
    BaseMvpActivity<LocationWaitSendPresenter, ActivityLocationWaitSendBinding>(), LocationView {
    override fun setLayout(): Int = R.layout.w_activity_location_wait_send

    private var mapView: MapView? = null

    private lateinit var adapter: BaseRecyclerAdapter<PoiDetail>

    /**
     * Request code for the GPS-enable prompt; onActivityResult only reacts when this value comes
     * back.
     */
    private val locationRequestCode = 0x1001

    override fun createPresenter(): LocationWaitSendPresenter {
        return LocationWaitSendPresenter()
    }

    override fun handleScrollFinish(): Boolean {
        return false
    }

    private lateinit var addressPoiItem: LocationPoiAdapter

    /**
     * Storage and location permissions are requested together and answered by one granted flag, so
     * denying any of them closes the screen after the toast.
     */
    override fun requestLocationPermissions() {
        val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        rxPermissions.request(*permissions)
            .subscribe { granted ->
                if (granted) {
                    checkGpsAndLocate()
                } else {
                    ErrorToast.showErrorToast("你已禁止授权询问，请手动开启位置授权")
                    run {
                        getActivity()?.finish()
                    }
                }
            }
    }

    /**
     * With location services on, locating starts at once; otherwise the user is asked to turn them
     * on, and onActivityResult resumes the flow.
     */
    private fun checkGpsAndLocate() {
        if (NetworkStatusUtils.isLocationEnabled()) {
            mPresenter.locate()
        } else {
            LocationHelper.requestGpsEnable(this, locationRequestCode)
        }
    }

    /**
     * Clearing first leaves only one marker, at the reported point, before the map is centred on
     * it.
     */
    override fun onLocationReceived(location: GeoResult) {
        mapView?.clear()
        val latLng: LatLng2 = LatLng2(location.latitude, location.longitude)
        val pathBuilder = PathBuilder().addPoint(latLng).setRange(0.5f, 0.85f)
        mapView?.setMapOptions(pathBuilder)
        mapView?.setMapStatus(MapUpdates.fromPoint(latLng))
    }

    override fun setMyLocation(location: GeoResult) {
        mapView?.setMyLocationData(location)
    }

    /**
     * A reset puts the selection highlight back on the first item before redrawing.
     */
    override fun refreshPoiList(reset: Boolean) {
        if (reset) {
            addressPoiItem.selectedPosition = 0
        }
        adapter.notifyDataSetChanged()
    }

    override fun notifyAdapterChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun initEvent() {
        mapView?.setBaiduHeatMapEnabled(true)
        mapView?.setTrafficEnabled(false)
        mapView?.setMapType(1)
        mapView?.setMapStatus(MapUpdates.fromZoom(18F))
        mapView?.setIsMyLocationEnabled(true)
        // The icon asks the presenter to locate again instead of reusing the last fix.
        binding.ivIcon.setOnClickListener {
            mPresenter.relocate()
        }
        // Both callbacks skip events with a null location. The first only redraws the marker; the
        // second starts a point search at that location.
        mapView?.setOnMapDragListener(object : SimpleDataListener() {
            override fun onDataReceived(data: LocationInfo) {
                if (data.location != null) {
                    mapView?.clear()
                    val pathBuilder = PathBuilder().addPoint(data.location!!)
                    mapView?.setMapOptions(pathBuilder)
                }
            }

            override fun onDataCleared(data: LocationInfo) {
                if (data.location != null) {
                    mPresenter.searchPoisAt(data.location!!)
                }
            }
        })
        binding.rlRoot.setOnClickListener {
            mPresenter.openLocationSearch()
        }
        // The top-right toolbar view sends whichever point the presenter holds as selected.
        getTopRightView().setOnClickListener {
            mPresenter.sendSelectedLocation()
        }
    }

    /**
     * Until this runs mapView is null, so earlier map calls do nothing.
     */
    override fun initView(view: View) {
        val map = MapView(this, R.mipmap.img_location_bottom)
        mapView = map
        map.attachTo(binding.flMapView)
        mapView?.setMapType(1)
    }

    /**
     * The adapter wraps the presenter's list itself, so the presenter can change it and call
     * notifyAdapterChanged to show the change. A tap moves the highlight, redraws, then reports
     * the position to the presenter.
     */
    override fun showPoiList(dataList: ArrayList<PoiDetail>) {
        adapter = BaseRecyclerAdapter(this, dataList)
        addressPoiItem = LocationPoiAdapter()
        adapter.registerItemType(addressPoiItem)
        adapter.setItemClickListener { _, _, position, _ ->
            addressPoiItem.selectedPosition = position
            refreshPoiList()
            mPresenter.selectPoi(position)
        }
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                getActivity()!!,
                1,
                R.drawable.v_rv_divider,
                true,
                false,
                0
            )
        )
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * Location services are checked again whatever the result code, since the user may turn them
     * on and then back out.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == locationRequestCode) {
            if (NetworkStatusUtils.isLocationEnabled()) {
                mPresenter.locate()
            } else {
                ErrorToast.showErrorToast(getString(R.string.w_gps_fail))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.pause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.resume()
    }
}
