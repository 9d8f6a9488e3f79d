// Stand-in for the Mars SDK's com.tencent.mars.sdt.SdtLogic (Tencent Mars is not served and is
// native): the signal-detection callback; the stand-in runs no network checks, so it is never called.
package com.tencent.mars.sdt;

public class SdtLogic {

    public interface ICallBack {
        void reportSignalDetectResults(String resultsJson);
    }

    private static volatile ICallBack callBack;

    public static void setCallBack(ICallBack callBack) {
        SdtLogic.callBack = callBack;
    }
}
