/*
 * Immutable pair of an optional string and an x/y float position, made Parcelable so it can be
 * written into and rebuilt from a Parcel.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

public class PositionedText implements Parcelable {

    public static final Creator<PositionedText> CREATOR = new Creator<PositionedText>() {
        @Override
        public PositionedText createFromParcel(Parcel in) {
            return new PositionedText(in);
        }

        @Override
        public PositionedText[] newArray(int size) {
            return new PositionedText[size];
        }
    };

    /**
     * May be null. writeString and readString carry null through the parcel unchanged.
     */
    @Nullable
    public final String text;

    public final float x;

    public final float y;

    public PositionedText(@Nullable String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes text, x and y in that order. The Parcel constructor reads them back in the same
     * order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
    }

    public PositionedText(Parcel in) {
        this.text = in.readString();
        this.x = in.readFloat();
        this.y = in.readFloat();
    }

}
