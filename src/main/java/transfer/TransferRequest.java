/*
 * Carries the settings of one transfer: headers, a file, a MIME type, two flags and a ratio, with
 * the data given either as an open buffered stream or as a name. Each constructor fills one of
 * stream and name and leaves the other null, while every other field is set by both. All fields
 * are public and also have a getter and setter, so callers can change any of them after
 * construction.
 */
package transfer;

import java.io.BufferedInputStream;
import java.io.File;
import java.util.Map;

public class TransferRequest {
    public Map<String, String> headers;
    public boolean enabled;
    public float ratio;
    public boolean active;
    public File file;
    public String mimeType;
    /**
     * Set only by the stream constructor or setStream; null after the name constructor.
     */
    public BufferedInputStream stream;
    /**
     * Set only by the name constructor or setName; null after the stream constructor.
     */
    public String name;

    public TransferRequest(BufferedInputStream stream, Map<String, String> headers, boolean enabled, float ratio, boolean active, File file, String mimeType) {
        // The map is kept by reference, so later changes made by the caller show through
        // getHeaders.
        this.headers = headers;
        this.enabled = enabled;
        this.ratio = ratio;
        this.active = active;
        this.file = file;
        this.mimeType = mimeType;
        this.stream = stream;
    }

    public TransferRequest(String name, Map<String, String> headers, boolean enabled, float ratio, boolean active, File file, String mimeType) {
        this.name = name;
        this.headers = headers;
        this.enabled = enabled;
        this.ratio = ratio;
        this.active = active;
        this.file = file;
        this.mimeType = mimeType;
    }

    public File getFile() {
        return file;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMimeType() {
        return mimeType;
    }

    public float getRatio() {
        return ratio;
    }

    public String getName(){
        return name;
    }

    public BufferedInputStream getStream(){
        return stream;
    }

    public boolean isActive(){
        return active;
    }

    public boolean isEnabled(){
        return enabled;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStream(BufferedInputStream stream) {
        this.stream = stream;
    }
}
