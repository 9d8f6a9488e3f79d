/*
 * Runs the long link inside an Android Service. onCreate wires one MarsServiceStub into Mars's
 * callbacks and starts Mars, onBind hands that stub to binding clients, and onDestroy shuts Mars
 * down.
 */
package com.fennoza.net.socket.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.tencent.mars.BaseEvent;
import com.tencent.mars.Mars;
import com.tencent.mars.app.AppLogic;
import com.tencent.mars.sdt.SdtLogic;
import com.tencent.mars.stn.StnLogic;

import mars.DefaultEndpointConfig;
import mars.EndpointConfig;
import mars.MarsServiceStub;

/**
 * Hosts the long link (process ":channel"): starts Mars with the endpoint (DefaultEndpointConfig)
 * and answers binds with the MarsServiceStub (descriptor com.fennoza.net.socket.remote.MarsService)
 * that MarsServiceProxy talks to.
 */
public class MarsServiceNative extends Service {

    private MarsServiceStub stub;

    @Override
    public void onCreate() {
        super.onCreate();
        EndpointConfig config = new DefaultEndpointConfig();
        stub = new MarsServiceStub(this);
        // The stub is registered as the AppLogic, StnLogic and SdtLogic callback before Mars is
        // initialised and started, so it is in place once Mars begins calling back.
        AppLogic.setCallBack(stub);
        StnLogic.setCallBack(stub);
        SdtLogic.setCallBack(stub);
        Mars.init(getApplicationContext(), new Handler(Looper.getMainLooper()));
        // Server addresses and the client version come from the endpoint config and are set before
        // Mars.onCreate brings the link up.
        StnLogic.setLonglinkSvrAddr(config.getHost(), config.getLongLinkPorts());
        StnLogic.setShortlinkSvrAddr(config.getShortLinkPort());
        StnLogic.setClientVersion(config.getClientVersion());
        Mars.onCreate(true);
        BaseEvent.onForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind receives the same stub created in onCreate.
        return stub;
    }

    @Override
    public void onDestroy() {
        // Mars is stopped before the service itself is torn down.
        Mars.onDestroy();
        super.onDestroy();
    }
}
