package app.file;

import java.util.List;

/** Receives the device's documents, folder by folder, once FileLoader has read them. */
public interface FileCallback<T> {
    void onLoaded(List<FileDirectory<T>> directories);
}
