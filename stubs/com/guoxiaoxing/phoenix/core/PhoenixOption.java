// Stand-in for the Phoenix picture editor's PhoenixOption (com.guoxiaoxing, not served): the editor's
// options. The stand-in editor only uses the folder its result is saved in (savePath); the other options,
// still under their obfuscated names, are taken and ignored.
package com.guoxiaoxing.phoenix.core;

import android.os.Parcel;
import android.os.Parcelable;

public class PhoenixOption implements Parcelable {
    public String savePath;

    public PhoenixOption() {
    }

    public PhoenixOption a(int v) { return this; }

    public PhoenixOption d(boolean v) { return this; }

    public PhoenixOption f(boolean v) { return this; }

    public PhoenixOption g(boolean v) { return this; }

    public PhoenixOption j(boolean v) { return this; }

    public PhoenixOption k(int v) { return this; }

    public PhoenixOption N(int v) { return this; }

    public PhoenixOption P(int v) { return this; }

    public PhoenixOption R(boolean v) { return this; }

    public PhoenixOption T(boolean v) { return this; }

    public PhoenixOption savePath(String path) {
        savePath = path;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(savePath);
    }

    public static final Creator<PhoenixOption> CREATOR = new Creator<PhoenixOption>() {
        @Override
        public PhoenixOption createFromParcel(Parcel in) {
            return new PhoenixOption().savePath(in.readString());
        }

        @Override
        public PhoenixOption[] newArray(int size) {
            return new PhoenixOption[size];
        }
    };
}
