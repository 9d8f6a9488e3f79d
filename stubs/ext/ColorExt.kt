// Stand-in: renamed name of androidx.core.content.ContextCompat.getColor as a Context extension, handed on to the real library.
package ext

import android.content.Context
import androidx.core.content.ContextCompat

fun Context.getColorCompat(id: Int): Int = ContextCompat.getColor(this, id)
