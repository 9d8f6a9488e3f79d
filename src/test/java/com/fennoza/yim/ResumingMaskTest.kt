/*
 * Posts MaskVisibility events on RxBus to a logged-in main screen. It counts the ResumingMaskView
 * children of the content view and expects one after true and none after false.
 */
package com.fennoza.yim

import android.view.ViewGroup
import androidx.core.view.children
import app.event.MaskVisibility
import app.util2.RxBus
import com.fennoza.yim.widget.ResumingMaskView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class ResumingMaskTest {

    /** The lifecycle tracker posts MaskVisibility(true) while it checks the network on return to the foreground, then false. */
    @Test
    fun mainScreenShowsTheReconnectingMaskWhileTheConnectionIsChecked() {
        AppTests.server()
        AppTests.loggedInAs("bob")
        val main = AppTests.open(MainActivity::class.java).get()
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        fun masks() = content.children.filterIsInstance<ResumingMaskView>().count()

        RxBus.post(MaskVisibility(true))
        // Checked without running the looper, so the mask must be added while the event is posted.
        assertEquals(1, masks())

        RxBus.post(MaskVisibility(false))
        assertEquals(0, masks())
    }
}
