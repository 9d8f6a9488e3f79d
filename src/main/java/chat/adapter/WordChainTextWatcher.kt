/*
 * Writes the field's text back into the WordChain title after every edit, storing null when the
 * Editable is null; the other two callbacks do nothing.
 */
package chat.adapter

import android.text.Editable
import android.text.TextWatcher
import app.model.WordChain

class WordChainTextWatcher(private val item: WordChain): TextWatcher{
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        item.title = s?.toString()
    }
}
