/*
 * Lists the cloud storage spaces the user can choose from and opens the chosen one in the
 * share-file screen. init reads ids and moreFrom from the launching Intent, gives the view the
 * shared spaces list and starts loadSpaces. It also subscribes to MoreState, so the screen backs
 * out when isFinish is set. loadSpaces drops spaces whose type is 3 or whose access_level is 0 and
 * appends the rest. openSpace forwards the stored extras along with the chosen space's id, name
 * and type.
 */
package presenter

import android.content.Intent
import app.api.SpaceListApi
import app.base.BasePresenter
import app.model.CloudStorageDisk
import com.fennoza.work.CloudStorageShareFileActivity
import app.event.MoreState
import app.chat.navigation.ChatNavigator
import ui.CloudStorageShareView
import io.reactivex.Single
import app.util2.RxBus
import app.util2.registerToBus

class CloudSpacePresenter2 : BasePresenter<CloudStorageShareView, SpaceListApi>() {
    var moreFrom = 0
    var spaces = mutableListOf<CloudStorageDisk>()
    var ids: LongArray = longArrayOf()


    override fun createModel(): SpaceListApi = SpaceListApi()


    override fun init(intent: Intent) {
        // A missing extra becomes an empty array, so openSpace always has a non-null array to
        // forward.
        ids = intent.getLongArrayExtra("key_ids") ?: longArrayOf()
        moreFrom = intent.getIntExtra("key_more_from", 0)
        // The view gets the same list instance, so spaces appended later appear after
        // notifyDataChanged.
        view.setup(moreFrom, spaces)
        loadSpaces()
        RxBus.instance.subject.ofType(MoreState::class.java)
            .compose(createFlow())
            .subscribe {
                if (it.isFinish) {
                    view.onBackPressed()
                }
            }.registerToBus(this)
    }

    private fun loadSpaces() {
        model.fetchSpaces()
            .compose(createFlow())
            // 过滤掉类型为 3 以及无访问权限的空间
            .flatMap { list ->
                Single.just(list.filter { space -> space.type != 3 && space.access_level != 0 })
            }
            .subscribe { t1, t2 ->
                if (t1 != null && t2 == null) {
                    // The results are appended without clearing first, and the view is told to
                    // redraw.
                    spaces.addAll(t1)
                    view.notifyDataChanged()
                }
            }
    }

    fun openSpace(position: Int) {
        // position must be a valid index into the filtered spaces list.
        val spaceBean = spaces[position]
        val intent = Intent()
        intent.putExtra("key_ids", ids)
        intent.putExtra("key_more_from", moreFrom)
        intent.putExtra("key_space_id", spaceBean.id)
        intent.putExtra("key_name", spaceBean.name)
        intent.putExtra("key_space_type", spaceBean.type)
        ChatNavigator.instance.startActivitySafe(
            view,
            CloudStorageShareFileActivity::class.java,
            intent
        )
    }
}
