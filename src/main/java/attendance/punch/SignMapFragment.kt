/*
 * Drives a sign-in screen that shows the current location on a map, an address line and today's
 * sign count. Taps are forwarded to the presenter. The presenter calls back through the SignView
 * methods, two of which delegate to SignActivity, so the host must be that activity. The map view
 * is created on the first location fix and added to flContent. Pause, resume and destroy are
 * forwarded to it, and each is a no-op until that first fix.
 */
package attendance.punch

import android.text.Html
import android.view.View
import app.base.BaseFragment
import app.databinding.FragmentSignBinding
import app.location.model.GeoResult
import app.location.model.LatLng2
import app.map2.MapUpdates
import app.map2.PathBuilder
import androidx.core.content.ContextCompat
import com.fennoza.mvp.locate.ui.TextureMapView
import com.fennoza.work.R
import com.fennoza.work.SignActivity
import presenter.SignInPresenter
import contract.SignView

class SignMapFragment : BaseFragment<SignInPresenter, FragmentSignBinding>(), SignView {
    /**
     * Stays null until onLocationReceived first runs.
     */
    private var mapView: TextureMapView? = null
    override fun createPresenter2(): SignInPresenter {
        return SignInPresenter()
    }

    override fun initData() {
        // Both the content area and the adjust text open the address picker; the sign button opens
        // the sign result.
        binding.flContent.setOnClickListener { onLocateClick(it) }
        binding.llSign.setOnClickListener { onSignClick(it) }
        binding.tvAdjust.setOnClickListener { onRefreshLocateClick(it) }
    }

    override fun initView2(view: View) {}

    private fun onLocateClick(view: View) {
        presenter.openAddressPicker()
    }

    private fun onSignClick(view: View) {
        presenter.openSignResult()
    }

    private fun onRefreshLocateClick(view: View) {
        presenter.openAddressPicker()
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

    /**
     * Builds the map with heat-map and traffic layers turned off and an initial zoom of 18.
     */
    private fun createMapView(): TextureMapView {
        val mapView = TextureMapView(requireContext(), R.drawable.w_ic_map_mark)
        mapView.setBaiduHeatMapEnabled(false)
        mapView.setTrafficEnabled(false)
        mapView.setMapType(1)
        val mapStatus = MapUpdates.fromZoom(18f)
        mapView.setMapStatus(mapStatus)
        return mapView
    }

    override fun getLayoutId(): Int {
        return R.layout.w_fragment_sign
    }

    /**
     * This cast throws if the fragment is hosted by anything other than SignActivity.
     */
    override fun onSignAction() {
        (this.activity as SignActivity).requestLocationSettings()
    }

    override fun showSignInfo(date: String, time: String, total: Int) {
        binding.tvTime.text = date
        binding.tvSignTime.text = time
        // When total is 0, the unsigned text is shown with no icon. Otherwise, for example, total
        // 3 renders "今日你已签到3次" with the number colored, and a green icon on the left.
        if (total == 0) {
            binding.tvCount.text = getString(R.string.w_un_sign)
            binding.tvCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            binding.tvCount.text = Html.fromHtml(
                String.format(
                    "今日你已签到<font color='#F3B665'>%d</font>次",
                    total
                )
            )
            binding.tvCount.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_sign_green,
                0,
                0,
                0
            )
        }
    }

    /**
     * The first fix creates the map and attaches it once. Later fixes reuse it: the map is
     * cleared, a one-point path is set, and the map is centered on the new coordinate.
     */
    override fun onLocationReceived(location: GeoResult) {
        if (mapView == null) {
            mapView = createMapView()
            binding.flContent.addView(mapView)
        }
        mapView?.clear()
        val latLng = LatLng2(location.latitude, location.longitude)
        val pathBuilder = PathBuilder().addPoint(latLng)
        mapView?.setMapOptions(pathBuilder)
        mapView?.setMapStatus(MapUpdates.fromPoint(latLng))
        // Makes the overlay view transparent once a location is available.
        binding.ivFake.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        // Prefers the location description and falls back to the street address when it is null.
        binding.tvAddress.text = (location.locationDescribe ?: location.addrStr)
    }

    override fun onSignCompleted() {
        (this.activity as SignActivity).startSign()
    }
}
