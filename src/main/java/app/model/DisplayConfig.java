/*
 * Holds one visibility flag and two string values, app and pc, with plain accessors and no logic.
 */
package app.model;

public class DisplayConfig {

    private boolean is_show;
    private String app;
    private String pc;

    public String getApp() {
        return app;
    }

    public String getPc() {
        return pc;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public void setPc(String pc) {
        this.pc = pc;
    }
}
