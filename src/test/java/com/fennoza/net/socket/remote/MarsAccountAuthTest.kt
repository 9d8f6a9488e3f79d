/*
 * Signs bob in eleven times; each round calls AppTests.server() anew and clears the local database
 * afterwards, so every sign-in must finish syncing conversations, not only the first ten.
 */
package com.fennoza.net.socket.remote

import app.database.DbManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTests

@RunWith(RobolectricTestRunner::class)
class MarsAccountAuthTest {

    @Test
    fun everySignInOnTheLinkSyncsTheConversationsNotOnlyTheFirstTen() {
        repeat(11) {
            AppTests.server()
            AppTests.onlineAs("bob") // waits for the conversations the sign-in syncs
            DbManager.clearAll()
        }
    }
}
