/*
 * Declares typed handles for the e_activity_ding_msg_look layout: an avatar image, four text
 * views, a sliding tab strip and a view pager. The static factories either bind a view already
 * inflated from that layout or inflate a new one. All of them resolve to ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout id. The data binding mapper creates the
 * concrete subclass, which supplies the seven views through the constructor, and the final fields
 * never change after that.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fennoza.message.R;

public abstract class ActivityDingMsgLookBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView checkText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Argument order must match what subclasses pass. The four TextViews share one type, so
     * swapping two of them would still compile but bind the wrong view to a field.
     */
    public ActivityDingMsgLookBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar
        , SlidingTabLayout tabLayout
        , TextView checkText
        , TextView contentText
        , TextView nameText
        , TextView timeText
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tabLayout = tabLayout;
        this.checkText = checkText;
        this.contentText = contentText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.viewPager = viewPager;
    }

    /**
     * Uses DataBindingUtil's default component; bindViewWithComponent takes a component explicitly
     * instead.
     */
    public static ActivityDingMsgLookBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDingMsgLookBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ActivityDingMsgLookBinding) ViewDataBinding.bind(component, view, R.layout.e_activity_ding_msg_look);
    }

    @NonNull
    public static ActivityDingMsgLookBinding inflateView(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent and not attached, so the caller must add the root to a
        // container.
        return inflateDetached(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDingMsgLookBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component. attachToParent true adds the root to parent; false
        // uses parent only for layout params.
        return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDingMsgLookBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (ActivityDingMsgLookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_ding_msg_look, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDingMsgLookBinding inflateDetached(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as inflateViewWithComponent, but always with a null parent and attachToParent
        // false.
        return (ActivityDingMsgLookBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_ding_msg_look, null, false, component);
    }
}
