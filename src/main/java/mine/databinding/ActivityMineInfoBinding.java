/*
 * Declares the view references for the m_activity_mine_info layout: nineteen OaInfoView rows, a
 * RecyclerView, three ImageViews, three LinearLayouts, a RelativeLayout and a TextView, with no
 * data variables. A concrete subclass finds these views and passes them to the constructor, which
 * keeps them in final fields. Callers get an instance in one of two ways. The static inflate
 * methods create the view tree from the layout, and bind wraps a tree that was already inflated.
 * Every path ends in the library's inflateInternal or bind, which use the layout id to choose the
 * implementation class.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.mine.R;
import com.fennoza.mvp.widget.OaInfoView;

public abstract class ActivityMineInfoBinding extends ViewDataBinding {

    /**
     * Each view field is set exactly once, by the constructor, from the view the subclass located
     * for it; the annotation states that callers may expect it to be non-null.
     */
    @NonNull
    public final OaInfoView aivArea;
    @NonNull
    public final OaInfoView creditInfo;
    @NonNull
    public final OaInfoView aivDepartment;
    @NonNull
    public final OaInfoView entryTimeInfo;
    @NonNull
    public final OaInfoView genderInfo;
    @NonNull
    public final OaInfoView goalInfo;
    @NonNull
    public final OaInfoView aivGroupName;
    @NonNull
    public final OaInfoView jobInfo;
    @NonNull
    public final OaInfoView loginLogInfo;
    @NonNull
    public final OaInfoView nickNameInfo;
    @NonNull
    public final OaInfoView oaMgrInfo;
    @NonNull
    public final OaInfoView oaNameInfo;
    @NonNull
    public final OaInfoView onlineInfo;
    @NonNull
    public final OaInfoView stateInfo;
    @NonNull
    public final OaInfoView unitInfo;
    @NonNull
    public final OaInfoView updatePhoneInfo;
    @NonNull
    public final OaInfoView changePhoneInfo;
    @NonNull
    public final OaInfoView userNameInfo;
    @NonNull
    public final OaInfoView yumIdInfo;
    @NonNull
    public final RecyclerView passedTagList;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final LinearLayout containLayout;
    @NonNull
    public final LinearLayout avatarInfo;
    @NonNull
    public final RelativeLayout medalInfo;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final TextView phoneText;
    /**
     * The view parameters come in the same order as the fields are declared. _localFieldCount
     * tells ViewDataBinding how many observable fields it must track for this binding.
     */
    public ActivityMineInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OaInfoView aivArea
        , OaInfoView creditInfo
        , OaInfoView aivDepartment
        , OaInfoView entryTimeInfo
        , OaInfoView genderInfo
        , OaInfoView goalInfo
        , OaInfoView aivGroupName
        , OaInfoView jobInfo
        , OaInfoView loginLogInfo
        , OaInfoView nickNameInfo
        , OaInfoView oaMgrInfo
        , OaInfoView oaNameInfo
        , OaInfoView onlineInfo
        , OaInfoView stateInfo
        , OaInfoView unitInfo
        , OaInfoView updatePhoneInfo
        , OaInfoView changePhoneInfo
        , OaInfoView userNameInfo
        , OaInfoView yumIdInfo
        , RecyclerView passedTagList
        , ImageView ivAvatar
        , ImageView ivMedal
        , ImageView moreImage
        , LinearLayout containLayout
        , LinearLayout avatarInfo
        , RelativeLayout medalInfo
        , LinearLayout phoneLayout
        , TextView phoneText
    ) {
        // The superclass is initialised with the component and root first, because Java requires
        // the super call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.aivArea = aivArea;
        this.creditInfo = creditInfo;
        this.aivDepartment = aivDepartment;
        this.entryTimeInfo = entryTimeInfo;
        this.genderInfo = genderInfo;
        this.goalInfo = goalInfo;
        this.aivGroupName = aivGroupName;
        this.jobInfo = jobInfo;
        this.loginLogInfo = loginLogInfo;
        this.nickNameInfo = nickNameInfo;
        this.oaMgrInfo = oaMgrInfo;
        this.oaNameInfo = oaNameInfo;
        this.onlineInfo = onlineInfo;
        this.stateInfo = stateInfo;
        this.unitInfo = unitInfo;
        this.updatePhoneInfo = updatePhoneInfo;
        this.changePhoneInfo = changePhoneInfo;
        this.userNameInfo = userNameInfo;
        this.yumIdInfo = yumIdInfo;
        this.passedTagList = passedTagList;
        this.ivAvatar = ivAvatar;
        this.ivMedal = ivMedal;
        this.moreImage = moreImage;
        this.containLayout = containLayout;
        this.avatarInfo = avatarInfo;
        this.medalInfo = medalInfo;
        this.phoneLayout = phoneLayout;
        this.phoneText = phoneText;
    }
    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered through DataBindingUtil, which is null when the
        // app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with root as parent and attaches the result only
        // when attachToRoot is true. The component is typed as Object so that callers need not
        // depend on the component interface.
        return inflateInternal(inflater, R.layout.m_activity_mine_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from XML are not applied
        // until the view is added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attachToRoot mean the returned binding's root stands alone
        // until the caller adds it somewhere.
        return inflateInternal(inflater, R.layout.m_activity_mine_info, null, false, component);
    }
    public static ActivityMineInfoBinding bind(@NonNull android.view.View view) {
        // The view must have been inflated from m_activity_mine_info, because the layout id passed
        // below decides which binding class is created for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns the general ViewDataBinding type.
        return (ActivityMineInfoBinding)bind(component, view, R.layout.m_activity_mine_info);
    }
}
