// Stand-in for the Mars SDK's com.tencent.mars.app.AppLogic (Tencent Mars is not served and is
// native): the account and device the long link signs in with, asked from the installed callback.
package com.tencent.mars.app;

public class AppLogic {

    /** Who is signed in: uin is the user id, userName the display name. */
    public static class AccountInfo {
        public long uin = 0;
        public String userName = "";

        public AccountInfo() {
        }

        public AccountInfo(long uin, String userName) {
            this.uin = uin;
            this.userName = userName;
        }
    }

    public static class DeviceInfo {
        public String devicename = "";
        public String devicetype = "";

        public DeviceInfo(String devicename, String devicetype) {
            this.devicename = devicename;
            this.devicetype = devicetype;
        }
    }

    /** What the SDK asks of the app. */
    public interface ICallBack {
        String getAppFilePath();

        AccountInfo getAccountInfo();

        int getClientVersion();

        DeviceInfo getDeviceType();
    }

    private static volatile ICallBack callBack;

    public static void setCallBack(ICallBack callBack) {
        AppLogic.callBack = callBack;
    }

    public static ICallBack getCallBack() {
        return callBack;
    }
}
