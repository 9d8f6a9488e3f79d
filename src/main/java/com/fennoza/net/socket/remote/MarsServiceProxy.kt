package com.fennoza.net.socket.remote

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import app.chat3.MsgChatHandler
import app.chat3.MsgPushHandler
import app.chat3.XlogManager
import app.database.DbManager
import app.model.UserSession
import com.fennoza.net.data.db.gen.ChatMsgItemDao
import com.fennoza.net.socket.service.MarsServiceNative
import com.tencent.mars.stn.StnLogic
import java.util.concurrent.LinkedBlockingQueue

/**
 * Client side of the long link. It binds the service that hosts it ([MarsServiceNative], which
 * answers with the binder of descriptor "com.fennoza.net.socket.remote.MarsService"), hands it the
 * signed-in user ([setSession], through [MarsAccountAuth]) and a push filter
 * ([MarsPushMessageFilter], which passes pushes to [getMsgPushHandler]), and sends tasks through it
 * ([send]).
 *
 * Server time is the local clock plus [serverTimeOffset], which the sign-in answer sets.
 */
object MarsServiceProxy {

    private const val TAG = "MarsServiceProxy"

    /** Server clock minus local clock, in milliseconds. */
    @JvmStatic
    @Volatile
    var serverTimeOffset: Long = 0L

    /** Server time in milliseconds. */
    @JvmStatic
    fun serverTimeMillis(): Long = System.currentTimeMillis() + serverTimeOffset

    /** Server time in whole seconds. */
    @JvmStatic
    fun getServerTimeSeconds(): Long = serverTimeMillis() / 1000

    @JvmStatic
    fun currentTime(): Long = serverTimeMillis()

    @JvmStatic
    fun getServerTime(): Long = serverTimeMillis()

    @JvmStatic
    fun currentTimeMillis(): Long = serverTimeMillis()

    @JvmStatic
    fun getCurrentTime(): Long = serverTimeMillis()

    @JvmStatic
    fun J(): Long = serverTimeMillis()

    @JvmStatic
    fun getInstance(): MarsServiceProxy = this

    @JvmStatic
    fun P(): MarsServiceProxy = this

    // ---- the bound service ------------------------------------------------------------------

    /** The bound service, seen by the app as a connection it can switch on and off. */
    class Connection(private val service: RemoteService) {

        /** In the foreground the link is kept up (level 1); in the background level 0. */
        fun setActive(active: Boolean) {
            try {
                service.setLevel(if (active) 1 else 0)
            } catch (e: RemoteException) {
                XlogManager.verbose(TAG, "setActive: $e")
            }
        }

        /** true signs the current session in and brings the link up; false takes it down. */
        fun setConnected(connected: Boolean) {
            try {
                if (connected) {
                    accountAuth?.let { service.setAccountAuth(it) }
                    service.setLevel(1)
                } else {
                    service.release()
                }
            } catch (e: RemoteException) {
                XlogManager.verbose(TAG, "setConnected: $e")
            }
        }
    }

    private val lock = Object()
    private val tasks = LinkedBlockingQueue<MarsTaskWrapper>()
    private var sender: Thread? = null
    private var binding = false
    private val onBound = mutableListOf<Runnable>()
    private val pushFilter by lazy { MarsPushMessageFilter() }
    private val pushHandler by lazy { MsgPushHandler() }

    @Volatile
    private var service: RemoteService? = null

    @Volatile
    private var accountAuth: MarsAccountAuth? = null

    /** Not null once the service is bound. */
    @JvmStatic
    @Volatile
    var instance: Connection? = null
        private set

    @JvmStatic
    @Volatile
    var isBound: Boolean = false
        private set

    /** The last statuses the link reported (StnLogic.CONNECTED ...), through [MarsAccountAuth.configure]. */
    @Volatile
    private var networkStatus = StnLogic.NETWORK_UNKNOWN

    @Volatile
    private var longLinkStatus = StnLogic.NETWORK_UNKNOWN

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            if (binder == null) {
                XlogManager.verbose(TAG, "onServiceConnected without a binder: $name")
                // Not bound: the next start binds again.
                synchronized(lock) {
                    binding = false
                }
                return
            }
            val remote = RemoteService.RemoteServiceStub.asInterface(binder)
            val pending: List<Runnable>
            synchronized(lock) {
                service = remote
                isBound = true
                binding = false
                instance = Connection(remote)
                pending = onBound.toList()
                onBound.clear()
                lock.notifyAll()
            }
            try {
                remote.addFilter(pushFilter)
                accountAuth?.let { remote.setAccountAuth(it) }
            } catch (e: RemoteException) {
                XlogManager.verbose(TAG, "onServiceConnected: $e")
            }
            pending.forEach { it.run() }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            synchronized(lock) {
                service = null
                isBound = false
                binding = false
                instance = null
            }
        }
    }

    /** The user the link signs in as. */
    @JvmStatic
    fun setSession(session: UserSession) {
        val auth = MarsAccountAuth(session)
        accountAuth = auth
        try {
            service?.setAccountAuth(auth)
        } catch (e: RemoteException) {
            XlogManager.verbose(TAG, "setSession: $e")
        }
    }

    @JvmStatic
    fun setUserSession(session: UserSession) = setSession(session)

    /**
     * Binds the service (once) and signs the session in. A push handed over in [intent] (extras
     * "cmdid" and "data", as MarsServiceStub.startAppService sends it when no filter took it) is
     * handled here. [onBound] runs once the service is bound.
     */
    @JvmStatic
    fun start(context: Context, intent: Intent?, onBound: Runnable?) {
        if (intent != null && intent.hasExtra("cmdid")) {
            getMsgPushHandler().handleCmdCode(intent.getIntExtra("cmdid", 0), intent.getByteArrayExtra("data") ?: ByteArray(0))
        }
        val bound = service
        if (bound != null) {
            try {
                accountAuth?.let { bound.setAccountAuth(it) }
            } catch (e: RemoteException) {
                XlogManager.verbose(TAG, "start: $e")
            }
            onBound?.run()
            return
        }
        val app = context.applicationContext ?: context
        val bind: Boolean
        synchronized(lock) {
            onBound?.let { this.onBound.add(it) }
            bind = !binding
            binding = true
        }
        if (bind) {
            val ok = app.bindService(Intent(app, MarsServiceNative::class.java), connection, Context.BIND_AUTO_CREATE)
            if (!ok) {
                synchronized(lock) {
                    binding = false
                }
                XlogManager.verbose(TAG, "bindService failed")
            }
        }
    }

    /** Signs out of the link: the session is dropped and the service closes the link. */
    @JvmStatic
    fun release() {
        accountAuth = null
        try {
            service?.release()
        } catch (e: RemoteException) {
            XlogManager.verbose(TAG, "release: $e")
        }
    }

    /** Queues the task; it goes to the service (in order) once the service is bound. */
    @JvmStatic
    fun send(task: MarsTaskWrapper) {
        tasks.offer(task)
        synchronized(lock) {
            if (sender?.isAlive != true) {
                sender = Thread({ sendTasks() }, "mars-proxy-sender").apply {
                    isDaemon = true
                    start()
                }
            }
        }
    }

    private fun sendTasks() {
        while (true) {
            val task = tasks.take()
            var remote: RemoteService?
            synchronized(lock) {
                remote = service
                while (remote == null) {
                    lock.wait()
                    remote = service
                }
            }
            try {
                remote!!.start(task, task.fetchBundle())
            } catch (e: RemoteException) {
                XlogManager.verbose(TAG, "send: $e")
                task.updateTask(StnLogic.ectLocal, -1)
            }
        }
    }

    // ---- link state ---------------------------------------------------------------------------

    /** Called with what the link reports (MarsServiceStub.reportConnectInfo -> AccountAuth.configure). */
    internal fun onConnectInfo(status: Int, longLinkStatus: Int) {
        networkStatus = status
        this.longLinkStatus = longLinkStatus
    }

    /** The link is up and signed in. */
    @JvmStatic
    fun isSocketConnected(): Boolean = longLinkStatus == StnLogic.CONNECTED

    /** The network is reachable, as the link last reported it. */
    @JvmStatic
    fun T(): Boolean = networkStatus != StnLogic.NETWORK_UNKNOWN && networkStatus != StnLogic.NETWORK_UNAVAILABLE

    /** The link is connecting or connected. */
    @JvmStatic
    fun S(): Boolean = longLinkStatus == StnLogic.CONNECTTING || longLinkStatus == StnLogic.CONNECTED

    // ---- the app's handlers of what the link brings ---------------------------------------------

    /** Handles the pushes (messages, events, sign-in, logout). */
    @JvmStatic
    fun getMsgPushHandler(): MsgPushHandler = pushHandler

    /** Handles chat messages (types, system messages, display fields). */
    fun getMessageHandler(): MsgChatHandler = pushHandler.conversationHandler

    fun getMessageHelper(): MsgChatHandler = pushHandler.conversationHandler

    fun x(): MsgChatHandler = pushHandler.conversationHandler

    val msgChatHandler: MsgChatHandler get() = pushHandler.conversationHandler

    val msgProcessor: MsgChatHandler get() = pushHandler.conversationHandler

    val messageProcessor: MsgChatHandler get() = pushHandler.conversationHandler

    /** The stored chat messages of the signed-in user. */
    fun chatMsgDao(): ChatMsgItemDao = DbManager.getSession().chatMsgItemDao

    val messageStore: ChatMsgItemDao get() = DbManager.getSession().chatMsgItemDao

    val msgItemCache: ChatMsgItemDao get() = DbManager.getSession().chatMsgItemDao
}
