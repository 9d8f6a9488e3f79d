/*
 * Abstract data binding for layout e_activity_room_read, holding its tab strip and pager. The
 * inflate and bind factories return the concrete subclass, which finds both views and passes them
 * to the constructor.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

/**
 * Typed access to the views of R.layout.e_activity_room_read.
 */
public abstract class ActivityRoomReadBinding extends ViewDataBinding {

    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout slidingTabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * slidingTabLayout comes before viewPager, matching slots 1 and 2 in the subclass.
     */
    public ActivityRoomReadBinding(Object bindingComponent, View root, int localFieldCount,
        com.flyco.tablayout.SlidingTabLayout slidingTabLayout,
        androidx.viewpager.widget.ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.slidingTabLayout = slidingTabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityRoomReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast fails if the binding built for this layout is some other class.
        return (ActivityRoomReadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_activity_room_read, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoomReadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static ActivityRoomReadBinding bind(@NonNull View view) {
        // The view must come from e_activity_room_read, as that layout id picks the binding built.
        return (ActivityRoomReadBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_activity_room_read);
    }
}
