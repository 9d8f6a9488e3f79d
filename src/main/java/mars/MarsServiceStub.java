/*
 * Connects the Mars native networking callbacks with a remote client over binder interfaces. start
 * stores the caller's MarsTaskWrapper in the static taskWrappers map under the new task id and
 * hands the task to StnLogic. req2Buf then pulls request bytes from that wrapper, buf2Resp pushes
 * response bytes to it, and onTaskEnd or setPushMode drops it. The long-link identity step uses
 * the AccountAuth from setAccountAuth to build the request and verify the reply, which sets
 * logoned. Pushes go through the registered filters or fall back to starting the app service, and
 * connection reports are cached for getState and getStatus.
 */
package mars;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;

import com.tencent.mars.BaseEvent;
import com.tencent.mars.app.AppLogic;
import com.tencent.mars.sdt.SdtLogic;
import com.tencent.mars.stn.StnLogic;
import com.tencent.mars.xlog.Log;
import com.fennoza.net.socket.remote.AccountAuth;
import com.fennoza.net.socket.remote.MarsTaskWrapper;
import com.fennoza.net.socket.remote.PushMessageFilter;
import com.fennoza.net.socket.remote.RemoteService;

import app.util2.DebugLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MarsServiceStub extends RemoteService.RemoteServiceStub implements StnLogic.ICallBack, SdtLogic.ICallBack, AppLogic.ICallBack {

    public static final String TAG = "Mars.Sample.MarsServiceStub";

    public Context context;

    /**
     * Manufacturer and model joined by a hyphen; passed with osVersion into deviceInfo, which
     * getDeviceType returns.
     */
    public static final String deviceModel = Build.MANUFACTURER + "-" + Build.MODEL;

    /**
     * The API level prefixed with "android-", e.g. "android-33".
     */
    public static String osVersion = "android-" + Build.VERSION.SDK_INT;

    /**
     * uin and userName are filled by setAccountInfo's caller path, setAccountAuth; getAccountInfo
     * returns this same object.
     */
    public AppLogic.AccountInfo accountInfo = new AppLogic.AccountInfo();
    public AppLogic.DeviceInfo deviceInfo = new AppLogic.DeviceInfo(deviceModel, osVersion);

    /**
     * Null until setAccountAuth; while null, hasValidUin and onLongLinkIdentifyResp return false
     * and no identify request is written.
     */
    public AccountAuth remoteService;
    /**
     * Static, so every instance shares it; an entry lives from start until onTaskEnd, setPushMode
     * or a failed sendBytes in buf2Resp removes it.
     */
    public static Map<Integer, MarsTaskWrapper> taskWrappers = new ConcurrentHashMap<>();

    /**
     * Filters kept in insertion order; onPush asks them in this order.
     */
    public ConcurrentLinkedQueue<PushMessageFilter> callbacks = new ConcurrentLinkedQueue<>();


    /**
     * onPush drops any command id outside this inclusive range before doing anything else.
     */
    public static final int MIN_CMD_ID = 1;
    public static final int MAX_CMD_ID = 7;

    /**
     * Starts at the default config's 200 and is what getClientVersion reports.
     */
    public int clientVersion = DefaultEndpointConfig.CLIENT_VERSION;
    public boolean logoned = false;


    /**
     * Both statuses stay Integer.MIN_VALUE until the first reportConnectInfo call.
     */
    public int connectStatus = Integer.MIN_VALUE;
    public int longLinkStatus = Integer.MIN_VALUE;


    public MarsServiceStub(Context context) {
        this.context = context;
    }

    @Override
    public void setLevel(int level) {
        Log.e(TAG, "setForeground: " + level);
        // Only level 1 counts as foreground; any other value reports background.
        BaseEvent.onForeground(level == 1);
    }

    public boolean hasValidUin() {
        if (remoteService == null) {
            return false;
        } else {
            try {
                // A timestamp above zero counts as a valid uin; zero, a negative value or a failed
                // remote call gives false.
                long uin = remoteService.getTimestamp();
                if (uin > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }


        }
    }

    @Override
    public int getState() throws RemoteException {
        return connectStatus;
    }

    /**
     * Without a context nothing happens. On a failed start it opens the main activity with
     * kill_self, sleeps 3 s on the calling thread, then retries the start once.
     */
    public final void startAppService(int cmdId, byte[] data) {
        DebugLog.INSTANCE.debug("startAppService...........");
        if (context == null) {
            return;
        }
        // Targets the service by class name inside this app's own package.
        Intent intent = new Intent()
                .setClassName(context.getPackageName(), "com.fennoza.net.socket.remote.MarsAppService");
        intent.putExtra("cmdid", cmdId);
        intent.putExtra("data", data);
        try {
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent1 = new Intent();
            intent1.setClassName(context, "com.fennoza.yim.MainActivity");
            intent1.putExtra("kill_self", true);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent1);
            // Blocks the calling thread for 3 s, including an onPush callback when reached from
            // there; an interrupt only ends the wait early before the single retry.
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            try {
                context.startService(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }


    @Override
    public int start(MarsTaskWrapper wrapper, Bundle args) throws RemoteException {
        StnLogic.Task task = new StnLogic.Task(1, 0, "", null);
        // A missing host puts null into the host list, so callers must supply host and cgi_path.
        String host = args.getString("host");
        String path = args.getString("cgi_path");
        task.shortLinkHostList = new ArrayList<String>();
        task.shortLinkHostList.add(host);
        task.cgi = path;

        boolean shortSupport = args.getBoolean("short_support", true);   // 是否支持短链接
        boolean longSupport = args.getBoolean("long_support", false);   // 是否支持长链接

        // Both flags give 3, short only 1, long only 2; the defaults (short true, long false) give
        // 1, and neither flag set is rejected.
        if (shortSupport && longSupport) {
            task.channelSelect = 3;
        } else if (shortSupport) {
            task.channelSelect = 1;
        } else if (longSupport) {
            task.channelSelect = 2;
        } else {
            Log.e(TAG, "invalid channel strategy");
            throw new RemoteException("Invalid Channel Strategy");
        }

        task.sendOnly = args.getBoolean("send_only", false);

        int cmdId = args.getInt("cmd_id", -1);
        // -1 is the missing-key default and keeps the command id chosen by the Task constructor.
        if (-1 != cmdId) {
            task.cmdID = cmdId;
        }

        // Registered before startTask so that req2Buf and buf2Resp can find the wrapper under this
        // id.
        taskWrappers.put(task.taskID, wrapper);

        Log.i(TAG, "now start task with id %d", task.taskID);
        StnLogic.startTask(task);
        // Only logged: the task id is returned even when the stack reports no such task.
        if (StnLogic.hasTask(task.taskID)) {
            Log.i(TAG, "stn task started with id %d", task.taskID);
        } else {
            Log.e(TAG, "stn task start failed with id %d", task.taskID);
        }
        return task.taskID;
    }

    @Override
    public void removeFilter(PushMessageFilter pushReceiver) {
        callbacks.remove(pushReceiver);
    }


    @Override
    public int buf2Resp(int taskID, Object userContext, byte[] buffer, int[] errCode, int channelSelect) {
        Log.e(TAG, "buf2Resp=======================:" + new String(buffer));
        // The int from sendBytes goes back to the stack as the handling result; a dead remote ends
        // the task and drops its wrapper.
        MarsTaskWrapper wrapper = taskWrappers.get(taskID);
        if (null == wrapper) {
            Log.e(TAG, "buf2Resp: wrapper not found for stn task, taskID=%d", taskID);
            return StnLogic.RESP_FAIL_HANDLE_TASK_END;
        }
        try {
            return wrapper.sendBytes(buffer);
        } catch (RemoteException e) {
            Log.e(TAG, "remote wrapper disconnected, clean this context, taskID=%d", taskID);
            taskWrappers.remove(taskID);
            return StnLogic.RESP_FAIL_HANDLE_TASK_END;
        }
    }


    @Override
    public AppLogic.AccountInfo getAccountInfo() {
        return accountInfo;
    }

    @Override
    public String getAppFilePath() {
        // Null is returned without a context or when the directory lookup throws.
        String path = null;
        if (context == null) {
            return path;
        }
        try {
            File file = context.getFilesDir();
            if (!file.exists()) {
                file.createNewFile();
            }
            path = file.toString();
        } catch (Exception e) {
            Log.e(TAG, "", e);
        }

        return path;
    }

    @Override
    public int getClientVersion() {
        return clientVersion;
    }

    @Override
    public AppLogic.DeviceInfo getDeviceType() {
        return deviceInfo;
    }

    @Override
    public int getLongLinkIdentifyCheckBuffer(ByteArrayOutputStream identifyReqBuf, ByteArrayOutputStream hashCodeBuffer, int[] reqRespCmdID) {

        Log.e(TAG, "getLongLinkIdentifyCheckBuffer: " + remoteService);

        // Fills the command ids through fillInts and writes the token as the identify request;
        // hashCodeBuffer is untouched. ECHECK_NOW is returned even without an AccountAuth or after
        // a failure, with the buffer then empty or partly written.
        if (null != remoteService) {
            try {
                Log.e(TAG, "getLongLinkIdentifyCheckBuffer 1");
                remoteService.fillInts(reqRespCmdID);
                identifyReqBuf.write(remoteService.getAuthToken());


            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return StnLogic.ECHECK_NOW;
    }

    @Override
    public boolean isLogoned() {
        Log.e(TAG, "isLogoned");
        return logoned;
    }

    @Override
    public boolean makesureAuthed(String host) {
        Log.e(TAG, "makesureAuthed: " + host);
        // Every host is reported as authenticated.
        return true;
    }

    @Override
    public boolean onLongLinkIdentifyResp(byte[] buffer, byte[] hashCodeBuffer) {
        Log.e(TAG, "onLongLinkIdentifyResp");
        if (null != remoteService) {
            try {
                Log.e(TAG, "onLongLinkIdentifyResp 1");
                // logoned keeps the verify result for isLogoned; a remote failure returns false
                // but leaves logoned as it was.
                logoned = remoteService.verify(buffer, hashCodeBuffer);
                return logoned;
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public String[] onNewDns(String host) {
        Log.e(TAG, "onNewDns: " + host);
        return null;
    }


    @Override
    public void onPush(int cmdid, byte[] buffer) {
        if (!(cmdid >= MIN_CMD_ID && cmdid <= MAX_CMD_ID)) {
            return;
        }


        Log.d(TAG, "onPush: ======> cmdid:" + cmdid + ",data:" + new String(buffer));


        // With no filters registered, the app service gets the push.
        if (callbacks.isEmpty()) {
            startAppService(cmdid, buffer);
        } else {
            List<PushMessageFilter> expectionCallbacks = null;
            // The first filter returning true stops the loop; if all return false nothing else
            // happens. A DeadObjectException hands the push to the app service and marks the
            // filter for removal, while other exceptions hand it over but keep the filter, so
            // several failing filters can start the service several times for one push.
            for (PushMessageFilter m : callbacks) {
                try {
                    if (m.filter(cmdid, buffer))
                        break;
                } catch (DeadObjectException e) {
                    e.printStackTrace();
                    startAppService(cmdid, buffer);
                    if (null == expectionCallbacks) {
                        expectionCallbacks = new ArrayList<>();
                    }
                    expectionCallbacks.add(m);
                } catch (Exception e) {
                    e.printStackTrace();
                    //如果发送失败，直接启动app处理即可
                    startAppService(cmdid, buffer);
                }
            }
            if (null != expectionCallbacks) {
                // Dead filters are removed in one step after the loop.
                callbacks.removeAll(expectionCallbacks);
            }
        }


    }

    @Override
    public int onTaskEnd(int taskID, Object userContext, int errType, int errCode) {
        // remove both fetches and unregisters; null means the wrapper was already dropped, and 0
        // is returned in every case.
        MarsTaskWrapper wrapper = taskWrappers.remove(taskID);
        if (null == wrapper) {
            Log.w(TAG, "stn task onTaskEnd callback may fail, null wrapper, taskID=%d", taskID);
            return 0;
        }

        try {
            // A remote failure here is only logged, since the entry is already gone.
            wrapper.updateTask(errType, errCode);
        } catch (RemoteException e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public void release() {
        Log.e(TAG, "exit");
        StnLogic.reset();
    }

    @Override
    public void reportConnectInfo(int status, int longlinkstatus) {
        Log.e(TAG, "reportConnectInfo status: " + status + ", longlinkstatus: " + longlinkstatus);
        try {
            // With no AccountAuth yet the call throws and is caught; both statuses are cached
            // regardless.
            remoteService.configure(status, longlinkstatus);
        } catch (Exception e) {
            e.printStackTrace();
        }

        connectStatus = status;
        longLinkStatus = longlinkstatus;
    }

    @Override
    public void reportSignalDetectResults(String detectResultString) {
        Log.e(TAG, "reportSignalDetectResults: " + detectResultString);
        onPush(10005, detectResultString.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public void reportTaskProfile(String taskProfileString) {
        Log.e(TAG, "reportTaskProfile: " + taskProfileString);
        onPush(10004, taskProfileString.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean req2Buf(int taskID, Object userContext, ByteArrayOutputStream reqBuffer, int[] errCode, int channelSelect, String host) {
        MarsTaskWrapper wrapper = taskWrappers.get(taskID);
        if (null == wrapper) {
            Log.e(TAG, "invalid req2Buf for task, taskID=%d", taskID);
            return false;
        }
        Log.e(TAG, "req2Buf=======================");
        try {
            // An IO or remote failure falls through to the final false.
            reqBuffer.write(wrapper.fetchBytes());
            return true;
        } catch (IOException | RemoteException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "task wrapper req2buf failed for short, check your encode process");
        return false;
    }

    @Override
    public void requestDoSync() {
        Log.e(TAG, "requestDoSync");
    }

    @Override
    public String[] requestNetCheckShortLinkHosts() {
        Log.e(TAG, "requestNetCheckShortLinkHosts");
        return new String[]{"chat-api.example"};
    }

    @Override
    public void setPushMode(int taskID) {
        Log.d(TAG, "cancel wrapper with taskID=%d using stn stop", taskID);
        // The task is stopped and its wrapper dropped, so any later onTaskEnd for this id finds no
        // wrapper.
        StnLogic.stopTask(taskID);
        taskWrappers.remove(taskID);
    }


    @Override
    public void trafficData(int send, int recv) {
        Log.e(TAG, "trafficData: " + send + ", " + recv);

        // Encoded as "send,recv" in UTF-8, e.g. "120,340".
        onPush(10002, String.format("%d,%d", send, recv).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public void setAccountAuth(AccountAuth accountAuth) throws RemoteException {
        // The field is set before the remote reads, so a RemoteException from getTimestamp or
        // getAccount still leaves this AccountAuth in place.
        this.remoteService = accountAuth;

        accountInfo.uin = remoteService.getTimestamp();
        accountInfo.userName = remoteService.getAccount();
        Log.e(TAG, "setAccountInfo: " + accountInfo.uin + ", userName: " + accountInfo.userName);
    }

    @Override
    public int getStatus() throws RemoteException {
        return longLinkStatus;
    }

    @Override
    public void addFilter(PushMessageFilter pushReceiver) {
        // Removing first keeps each filter at most once and moves a re-added one to the end.
        callbacks.remove(pushReceiver);
        callbacks.add(pushReceiver);
    }
}
