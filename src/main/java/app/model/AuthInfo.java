/*
 * Carries login and credential state on top of the profile it extends: codes, tokens, flags and
 * account data, all set from outside and read back through accessors. A few members add behaviour.
 * The password setter stores its value Base64-encoded and the getter decodes it. Two methods pick
 * one of three storage tokens from a pair of flags. The ali_user_id setter logs the old and new
 * values, and some getters turn null into an empty string.
 */
package app.model;

import android.text.TextUtils;
import android.util.Base64;

import app.chat3.XlogManager;
import app.chat6.UserProfile;

public class AuthInfo extends UserProfile {

    private String auth_code;
    private boolean check_captcha;
    private boolean need_auth;
    private String auth_url;
    private String token;

    private String user_account;
    private String verifyCode; // 验证码登录时，存放验证码
    private String act_sign;
    private String qiniu_cloud_token;
    private String qiniu_private_token;
    private String t_pwd;
    private String ybs_token;
    private String ybs_phone;
    private String qiniu_debug_token;
    private Long captcha_app_id;
    private String qiniu_public_token;
    private long ali_user_id;
    private String t_sign;
    private String secret;
    private String staffId;

    public String getAct_sign() {
        return act_sign;
    }

    public long getAli_user_id() {
        return ali_user_id;
    }

    public String getAuth_code() {
        // Returns "" instead of null, so callers need no null check; the private and public token
        // getters, by contrast, can return null.
        return auth_code == null ? "" : auth_code;
    }

    public String getAuth_url() {
        return auth_url;
    }

    public Long getCaptcha_app_id() {
        return captcha_app_id;
    }

    /**
     * 根据空间类型，获取相应token
     *
     * @param privateSpace 是否为私有空间.
     * @param cloudSpace   是否为公有云
     */
    public String getQiniuToken(Boolean privateSpace, Boolean cloudSpace) {
        // The private flag is checked first and wins: (true, true) gives the private token,
        // (false, true) the cloud token, and (false, false) the public one. Both flags are
        // unboxed, so a null Boolean throws NullPointerException, and only the cloud branch turns
        // null into "".
        return privateSpace ? getQiniu_private_token() : cloudSpace ? getQiniu_cloud_token()
                : getQiniu_public_token();
    }

    public String getQiniu_cloud_token() {
        return qiniu_cloud_token == null ? "" : qiniu_cloud_token;
    }

    public String getQiniu_debug_token() {
        return qiniu_debug_token;
    }

    public String getQiniu_private_token() {
        return qiniu_private_token;
    }

    public String getQiniu_public_token() {
        return qiniu_public_token;
    }

    public String getSecret() {
        return secret;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getT_pwd() {
        String tPwd;
        try {
            // Reverses setT_pwd: the stored Base64 text is decoded and read as UTF-8, so a value
            // set as "abc" and stored as "YWJj" comes back as "abc". If the stored text is null or
            // not valid Base64, the exception is caught and the raw field is returned unchanged.
            tPwd = new String(Base64.decode(t_pwd.getBytes(), Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            tPwd = t_pwd;
        }
        return tPwd;
    }

    public String getT_sign() {
        return t_sign;
    }

    public String getToken() {
        return token;
    }

    public String getUser_account() {
        return user_account;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public String getYbs_phone() {
        return ybs_phone;
    }

    public String getYbs_token() {
        return ybs_token;
    }

    public boolean isCheck_captcha() {
        return check_captcha;
    }

    public boolean isNeed_auth() {
        return need_auth;
    }

    public boolean isVerifyCodeLogin(){
        // Both null and "" make this false.
        return !TextUtils.isEmpty(verifyCode);
    }

    public void setAct_sign(String act_sign) {
        this.act_sign = act_sign;
    }

    public void setAli_user_id(long ali_user_id) {
        // Logs before assigning so the message still holds the previous id next to the new one.
        XlogManager.INSTANCE.verbose("支付宝信息：ali_user_id", "old_id:" + this.ali_user_id + ",new_id:" + ali_user_id);
        this.ali_user_id = ali_user_id;
    }

    public void setAuth_code(String auth_code) {
        this.auth_code = auth_code;
    }

    public void setAuth_url(String auth_url) {
        this.auth_url = auth_url;
    }

    public void setCaptcha_app_id(Long captcha_app_id) {
        this.captcha_app_id = captcha_app_id;
    }

    public void setCheck_captcha(boolean check_captcha) {
        this.check_captcha = check_captcha;
    }

    public void setNeed_auth(boolean need_auth) {
        this.need_auth = need_auth;
    }

    /**
     * 根据空间类型，设置相应token
     *
     * @param privateSpace 是否为私有空间.
     * @param cloudSpace   是否为公有云
     */
    public void setQiniuToken(Boolean privateSpace, Boolean cloudSpace, String token) {
        // Uses the same precedence as getQiniuToken, so a token written with a pair of flags is
        // read back with that same pair; null flags throw on unboxing.
        if (privateSpace) {
            setQiniu_private_token(token);
        } else if (cloudSpace) {
            setQiniu_cloud_token(token);
        } else {
            setQiniu_public_token(token);
        }
    }

    public void setQiniu_cloud_token(String qiniu_cloud_token) {
        this.qiniu_cloud_token = qiniu_cloud_token;
    }

    public void setQiniu_debug_token(String qiniu_debug_token) {
        this.qiniu_debug_token = qiniu_debug_token;
    }

    public void setQiniu_private_token(String qiniu_private_token) {
        this.qiniu_private_token = qiniu_private_token;
    }

    public void setQiniu_public_token(String qiniu_public_token) {
        this.qiniu_public_token = qiniu_public_token;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setT_pwd(String t_pwd) {
        try {
            // Stores the password Base64-encoded rather than as given, so read it through getT_pwd
            // to get the plain text. A null argument throws inside the try, and the catch then
            // stores null.
            this.t_pwd = new String(Base64.encode(t_pwd.getBytes(), Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            this.t_pwd = t_pwd;
        }
    }

    public void setT_sign(String t_sign) {
        this.t_sign = t_sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setYbs_phone(String ybs_phone) {
        this.ybs_phone = ybs_phone;
    }

    public void setYbs_token(String ybs_token) {
        this.ybs_token = ybs_token;
    }
}
