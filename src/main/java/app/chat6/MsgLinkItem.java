/*
 * Holds a link's cached preview as a bean, with a getter and setter for each field and an empty
 * constructor for filling it field by field.
 */
package app.chat6;

/**
 * Cached preview of a link, keyed by its url: page title, description and image.
 */
public class MsgLinkItem {
    /**
     * The cache key; the other fields describe the page at this address.
     */
    private String url;
    private String title;
    private String desc;
    private String img;

    public MsgLinkItem(String url, String title, String desc, String img) {
        this.url = url;
        this.title = title;
        this.desc = desc;
        this.img = img;
    }

    public MsgLinkItem() {
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return this.desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
