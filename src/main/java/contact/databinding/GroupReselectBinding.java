/*
 * Gives typed access to the list in the c_activity_group_reselect layout through recyclerView. A
 * binding is created by an inflate overload or attached to an existing view through bindView. The
 * overloads without a component argument forward DataBindingUtil's default component to the ones
 * with it. Those cast inflateInternal's or bind's result to this type.
 */
package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.contact.R;

public abstract class GroupReselectBinding extends ViewDataBinding {

    /**
     * The list view found by the subclass is stored once in a final field, so recyclerView always
     * points at that same RecyclerView.
     */
    public GroupReselectBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static GroupReselectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupReselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GroupReselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (GroupReselectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_group_reselect, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static GroupReselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (GroupReselectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_activity_group_reselect, null, false, bindingComponent);
    }

    /**
     * The given view must be the root of a c_activity_group_reselect layout, since bind is handed
     * that layout id.
     */
    public static GroupReselectBinding bindView(@NonNull View view) {
        return GroupReselectBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GroupReselectBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (GroupReselectBinding) bind(bindingComponent, view, R.layout.c_activity_group_reselect);
    }
}
