/*
 * Holds one medal's display data: its identity, image and colour strings, flags, type, index and
 * year. Equality and hashing use only id and name, so two objects with the same pair are equal
 * whatever their other fields hold. Several string getters turn null into "", while dates and desc
 * return the raw value.
 */
package app.model;

import java.util.Objects;

/**
 * 勋章信息
 */
public class MedalInfo {

    private long id;
    private String name;
    private String icon;
    private String image;
    private String img;
    private boolean is_default;
    private String date;
    private long created_at;
    private boolean preview;
    private int type;
    private long index;
    private String dates;
    private String desc;

    private String bg_color;

    private String background;

    private boolean own;

    private long year;

    /**
     * The only constructor takes id and name, the two fields equality rests on; every other field
     * starts at null, 0 or false.
     */
    public MedalInfo(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        MedalInfo medalInfo = (MedalInfo) obj;
        // Calls name.equals on this object, so it expects this name to be non-null; a null name on
        // the other object just gives false. Because getClass is compared, a subclass instance
        // never equals a plain MedalInfo.
        return id == medalInfo.id && name.equals(medalInfo.name);
    }

    public String getBackground() {
        // Returns "" for null, as do the getters for bg_color, date, icon, image, img and name.
        return background == null ? "" : background;
    }

    public String getBg_color() {
        return bg_color == null ? "" : bg_color;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public String getDates() {
        // Unlike getDate, this returns the raw field, which may be null.
        return dates;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image == null ? "" : image;
    }

    public String getImg() {
        return img == null ? "" : img;
    }

    public long getIndex() {
        return index;
    }

    public boolean getIs_default() {
        return is_default;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public boolean getOwn() {
        return own;
    }

    public boolean getPreview() {
        return preview;
    }

    public int getType() {
        return type;
    }

    public long getYear() {
        return year;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, and Objects.hash accepts a null name. Changing id or
        // name through the setters while the object is in a HashSet or is a HashMap key leaves it
        // under the old hash, so lookups miss it.
        return Objects.hash(id, name);
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIndex(long index) {
        this.index = index;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setYear(long year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Prints raw fields, so nulls show as null rather than "". It leaves out type, index,
        // dates, desc, colours, own and year, and its label is UserInfo_Medal.
        return "UserInfo_Medal{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", image='" + image + '\'' +
                ", img='" + img + '\'' +
                ", is_default='" + is_default + '\'' +
                ", date='" + date + '\'' +
                ", created_at='" + created_at + '\'' +
                ", preview=" + preview +
                '}';
    }
}
