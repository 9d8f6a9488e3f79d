// Stand-in for com.huawei.hms.ml.scan.HmsScan (HMS Scan Kit, not served): one decoded code, carried in
// an Intent extra ("key_scan_result"), with the raw text and the form of its content.
package com.huawei.hms.ml.scan;

import android.os.Parcel;
import android.os.Parcelable;

public class HmsScan extends HmsScanBase implements Parcelable {
    public static final int OTHER_FORM = -1;
    public static final int PURE_TEXT_FORM = 0;
    public static final int URL_FORM = 8;
    public static final int SMS_FORM = 9;
    public static final int TEL_PHONE_NUMBER_FORM = 10;

    public String originalValue;
    public int scanType;
    public int scanTypeForm;

    public HmsScan(String originalValue, int scanType, int scanTypeForm) {
        this.originalValue = originalValue;
        this.scanType = scanType;
        this.scanTypeForm = scanTypeForm;
    }

    protected HmsScan(Parcel in) {
        originalValue = in.readString();
        scanType = in.readInt();
        scanTypeForm = in.readInt();
    }

    public String getOriginalValue() { return originalValue; }

    public int getScanType() { return scanType; }

    public int getScanTypeForm() { return scanTypeForm; }

    /** The message text when the code holds an SMS, otherwise null. */
    public String getSmsContent() { return scanTypeForm == SMS_FORM ? originalValue : null; }

    /** The number when the code holds a phone number, otherwise null. */
    public String getTelPhoneNumber() { return scanTypeForm == TEL_PHONE_NUMBER_FORM ? originalValue : null; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(originalValue);
        dest.writeInt(scanType);
        dest.writeInt(scanTypeForm);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<HmsScan> CREATOR = new Creator<HmsScan>() {
        @Override
        public HmsScan createFromParcel(Parcel in) { return new HmsScan(in); }

        @Override
        public HmsScan[] newArray(int size) { return new HmsScan[size]; }
    };
}
