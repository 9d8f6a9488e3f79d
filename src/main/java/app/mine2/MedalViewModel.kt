/*
 * Loads the user's medals and the full medal catalogue, merges them into type groups and caches
 * the result in medalInfo. loadMedal2 zips the user card and catalogue requests. changeMedal first
 * sets the chosen medal as the default on the server, then runs the same zip. Inside it,
 * changeMedal copies the user's medals into the stored login info and database, stamps the medal
 * onto the user's own conversation and posts an update event. mergeMedals rewrites ownedMedals and
 * allMedals on every call, so the latest completed request decides their contents.
 */
package app.mine2

import app.base.StringProvider
import app.chat3.XlogManager
import app.chat6.UserProfile
import app.core.NetClient
import app.database.DbManager
import app.event.TypedItem
import app.model.MedalGroup
import app.model.MedalInfo
import app.model.MedalList
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.util2.DebugLog
import io.reactivex.Single
import io.reactivex.SingleSource
import app.util2.RxBus

class MedalViewModel : StringProvider() {
    var medalInfo: MedalList? = null
    var ownedMedals: MutableList<MedalInfo> = mutableListOf()
    var allMedals: MutableList<MedalInfo> = mutableListOf()
    fun changeMedal(medal: MedalInfo, userId: Long): Single<MedalList> {
        return NetClient.mineApi().setMedalDefault(medal.id)
            .flatMap {
                // The reload and local writes start only after setMedalDefault succeeds. An error
                // there ends the Single without touching local state or medalInfo.
                loadMedalAndUser(userId, medal, it)
            }.doOnSuccess {
                medalInfo = it
            }
    }

    private fun loadMedalAndUser(
        userId: Long,
        medal: MedalInfo,
        it: Any
    ): SingleSource<MedalList> = NetClient.run {
        Single.zip(
            mineApi().getUserCard(
                userId
            ),
            mineApi().getMedals()
        ) { userId, mMedalList ->
            val loginInfo = LoginManager.instance.loginInfo
            // The stored login medals are replaced, not appended. The result is then saved through
            // LoginManager and also written to the login info table.
            loginInfo.medal.clear()
            loginInfo.medal.addAll(userId.medal)
            LoginManager.instance.saveLoginInfo(loginInfo)
            DbManager.session.loginInfoDao().update(loginInfo)
            // The talk id uses the current user on both sides, which selects the user's
            // conversation with themselves. If no such conversation is stored, nothing is updated
            // or posted.
            val conversation = DbManager.session.conversationDao()
                    .load(
                        MessageUtils.buildTalkId(
                            LoginManager.instance.userId,
                            LoginManager.instance.userId,
                            false
                        )
                    )
            conversation?.let {
                with(it) {
                    medal_id = medal.id
                    medal_icon = medal.icon
                    medal_name = medal.name
                }
                DbManager.session.conversationDao().update(it)
                //更新
                RxBus.post(TypedItem(it, 3))
                DebugLog.log("ConversationItemEvent   更新")
                XlogManager.verbose("MedalModel ", "ConversationItemEvent  changeMedal 更新")
            }
            mergeMedals(userId, mMedalList)
        }
    }

    fun loadMedal2(userId: Long): Single<MedalList> {
        return Single.zip(
            NetClient.mineApi().getUserCard(
                userId
            ),
            NetClient.mineApi().getMedals()
        ) { userId, mMedalList ->
            mergeMedals(userId, mMedalList)
        }.doOnSuccess {
            medalInfo = it
        }
    }

    private fun mergeMedals(
        userId: UserProfile,
        mMedalList: List<MedalInfo>
    ): MedalList {
        ownedMedals.clear()
        allMedals.clear()
        ownedMedals.addAll(userId.medal)
        allMedals.addAll(mMedalList)
        // Keyed by id, so if the catalogue holds duplicate ids, only the last entry with each id
        // is kept.
        val medalsMap = mMedalList.associateBy { it.id }.toMutableMap()
        var mMedal: MedalInfo? = null
        userId.medal.forEach {
            // An owned medal replaces its catalogue entry and is marked own. Owned medals missing
            // from the catalogue are not added to the groups, but they can still be picked as the
            // default below. If several are flagged default, the last one wins.
            if (medalsMap[it.id] != null) {
                medalsMap[it.id] = it.apply {
                    own = true
                }
            }
            if (it.is_default) {
                mMedal = it
            }
        }
        val medalsList = medalsMap.values.toMutableList()
        val medalTypesMap = mutableMapOf<Int, MutableList<MedalInfo>>()
        medalsList.forEach {
            if (medalTypesMap[it.type] == null) {
                medalTypesMap[it.type] = mutableListOf()
            }
            medalTypesMap[it.type]?.add(it)
        }
        val medalTypesList = mutableListOf<MedalGroup>()
        medalTypesMap.forEach { (k, v) ->
            medalTypesList.add(MedalGroup(k,v))
        }
        // Groups are sorted by sortRule. The first field is null when none of the user's medals is
        // flagged is_default.
        return MedalList(mMedal, medalTypesList.sortedWith(compareBy{it.sortRule}).toMutableList(),ownedMedals,allMedals)
    }

}
