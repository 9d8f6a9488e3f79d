package contract

import mvp.MvpView

/** 云备忘 editor: a web page that hands the note back through post_note_string. */
interface MemoEditView : MvpView {
    fun loadNoteString()

    fun showDeleteNoteDialog()

    fun setShareIcon(openShare: Boolean)

    fun loadNote(id: Long)
}
