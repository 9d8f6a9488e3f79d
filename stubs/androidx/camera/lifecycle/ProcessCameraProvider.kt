// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle) and its future: a camera is
// a device; binding starts the Preview's stream and lets the video capture record (androidx.camera.video
// stand-ins). Only the members the app calls.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.video.VideoCapture
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<Any>()

    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: Any) {
        for (useCase in useCases) {
            bound.add(useCase)
            setBound(useCase, true)
        }
    }

    fun unbindAll() {
        bound.forEach { setBound(it, false) }
        bound.clear()
    }

    private fun setBound(useCase: Any, value: Boolean) {
        when (useCase) {
            is Preview -> useCase.bound = value
            is VideoCapture<*> -> useCase.bound = value
        }
    }

    /** The provider's future: done at once, as the device needs no set-up here. */
    class Future internal constructor(private val provider: ProcessCameraProvider) : ListenableFuture<ProcessCameraProvider> {
        override fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        override fun get(): ProcessCameraProvider = provider
        override fun get(timeout: Long, unit: TimeUnit): ProcessCameraProvider = provider
        override fun cancel(mayInterruptIfRunning: Boolean) = false
        override fun isCancelled() = false
        override fun isDone() = true
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context) = Future(instance)
    }
}
