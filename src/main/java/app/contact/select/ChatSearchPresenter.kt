/*
 * Searches users by a keyword taken from the launching Intent, keeps the results in `items`, and
 * opens a profile screen for a tapped result. handleIntent starts loadSearchResults. A successful
 * load refills `items`, which openUserInfo then reads by position, so a tap only makes sense after
 * a load has finished. Each request shows a tip dialog, and its subscriber dismisses it.
 */
package app.contact.select

import android.content.Intent
import app.base.BasePresenter
import app.chat.callback.KeywordSearchView
import app.chat.navigation.ChatNavigator
import app.chat4.UserNameSearcher
import app.chat5.UserInfoHelper
import app.model.SearchOaWorkerBean
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils

class ChatSearchPresenter : BasePresenter<KeywordSearchView, UserNameSearcher>() {
    val items: MutableList<SearchOaWorkerBean> = mutableListOf()

    /**
     * Writes one search keyword into every bean of a result list, so each item carries the keyword
     * it was found with.
     */
    internal class KeywordApplier(private val keyword: String) {
        fun applyKeyword(list: List<SearchOaWorkerBean>) {
            list.forEach { bean ->
                bean.keyword = keyword
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra becomes "", which the blank check rejects, so no search starts.
        val key = intent.getStringExtra("key_search_word") ?: ""
        if (!EmptyUtils.isBlank(key)) {
            view.showSearchWord(key)
            loadSearchResults(key)
        }
    }

    override fun createModel() = UserNameSearcher()

    fun loadSearchResults(name: String) {
        TipDialogHelper.show(view)
        val applier = KeywordApplier(name)
        // The keyword is applied in doOnSuccess before the subscriber copies the beans, so every
        // item in `items` already carries it.
        val flow = model.searchUsersByName(name)
            .doOnSuccess { errorMsg -> applier.applyKeyword(errorMsg!!) }
            .compose(createFlow())
        // On an error or null data, `items` keeps the previous results, but the dialog is
        // dismissed in every case.
        flow.subscribe { data, err ->
            if (data != null && err == null) {
                items.clear()
                items.addAll(data)
                view.showSearchResult(items, name, false)
            }
            TipDialogHelper.dismiss(view)
        }
    }

    fun openUserInfo(position: Int) {
        TipDialogHelper.show(view)
        // The position must index `items` as last loaded; an out-of-range tap throws
        // IndexOutOfBoundsException.
        val flow = UserInfoHelper.loadStaffInfo(items[position].id).compose(createFlow())
        flow.subscribe { userInfo, err ->
            TipDialogHelper.dismiss(view)
            if (userInfo != null && err == null) {
                val intent = Intent()
                intent.putExtra("key_user_id", userInfo.id)
                ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.MateInfoActivity", intent)
            }
        }
    }
}
