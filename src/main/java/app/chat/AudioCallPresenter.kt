/*
 * Runs one voice call screen: it reads both parties from the launching intent, loads the other
 * party's profile, and reacts to signalling events from RxBus by numeric type, entering or leaving
 * a TRTC audio room and telling the view what to show. The shared audioBean carries the ids, room
 * id, sig and current type, and every signal the model sends goes out through it, so each send
 * overwrites its type. Outgoing calls get staged timers that end in a type 5 notice at 60 s. Most
 * endings go through stopCall, which plays a hangup sound and then, one second later, stops audio,
 * unbinds the float service if bound and finishes the view.
 */
package app.chat

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.LoginManager
import app.chat6.UserProfile
import app.chat7.TrtcSignalService
import app.device.CallAudioManager2
import app.event.AsrEvent
import app.event.FinishStatus
import app.event.TimeEvent
import app.model.AudioVoiceEvent
import app.room.callback.VoiceCallView
import app.util2.DebugLog
import app.util2.RxBus
import app.util2.bindDisposable
import com.tencent.mars.xlog.Log
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.fennoza.chat.AudioFloatService
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Presenter whose view is a VoiceCallView and whose model is a TrtcSignalService created by
 * createModel.
 */
class AudioCallPresenter : BasePresenter<VoiceCallView, TrtcSignalService>() {
    override fun createModel() = TrtcSignalService()

    /**
     * Non-null only between enterTrtcRoom and exitTrtcRoom; every use goes through ?., so mute and
     * route calls do nothing outside a room.
     */
    private var trtcCloud: TRTCCloud? = null
    private var toId = 0L
    private var fromId = 0L
    private var contact: UserProfile? = null
    private var audioBean: AudioVoiceEvent? = null
    private var floatService: AudioFloatService.LocalBinder? = null
    private var floatIntent: Intent? = null
    private var serviceBound = false
    /**
     * True when this side placed the call, and true when the extra is missing. It picks which
     * intent id is the contact, whether timeout timers run, and is passed to every audio and view
     * call.
     */
    private var myStart = true

    /**
     * Holds only the timeout timers, so disposeTimers can cancel them without touching the
     * subscriptions bound with bindDisposable.
     */
    private val disposables2 = CompositeDisposable()

    private var audioHelper = CallAudioManager2()
    private val trtcListener = TrtcListener()

    override fun handleIntent(intent: Intent) {
        // Missing extras read as 0, which the check below turns into an immediate stopCall.
        toId = intent.getLongExtra("key_to_id", 0)
        fromId = intent.getLongExtra("key_from_id", 0)
        myStart = intent.getBooleanExtra("key_my_start", true)
        // Placeholder bean with type -1 and room id 0. Type -1 makes endAudioVoice skip sending,
        // and room id 0 keeps startFloatService from running and makes setEarphoneMode route
        // through audioHelper.
        audioBean = AudioVoiceEvent(-1, fromId, toId, "", "", 0L, 0L)
        // Loads the callee when we placed the call and the caller otherwise.
        loadContact(if (myStart) toId else fromId)
        getActivity()?.let { audioHelper.startPlayback(it, myStart) }

        // Each AsrEvent replaces the whole bean, so the room id and sig that enterTrtcRoom uses
        // come from the latest event.
        RxBus.source.ofType(AsrEvent::class.java).compose(createFlow()).subscribe {
            audioBean = it.eventAsr
            DebugLog.debug("EventTrtc in AudioPresenter accept from MsgEventHandler :$audioBean")
            handleAudioBean(audioBean!!)
        }.bindDisposable(this)
        RxBus.source.ofType(TimeEvent::class.java).compose(createFlow()).subscribe {
            // A time of 0 ends the call; any other value is passed to the view as the duration.
            if (it.time.toInt() == 0) {
                stopCall()
                DebugLog.debug("EventTrtc in AudioPresenter accept from AudioFloatService :$audioBean")
            } else {
                view?.showDuration(it.time)
            }
        }
        RxBus.source.ofType(FinishStatus::class.java).compose(createFlow()).subscribe {
            if (it.finish) stopCall()
        }

        if (myStart) {
            scheduleCallTimeouts()
        }
        // These ids are still the intent ids, so a missing id ends the call right after the
        // subscriptions and timers above are set up.
        if (audioBean?.from_id == 0L || audioBean?.to_id == 0L) {
            DebugLog.debug("EventTrtc audioBean?.from_id = ${audioBean?.from_id}  audioBean?.to_id = ${audioBean?.to_id}")
            stopCall()
        }
    }

    /**
     * Example for a caller who gets no answer: a caption at 20 s, a second caption at 30 s, and at
     * 60 s sendEnterRoom(5), which plays the hangup sound and shows call state type 5 whether or
     * not the send succeeds. Each call adds a fresh set of three timers.
     */
    fun scheduleCallTimeouts() {
        disposables2.add(Single.timer(20, TimeUnit.SECONDS).compose(createFlow()).subscribe { _, _ ->
            view?.showCaption("正在继续呼叫，请耐心等待")
        })
        disposables2.add(Single.timer(30, TimeUnit.SECONDS).compose(createFlow()).subscribe { _, _ ->
            view?.showCaption("对方手机可能不在身边，建议稍后再次尝试")
        })
        disposables2.add(Single.timer(60, TimeUnit.SECONDS).compose(createFlow()).subscribe { _, _ ->
            sendEnterRoom(5)
        })
    }

    /**
     * Releases audio and unbinds the float service but, unlike hangUpAndFinish, leaves the view
     * open.
     */
    fun stopAudioAndUnbind() {
        audioHelper.stopAndRelease()
        DebugLog.debug("EventTrtc unbindService mServiceBound=$serviceBound")
        if (serviceBound) {
            appContext.unbindService(serviceConnection)
            serviceBound = false
        }
    }

    /**
     * clear disposes the timers but keeps the container usable, so scheduleCallTimeouts can add to
     * it again.
     */
    fun disposeTimers() {
        disposables2.clear()
    }

    /**
     * Codes not listed are ignored. Types 2, 3, 5 and 6 show a toast and then the call state after
     * one second without finishing the view; 4 and 8 finish it through stopCall; 7 joins the room;
     * 10 only sets a caption.
     */
    private fun handleAudioBean(audioBean: AudioVoiceEvent) {
        when (audioBean.type.toInt()) {
            2 -> {
                view?.toastMsg("连接失败")
                onCallEnded(audioBean.type)
                disposeTimers()
            }
            3 -> {
                view?.toastMsg("对方占线")
                onCallEnded(audioBean.type)
                disposeTimers()
            }
            4 -> {
                view?.toastMsg("当前通话已取消")
                stopCall()
                disposeTimers()
            }
            5 -> {
                view?.toastMsg("连接超时")
                onCallEnded(audioBean.type)
                disposeTimers()
            }
            6 -> {
                view?.toastMsg("对方拒绝了你的通话")
                onCallEnded(audioBean.type)
                disposeTimers()
            }
            // Cancelling the timers here stops the 60 s timer from sending type 5 once the room is
            // joined, and the room uses the room id and sig carried by this event.
            7 -> {
                audioHelper.playHangup(myStart, true)
                enterTrtcRoom()
                view?.showCallStart(myStart, audioBean.room_id)
                disposeTimers()
            }
            8 -> {
                view?.toastMsg("当前通话已结束")
                // Leaving the room before stopCall means it is left at once rather than after
                // stopCall's one-second delay.
                exitTrtcRoom()
                stopCall()
            }
            10 -> {
                view?.showCaption("对方通话连接质量不佳")
                DebugLog.debug("EventTrtc in AudioPresenter Instability :对方通话连接质量不佳")
            }
        }
    }

    /**
     * Sends a type 9 heartbeat at 5 s, 10 s, 15 s and so on; errors and completion are ignored.
     */
    fun scheduleHeartbeat() {
        Observable.interval(5, TimeUnit.SECONDS).compose(createFlow())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Long) {
                    sendHeartBeat()
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * A failed or empty lookup is dropped, so contact stays null and sendEnterRoom falls back to
     * the intent ids.
     */
    fun loadContact(id: Long) {
        model.getUserByToId(id).compose(createFlow()).subscribe { t1, e ->
            if (t1 != null && e == null) {
                contact = t1
                view?.showAvatar(contact, myStart)
            }
        }
    }

    /**
     * On connect it casts the binder and shows the service's floatTime, so the duration continues
     * from the float window's count.
     */
    private inner class FloatServiceConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            floatService = service as AudioFloatService.LocalBinder
            view?.showDuration(floatService!!.getService().floatTime)
        }

        override fun onServiceDisconnected(name: ComponentName) {
        }
    }

    private val serviceConnection = FloatServiceConnection()

    fun startFloatService(current: Long) {
        // Runs when there is no bean or its room id is anything but 0, so the placeholder from
        // handleIntent blocks it until an event with a room id arrives.
        if (audioBean == null || audioBean?.room_id != 0L) {
            floatIntent = Intent(appContext, AudioFloatService::class.java).apply {
                putExtra("key_user_id", contact?.id)
                putExtra("key_name", contact?.showName)
                putExtra("key_oa_name", contact?.oaName)
                putExtra("key_avatar", contact?.avatar)
                putExtra("key_my_start", myStart)
                putExtra("key_float_time", current)
            }
            // serviceBound records whether binding succeeded; every unbind path checks it.
            // Starting the service as well keeps it running independently of this binding.
            serviceBound = appContext.bindService(floatIntent!!, serviceConnection, Context.BIND_AUTO_CREATE)
            getActivity()?.apply {
                startService(floatIntent)
                // The activity moves to the back, and the proximity sensor is then released
                // because the screen is no longer in use.
                moveTaskToBack(true)
            }
            audioHelper.unregisterProximitySensor()
        }
    }

    /**
     * Same one-second delay as stopCall, but the view stays open to show the ended state for this
     * type.
     */
    fun onCallEnded(type: Long) {
        audioHelper.playHangup(myStart, false)
        Single.timer(1, TimeUnit.SECONDS).compose(createFlow()).subscribe { _, _ ->
            view?.showCallState(myStart, type)
            audioHelper.stopSoundAndVibration()
        }
    }

    fun dialContact() {
        if (contact != null && contact!!.phone.isNotEmpty()) {
            // Denied only when the contact's identity_type is nonzero and the logged-in user's is
            // 0. ACTION_DIAL opens the dialer with the number filled in and does not place the
            // call.
            if (contact!!.identity_type != 0 && LoginManager.instance.getLoginInfo().identity_type == 0) {
                view?.toastMsg("您暂无权限拨打该电话")
            } else {
                getActivity()?.let {
                    val intnet = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contact!!.phone))
                    ChatNavigator.getInstance().startActivityNoResult(view, intnet)
                }
            }
        } else {
            view?.toastMsg("该联系人暂无联系电话")
        }
    }

    /**
     * Does immediately what stopCall does after its delay, with no hangup sound.
     */
    fun hangUpAndFinish() {
        audioHelper.stopAll()
        if (serviceBound) {
            appContext.unbindService(serviceConnection)
            serviceBound = false
        }
        view?.finish()
    }

    /**
     * Example: at 0 s the hangup sound starts; at 1 s audio stops, the service is unbound and the
     * view finishes. If this is called twice, the serviceBound check keeps the second run from
     * unbinding again.
     */
    fun stopCall() {
        audioHelper.playHangup(myStart, false)
        Single.timer(1, TimeUnit.SECONDS).compose(createFlow()).subscribe { _, _ ->
            audioHelper.stopAll()
            if (serviceBound) {
                appContext.unbindService(serviceConnection)
                serviceBound = false
            }
            view?.finish()
        }
    }

    /**
     * While the bean still has the placeholder type -1, nothing is sent and only stopCall runs.
     * Otherwise the given type is written into the shared bean and sent, the room is left, and
     * stopCall runs; a failed send is only logged.
     */
    fun endAudioVoice(type: Int) {
        DebugLog.debug("EventTrtc endAudioVoice   type before= ${audioBean?.type} type after = $type")
        audioBean?.let {
            if (it.type != -1L) {
                it.type = type.toLong()
                model.sendAudioSignal(it) { b ->
                    if (b) DebugLog.debug("EventTrtc endAudioVoice  suc type = ${audioBean?.type} ")
                    else DebugLog.debug("EventTrtc endAudioVoice  fail type = ${audioBean?.type} ")
                }
                exitTrtcRoom()
                stopCall()
                return
            }
        }
        stopCall()
    }

    fun enterTrtcRoom() {
        // sharedInstance hands back the SDK singleton, so the listener is set again on every
        // entry.
        trtcCloud = TRTCCloud.sharedInstance(appContext).apply {
            setListener(trtcListener)
        }
        trtcCloud?.apply {
            enableAudioEarMonitoring(false)
            // Volume callbacks every 800 ms.
            enableAudioVolumeEvaluation(800)
            startLocalAudio()
        }
        val params = TRTCCloudDef.TRTCParams()
        // A null room id becomes 0.
        params.roomId = audioBean!!.room_id?.toInt() ?: 0
        params.userSig = audioBean!!.sig
        params.sdkAppId = 0 // SDKAppID of the TRTC application
        // The anchor role is what lets this user publish local audio in the room.
        params.role = TRTCCloudDef.TRTCRoleAnchor
        params.userId = LoginManager.instance.getUserId().toString()
        trtcCloud?.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL)
    }

    /**
     * Clearing trtcCloud makes a repeated exit do nothing and turns later mute and route calls
     * into no-ops.
     */
    fun exitTrtcRoom() {
        trtcCloud?.let {
            it.exitRoom()
            trtcCloud = null
            DebugLog.debug("EventTrtc destroy  exitRoom suc ")
        }
    }

    /**
     * Most callbacks only log and forward to super. The ones that reach the view are these:
     * recovery clears the caption, the first remote frame and the first local frame both call
     * onCallReady (so it can run twice), and network quality sets a caption.
     */
    private inner class TrtcListener : TRTCCloudListener() {
        override fun onEnterRoom(p0: Long) {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onEnterRoom succeed ${p0 > 0L}")
        }

        override fun onExitRoom(p0: Int) {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onExitRoom succeed p0 = $p0")
            super.onExitRoom(p0)
        }

        override fun onError(errCode: Int, errMsg: String?, p2: Bundle?) {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onError  错误回调 errCode = $errCode errMsg = $errMsg")
            super.onError(errCode, errMsg, p2)
        }

        override fun onAudioEffectFinished(effectId: Int, code: Int) {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onAudioEffectFinished  播放音效结束回调 effectId = $effectId code = $code  //0表示播放正常结束；其他表示异常结束，暂无异常值")
            super.onAudioEffectFinished(effectId, code)
        }

        override fun onAudioRouteChanged(p0: Int, p1: Int) {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onAudioRouteChanged  音频路由发生变化，音频路由即声音由哪里输出（扬声器、听筒）p0 = $p0  p1 = $p1")
            super.onAudioRouteChanged(p0, p1)
        }

        override fun onConnectionLost() {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onConnectionLost  SDK 跟服务器的连接断开")
            super.onConnectionLost()
        }

        override fun onConnectionRecovery() {
            if (hasView()) {
                view?.showCaption("")
            }
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onConnectionRecovery  SDK 跟服务器的连接恢复")
            super.onConnectionRecovery()
        }

        override fun onFirstAudioFrame(userId: String?) {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onFirstAudioFrame userId=$userId")
            if (hasView()) {
                view?.onCallReady()
                DebugLog.debug("EventTrtc in mChatRoomTRTCListener onFirstAudioFrame 开始计时")
            }
            super.onFirstAudioFrame(userId)
        }

        override fun onMicDidReady() {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onMicDidReady  麦克风准备就绪")
            super.onMicDidReady()
        }

        override fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality, remoteQuality: java.util.ArrayList<TRTCCloudDef.TRTCQuality>) {
            // Only local quality counts; any reading other than Excellent shows the caption. A
            // later good reading does not clear it; reconnection and a successful heartbeat do.
            if (localQuality.quality != TRTCCloudDef.TRTC_QUALITY_Excellent && hasView()) {
                view?.showCaption("当前通话连接质量不佳")
            }
            super.onNetworkQuality(localQuality, remoteQuality)
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onRemoteUserEnterRoom userId=$userId")
            super.onRemoteUserEnterRoom(userId)
        }

        override fun onRemoteUserLeaveRoom(userId: String?, p1: Int) {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onRemoteUserLeaveRoom userId=$userId  p1=$p1   //0表示用户主动退出房间，1表示用户超时退出，2表示被踢出房间")
            super.onRemoteUserLeaveRoom(userId, p1)
        }

        override fun onSendFirstLocalAudioFrame() {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onSendFirstLocalAudioFrame")
            if (hasView()) {
                view?.onCallReady()
                DebugLog.debug("EventTrtc in mChatRoomTRTCListener onSendFirstLocalAudioFrame 开始计时")
            }
            super.onSendFirstLocalAudioFrame()
        }

        override fun onTryToReconnect() {
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onTryToReconnect  SDK 尝试重新连接到服务器")
            super.onTryToReconnect()
        }

        override fun onUserAudioAvailable(userId: String?, p1: Boolean) {
            Log.d("handleEventTrtc(activity中接收)", "onUserAudioAvailable userId=$userId  是否开启声音p1=$p1")
            DebugLog.debug("EventTrtc in mChatRoomTRTCListener onRemoteUserEnterRoom userId=$userId")
            super.onUserAudioAvailable(userId, p1)
        }
    }

    /**
     * enable true unmutes and false mutes, so enable means the microphone is on.
     */
    fun muteLocalAudio(enable: Boolean) {
        if (enable) {
            trtcCloud?.muteLocalAudio(false)
        } else {
            trtcCloud?.muteLocalAudio(true)
        }
    }

    fun sendHeartBeat() {
        // This overwrites the shared type, so a later endAudioVoice sees 9 rather than the
        // placeholder -1 and does send.
        audioBean!!.type = 9
        model.sendAudioSignal(audioBean!!) { b ->
            if (b) {
                DebugLog.debug("EventTrtc sendHeartBeat  suc type = ${audioBean?.type} ")
                // The type is read again when the callback runs, since another send may have
                // changed it in the meantime.
                if (audioBean!!.type.toInt() == 9 && hasView()) {
                    view?.showCaption("")
                }
            } else DebugLog.debug("EventTrtc sendHeartBeat  fail type = ${audioBean?.type} ")
        }
    }

    /**
     * While contact is not loaded, the id from the intent stands in for its id; the 60 s timer calls
     * this too. The caller sends from itself to the contact, and the callee sends from the contact
     * to itself.
     */
    fun sendEnterRoom(type: Long = 7) {
        if (myStart) {
            audioBean?.from_id = LoginManager.instance.getUserId()
            audioBean?.to_id = contact?.id ?: toId
        } else {
            audioBean?.from_id = contact?.id ?: fromId
            audioBean?.to_id = LoginManager.instance.getUserId()
        }
        audioBean?.type = type
        // Type 1 plays the calling tone and 5 plays the hangup sound; the default 7 plays nothing.
        when (type.toInt()) {
            1 -> {
                audioHelper.playCallingTone()
            }
            5 -> {
                audioHelper.playHangup(myStart, false)
            }
        }
        // Type 5 shows the call state whether the send succeeds or fails. Type 1 shows the avatar
        // only on success, and a caller then starts a new set of timeout timers.
        model.sendCallNotice(audioBean!!) { b ->
            if (b) {
                DebugLog.debug("EventTrtc sendEnterRoom  suc type = ${audioBean?.type}")
                if (audioBean!!.type.toInt() == 5) {
                    view?.showCallState(myStart, audioBean!!.type)
                } else if (audioBean!!.type.toInt() == 1) {
                    view?.showAvatar(contact, myStart)
                    if (myStart) scheduleCallTimeouts()
                }
            } else {
                DebugLog.debug("EventTrtc sendEnterRoom  fail type = ${audioBean?.type}")
                if (audioBean!!.type.toInt() == 5) {
                    view?.showCallState(myStart, audioBean!!.type)
                }
            }
        }
    }

    /**
     * Null values are passed straight on to routeAudio.
     */
    fun setAudioRouteDefaults(isBlueToothWork: Boolean? = false, isOutPlay: Boolean? = true, isReceiver: Boolean? = true) {
        audioHelper.routeAudio(isBlueToothWork, isOutPlay, isReceiver)
    }

    fun setEarphoneMode(isUseHandsfree: Boolean) {
        DebugLog.debug("EventTrtc setEarphone  isUseHandsfree = $isUseHandsfree ")
        // Before a room id arrives, routing goes through audioHelper; after that it goes through
        // TRTC's own setAudioRoute.
        if (audioBean!!.room_id == 0L) {
            DebugLog.debug("EventTrtc setEarphone room_id == 0L  isUseHandsfree = $isUseHandsfree ")
            if (isUseHandsfree) {
                audioHelper.routeToSpeaker()
            } else {
                audioHelper.routeToEarpiece()
            }
        } else {
            DebugLog.debug("EventTrtc setEarphone   isUseHandsfree = $isUseHandsfree ")
            trtcCloud?.setAudioRoute(if (isUseHandsfree) TRTCCloudDef.TRTC_AUDIO_ROUTE_SPEAKER else TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE)
        }
    }
}
