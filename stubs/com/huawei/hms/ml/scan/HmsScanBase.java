// Stand-in for com.huawei.hms.ml.scan.HmsScanBase (HMS Scan Kit, not served): the code-format constants callers compare with.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;
}
