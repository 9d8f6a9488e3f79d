// Stand-in: obfuscated name of androidx ContextCompat (getMainExecutor), handed on to the real class.
package d2

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

object d_2 {
    @JvmStatic
    fun l(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
