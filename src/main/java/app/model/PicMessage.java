/*
 * Carries a picture URL with the talk id and message id it belongs to. It implements Parcelable so
 * instances can be passed between Android components.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PicMessage implements Parcelable {
    private String picUrl;
    private String talkId;
    private long msgId;

    public PicMessage(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is picUrl, talkId, msgId, and the Parcel constructor reads in the same
        // order, so adding or moving a field means changing both together.
        dest.writeString(picUrl);
        dest.writeString(talkId);
        dest.writeLong(msgId);
    }

    public PicMessage(String picUrl, String talkId, long msgId) {
        this.picUrl = picUrl;
        this.talkId = talkId;
        this.msgId = msgId;
    }

    public PicMessage(Parcel in) {
        picUrl = in.readString();
        talkId = in.readString();
        msgId = in.readLong();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays from a Parcel; it
     * delegates to the Parcel constructor.
     */
    public static final Creator<PicMessage> CREATOR = new Creator<PicMessage>() {
        @Override
        public PicMessage createFromParcel(Parcel in) {
            return new PicMessage(in);
        }

        @Override
        public PicMessage[] newArray(int size) {
            return new PicMessage[size];
        }
    };
}
