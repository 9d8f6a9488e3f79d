/*
 * Declares typed handles for the e_activity_ding_msg_list layout (an add icon, a sliding tab strip
 * and a view pager), plus the static entry points that build a binding from that layout. Every
 * factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id.
 * The data binding mapper then creates the concrete subclass, which fills the three final fields
 * through the constructor. Callers keep the returned binding and reach the views through its
 * fields.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fennoza.message.R;

public abstract class ActivityDingMsgListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Subclasses pass in views they have already found in the inflated tree. _localFieldCount is
     * the number of observable fields the subclass tracks and goes straight to ViewDataBinding.
     */
    public ActivityDingMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addImage
        , SlidingTabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Binds a view already inflated from e_activity_ding_msg_list, using the app-wide default
     * component from DataBindingUtil.
     */
    public static ActivityDingMsgListBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDingMsgListBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the mapper creates the subclass generated for this layout id.
        return (ActivityDingMsgListBinding) ViewDataBinding.bind(component, view, R.layout.e_activity_ding_msg_list);
    }

    @NonNull
    public static ActivityDingMsgListBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container until the caller adds it.
        return inflateDetached(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDingMsgListBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent. With false, parent only
        // supplies layout params.
        return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDingMsgListBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (ActivityDingMsgListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_ding_msg_list, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityDingMsgListBinding inflateDetached(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityDingMsgListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_ding_msg_list, null, false, component);
    }
}
