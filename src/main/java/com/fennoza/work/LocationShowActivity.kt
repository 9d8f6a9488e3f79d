/*
 * Map page for one shared location: it puts a marker on the map, centers the camera on it, and
 * offers a bottom popup for collecting, forwarding, navigating with an external map app or
 * cancelling. Locating follows permissions, then a GPS check, then presenter.showLocation, and the
 * presenter answers through onLocationUpdate. When GPS is off, the system prompt comes back
 * through onActivityResult, which checks GPS again. mapView is built in initView and receives
 * every lifecycle event, so all its calls go through ?. to skip work while it is null.
 */
package com.fennoza.work

import android.Manifest
import android.content.Intent
import android.view.Gravity
import android.view.View
import app.base.BaseMvpActivity
import com.fennoza.mvp.locate.ui.MapView
import contract.LocationShareView
import app.databinding.ActivityLocationShowBinding
import app.locate.LocationHelper
import app.locate.MapNavigator
import app.map2.CameraUpdateBuilder
import app.map2.MapUpdates
import app.map2.PathBuilder
import app.model.MsgLocation
import presenter.LocationSharePresenter
import app.util2.ErrorToast
import app.util2.NetworkStatusUtils
import app.chat.span.BottomListPopup

class LocationShowActivity : BaseMvpActivity<LocationSharePresenter,
        ActivityLocationShowBinding>(), LocationShareView {

    /**
     * 显示地图页面导航对话框
     */
    override fun showNavigationMenu(navigationList: List<String>) {
        morePopup.setItems(navigationList)
        morePopup.showAtLocation(binding.flTop, Gravity.BOTTOM, 0, 0)
    }

    var mapView: MapView? = null

    /**
     * Tags the GPS-enable request so onActivityResult can tell its result from other results.
     */
    val requestCode = 0x1001

    fun checkLocationAndLocate() {
        if (NetworkStatusUtils.isLocationEnabled()) {
            mPresenter.showLocation()
        } else {
            LocationHelper.requestGpsEnable(this, requestCode)
        }
    }

    /**
     * 创建 [地图页] 的Presenter
     */
    override fun createPresenter(): LocationSharePresenter = LocationSharePresenter()

    /**
     *  点击时回调 - [地图页] 的[更多菜单]
     */
    private val moreMenu = lazy {
        val popup = BottomListPopup(activity, resources.getStringArray(com.fennoza.work.R.array.location_more).toMutableList(), -1)
        popup.adapter.setItemClickListener { _, _, position, _ ->
            when (popup.adapter.items[position]) {
                "收藏" -> {
                    mPresenter.collectLocation()
                }

                "转发" -> {
                    mPresenter.selectNearContact()
                }

                "百度地图" -> {
                    mPresenter.navigateWithMap(MapNavigator.baiduPackage)
                }

                "腾讯地图" -> {
                    mPresenter.navigateWithMap(MapNavigator.tengxunPackage)
                }

                "高德地图" -> {
                    mPresenter.navigateWithMap(MapNavigator.gaodePackage)
                }

                "取消" -> {
                    popup.dismiss()
                }

                else -> {}
            }
            // Closes the popup after any action that did not already close it.
            if (popup.isShowing) popup.dismiss()
        }
        popup
    }

    /**
     * 展示[地图页] - [更多菜单]
     */
    val morePopup: BottomListPopup
        get() = moreMenu.value

    /**
     * 动态权限申请
     */
    override fun requestLocationPermission() {

        // Any denial among the four permissions shows a toast and closes the page, so the map is
        // never located without all of them.
        rxPermissions
            .request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe {
                if (it)
                    checkLocationAndLocate()
                else {
                    ErrorToast.showErrorToast("你已禁止授权询问，请手动开启位置授权")
                    activity?.finish()
                }

            }
    }




    override fun initEvent() {
        // These ?. calls only change map settings once mapView exists, and are skipped while it is
        // still null.
        mapView?.setMapType(1)
        mapView?.setIsMyLocationEnabled(true)
        mapView?.setBaiduHeatMapEnabled(true)
        mapView?.setTrafficEnabled(false)

        showTopRightIcon(com.fennoza.work.R.drawable.v_iv_dot_more)
            .setOnClickListener {
                // Resets the items to the standard menu, because showNavigationMenu may have
                // replaced them with navigation choices.
                morePopup.setItems(resources.getStringArray(com.fennoza.work.R.array.location_more).toMutableList())
                morePopup.showAtLocation(binding.flTop, Gravity.BOTTOM, 0, 0)
            }

        binding.ivFirst.setOnClickListener {
            // Clears old overlays before the presenter locates again, so the markers do not pile
            // up.
            mapView?.clear()
            mPresenter.showLocation()
        }

        binding.ivSecond.setOnClickListener {
            mPresenter.showMapChooser()
        }
    }

    override fun initView(
        view: View
    ) {
        setToolbarTitle("")
        mapView = com.fennoza.mvp.locate.ui.MapView(
            this,
            com.fennoza.work.R.mipmap.img_location_bottom
        )
            .also {
                it.attachTo(binding.flMapView)
            }

    }

    override fun onLocationUpdate(location: MsgLocation) {
        // location.code goes into parseLatLng with the coordinates, so MapNavigator decides how
        // the raw latitude and longitude become a map point.
        val point = MapNavigator.parseLatLng(
            location.latitude,
            location.longitude,
            location.code
        )
        val options = PathBuilder().addPoint(point)
        mapView?.setMapOptions(options)
        // Zoom 16 centers a close street-level view on the single point.
        val status = CameraUpdateBuilder.create()
            .target(point)
            .zoom(16f).self()
        mapView?.setMapStatus(MapUpdates.fromStatus(status))

        // The district goes into the address line and the full address into the title line.
        binding.tvAddress.text = location.district
        binding.tvTitle.text = location.address
    }

    override fun handleScrollFinish(): Boolean = false

    /**
     * 位置服务 未开启
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the GPS request is handled here; other request codes pass through after super.
        if (requestCode == this.requestCode) {
            // 从打开 GPS 页面返回后, 再次检测 GPS 是否已经可用
            if (NetworkStatusUtils.isLocationEnabled()) mPresenter.showLocation() else ErrorToast.showErrorToast(
                getString(com.fennoza.work.R.string.w_gps_fail)
            )
        }
    }

    override fun onDestroy() {
        // The map is released before super.onDestroy, while the activity is still alive.
        mapView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView?.pause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.resume()
    }

    override fun onStart() {
        super.onStart()
        mapView?.start()
    }

    override fun onStop() {
        super.onStop()
        mapView?.stop()
    }

    override fun setLayout() = com.fennoza.work.R.layout.w_activity_location_show

}
