package app.file;

import java.util.ArrayList;
import java.util.List;

/** The files of one folder of the device. */
public class FileDirectory<T> {
    private final String path;
    private final List<T> items = new ArrayList<>();

    public FileDirectory(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public List<T> getItems() {
        return items;
    }
}
