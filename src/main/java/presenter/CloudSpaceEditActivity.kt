/*
 * Shows a cloud storage space chosen by id and opens it for editing. handleIntent reads the id,
 * gives the shared scopes list to the view, fetches the space, and fetches it again whenever a
 * ClearEvent arrives on RxBus. Each successful fetch copies the access level, type and scopes into
 * fields. openEditSpace later passes the space as JSON, together with its type, to the edit
 * screen.
 */
package presenter

import android.content.Intent
import app.api.SpaceFinderApi
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.event.ClearEvent
import app.model.CloudStorageDisk
import app.model.StaffScope
import app.tipdialog.TipDialogHelper
import app.util2.GsonUtils
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.work.CloudStorageNewSpaceActivity
import ui.CloudSpaceEditView

class CloudSpaceEditActivity : BasePresenter<CloudSpaceEditView, SpaceFinderApi>() {
    var spaceId = 0L
    var space: CloudStorageDisk? = null
    /**
     * Defaults that stay in place until a fetch succeeds; openEditSpace sends spaceType even if no
     * space has loaded.
     */
    var accessLevel = 1
    var spaceType = 2
    var scopes: MutableList<StaffScope> = ArrayList()

    override fun createModel(): SpaceFinderApi {
        return SpaceFinderApi()
    }

    private fun loadDetail() {
        TipDialogHelper.show(view())
        model().findSpace(spaceId)
            .compose(createFlow())
            .subscribe({
                space = it
                if (space != null) {
                    accessLevel = space!!.access_level
                    spaceType = space!!.type
                    // The list is cleared and refilled in place because the view holds this same
                    // instance from showScopes, so assigning a new list would leave the view with
                    // the old one.
                    scopes.clear()
                    scopes.addAll(space?.scopes ?: emptyList())
                    view().showSpace(it!!, accessLevel, spaceType)
                    view().refreshView()
                }
                TipDialogHelper.dismiss(view())
            }, {
                TipDialogHelper.dismiss(view())
            })
    }

    fun openEditSpace() {
        val intent = Intent()
        intent.putExtra("key_space", GsonUtils.toJson2(space))
        intent.putExtra("key_space_type", spaceType)
        ChatNavigator.instance.startActivitySafe(
            view(),
            CloudStorageNewSpaceActivity::class.java, intent
        )
    }

    override fun handleIntent(intent: Intent) {
        spaceId = intent.getLongExtra("key_space_id", 0)

        view().showScopes(scopes)

        loadDetail()

        RxBus.subject
            .ofType(ClearEvent::class.java)
            .compose(createFlow())
            .subscribe {
                loadDetail()
            }
            .bindDisposable(this)
    }
}
