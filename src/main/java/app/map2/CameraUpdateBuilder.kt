package app.map2

import android.graphics.Point
import app.locate.MapSdk
import app.location.model.LatLng2
import app.map.MapOptionsBuilder

@Suppress("ClassName")
class CameraUpdateBuilder {

    /**
     * Read when the builder is constructed, so each builder gets its own options object from
     * whichever MapSdk implementation is installed then. Every setter below writes into this one
     * object.
     */
    var state : MapOptionsBuilder<*> = MapSdk.getImplementation().newOptionsBuilder()

    companion object Factory {
        fun create() : CameraUpdateBuilder {
            return CameraUpdateBuilder();
        }
    }

    /**
     * Returns this same instance, not a copy, so later setter calls still change this builder's
     * state.
     */
    fun self() : CameraUpdateBuilder {
        return this
    }

    /**
     * Make a suggestion to change the camera angle at the current position
     *
     * @param overlook Camera viewing angle
     *
     * @return `self` reference
     */
    fun overlook(overlook: Float): CameraUpdateBuilder {
        state.setOverlook(overlook)
        return this
    }

    /**
     * Make a suggestion to change the camera rotation at the current position
     *
     * @param rotate Camera rotation angle
     *
     * @return `self` reference
     */
    fun rotate(rotate: Float): CameraUpdateBuilder {
        state.setRotate(rotate)
        return this
    }

    /**
     * Make a suggestion to change the camera target at the current position
     *
     * @param target Camera target position
     *
     * @return `self` reference
     */
    fun target(target: LatLng2): CameraUpdateBuilder {
        state.setTarget(target)
        return this
    }

    /**
     * the Target Screen
     *
     * @param targetScreen Target point on the screen
     *
     * @return `self` reference
     */
    fun targetScreen(targetScreen: Point?): CameraUpdateBuilder {
        // Null is forwarded unchanged; the options builder decides what a null screen point means.
        state.setTargetScreen(targetScreen)
        return this
    }

    /**
     * Make a suggestion to change the camera zoom at the current position
     *
     * @param zoom Camera zoom at the current position
     *
     * @return `self` reference
     */
    fun zoom(zoom: Float): CameraUpdateBuilder {
        state.zoomTo(zoom)
        return this
    }
}
