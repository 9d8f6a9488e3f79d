package app.file;

/** A document on the device that the file picker lists: its name and path, and whether it is picked. */
public class FileItem {
    private final String name;
    private final String path;
    private boolean selected;

    public FileItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
