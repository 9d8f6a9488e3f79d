// Stand-in for the native long link inside the Mars SDK's StnLogic (Tencent Mars is not served and
// is native): one TCP connection to the server, the sign-in, the tasks waiting for their answers,
// and the reader that hands pushes to the callback. The wire format is described in StnLogic.
package com.tencent.mars.stn;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LongLink {

    /**
     * Every task gets the same 30-second limit from its start, and a task that went out is never
     * resent after a lost connection, where Mars reads each task's own total timeout and retry
     * count.
     */
    private static final long TASK_TIMEOUT_MS = 30_000;
    /**
     * Heartbeats go out at this fixed interval, counted from the last frame written, where Mars
     * adjusts its heartbeat interval to the network.
     */
    private static final long HEARTBEAT_MS = 30_000;
    private static final long RETRY_MS = 1_000;
    private static final long IDENTIFY_POLL_MS = 200;

    /** A started task: when it started and whether it went out (then it waits for its answer). */
    private static final class Running {
        final StnLogic.Task task;
        final long startedAt = System.currentTimeMillis();
        boolean sent;

        Running(StnLogic.Task task) {
            this.task = task;
        }
    }

    private final Object lock = new Object();
    private final Map<Integer, Running> tasks = new LinkedHashMap<>();
    private volatile StnLogic.ICallBack callBack;
    private String host;
    private int port;

    private boolean wanted;
    private Socket socket;
    private DataOutputStream out;
    /** Bumped on every new connection, so a reader of an old one knows it is stale. */
    private int generation;
    private boolean signedIn;
    private int identifySeq;
    private int heartbeatSeq;
    private long lastSent;
    private long nextAttempt;
    private int nextSeq = Integer.MAX_VALUE / 2;
    private Thread worker;

    void setCallBack(StnLogic.ICallBack callBack) {
        this.callBack = callBack;
    }

    void setAddress(String host, int port) {
        synchronized (lock) {
            this.host = host;
            this.port = port;
        }
    }

    void want() {
        synchronized (lock) {
            wanted = true;
            nextAttempt = 0;
            ensureWorker();
            lock.notifyAll();
        }
    }

    void start(StnLogic.Task task) {
        synchronized (lock) {
            tasks.put(task.taskID, new Running(task));
            wanted = true;
            ensureWorker();
            lock.notifyAll();
        }
    }

    void stop(int taskID) {
        synchronized (lock) {
            tasks.remove(taskID);
        }
    }

    boolean has(int taskID) {
        synchronized (lock) {
            return tasks.containsKey(taskID);
        }
    }

    void reset() {
        List<Running> dropped;
        synchronized (lock) {
            wanted = false;
            dropped = new ArrayList<>(tasks.values());
            tasks.clear();
            closeLocked();
            lock.notifyAll();
        }
        for (Running r : dropped) end(r.task, StnLogic.ectLocal, -1);
        report(StnLogic.NETWORK_UNKNOWN);
    }

    private void ensureWorker() {
        if (worker != null && worker.isAlive()) return;
        worker = new Thread(this::work, "mars-longlink");
        worker.setDaemon(true);
        worker.start();
    }

    // ---- the worker: connect, sign in, send, heartbeat, time out ----------------------------

    private void work() {
        while (true) {
            List<Running> toSend = new ArrayList<>();
            List<Running> expired = new ArrayList<>();
            boolean connect = false;
            boolean identify = false;
            boolean heartbeat = false;
            synchronized (lock) {
                long now = System.currentTimeMillis();
                for (Iterator<Running> it = tasks.values().iterator(); it.hasNext(); ) {
                    Running r = it.next();
                    if (now - r.startedAt > TASK_TIMEOUT_MS) {
                        it.remove();
                        expired.add(r);
                    }
                }
                if (wanted && socket == null && now >= nextAttempt && host != null) {
                    connect = true;
                } else if (socket != null && !signedIn && identifySeq == 0 && now >= nextAttempt) {
                    identify = true;
                } else if (socket != null && signedIn) {
                    for (Running r : tasks.values()) {
                        if (!r.sent) {
                            r.sent = true;
                            toSend.add(r);
                        }
                    }
                    heartbeat = now - lastSent >= HEARTBEAT_MS;
                }
                if (!connect && !identify && toSend.isEmpty() && expired.isEmpty() && !heartbeat) {
                    try {
                        long wait = socket != null && !signedIn ? IDENTIFY_POLL_MS : RETRY_MS;
                        lock.wait(wait);
                    } catch (InterruptedException e) {
                        return;
                    }
                    continue;
                }
            }
            for (Running r : expired) end(r.task, StnLogic.ectLocal, -1);
            if (connect) connect();
            if (identify) identify();
            for (Running r : toSend) send(r);
            if (heartbeat) heartbeat();
        }
    }

    private void connect() {
        String h;
        int p;
        synchronized (lock) {
            h = host;
            p = port;
        }
        report(StnLogic.CONNECTTING);
        Socket s = new Socket();
        try {
            s.connect(new InetSocketAddress(h, p), 10_000);
            s.setTcpNoDelay(true);
        } catch (IOException e) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
            synchronized (lock) {
                nextAttempt = System.currentTimeMillis() + RETRY_MS;
            }
            report(StnLogic.SERVER_FAILED);
            return;
        }
        int gen;
        synchronized (lock) {
            if (!wanted) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
                return;
            }
            socket = s;
            try {
                out = new DataOutputStream(s.getOutputStream());
            } catch (IOException e) {
                closeLocked();
                return;
            }
            gen = ++generation;
            signedIn = false;
            identifySeq = 0;
        }
        Thread reader = new Thread(() -> read(s, gen), "mars-longlink-reader");
        reader.setDaemon(true);
        reader.start();
    }

    /** Sends the sign-in buffer once the app has one (an account is set). */
    private void identify() {
        StnLogic.ICallBack cb = callBack;
        if (cb == null) return;
        ByteArrayOutputStream identifyBuf = new ByteArrayOutputStream();
        ByteArrayOutputStream hashBuf = new ByteArrayOutputStream();
        int[] cmdIds = new int[2];
        int check = cb.getLongLinkIdentifyCheckBuffer(identifyBuf, hashBuf, cmdIds);
        synchronized (lock) {
            if (check == StnLogic.ECHECK_NEVER) {
                signedIn = true;
                lock.notifyAll();
                return;
            }
            if (identifyBuf.size() == 0) {
                // No account yet: ask again shortly.
                nextAttempt = System.currentTimeMillis() + IDENTIFY_POLL_MS;
                return;
            }
            identifySeq = newSeq();
            if (!write(cmdIds[0], identifySeq, identifyBuf.toByteArray())) identifySeq = 0;
        }
    }

    private void send(Running r) {
        StnLogic.ICallBack cb = callBack;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int[] errCode = new int[1];
        if (cb == null || !cb.req2Buf(r.task.taskID, r.task.userContext, buf, errCode, r.task.channelSelect, host)) {
            synchronized (lock) {
                tasks.remove(r.task.taskID);
            }
            end(r.task, StnLogic.ectEnDecode, errCode[0]);
            return;
        }
        boolean ok;
        synchronized (lock) {
            // Each task goes out on this one connection whatever its channelSelect, where Mars can
            // also send a task over a short link.
            ok = tasks.containsKey(r.task.taskID) && write(r.task.cmdID, r.task.taskID, buf.toByteArray());
            if (!ok) r.sent = false;
            if (ok && r.task.sendOnly) tasks.remove(r.task.taskID);
        }
        if (ok) {
            cb.trafficData(buf.size(), 0);
            if (r.task.sendOnly) end(r.task, StnLogic.ectOK, 0);
        }
    }

    private void heartbeat() {
        synchronized (lock) {
            heartbeatSeq = newSeq();
            write(3, heartbeatSeq, new byte[0]);
        }
    }

    /** Writes one frame (under the lock); a failed write closes the connection. */
    private boolean write(int cmdId, int seq, byte[] body) {
        if (out == null) return false;
        try {
            out.writeInt(8 + body.length);
            out.writeInt(cmdId);
            out.writeInt(seq);
            out.write(body);
            out.flush();
            lastSent = System.currentTimeMillis();
            return true;
        } catch (IOException e) {
            closeLocked();
            return false;
        }
    }

    private int newSeq() {
        if (nextSeq == Integer.MAX_VALUE) nextSeq = Integer.MAX_VALUE / 2;
        return nextSeq++;
    }

    // ---- the reader: answers, sign-in answer, pushes ----------------------------------------

    private void read(Socket s, int gen) {
        try {
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                int length = in.readInt();
                int cmdId = in.readInt();
                int seq = in.readInt();
                byte[] body = new byte[length - 8];
                in.readFully(body);
                received(gen, cmdId, seq, body);
            }
        } catch (IOException e) {
            lost(gen);
        }
    }

    private void received(int gen, int cmdId, int seq, byte[] body) {
        StnLogic.ICallBack cb = callBack;
        if (cb == null) return;
        cb.trafficData(0, body.length + 12);
        if (seq == 0) {
            cb.onPush(cmdId, body);
            return;
        }
        boolean identifyAnswer;
        synchronized (lock) {
            if (gen != generation) return;
            identifyAnswer = seq == identifySeq;
            if (seq == heartbeatSeq) return;
        }
        if (identifyAnswer) {
            boolean ok = cmdId > 0 && cb.onLongLinkIdentifyResp(body, new byte[0]);
            synchronized (lock) {
                identifySeq = 0;
                if (ok) {
                    signedIn = true;
                } else {
                    closeLocked();
                    nextAttempt = System.currentTimeMillis() + RETRY_MS;
                }
                lock.notifyAll();
            }
            report(ok ? StnLogic.CONNECTED : StnLogic.SERVER_FAILED);
            return;
        }
        Running r;
        synchronized (lock) {
            r = tasks.remove(seq);
        }
        if (r == null) return;
        if (cmdId < 0) {
            end(r.task, StnLogic.ectServer, -1);
            return;
        }
        int[] errCode = new int[1];
        int handled = cb.buf2Resp(r.task.taskID, r.task.userContext, body, errCode, r.task.channelSelect);
        if (handled == StnLogic.RESP_FAIL_HANDLE_NORMAL) {
            end(r.task, StnLogic.ectOK, 0);
        } else {
            end(r.task, StnLogic.ectEnDecode, handled);
        }
    }

    /** The connection dropped: tasks that went out fail, the others wait for the next connection. */
    private void lost(int gen) {
        List<Running> failed = new ArrayList<>();
        synchronized (lock) {
            if (gen != generation) return;
            closeLocked();
            for (Iterator<Running> it = tasks.values().iterator(); it.hasNext(); ) {
                Running r = it.next();
                if (r.sent) {
                    it.remove();
                    failed.add(r);
                }
            }
            nextAttempt = System.currentTimeMillis() + RETRY_MS;
            lock.notifyAll();
        }
        for (Running r : failed) end(r.task, StnLogic.ectSocket, -1);
        boolean stillWanted;
        synchronized (lock) {
            stillWanted = wanted;
        }
        if (stillWanted) report(StnLogic.SERVER_FAILED);
    }

    private void closeLocked() {
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
        socket = null;
        out = null;
        signedIn = false;
        identifySeq = 0;
        generation++;
    }

    private void end(StnLogic.Task task, int errType, int errCode) {
        StnLogic.ICallBack cb = callBack;
        if (cb != null) cb.onTaskEnd(task.taskID, task.userContext, errType, errCode);
    }

    private void report(int status) {
        StnLogic.ICallBack cb = callBack;
        // Both arguments get the same value here, where Mars passes the network status first and
        // the long-link status second.
        if (cb != null) cb.reportConnectInfo(status, status);
    }
}
