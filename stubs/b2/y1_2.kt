// Stand-in: obfuscated name of androidx.core.app.NotificationCompat; g_2 is its Builder, e_2 its
// BigTextStyle (the real class does the work, callers use its real method names).
package b2

import android.content.Context
import androidx.core.app.NotificationCompat

class y1_2 {
    class g_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId)
    class e_2 : NotificationCompat.BigTextStyle()
}
