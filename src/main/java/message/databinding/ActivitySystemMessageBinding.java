/*
 * Typed holder for layout e_activity_system_message, giving direct access to its SlidingTabLayout
 * and ViewPager. Inflate overloads chain down to ViewDataBinding.inflateInternal with that layout
 * id, and bind overloads to ViewDataBinding.bind. The single-argument forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fennoza.message.R;

public abstract class ActivitySystemMessageBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout slidingTabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The two views arrive already found in the inflated tree. The base class receives the root
     * and localFieldCount.
     */
    public ActivitySystemMessageBinding(Object bindingComponent, View root, int localFieldCount,
        SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false, so the caller decides where
     * the view goes.
     */
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root only lends layout params unless attachToRoot is true, in which case the view
     * is also added to root.
     */
    @NonNull
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_system_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivitySystemMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivitySystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_system_message, null, false, bindingComponent);
    }

    /**
     * Attaches to an existing view of this layout. The cast expects the layout id to resolve to
     * this binding type.
     */
    public static ActivitySystemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySystemMessageBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivitySystemMessageBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.e_activity_system_message);
    }
}
