// Stand-in for CameraX's Preview use case (androidx.camera.core): a camera is a device; a bound
// Preview only tells its surface provider that it streams. Only the members the app calls.
package androidx.camera.core

class Preview private constructor() {

    fun interface SurfaceProvider {
        fun onStreaming(streaming: Boolean)
    }

    private var surfaceProvider: SurfaceProvider? = null
    internal var bound = false
        set(value) {
            field = value
            surfaceProvider?.onStreaming(value)
        }

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
        provider?.onStreaming(bound)
    }

    class Builder {
        fun build() = Preview()
    }
}
