/*
 * Launches SplashActivity with the package's own launcher intent and checks which screen it
 * starts. Logged out, it must start LoginActivity. Logged in, it must start MainActivity, with an
 * extra put on the launcher intent passed on unchanged.
 */
package com.fennoza.yim

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launchWhileLoggedOutOpensLogin() {
        val app = AppTests.loggedOut()
        // The intent comes from the package manager, so the splash receives the same launcher
        // intent a home-screen launch uses.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        AppTests.idleUntil("the next screen") { splash.isFinishing }

        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun relaunchWhileLoggedInOpensMainWithTheLaunchExtras() {
        AppTests.server()
        val app = AppTests.loggedInAs("bob")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("key_talk_id", "11004_false")

        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        AppTests.idleUntil("the next screen") { splash.isFinishing }

        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("11004_false", next.getStringExtra("key_talk_id"))
    }
}
