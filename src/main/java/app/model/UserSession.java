/*
 * Carries a session's uin, uname, sign, token and app version. It implements Parcelable so a
 * session can be passed between Android components.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserSession implements Parcelable {

    private long uin;
    private String uname;
    private String sign;
    private String token;
    /**
     * Objects built by the no-arg or four-argument constructor keep this default; the Parcel
     * constructor replaces it with whatever value was written.
     */
    private String app_version = "1.50.0";

    public UserSession() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getSign() {
        return sign;
    }

    public String getToken() {
        return token;
    }

    public long getUin() {
        return uin;
    }

    public String getUname() {
        return uname;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUin(long uin) {
        this.uin = uin;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }


    /**
     * Reads in the order writeToParcel writes (uin, uname, sign, token, app_version), so the two
     * methods must change together.
     */
    public UserSession(Parcel in) {
        uin = in.readLong();
        uname = in.readString();
        sign = in.readString();
        token = in.readString();
        app_version = in.readString();
    }

    public UserSession(long uin, String uname, String sign, String token) {
        this.uin = uin;
        this.uname = uname;
        this.sign = sign;
        this.token = token;
    }

    public static final Creator<UserSession> CREATOR = new Creator<UserSession>() {
        @Override
        public UserSession createFromParcel(Parcel in) {
            return new UserSession(in);
        }

        @Override
        public UserSession[] newArray(int size) {
            return new UserSession[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every field is written, including app_version, so a session sent through a Parcel keeps
        // a version changed with setApp_version.
        dest.writeLong(uin);
        dest.writeString(uname);
        dest.writeString(sign);
        dest.writeString(token);
        dest.writeString(app_version);
    }
}
