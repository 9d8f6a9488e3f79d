/*
 * Holds one user's message switches and font as a plain bean, with an empty constructor and a
 * getter and setter for each field. createDefault builds the first row for the logged-in user.
 */
package app.chat6;

import app.chat5.LoginManager;

/**
 * Per-user message settings, one row per userId in the UserSettingItem table. oldNotify keeps the
 * notify value from before do-not-disturb was switched on, so turning it off can restore it.
 */
public class AppSettings {
    /**
     * Key of the row; createDefault takes it from the current login.
     */
    private long userId;
    private boolean notify;
    private boolean voice;
    private boolean shake;
    private boolean detail;
    private boolean redPacket;
    private String msgFont;
    private boolean oldNotify;

    /**
     * The arguments follow field order. All of them except userId and msgFont are booleans, so
     * swapping two of them still compiles.
     */
    public AppSettings(long userId, boolean notify, boolean voice, boolean shake, boolean detail,
                       boolean redPacket, String msgFont, boolean oldNotify) {
        this.userId = userId;
        this.notify = notify;
        this.voice = voice;
        this.shake = shake;
        this.detail = detail;
        this.redPacket = redPacket;
        this.msgFont = msgFont;
        this.oldNotify = oldNotify;
    }

    /**
     * For code that creates the object empty and then fills it with setters. Until then the fields
     * are 0, false and null.
     */
    public AppSettings() {
    }

    /**
     * Settings of the logged-in user with every switch on and no message font.
     */
    public static AppSettings createDefault() {
        // oldNotify starts true to match notify, so turning do-not-disturb off on a fresh row
        // restores notices.
        return new AppSettings(LoginManager.INSTANCE.getUserId(), true, true, true, true, true, null, true);
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean getNotify() {
        return this.notify;
    }

    public void setNotify(boolean notify) {
        this.notify = notify;
    }

    public boolean getVoice() {
        return this.voice;
    }

    public void setVoice(boolean voice) {
        this.voice = voice;
    }

    public boolean getShake() {
        return this.shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean getDetail() {
        return this.detail;
    }

    public void setDetail(boolean detail) {
        this.detail = detail;
    }

    public boolean getRedPacket() {
        return this.redPacket;
    }

    public void setRedPacket(boolean redPacket) {
        this.redPacket = redPacket;
    }

    public String getMsgFont() {
        return this.msgFont;
    }

    public void setMsgFont(String msgFont) {
        this.msgFont = msgFont;
    }

    public boolean getOldNotify() {
        return this.oldNotify;
    }

    public void setOldNotify(boolean oldNotify) {
        this.oldNotify = oldNotify;
    }
}
