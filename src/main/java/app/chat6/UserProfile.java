/*
 * Holds a user's profile as received, with nested staff, friend, member, organizational and medal
 * objects, and derives display values from it. Identity is the numeric id alone, used by both
 * equals and hashCode. The name getters pick among the friend remark, member remark, nickname,
 * staff name and account in fixed orders, and several getters replace null with an empty string or
 * an empty object so callers can skip null checks. The public keyword, searchString and selected
 * fields hold list and search state that the constructors do not set.
 */
package app.chat6;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.model.AmountInfo;
import app.model.FriendInfo;
import app.model.MedalInfo;
import app.model.LevelInfo;
import app.model.GroupStatus;
import app.model.DisplayConfig;
import app.model.StaffInfo;
import app.model.DynamicImg;
import app.util2.EmptyUtils;
import app.core.AppUrls;

public class UserProfile {

    protected long id;
    protected String nickname;
    protected String avatar;
    protected int gender;
    protected String sign;
    protected String account;
    protected String phone;
    protected long staff_id;
    protected long created_at;
    protected long updated_at;
    protected int identity_type;
    protected int type;
    protected String project;
    protected int credit_score;
    protected Long oa_staff_id;
    protected String staff_type;
    /**
     * Starts false; only the full constructor or setWarning changes it.
     */
    protected boolean warning = false;

    protected StaffInfo staff = null;
    protected FriendInfo friend = null;
    protected LevelInfo member = null;
    protected GroupStatus organizational = null;
    private List<MedalInfo> medal;

    private AmountInfo achievement_plan;
    protected List<DisplayConfig> passeds;
    protected List<DynamicImg> circle_imgs;
    protected String entry_time; // 入职时间

    /**
     * Assigns each argument directly; null lists and nested objects are kept, and getMedal,
     * getOrganizational and the name getters deal with those nulls.
     */
    public UserProfile(long id, String nickname, String avatar, int gender, String sign, String account, String phone, long staff_id, long created_at, long updated_at, int identity_type, int type, String project, int credit_score, Long oa_staff_id, String staff_type, boolean warning, StaffInfo staff, FriendInfo friend, LevelInfo member, GroupStatus organizational, List<MedalInfo> medal, AmountInfo achievement_plan, List<DisplayConfig> passeds, List<DynamicImg> circle_imgs, String entry_time) {
        this.id = id;
        this.nickname = nickname;
        this.avatar = avatar;
        this.gender = gender;
        this.sign = sign;
        this.account = account;
        this.phone = phone;
        this.staff_id = staff_id;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.identity_type = identity_type;
        this.type = type;
        this.project = project;
        this.credit_score = credit_score;
        this.oa_staff_id = oa_staff_id;
        this.staff_type = staff_type;
        this.warning = warning;
        this.staff = staff;
        this.friend = friend;
        this.member = member;
        this.organizational = organizational;
        this.medal = medal;
        this.achievement_plan = achievement_plan;
        this.passeds = passeds;
        this.circle_imgs = circle_imgs;
        this.entry_time = entry_time;
    }

    // 其他字段
    public String keyword;
    /**
     * Neither constructor sets these; getSearchString turns a null searchString into an empty
     * string.
     */
    public String searchString;
    public boolean selected;

    /**
     * Sets warning and the four nested objects explicitly; every other field keeps its Java
     * default, so id is 0 and the strings and lists are null.
     */
    public UserProfile() {
        this.warning = false;
        this.staff = null;
        this.friend = null;
        this.member = null;
        this.organizational = null;
    }

    @Override
    public boolean equals(@Nullable Object obj){
        // Two profiles are equal when their ids match, whatever else differs; for any other type
        // the check falls back to Object identity.
        if(obj instanceof UserProfile){
            return  this.id == ((UserProfile) obj).id;
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int the same way Long.hashCode does, keeping it consistent
        // with equals; for example id 5 gives 5 and id 4294967296 gives 1.
        return (int) (this.id ^ (this.id >>> 32));
    }

    public String getAccount() {
        return this.account;
    }

    public AmountInfo getAchievement_plan() {
        return this.achievement_plan;
    }

    public String getAvatar() {
        // Only a non-blank value that AppUrls treats as an http link is returned; anything else
        // comes back as an empty string.
        if (!EmptyUtils.INSTANCE.isBlank(this.avatar) && AppUrls.INSTANCE.isHttpUrl(this.avatar)) {
            return this.avatar;
        } else {
            return "";
        }
    }

    public List<DynamicImg> getCircle_imgs() {
        return this.circle_imgs;
    }

    public long getCreated_at() {
        return this.created_at;
    }

    public int getCredit_score() {
        return this.credit_score;
    }

    public String getEntry_time() {
        String ret = this.entry_time;
        // Null becomes an empty string; getProject and getSearchString follow the same rule.
        if (ret == null) {
            ret = "";
        }
        return ret;
    }

    public FriendInfo getFriend() {
        return this.friend;
    }

    public int getGender() {
        return this.gender;
    }

    public long getId() {
        return this.id;
    }

    public int getIdentity_type() {
        return this.identity_type;
    }

    public List<MedalInfo> getMedal() {
        // A null list yields a new empty list that is not stored, so items added to the result are
        // lost; a non-null list is returned as the field itself.
        List<MedalInfo> ret = this.medal;
        if (ret == null) {
            ret = new ArrayList<>();
        }
        return ret;
    }

    public LevelInfo getMember() {
        return this.member;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getOAName() {
        String ret;

        // Prefers a non-blank staff name, then a non-blank nickname, and otherwise falls back to
        // an empty string.
        if (this.staff == null || EmptyUtils.INSTANCE.isBlank(this.staff.getStaff_name())) {
            if (EmptyUtils.INSTANCE.isBlank(nickname)) {
                ret = "";
            } else {
                ret = nickname;
            }
        } else {
            ret = this.staff.getStaff_name();
        }

        return ret;
    }

    public Long getOa_staff_id() {
        return this.oa_staff_id;
    }

    public GroupStatus getOrganizational() {
        // Unlike getMedal, the empty GroupStatus created here is stored, so later calls and any
        // changes made through it share the same object.
        if (this.organizational == null) {
            this.organizational = new GroupStatus();
        }
        return this.organizational;
    }

    public List<DisplayConfig> getPasseds() {
        return this.passeds;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getProject() {
        String ret = this.project;
        if (ret == null) {
            ret = "";
        }
        return ret;
    }

    public String getSearchString() {
        String ret = this.searchString;
        if (ret == null) {
            ret = "";
        }
        return ret;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public String getShowName() {
        // Checks four sources in order and returns the first non-blank one: friend remark, member
        // remark, nickname, then staff name; a blank friend remark with member remark "M" returns
        // "M".
        if (this.friend != null && !EmptyUtils.INSTANCE.isBlank(this.friend.getRemark())) {
            return this.friend.getRemark();
        }
        if (this.member != null && !EmptyUtils.INSTANCE.isBlank(this.member.getRemark())) {
            return this.member.getRemark();
        }
        if (!EmptyUtils.INSTANCE.isBlank(nickname)) {
            return nickname;
        }
        if (this.staff != null && !EmptyUtils.INSTANCE.isBlank(this.staff.getStaff_name())) {
            return this.staff.getStaff_name();
        }
        return "";
    }

    public String getSign() {
        return this.sign;
    }

    public StaffInfo getStaff() {
        return this.staff;
    }

    public long getStaff_id() {
        return this.staff_id;
    }

    public String getStaff_type() {
        return this.staff_type;
    }

    public int getType() {
        return this.type;
    }

    public long getUpdated_at() {
        return this.updated_at;
    }

    public String getUserName() {
        // Uses TextUtils.isEmpty rather than a blank check, so a nickname of only spaces is still
        // returned ahead of the account.
        if (!TextUtils.isEmpty(this.nickname)) {
            return this.nickname;
        } else if (!TextUtils.isEmpty(this.account)) {
            return this.account;
        } else {
            return "";
        }
    }

    public boolean getWarning() {
        return this.warning;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAchievement_plan(AmountInfo achievement_plan) {
        this.achievement_plan = achievement_plan;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCircle_imgs(List<DynamicImg> circle_imgs) {
        this.circle_imgs = circle_imgs;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setCredit_score(int credit_score) {
        this.credit_score = credit_score;
    }

    public void setEntry_time(String entry_time) {
        this.entry_time = entry_time;
    }

    public void setFriend(FriendInfo friend) {
        this.friend = friend;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIdentity_type(int identity_type) {
        this.identity_type = identity_type;
    }

    public void setMedal(List<MedalInfo> medal) {
        this.medal = medal;
    }

    public void setMember(LevelInfo member) {
        this.member = member;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOa_staff_id(Long oa_staff_id) {
        this.oa_staff_id = oa_staff_id;
    }

    public void setOrganizational(GroupStatus organizational) {
        this.organizational = organizational;
    }

    public void setPasseds(List<DisplayConfig> passeds) {
        this.passeds = passeds;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setSearchString(String searchString) {
        this.searchString = searchString;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStaff(StaffInfo staff) {
        this.staff = staff;
    }

    public void setStaff_id(long staff_id) {
        this.staff_id = staff_id;
    }

    public void setStaff_type(String staff_type) {
        this.staff_type = staff_type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(long updated_at) {
        this.updated_at = updated_at;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
    }

}
