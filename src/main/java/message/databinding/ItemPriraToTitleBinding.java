/*
 * Declares typed handles for a title row (a title text and a divider view) and the static
 * factories that build a binding from the e_item_find_mate_title layout. Each factory reaches
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id. The data binding
 * mapper then creates the concrete subclass, which supplies both views to the constructor.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class ItemPriraToTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View dividerLine;

    /**
     * dividerLine is typed as a plain View, so any view type at that position of the layout is
     * accepted.
     */
    public ItemPriraToTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , View dividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.dividerLine = dividerLine;
    }

    public static ItemPriraToTitleBinding bindView(@NonNull View view) {
        // Binds a view inflated from e_item_find_mate_title, using the default component.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPriraToTitleBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        return (ItemPriraToTitleBinding) ViewDataBinding.bind(component, view, R.layout.e_item_find_mate_title);
    }

    @NonNull
    public static ItemPriraToTitleBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the root to a container.
        return inflateDetached(inflater,  DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPriraToTitleBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the root to parent; false uses parent only for layout params.
        return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPriraToTitleBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        return (ItemPriraToTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_item_find_mate_title, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ItemPriraToTitleBinding inflateDetached(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Shares inflateInternal with inflateViewWithComponent but always passes a null parent and
        // false.
        return (ItemPriraToTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_item_find_mate_title, null, false, component);
    }
}
