/*
 * Edits a memo and saves it with a share flag. handleIntent reads the memo id and the starting
 * share flag, then asks the view to load the note. applyMemo takes the note as JSON and refuses
 * content longer than maxLength. Otherwise it creates a new note when memoId is 0 or updates the
 * existing one, then posts FinishState and closes the screen.
 */
package presenter

import android.content.Intent
import app.api.CloudShareRepo
import app.base.BasePresenter
import app.event.FinishState
import app.model.CloudMemoContent
import app.tipdialog.TipDialogHelper
import app.util2.GsonUtils
import app.util2.RxBus
import ui.MemoEditView

class MemoEditActivity : BasePresenter<MemoEditView, CloudShareRepo>() {
    var memoId = 0L
    var shareEnabled = true
    var content = ""
    var title: String? = ""

    var maxLength = 30000

    override fun createModel(): CloudShareRepo {
        return CloudShareRepo()
    }

    /**
     * Turning sharing off goes through a dialog in the view first, while turning it on toggles at
     * once.
     */
    fun onShareAction() {
        if (shareEnabled) {
            view().showDeleteNoteDialog()
        } else {
            toggleShare()
        }
    }

    fun toggleShare() {
        shareEnabled = !shareEnabled
        view().setShareIcon(shareEnabled)

        // A new memo (id 0) has no stored note yet, so only an existing memo asks the view for its
        // note text after the flag changes.
        if (memoId != 0L) {
            view().loadNoteString()
        }
    }

    fun applyMemo(json: Any?) {
        val memo = GsonUtils.parseObject(json.toString(), CloudMemoContent::class.java)
        content = memo?.content ?: ""
        title = memo?.title

        // Example: a length of 30005 against 30000 shows an excess of 5 and returns without
        // saving; a memo that fails to parse counts as length 0.
        if ((memo?.length ?: 0L) > maxLength ){
            view().toastMsg("最多输入${maxLength}字 超出${(memo?.length ?: 0L) - maxLength}个字")
            return
        }
        TipDialogHelper.show(view())
        if (memoId == 0L) {
            model().createShareNote(title, content, shareEnabled)
                .compose(createFlow())
                .subscribe({
                    RxBus.post(FinishState(true))
                    view().onBackPressed()
                    TipDialogHelper.dismiss(view())
                }, {
                    TipDialogHelper.dismiss(view())
                })
        } else {
            model().shareFile(memoId, title, content, shareEnabled)
                .compose(createFlow())
                .subscribe({
                    RxBus.post(FinishState(true))
                    view().onBackPressed()
                    TipDialogHelper.dismiss(view())
                }, {
                    TipDialogHelper.dismiss(view())
                })
        }
    }

    override fun handleIntent(intent: Intent) {
        memoId = intent.getLongExtra("key_memo_id", 0)
        shareEnabled = intent.getBooleanExtra("key_is_share", true)
        view().setShareIcon(shareEnabled)
        view().loadNote(memoId)
    }
}
