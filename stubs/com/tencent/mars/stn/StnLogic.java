// Stand-in for the Mars SDK's com.tencent.mars.stn.StnLogic (Tencent Mars is not served and is
// native): tasks with a command id and a body, carried over one TCP long link to the server set
// with setLonglinkSvrAddr, and the server's pushes handed to ICallBack.onPush. Only the members the
// app calls. Every task goes over the long link (there is no short-link transport here).
//
// Wire format (shared with the stand-in server, stubs/server/LongLinkServer.java), big endian:
//
//   frame = length (4 bytes: the bytes that follow) | cmdId (4 bytes) | seq (4 bytes) | body
//
//   - A task goes out with its taskID as seq; the server answers with the same cmdId and seq and
//     the answer body (ICallBack.buf2Resp). A failed request is answered with -cmdId and a UTF-8
//     reason as body.
//   - seq 0 from the server is a push: ICallBack.onPush(cmdId, body).
//   - Sign-in: once connected, the buffer from getLongLinkIdentifyCheckBuffer goes out with the
//     identify cmd id it fills in; the answer goes to onLongLinkIdentifyResp. Tasks wait until the
//     sign-in is accepted. A heartbeat (cmd 3, empty body) goes out every 30 s.
package com.tencent.mars.stn;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class StnLogic {

    public static final int NETWORK_UNKNOWN = -1;
    public static final int NETWORK_UNAVAILABLE = 0;
    public static final int GATEWAY_FAILED = 1;
    public static final int SERVER_FAILED = 2;
    public static final int CONNECTTING = 3;
    public static final int CONNECTED = 4;
    public static final int SERVER_DOWN = 5;

    /** Error types of onTaskEnd. */
    public static final int ectOK = 0;
    public static final int ectFalse = 1;
    public static final int ectDial = 2;
    public static final int ectDns = 3;
    public static final int ectSocket = 4;
    public static final int ectHttp = 5;
    public static final int ectNetMsgXP = 6;
    public static final int ectEnDecode = 7;
    public static final int ectServer = 8;
    public static final int ectLocal = 9;

    /** Results of buf2Resp. */
    public static final int RESP_FAIL_HANDLE_NORMAL = 0;
    public static final int RESP_FAIL_HANDLE_DEFAULT = -1;
    public static final int RESP_FAIL_HANDLE_SESSION_TIMEOUT = -13;
    public static final int RESP_FAIL_HANDLE_TASK_END = -14;
    public static final int TASK_END_SUCCESS = 0;

    /** Results of getLongLinkIdentifyCheckBuffer. */
    public static final int ECHECK_NOW = 0;
    public static final int ECHECK_NEXT = 1;
    public static final int ECHECK_NEVER = 2;

    /** Channels a task may use (the stand-in sends every task over the long link). */
    public static final int SHORT = 1;
    public static final int LONG = 2;
    public static final int BOTH = 3;

    public static class Task {
        private static int nextId = 1;

        public int taskID;
        public int cmdID;
        public int channelSelect;
        public String cgi;
        public ArrayList<String> shortLinkHostList;
        public boolean sendOnly = false;
        public Object userContext;

        public Task(int channelselect, int cmdid, String cgi, ArrayList<String> shortLinkHostList) {
            synchronized (Task.class) {
                this.taskID = nextId++;
            }
            this.channelSelect = channelselect;
            this.cmdID = cmdid;
            this.cgi = cgi;
            this.shortLinkHostList = shortLinkHostList;
        }
    }

    /** What the SDK asks of the app (and tells it). */
    public interface ICallBack {
        boolean makesureAuthed(String host);

        String[] onNewDns(String host);

        void onPush(int cmdid, byte[] data);

        boolean req2Buf(int taskID, Object userContext, ByteArrayOutputStream reqBuffer, int[] errCode, int channelSelect, String host);

        int buf2Resp(int taskID, Object userContext, byte[] respBuffer, int[] errCode, int channelSelect);

        int onTaskEnd(int taskID, Object userContext, int errType, int errCode);

        void trafficData(int send, int recv);

        void reportConnectInfo(int status, int longlinkstatus);

        int getLongLinkIdentifyCheckBuffer(ByteArrayOutputStream identifyReqBuf, ByteArrayOutputStream hashCodeBuffer, int[] reqRespCmdID);

        boolean onLongLinkIdentifyResp(byte[] buffer, byte[] hashCodeBuffer);

        void requestDoSync();

        String[] requestNetCheckShortLinkHosts();

        boolean isLogoned();

        void reportTaskProfile(String taskString);
    }

    private static final LongLink link = new LongLink();

    public static void setCallBack(ICallBack callBack) {
        link.setCallBack(callBack);
    }

    public static void setLonglinkSvrAddr(String host, int[] ports) {
        link.setAddress(host, ports == null || ports.length == 0 ? 0 : ports[0]);
    }

    public static void setShortlinkSvrAddr(int port) {
    }

    public static void setClientVersion(int clientVersion) {
    }

    /** Connects (and signs in) unless the link is up already. */
    public static void makesureLongLinkConnected() {
        link.want();
    }

    public static void startTask(Task task) {
        link.start(task);
    }

    public static void stopTask(int taskID) {
        link.stop(taskID);
    }

    public static boolean hasTask(int taskID) {
        return link.has(taskID);
    }

    /** Drops every task and closes the link; it comes up again on the next makesureLongLinkConnected or task. */
    public static void reset() {
        link.reset();
    }
}
