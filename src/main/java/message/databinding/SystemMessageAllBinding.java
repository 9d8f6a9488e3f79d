/*
 * Gives typed access to the RecyclerView of e_fragment_system_message_all. inflate creates the
 * tree from the layout resource, and bind adopts one that already exists. ViewDataBinding supplies
 * the concrete subclass in both cases, and that subclass passes the RecyclerView it found into the
 * constructor.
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
 * Typed access to the views of R.layout.e_fragment_system_message_all.
 */
public abstract class SystemMessageAllBinding extends ViewDataBinding {

    /**
     * Assigned once from slot 1, the view with id recycler_view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public SystemMessageAllBinding(Object bindingComponent, View root, int localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SystemMessageAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (SystemMessageAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_fragment_system_message_all, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SystemMessageAllBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and attachToRoot false, so the caller gets a detached root without
        // its layout_ params; use the three-argument form to attach it or keep those params.
        return inflate(inflater, null, false);
    }

    public static SystemMessageAllBinding bind(@NonNull View view) {
        // Wraps an already inflated tree of this same layout, unlike inflate, which builds a new
        // one.
        return (SystemMessageAllBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.e_fragment_system_message_all);
    }
}
