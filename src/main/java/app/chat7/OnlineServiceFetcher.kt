package app.chat7

import app.chat5.MessageUtils
import app.chat6.Conversation
import app.chat6.UserProfile
import us.k0_2
import us.q0_2
import java.io.IOException

object OnlineServiceFetcher : Function1<UserProfile, q0_2<out Conversation>> {
    override fun invoke(serviceVal: UserProfile): q0_2<out Conversation> {
        // Either id being positive is enough; both non-positive yields an IOException error
        // stream.
        return if (serviceVal.id > 0 || serviceVal.staff_id > 0) {
            MessageUtils.instance.fetchContacts(
                serviceVal.id,
                serviceVal.staff_id,
                false
            )
        } else {
            k0_2.X(IOException("not online service"))
        }
    }
}
