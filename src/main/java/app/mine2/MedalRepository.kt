/*
 * Marks one medal as the user's default on the server, then rewrites the list and the locally
 * cached copies to match. The network call gates everything: only after it succeeds are all medals
 * reset, the chosen one moved to the front, and the result saved to the login info, the user info
 * table and the self-conversation row. The self-conversation update is then announced on RxBus.
 */
package app.mine2

import app.base.StringProvider
import app.chat3.XlogManager
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.Conversation
import app.core.NetClient
import app.database.DbManager
import app.event.ConversationItemEvent
import app.util2.DebugLog
import app.model.LoginInfo
import app.model.MedalInfo
import io.reactivex.Single
import app.util2.RxBus

class MedalRepository : StringProvider() {

    fun setDefaultMedal(
        position: Int,
        list: MutableList<MedalInfo>
    ): Single<MutableList<MedalInfo>> {
        // The id is read when this method is called, so an out-of-range position throws at once
        // rather than through the Single.
        return NetClient.mineApi()
            .setMedalDefault(list.get(position).id)
            .flatMap { o: Any ->
                for (medalInfo: MedalInfo in list) {
                    medalInfo.is_default = false
                    medalInfo.preview = false
                }
                Single.just(list)
            }
            .doOnSuccess { list1: MutableList<MedalInfo>? ->
                // Move the chosen medal to the front as the default one
                val medalInfo: MedalInfo = list.get(position)
                // The list is changed in place and is the same object emitted downstream. For
                // position 2 in [A, B, C] the result is [C, A, B] with only C marked default.
                list.removeAt(position)
                medalInfo.is_default = true
                medalInfo.preview = false
                list.add(0, medalInfo)
                val loginInfo: LoginInfo = LoginManager.getLoginInfo()
                loginInfo.medal.clear()
                loginInfo.medal.addAll(list)
                LoginManager.saveLoginInfo(loginInfo)
                DbManager.getSession().getUserInfoDao().insertOrReplace(loginInfo)
                val item: Conversation? = DbManager.getSession().getConversationDao()
                    .load(MessageUtils.buildTalkId(LoginManager.getUserId(), LoginManager.getUserId(), false))
                if (item != null) {
                    item.medal_id = medalInfo.id
                    item.medal_icon = medalInfo.icon
                    item.medal_name = medalInfo.name
                    DbManager.getSession().getConversationDao().update(item)
                    RxBus.post(ConversationItemEvent(item, 3))
                    DebugLog.log("ConversationItemEvent  changeMedal 更新")
                    XlogManager.verbose("MineMedalModel ", "ConversationItemEvent  changeMedal 更新")
                }
            }
    }
}
