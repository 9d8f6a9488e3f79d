/*
 * Gives typed access to the views of the h_activity_room_setting layout: three images, two linear
 * containers, six OaInfoView rows, four OaSwitchView rows, a member RecyclerView, nine text views
 * and a RoundTextView button. A concrete subclass finds these views and passes them to this class
 * in constructor order, and this class only stores them. The static inflate and bind methods
 * choose how the view tree is obtained and fill in DataBindingUtil's default component when none
 * is given. They then cast the binding produced for the layout id to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;
import com.fennoza.library.views.roundview.RoundTextView;
import com.fennoza.mvp.widget.OaInfoView;
import com.fennoza.mvp.widget.OaSwitchView;

/**
 * Fields are final and annotated non-null, and no setter exists, so each field refers to the same
 * view for the binding's whole lifetime.
 */
public abstract class ActivityRoomSettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageMiddle;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final OaInfoView infoNotice;
    @NonNull
    public final OaInfoView infoPhone;
    @NonNull
    public final OaInfoView infoAddress;
    @NonNull
    public final OaInfoView infoRemark;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final OaInfoView infoOwner;
    @NonNull
    public final OaInfoView infoTime;
    /**
     * switchMute, switchTop, switchPush and switchVerify are only stored here; nothing in this
     * class reads or changes their state.
     */
    @NonNull
    public final OaSwitchView switchMute;
    @NonNull
    public final OaSwitchView switchTop;
    @NonNull
    public final OaSwitchView switchPush;
    @NonNull
    public final OaSwitchView switchVerify;
    /**
     * This class sets nothing on listMembers; any adapter it shows comes from the code that uses
     * the binding.
     */
    @NonNull
    public final RecyclerView listMembers;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final RoundTextView buttonExit;
    @NonNull
    public final TextView textLabelOne;
    @NonNull
    public final TextView textLabelTwo;
    @NonNull
    public final TextView textLabelThree;
    @NonNull
    public final TextView textLabelFour;
    @NonNull
    public final TextView textLabelFive;

    /**
     * The parameter order must match the order in which the concrete subclass passes its views. If
     * two views of the same type were swapped in either list, such as switchMute and switchTop,
     * the code would still compile but bind the wrong widget.
     */
    public ActivityRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageLeft
            , ImageView imageMiddle
            , ImageView imageRight
            , LinearLayout layoutTop
            , LinearLayout layoutBottom
            , OaInfoView infoNotice
            , OaInfoView infoPhone
            , OaInfoView infoAddress
            , OaInfoView infoRemark
            , TextView textTitle
            , OaInfoView infoOwner
            , OaInfoView infoTime
            , OaSwitchView switchMute
            , OaSwitchView switchTop
            , OaSwitchView switchPush
            , OaSwitchView switchVerify
            , RecyclerView listMembers
            , TextView textName
            , TextView textCount
            , TextView textStatus
            , RoundTextView buttonExit
            , TextView textLabelOne
            , TextView textLabelTwo
            , TextView textLabelThree
            , TextView textLabelFour
            , TextView textLabelFive
            ) {
        // super records the binding component, the root view and the number of locally observed
        // fields before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageMiddle = imageMiddle;
        this.imageRight = imageRight;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.infoNotice = infoNotice;
        this.infoPhone = infoPhone;
        this.infoAddress = infoAddress;
        this.infoRemark = infoRemark;
        this.textTitle = textTitle;
        this.infoOwner = infoOwner;
        this.infoTime = infoTime;
        this.switchMute = switchMute;
        this.switchTop = switchTop;
        this.switchPush = switchPush;
        this.switchVerify = switchVerify;
        this.listMembers = listMembers;
        this.textName = textName;
        this.textCount = textCount;
        this.textStatus = textStatus;
        this.buttonExit = buttonExit;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.textLabelThree = textLabelThree;
        this.textLabelFour = textLabelFour;
        this.textLabelFive = textLabelFive;
    }

    @NonNull
    public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is inflated detached, so no layout
        // params from a parent are applied.
        return (ActivityRoomSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_room_setting, null, false, component);
    }

    @NonNull
    public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given, its layout params shape the inflated root, and attachToRoot true
        // also adds the result to root. The returned binding still covers the inflated layout
        // rather than root itself.
        return (ActivityRoomSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_activity_room_setting, root, attachToRoot, component);
    }

    public static ActivityRoomSettingBinding bind(@NonNull View view) {
        // Binds a view already inflated from h_activity_room_setting, filling in the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #bind(View)} */
    @Deprecated
    public static ActivityRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the binding found for the view is not of this
        // type.
        return (ActivityRoomSettingBinding)ViewDataBinding.bind(component, view, R.layout.h_activity_room_setting);
    }

}
