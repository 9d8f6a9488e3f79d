/*
 * Sends call signals as protobuf Measurements.Sample messages over the Mars connection with
 * command 17, and looks up the profile of a call peer. Each send method checks connectivity first
 * and reports false at once when offline. Otherwise the result arrives later through the task
 * callback, which reports true only when a response builder arrives with no error. The offset and
 * length fields carry the sender and receiver ids, and sendAudioSignal also fills in the room,
 * signature, timestamp and text.
 */
package app.chat7

import app.base.StringProvider
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.messages.SessionMessages2
import app.messages.Measurements
import app.model.AudioVoiceEvent
import app.net.ProtoTask
import app.util2.NetworkStatusUtils
import app.util2.EmptyUtils
import com.tencent.mars.xlog.Log
import com.fennoza.net.data.db.gen.UserInfoItemDao
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import org.greenrobot.greendao.query.QueryBuilder

class TrtcSignalService : StringProvider() {

    /**
     * The consumer may run synchronously when offline, or later from the network callback, so
     * callers must not assume either timing.
     */
    fun sendTypedSignal(fromId: Long, toId: Long, type: Long, consumer: (Boolean) -> Unit) {
        if (!NetworkStatusUtils.isNetworkConnected()) {
            consumer(false)
            return
        }
        val builder = Measurements.Sample.newBuilder()
        builder.setOffset(fromId)
        builder.setLength(toId)
        builder.setType(type) // 发出去的消息类型
        MarsServiceProxy.send(
            ProtoTask.create(builder.build(), 17)
                .setCallback { t1: SessionMessages2.SessionInfo.Builder?, t2: Throwable? -> onTypedSignalSent(consumer, t1, t2) })
    }

    fun sendCallNotice(audioBean: AudioVoiceEvent, consumer: (Boolean) -> Unit) {
        if (!NetworkStatusUtils.isNetworkConnected()) {
            consumer(false)
            return
        }
        val builder = Measurements.Sample.newBuilder()
        builder.setOffset(audioBean.from_id)
        builder.setLength(audioBean.to_id)
        builder.setType(audioBean.type)
        MarsServiceProxy.send(
            ProtoTask.create(builder.build(), 17)
                .setCallback { t1: SessionMessages2.SessionInfo.Builder?, t2: Throwable? -> onSignalSent(consumer, t1, t2) })
    }

    fun sendAudioSignal(audioBean: AudioVoiceEvent, consumer: (Boolean) -> Unit) {
        if (!NetworkStatusUtils.isNetworkConnected()) {
            consumer(false)
            return
        }
        val builder = Measurements.Sample.newBuilder()
        builder.setOffset(audioBean.from_id)
        builder.setLength(audioBean.to_id)
        builder.setType(audioBean.type)
        // A missing room id is sent as 0.
        builder.setEnd(audioBean.room_id ?: 0L)
        builder.setName(audioBean.sig)
        // The start field carries the send time in wall-clock milliseconds.
        builder.setStart(System.currentTimeMillis())
        builder.setText(audioBean.text)
        MarsServiceProxy.send(
            ProtoTask.create(builder.build(), 17)
                .setCallback { t1: SessionMessages2.SessionInfo.Builder?, t2: Throwable? -> onHeartBeatSent(consumer, audioBean, t1, t2) })
    }

    fun getUserByToId(toId: Long): Single<UserProfile> {
        // The local query always emits a list, possibly empty, so when no row exists for toId the
        // flow falls back to the user service; with several rows, the first is used.
        return Single.create<List<UserProfile>> { emitter ->
            loadUserInfo(toId, emitter)
        }.flatMap { mapResult({ list ->
            if (EmptyUtils.instance.isEmpty(list)) {
                ServiceLocator.getUserService().getUserInfo(toId)
            } else {
                Single.just(list[0])
            }
        }, it) }
    }

    companion object {
        /**
         * Applies the given mapping to the list and returns its result unchanged.
         */
        private fun mapResult(tmp0: Function1<List<UserProfile>, SingleSource<out UserProfile>>, p0: List<UserProfile>): SingleSource<out UserProfile> {
            return tmp0.invoke(p0)
        }
        /**
         * The query runs on whatever thread subscribes; an exception thrown here reaches
         * subscribers as an error through Single.create.
         */
        private fun loadUserInfo(userId: Long, emitter: SingleEmitter<List<UserProfile>>) {
            val queryBuilder: QueryBuilder<UserProfile> =
                DbManager.getSession().getUserInfoItemDao().queryBuilder()
            queryBuilder.where(UserInfoItemDao.Properties.Id.eq(userId))
            val list = queryBuilder.list()
            emitter.onSuccess(list)
        }

        private fun onTypedSignalSent(
            consumer: (Boolean) -> Unit,
            t1: SessionMessages2.SessionInfo.Builder?,
            t2: Throwable?
        ) {
            // A response with an error, or no response and no error, both count as failure.
            if (t1 != null && t2 == null) {
                consumer(true)
            } else {
                consumer(false)
            }

        }

        private fun onSignalSent(
            consumer: (Boolean) -> Unit,
            t1: SessionMessages2.SessionInfo.Builder?,
            t2: Throwable?
        ) {
            if (t1 != null && t2 == null) {
                consumer(true)
            } else {
                consumer(false)
            }
        }

        /**
         * Only this callback logs failures; when the response is null and no error was given, the
         * log receives a null throwable.
         */
        private fun onHeartBeatSent(
            consumer: (Boolean) -> Unit,
            audioBean: AudioVoiceEvent,
            t1: SessionMessages2.SessionInfo.Builder?,
            t2: Throwable?
        ) {
            if (t1 != null && t2 == null) {
                consumer(true)
            } else {
                consumer(false)
                Log.printErrStackTrace(
                    "EventTrtc sendHeartBeat  type = " + audioBean.type + " t2 = ",
                    t2, "", ""
                )
            }

        }

    }
}
