// Stand-in for the Phoenix picture editor's PhoenixOption (com.guoxiaoxing, not served) under its
// obfuscated name: the editor's options. The stand-in editor only uses the folder its result is saved
// in (V); the other options are taken and ignored.
package qh;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 implements Parcelable {
    public String savePath;

    public b_2() {
    }

    public b_2 a(int v) { return this; }

    public b_2 d(boolean v) { return this; }

    public b_2 f(boolean v) { return this; }

    public b_2 g(boolean v) { return this; }

    public b_2 j(boolean v) { return this; }

    public b_2 k(int v) { return this; }

    public b_2 N(int v) { return this; }

    public b_2 P(int v) { return this; }

    public b_2 R(boolean v) { return this; }

    public b_2 T(boolean v) { return this; }

    public b_2 V(String path) {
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

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2().V(in.readString());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };
}
