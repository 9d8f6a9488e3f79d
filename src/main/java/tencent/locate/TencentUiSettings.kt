/*
 * Wraps Tencent UiSettings so that setEnabled turns all map gestures on or off; a null settings
 * object makes the call do nothing.
 */
package tencent.locate

import app.map.SettingsHolder
import com.tencent.tencentmap.mapsdk.maps.UiSettings

class TencentUiSettings(settings: UiSettings?) : SettingsHolder<UiSettings>(settings) {

    override fun setEnabled(enable: Boolean) {
        settings?.setAllGesturesEnabled(enable)
    }
}
