/*
 * Holds a screen's SlidingTabLayout tab strip and its ViewPager as final fields set once in the
 * constructor. Every static factory resolves to the same layout resource, so each way of getting
 * an instance produces or wraps that layout's tree. The bind pair wraps an existing view and the
 * inflate trio creates a new one. The no-component variants fetch DataBindingUtil's default
 * component and forward to the component-taking methods, which cast the library's result to this
 * type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.fennoza.chat.R;

/**
 * Abstract; the library's concrete subclass fills both fields from the mapped views.
 */
public abstract class PacketRecordActivityBinding extends ViewDataBinding {

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public PacketRecordActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Wraps a view already inflated from this layout, for example one set as a screen's content.
     */
    public static PacketRecordActivityBinding bind(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static PacketRecordActivityBinding bindTo(@NonNull View view,
        @Nullable Object component) {
        // The cast depends on the library returning this type for this layout id.
        return (PacketRecordActivityBinding)bind(component, view, R.layout.h_activity_packet_record);
    }


    /**
     * Inflates detached with no parent, leaving attachment to the caller.
     */
    @NonNull
    public static PacketRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDefault(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When isRoot is true the tree joins parent; when false, parent only provides layout
     * parameters.
     */
    @NonNull
    public static PacketRecordActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean isRoot) {
        return inflateTo(inflater, parent, isRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static PacketRecordActivityBinding inflateTo(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup view, boolean isRoot, @Nullable Object component) {
        return (PacketRecordActivityBinding)inflateInternal(inflater, R.layout.h_activity_packet_record, view, isRoot, component);
    }
    /**
     * This method receives androidx.databinding.DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static PacketRecordActivityBinding inflateDefault(@NonNull LayoutInflater inflater,
                    @Nullable Object component) {
        // Null parent and false give inflate's detached result.
        return (PacketRecordActivityBinding)inflateInternal(inflater, R.layout.h_activity_packet_record, null, false, component);
    }
}
