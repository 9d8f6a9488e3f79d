/*
 * Lets the user pick a location on a map from a list of nearby points of interest, with the
 * presenter driving it through the view callbacks. The presenter calls showLocation to mark and
 * center a position, showPoiList to fill the list and refreshPoiList to redraw it. Taps, the
 * confirm button and the locate icon are sent back to the presenter. The current choice is kept in
 * selector, which outlives every rebuilt adapter. The map is created in initView and then follows
 * the activity lifecycle.
 */
package com.fennoza.work

import android.view.View
import androidx.core.content.ContextCompat
import app.adapter.AddressPoiAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.databinding.AddressActivityBinding
import app.location.model.GeoResult
import app.location.model.LatLng2
import app.location.model.PoiDetail
import app.map2.MapUpdates
import app.map2.PathBuilder
import app.recycler.BaseRecyclerAdapter
import app.view.AddressView
import com.fennoza.mvp.locate.ui.MapView
import presenter.LocationSearchPresenter

class AddressActivity : BaseMvpActivity<LocationSearchPresenter, AddressActivityBinding>(),
        AddressView {

    /**
     * Stays null until initView runs, so the lifecycle forwards use safe calls and do nothing
     * before the map exists.
     */
    private var mapView: MapView? = null
    /**
     * Assigned only in showPoiList, so calling refreshPoiList before then throws because the
     * property is still uninitialized.
     */
    private lateinit var poiAdapter: BaseRecyclerAdapter<PoiDetail>
    private val selector = AddressPoiAdapter()

    override fun createPresenter(): LocationSearchPresenter = LocationSearchPresenter()

    override fun setLayout(): Int = R.layout.w_activity_address

    override fun initView(view: View) {
        setToolbarTitle(getString(R.string.m_title_address))
        topRightView.also {
            it.text = getString(R.string.m_check)
            it.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            it.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent))
            it.setOnClickListener { mPresenter.confirmLocation() }
        }

        mapView = MapView(this, R.drawable.w_ic_map_mark)
        mapView!!.attachTo(binding.flMapInner)
    }

    override fun initEvent() {
        mapView?.setBaiduHeatMapEnabled(false)
        //地图的是否实时路况可视化显示
        mapView?.setTrafficEnabled(false)
        //地图类型选定
        mapView?.setMapType(1)
        //地图上比例尺级别
        mapView?.setMapStatus(MapUpdates.fromZoom(18f))
        binding.iconImage.setOnClickListener { mPresenter.startLocating() }
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView?.destroy()
    }

    override fun onResume() {
        super.onResume()
        mapView?.resume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.pause()
    }

    override fun onStart() {
        super.onStart()
        mapView?.start()
    }

    override fun onStop() {
        super.onStop()
        mapView?.stop()
    }

    override fun showLocation(location: GeoResult) {
        // Clears the previous marker first so that only one point shows, then draws the new point
        // and recenters the map on it.
        mapView?.clear()
        val latLng = LatLng2(location.latitude, location.longitude)
        mapView?.setMapOptions(PathBuilder().addPoint(latLng))
        mapView?.setMapStatus(MapUpdates.fromPoint(latLng))
    }

    override fun showPoiList(poiList: List<PoiDetail>) {
        // Each call builds a fresh adapter around the new list but reuses selector, so the
        // selected index carries over unless it is reset.
        poiAdapter = BaseRecyclerAdapter(this, poiList)
        poiAdapter.registerItemType(selector)
        binding.addressList.adapter = poiAdapter
        binding.addressList.addItemDecoration(
                DividerItemDecoration(
                        this, 1, R.drawable.v_rv_divider, false, false, 0
                )
        )

        // The tapped index is written into selector before the refresh so the redraw highlights
        // the new row; only then is the presenter told which item was chosen.
        poiAdapter.setItemClickListener { adapter, view, position, id ->
            selector.selectedPosition = position
            refreshPoiList()
            mPresenter.onPoiItemSelected(position)
        }
    }

    override fun refreshPoiList(reset: Boolean) {
        // A reset moves the selection back to the first item before the list is redrawn.
        if (reset) {
            selector.selectedPosition = 0
        }
        poiAdapter.notifyDataSetChanged()
    }
}
