/*
 * Started service that passes the logged-in user's identity to MarsServiceProxy and then starts it
 * with the incoming intent; onBind returns null, so clients cannot bind.
 */
package com.fennoza.net.socket.remote;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.chat3.XlogManager;

import app.model.AuthInfo;
import app.model.UserSession;

import app.util2.DebugLog;
import app.util2.EmptyUtils;

import app.chat5.LoginManager;

public class MarsAppService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        XlogManager.INSTANCE.verbose("MarsAppService", "MarsAppService onStartCommand..........");
        DebugLog.INSTANCE.debug("MarsAppService onStartCommand..........");

        AuthInfo authInfo = LoginManager.INSTANCE.getLoginInfo();

        // The display name falls back from nickname to phone to "empty_name"; e.g. a blank
        // nickname and phone "555" give "555".
        String name = authInfo.getNickname();
        if (EmptyUtils.INSTANCE.isBlank(name)) {
            name = authInfo.getPhone();
        }
        if (EmptyUtils.INSTANCE.isBlank(name)) {
            name = "empty_name";
        }


        /**
         * 设置登录用户的信息到mars
         */
        MarsServiceProxy.setUserSession(new UserSession(authInfo.getId(), name, authInfo.getT_sign(), authInfo.getToken()));
        // The session is set first, and only then is start called with this service and intent.
        MarsServiceProxy.start(this, intent, null);
        return super.onStartCommand(intent, flags, startId);
    }

}
