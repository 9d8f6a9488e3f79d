/*
 * Describes one media entry: path, URI, type, size and timing data, plus UI state such as
 * selection and progress. It is Parcelable, so writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and CREATOR is the hook Android uses to call that
 * constructor.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaItem implements Parcelable {

    /**
     * Static field required by Parcelable. createFromParcel delegates to the Parcel constructor,
     * and newArray only allocates an array of nulls.
     */
    public static final Creator<MediaItem> CREATOR = new Creator<MediaItem>() {
        @Override
        public MediaItem createFromParcel(Parcel in) {
            return new MediaItem(in);
        }

        @Override
        public MediaItem[] newArray(int size) {
            return new MediaItem[size];
        }
    };

    public long duration;
    public String title;
    public String filePath;
    public String mimeType;
    public int width;
    public int height;
    public int orientation;
    public int bitrate;
    /**
     * Selection flag, written to the parcel as a single byte: 1 for true, 0 for false.
     */
    public boolean selected;
    public String albumName;
    public float progress;
    public long dateAdded;
    public Uri uri;
    public String caption;

    public MediaItem() {
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Uri getUri() {
        return uri;
    }

    public long getDuration() {
        return duration;
    }

    public int getBitrate() {
        return bitrate;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getAlbumName() {
        return albumName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public String getCaption() {
        return caption;
    }

    public float getProgress() {
        return progress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * This order is the parcel layout: duration, title, filePath, mimeType, four ints, the
     * selected byte, albumName, progress, dateAdded, uri, caption. A new field must go in at the
     * same position in the Parcel constructor, or every later read takes the wrong bytes. Null
     * strings pass through writeString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.duration);
        dest.writeString(this.title);
        dest.writeString(this.filePath);
        dest.writeString(this.mimeType);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.orientation);
        dest.writeInt(this.bitrate);
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeString(this.albumName);
        dest.writeFloat(this.progress);
        dest.writeLong(this.dateAdded);
        // writeParcelable writes the Uri's class name before its data, so a null uri reads back as
        // null.
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.caption);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    /**
     * Sets only title and selected. Every other field keeps its Java default of null, 0 or false.
     */
    public MediaItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public MediaItem(Parcel in) {
        this.duration = in.readLong();
        this.title = in.readString();
        this.filePath = in.readString();
        this.mimeType = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.orientation = in.readInt();
        this.bitrate = in.readInt();
        // Any nonzero byte reads back as true, matching the 1/0 encoding used when writing.
        this.selected = in.readByte() != 0;
        this.albumName = in.readString();
        this.progress = in.readFloat();
        this.dateAdded = in.readLong();
        // Uri's class loader is passed so the Uri subclass named in the parcel can be resolved.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.caption = in.readString();
    }

}
