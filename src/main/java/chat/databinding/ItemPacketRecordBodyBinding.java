/*
 * Exposes the LinearLayout and four TextViews of the h_item_packet_record_body layout as final
 * fields. inflate creates a fresh tree from that layout, and bind attaches to a tree that already
 * exists. The overloads without a component parameter supply DataBindingUtil's default component
 * and forward to the deprecated versions. The library then builds the concrete subclass, which
 * fills the fields through the constructor.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemPacketRecordBodyBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;

    /**
     * Called by the concrete subclass. Each view argument is kept in its matching field, and
     * _localFieldCount goes to the base class for change tracking.
     */
    public ItemPacketRecordBodyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout container, TextView textFirst, TextView textSecond,
        TextView textThird, TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }

    @NonNull
    public static ItemPacketRecordBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPacketRecordBodyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // No parent is given, so the inflated tree comes back unattached, and the layout
        // attributes of its top view wait until it is added to a container.
        return ViewDataBinding.<ItemPacketRecordBodyBinding>inflateInternal(inflater, R.layout.h_item_packet_record_body, null, false, bindingComponent);
    }

    @NonNull
    public static ItemPacketRecordBodyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root right away. With false, root serves
        // only to build layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPacketRecordBodyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemPacketRecordBodyBinding>inflateInternal(inflater, R.layout.h_item_packet_record_body, root, attachToRoot, bindingComponent);
    }

    public static ItemPacketRecordBodyBinding bind(@NonNull View view) {
        // Takes a view already built from h_item_packet_record_body instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPacketRecordBodyBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the library producing a binding of this class for that layout id.
        return (ItemPacketRecordBodyBinding)bind(bindingComponent, view, R.layout.h_item_packet_record_body);
    }
}
