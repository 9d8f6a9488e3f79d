/*
 * Holds a remote task's parameters in one Bundle, keyed by strings such as "cmd_id" and "host".
 * The constructor reads the MarsTask annotation and feeds its values through the chained setters.
 * fetchBundle returns that same Bundle, so later setter calls change what earlier callers hold.
 * Subclasses supply updateTask.
 */
package com.fennoza.net.socket.remote;

import android.os.Bundle;

import app.chat3.BundleFormatter;

import task.MarsTask;

public abstract class AbsMarsTask extends MarsTaskWrapper.Stub {

    public Bundle params;

    public AbsMarsTask() {
        params = new Bundle();
        // getClass() is the runtime subclass, so its annotation is read; without one, params
        // starts empty.
        MarsTask task = this.getClass().getAnnotation(MarsTask.class);
        if (task != null) {
            setHostAndPath(task.host(), task.path());
            setShortChannelSupport(task.shortChannelSupport());
            setLongChannelSupport(task.longChannelSupport());
            setCmdId(task.cmdID());
            setSendOnly(task.sendOnly());
        }
    }

    @Override
    public abstract void updateTask(int errType, int errCode);

    public AbsMarsTask setCmdId(int cmdId) {
        params.putInt("cmd_id", cmdId);
        return this;
    }

    public AbsMarsTask setHostAndPath(String host, String path) {
        // An empty host is stored as null, e.g. host "" puts null under "host".
        if ("".equals(host)) {
            host = null;
        }
        params.putString("host", host);
        params.putString("cgi_path", path);
        return this;
    }

    public AbsMarsTask setLongChannelSupport(boolean support) {
        params.putBoolean("long_support", support);
        return this;
    }

    public AbsMarsTask setSendOnly(boolean support) {
        params.putBoolean("send_only", support);
        return this;
    }

    public AbsMarsTask setShortChannelSupport(boolean support) {
        params.putBoolean("short_support", support);
        return this;
    }

    @Override
    public Bundle fetchBundle() {
        return params;
    }


    @Override
    public String toString() {
        return "AbsMarsTask: " + BundleFormatter.format(params);
    }
}
