/*
 * Turns a service profile into its conversation: contacts are fetched when either id is positive,
 * otherwise the stream fails with an IOException.
 */
package app.chat7

import app.chat5.MessageUtils
import app.chat6.Conversation
import app.chat6.UserProfile
import io.reactivex.Single
import io.reactivex.SingleSource
import java.io.IOException

object OnlineServiceFetcher : Function1<UserProfile, SingleSource<out Conversation>> {
    override fun invoke(serviceVal: UserProfile): SingleSource<out Conversation> {
        // An id of 0 with a staff_id of 5 still fetches, while both at 0 or below fail.
        return if (serviceVal.id > 0 || serviceVal.staff_id > 0) {
            MessageUtils.instance.fetchContacts(
                serviceVal.id,
                serviceVal.staff_id,
                false
            )
        } else {
            Single.error(IOException("not online service"))
        }
    }
}
