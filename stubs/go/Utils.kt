// Stand-in: blankj utilcode Utils.getApp() under its obfuscated (g_2) and renamed (StringUtil) names.
// utilcode is not on the class path; the Application comes from core.AppContext.
package go

import android.app.Application
import core.AppContext

object g_2 {
    @JvmStatic fun getApp(): Application = AppContext.app
}

object StringUtil {
    @JvmStatic fun getApp(): Application = AppContext.app
}
