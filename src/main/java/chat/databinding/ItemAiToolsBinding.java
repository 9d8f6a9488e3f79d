/*
 * Gives typed access to the single title text view of the h_item_ai_tools layout and creates the
 * binding by inflation or by binding an existing view. The short overloads add DataBindingUtil's
 * default component and delegate to deprecated ones, which call ViewDataBinding with the layout id
 * and cast the result.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemAiToolsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView textTitle;

    /**
     * The subclass passes in the text view it found, which is stored after ViewDataBinding's
     * constructor runs.
     */
    public ItemAiToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textTitle
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }

    @NonNull
    public static ItemAiToolsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static ItemAiToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemAiToolsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_ai_tools, null, false, component);
    }

    @NonNull
    public static ItemAiToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false applies the parent's layout params to the root
        // without adding the root to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static ItemAiToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemAiToolsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_ai_tools, root, attachToRoot, component);
    }

    public static ItemAiToolsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #bind(View)} */
    @Deprecated
    public static ItemAiToolsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this type throws ClassCastException for any other binding type found on the
        // view.
        return (ItemAiToolsBinding)ViewDataBinding.bind(component, view, R.layout.h_item_ai_tools);
    }

}
