// Stand-in for com.huawei.hms.hmsscankit.ScanUtil (HMS Scan Kit, not served): decodes the codes in a
// picture with zxing, through the app's own multi-code decoder (app.scan.decode). A picture with no
// code gives one result of unknown form and empty text, which the scan screen hands back as such.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.URLUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.huawei.hms.ml.scan.HmsScanBase;

import app.scan.decode.RecursiveMultiDecoder;

public class ScanUtil {

    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        try {
            Result[] found = new RecursiveMultiDecoder(new MultiFormatReader()).decodeMultiple(image);
            HmsScan[] scans = new HmsScan[found.length];
            for (int i = 0; i < found.length; i++) {
                String text = found[i].getText();
                int type = found[i].getBarcodeFormat() == BarcodeFormat.QR_CODE ? HmsScanBase.QRCODE_SCAN_TYPE : HmsScanBase.ALL_SCAN_TYPE;
                int form = URLUtil.isHttpUrl(text) || URLUtil.isHttpsUrl(text) ? HmsScan.URL_FORM : HmsScan.PURE_TEXT_FORM;
                scans[i] = new HmsScan(text, type, form);
            }
            return scans;
        } catch (NotFoundException notFound) {
            return new HmsScan[]{new HmsScan("", HmsScanBase.FORMAT_UNKNOWN, HmsScanBase.FORMAT_UNKNOWN)};
        }
    }
}
