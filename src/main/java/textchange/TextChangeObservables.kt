/*
 * Used as changes(view).observe { it.changedText() }: Changes wraps the event stream, and Change
 * exposes only the text of one event.
 */
package textchange

import android.widget.TextView
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.jakewharton.rxbinding3.widget.textChangeEvents
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/** 输入框文字变化（RxBinding 的 textChangeEvents）：每次变化把变化后的文字交给回调。 */
object TextChangeObservables {

    fun changes(view: TextView) = Changes(view.textChangeEvents())

    class Changes(private val events: Observable<TextViewTextChangeEvent>) {
        // Dispose of the returned Disposable to stop. Subscribing also delivers the current text
        // first.
        fun observe(block: (Change) -> Unit): Disposable = events.subscribe { block(Change(it)) }
    }

    class Change(private val event: TextViewTextChangeEvent) {
        fun changedText(): CharSequence = event.text
    }
}
