// Stand-in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle) and its future: a camera is
// a device; binding starts the Preview's stream and lets the video capture record (u0 stand-ins).
// Only the members the app calls (the future's addListener under its obfuscated name b).
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Preview
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

class ProcessCameraProvider private constructor() {

    private val bound = mutableListOf<Any>()

    fun bindToLifecycle(owner: LifecycleOwner, selector: g0.t_2, vararg useCases: Any) {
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
            is u0.n1_2<*> -> useCase.bound = value
        }
    }

    /** The provider's future: done at once, as the device needs no set-up here. */
    class Future internal constructor(private val provider: ProcessCameraProvider) {
        fun b(listener: Runnable, executor: Executor) = executor.execute(listener)
        fun get(): ProcessCameraProvider = provider
    }

    companion object {
        private val instance = ProcessCameraProvider()

        @JvmStatic
        fun getInstance(context: Context) = Future(instance)
    }
}
