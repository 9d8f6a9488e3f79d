/*
 * Robolectric tests of the 外勤签到 screen and its 团队签到 tab, with the position fixed at the office
 * unless a test leaves it unset. Each test opens the screen from the app grid and taps through the
 * place picker, the result screen and the date picker. They then check the sign-in on the server
 * through getCheckinGroupList, which teamSignIns wraps. tearDown clears the yim.location system
 * property after every test.
 */
package com.fennoza.work

import app.core.ServiceLocator
import com.fennoza.work.WorkTabTest.Companion.OFFICE
import com.fennoza.work.WorkTabTest.Companion.openApp
import com.fennoza.work.WorkTabTest.Companion.openStarted
import com.fennoza.work.WorkTabTest.Companion.standAt
import com.fennoza.work.WorkTabTest.Companion.tap
import com.fennoza.work.WorkTabTest.Companion.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppTests
import java.time.LocalDate

/** 工作 > 外勤签到: signing in where one is (a nearby place picked, a remark), and 团队签到. */
@RunWith(RobolectricTestRunner::class)
class SignActivityTest {

    @After
    fun tearDown() {
        System.clearProperty("yim.location")
    }

    /**
     * Waits for any started screen and then opens it with openStarted.
     */
    private fun started() = waitFor("a screen to start") {
        shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
    }.let { openStarted() }

    /** The day's sign-ins of bob's department (研发部, 11), as the server lists them. */
    private fun teamSignIns(day: LocalDate = LocalDate.now()) =
        ServiceLocator.getLoginService().getCheckinGroupList(day.toString(), 1, 11, 1, 50).blockingGet().data.orEmpty()

    @Test
    fun signingInAtANearbyPlaceWithARemark() {
        AppTests.server()
        standAt(OFFICE)
        // openApp logs in, taps the grid item and returns the opened screen.
        val sign = openApp("bob", "外勤签到") as SignActivity
        waitFor("the position and today's count") {
            AppTests.shown("今日你还未签到") != null && AppTests.shown("深圳市南山区科技园星辰大厦") != null
        }

        // the place is adjusted to one nearby
        tap("地点微调")
        // 地点微调 starts the nearby-place picker.
        val picker = started() as AddressActivity
        tap("科兴科学园")
        picker.topRightView.performClick() // 确定
        waitFor("the picked place") { picker.isFinishing && AppTests.shown("科兴科学园") != null }

        // the 签到 button (under the map)
        (sign.supportFragmentManager.fragments.single { it is attendance.punch.SignMapFragment } as attendance.punch.SignMapFragment)
            .binding.llSign.performClick()
        // The map's 签到 button starts the result screen for the chosen place.
        val result = started() as SignResultActivity
        // The place name and its address are joined with a comma.
        waitFor("the place to sign at") { AppTests.shown("科兴科学园,深圳市南山区科苑路15号") != null }
        result.binding.remarkEdit.setText("拜访科兴客户")
        tap("提交")
        waitFor("the sign-in") { result.isFinishing }

        // Exactly one entry is expected for the logged-in user's staff name.
        val signed = teamSignIns().single { it.staff_name == "王大山" }
        assertEquals("科兴科学园", signed.location)
        assertEquals("拜访科兴客户", signed.remark)
        waitFor("today's count") { AppTests.shown("今日你已签到1次") != null }
        // After submitting, the sign-in screen stays open and shows the new count.
        assertTrue(!sign.isFinishing)
    }

    @Test
    fun theTeamTabListsWhoSignedAndWhoDidNotForTheDayPicked() {
        AppTests.server()
        standAt(OFFICE)
        openApp("bob", "外勤签到")
        tap("团队签到")
        // alice (研发部 > 移动组) signed in today; bob did not
        waitFor("the team's sign-ins") { AppTests.shown("拜访客户") != null }
        assertNotNull(AppTests.shown("腾飞大厦 深圳市南山区科技园南区"))
        waitFor("the counts") { AppTests.shown("已签(1)") != null && AppTests.shown("未签(1)") != null }
        // Switches to the not-signed list.
        tap("未签(1)")
        waitFor("who has not signed") { AppTests.shown("王大山") != null }

        // the day before: nobody signed
        tap(LocalDate.now().let { "${it.year}-${it.monthValue}-${it.dayOfMonth}" })
        // The date label is tapped in the form year-month-day without zero padding, and that tap
        // opens the date picker.
        val yesterday = LocalDate.now().minusDays(1)
        val dialog = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months start at 0, so March is passed as 2.
        dialog.datePicker.updateDate(yesterday.year, yesterday.monthValue - 1, yesterday.dayOfMonth)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // On the previous day nobody signed, so both department members appear as not signed.
        waitFor("the day before") { AppTests.shown("已签(0)") != null && AppTests.shown("未签(2)") != null }
        assertEquals(0, teamSignIns(yesterday).size)
    }

    @Test
    fun photosPickedForASignInAreUploadedWithIt() {
        AppTests.server()
        standAt(OFFICE)
        val sign = openApp("bob", "外勤签到") as SignActivity
        waitFor("the position and today's count") {
            AppTests.shown("今日你还未签到") != null && AppTests.shown("深圳市南山区科技园星辰大厦") != null
        }
        (sign.supportFragmentManager.fragments.single { it is attendance.punch.SignMapFragment } as attendance.punch.SignMapFragment)
            .binding.llSign.performClick()
        val result = started() as SignResultActivity

        // the add slot opens the picture picker (a library screen: the test answers for it)
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        // Before any photo is picked, the list holds only the add slot.
        waitFor("the add slot") { result.binding.imageList.childCount == 1 }
        result.binding.imageList.getChildAt(0).performClick()
        val picker = waitFor("the picker") { shadowOf(result).peekNextStartedActivityForResult() != null }
            .let { shadowOf(result).nextStartedActivityForResult }
        val photos = listOf("门头", "名片").map { name ->
            val file = java.io.File(result.cacheDir, "$name.png")
            // Each photo is a real 40×30 PNG written to the cache, so the upload has an actual
            // file to send.
            val bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
            file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            com.luck.picture.lib.entity.LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/png" }
        }
        shadowOf(result).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
            com.luck.picture.lib.PictureSelector.putIntentResult(photos))
        // Two photos plus the add slot make three children.
        waitFor("two photos and the add slot") { result.binding.imageList.childCount == 3 }

        tap("提交")
        waitFor("the sign-in with its photos") { result.isFinishing }
        val images = teamSignIns().single { it.staff_name == "王大山" }.images.orEmpty()
        assertEquals(2, images.size)
        // Each stored image URL must start with the chat base URL, which shows the photos were
        // uploaded before the sign-in was sent.
        assertTrue(images.toString(), images.all { it.startsWith(app.core.AppUrls.chooseChatBaseUrl(false)) })
    }

    @Test
    fun withoutAPositionSigningInAsksForLocationInstead() {
        val server = AppTests.server()
        // location switched on, but no position comes
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        val sign = openApp("bob", "外勤签到") as SignActivity
        waitFor("today's count") { AppTests.shown("今日你还未签到") != null }
        (sign.supportFragmentManager.fragments.single { it is attendance.punch.SignMapFragment } as attendance.punch.SignMapFragment)
            .binding.llSign.performClick()
        waitFor("the question to switch on GPS") { AppTests.shown("当前设备未开启GPS定位功能，是否前往设置？") != null }
        // Only the question appears, and no screen is started.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null)
        // No sign-in request reaches the server.
        assertTrue("POST /checkin" !in server.requests())
    }
}
