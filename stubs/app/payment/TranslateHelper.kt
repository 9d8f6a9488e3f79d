// Stand-in for the message translation service (an outside service, not available): every
// translation fails with "翻译服务不可用", so a message keeps no translated text.
package app.payment

import java.io.IOException
import us.k0_2

object TranslateHelper {

    fun translate(content: String?, single: Boolean): k0_2<String> =
        k0_2.error(IOException("翻译服务不可用"))
}
