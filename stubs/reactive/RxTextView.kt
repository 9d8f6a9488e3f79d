// Stand-in: renamed name of RxBinding 3's RxTextView, handed on to the real library.
package reactive

import android.widget.TextView
import com.jakewharton.rxbinding3.widget.textChanges

object RxTextView {
    @JvmStatic fun textChanges(view: TextView) = view.textChanges()
}
