/*
 * Each read of token calls workApi's fetchText with a fixed address, giving a new Single.
 */
package app.api

import app.base.StringProvider
import app.core.NetClient
import io.reactivex.Single

class TokenApi : StringProvider() {

    val token: Single<String>
        get() = NetClient.workApi().fetchText("https://api.example/token/ybs")
}
