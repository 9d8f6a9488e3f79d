// Stand-in for the message translation service (an outside service, not available): every
// translation fails with "翻译服务不可用", so a message keeps no translated text.
package app.payment

import java.io.IOException
import io.reactivex.Single

object TranslateHelper {

    fun translate(content: String?, single: Boolean): Single<String> =
        Single.error(IOException("翻译服务不可用"))
}
