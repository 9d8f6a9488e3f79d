package launch

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.AppTests
import java.io.File

/**
 * The README's start command: boots the app from its launcher intent under Robolectric with the
 * stand-in server running, follows the screens it opens, prints what each shows and writes
 * screenshots to target/screenshots. With -Daccount=... -Dpassword=... it logs in on the login
 * screen as a user would; with -Dfrom=<another account> [-Dtext=...] that user then sends the
 * logged-in one a message through the stand-in server, which reaches the 消息 tab over the long link.
 * Run: mvn -q test -Dtest=LaunchTest [-Daccount=bob -Dpassword=123456 [-Dfrom=carol -Dtext=你好]]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LaunchTest {

    private var shot = 0

    @Test
    fun launch() {
        val server = AppTests.server()
        println("stand-in server on 127.0.0.1:${server.port()}")
        val app = RuntimeEnvironment.getApplication()
        AppTests.bindLongLink(app)
        // the user allows what the app asks for
        val asked = app.packageManager.getPackageInfo(app.packageName, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*asked.orEmpty())
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen = open(launcher)
        screen = follow(screen)
        show(screen)

        val account = System.getProperty("account").orEmpty()
        if (account.isNotEmpty() && screen.javaClass.simpleName == "LoginActivity") {
            click("同意") // the privacy policy, shown on a first start
            type(screen, "et_account", account)
            type(screen, "et_pwd", System.getProperty("password").orEmpty())
            show(screen)
            screen.findViewById<View>(id("btn_login")).performClick()
            AppTests.idleUntil("the answer to the login", 20_000) {
                started() != null || textOnScreen().any { it.contains("选择") } || failed()
            }
            if (started() == null && textOnScreen().any { it.contains("选择") }) {
                show(screen) // more than one staff identity: the first one is picked, as a user would
                clickFirstListItem()
                AppTests.idleUntil("the main screen", 20_000) { started() != null || failed() }
            }
            toast()?.let { println("toast: $it") }
            if (started() != null) screen = follow(screen)
            AppTests.idleUntil("the conversations", 10_000) { textOnScreen().size > 8 }
            show(screen)

            val from = System.getProperty("from").orEmpty()
            if (from.isNotEmpty()) {
                val text = System.getProperty("text", "你好，收到请回复")
                server.sendMessage(from, server.userByAccount(account).id(), false, 1, text)
                println("$from sent \"$text\" to $account")
                AppTests.idleUntil("the message on the 消息 tab", 20_000) { textOnScreen().any { it.contains(text) } }
                show(screen)
            }
        }
    }

    private val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<out Activity>>()

    private fun open(intent: Intent): Activity {
        // a screen that finished itself goes away, as on a device
        controllers.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); controllers.remove(it) }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().also { controllers += it }.get()
    }

    /** Opens each screen the current one starts, until one stays. */
    private fun follow(first: Activity): Activity {
        var screen = first
        while (true) {
            AppTests.idleUntil("a screen", 5_000) { true }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return screen
            println("-> ${next.component?.shortClassName ?: next.action}")
            if (next.component == null) continue
            screen = open(next)
        }
    }

    private fun started(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    /** A toast other than the one that says the login went through. */
    private fun failed() = toast()?.startsWith("登录成功") == false

    private fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()

    private fun id(name: String) = RuntimeEnvironment.getApplication().resources
        .getIdentifier(name, "id", RuntimeEnvironment.getApplication().packageName)

    private fun type(screen: Activity, idName: String, text: String) {
        screen.findViewById<EditText>(id(idName)).setText(text)
    }

    /** Every window on screen: the activity's and any dialog or popup over it. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return ArrayList(views as List<View>)
    }

    private fun textOnScreen(): List<String> = windows().flatMap { texts(it) }

    private fun texts(v: View): List<String> {
        if (v.visibility != View.VISIBLE) return emptyList()
        val own = if (v is TextView && v.text.isNotBlank()) listOf(v.text.toString()) else emptyList()
        return own + if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
    }

    private fun click(text: String) {
        windows().asReversed().firstNotNullOfOrNull { find(it) { v -> v is TextView && v.text.toString() == text } }
            ?.performClick()
        AppTests.idleUntil("the click", 2_000) { true }
    }

    /** Clicks the first entry of the list in the topmost window (the entry under its title). */
    private fun clickFirstListItem() {
        val entries = mutableListOf<View>()
        fun collect(v: View) {
            if (v is TextView && v.text.isNotBlank()) entries += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(windows().last())
        var item: View? = entries.getOrNull(1)
        while (item != null && !item.hasOnClickListeners()) item = item.parent as? View
        (item ?: entries[1]).performClick()
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun show(screen: Activity) {
        AppTests.idleUntil("the screen to settle", 2_000) { true }
        println("== ${screen.javaClass.simpleName} ==")
        for (w in windows()) if (w.visibility == View.VISIBLE) println("  " + texts(w).joinToString(" | "))
        val dir = File(System.getProperty("screenshot.dir", "target/screenshots")).apply { mkdirs() }
        for ((i, w) in windows().withIndex()) {
            if (w.width == 0 || w.height == 0) continue
            val bitmap = Bitmap.createBitmap(w.width, w.height, Bitmap.Config.ARGB_8888)
            w.draw(Canvas(bitmap))
            val file = File(dir, "launch-${++shot}-${screen.javaClass.simpleName}${if (i > 0) "-window$i" else ""}.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: $file")
        }
    }
}
