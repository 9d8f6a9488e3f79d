/*
 * Declares the eleven views of the quantify panel layout as public final fields and offers static
 * factories that inflate or bind that layout. The constructor only stores the views it is given;
 * locating them is left to a concrete subclass. Each factory without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. Those counterparts hand the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result back to
 * this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;
import com.fennoza.library.views.roundview.RoundTextView;

public abstract class QuantifyPanelBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final RoundTextView tvMyQuantify;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvQuantifyDetail;
    @NonNull
    public final RoundTextView btnQuantify;

    /**
     * The views arrive already found and are stored without checks. _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    public QuantifyPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView ivIcon, RecyclerView recyclerView, LinearLayout llTop,
        LinearLayout llBottom, HorizontalScrollView scrollView, View dividerBottom,
        RoundTextView tvMyQuantify, TextView tvName, TextView tvQuantifyDetail,
        RoundTextView btnQuantify) {
        super(_bindingComponent, _root, _localFieldCount);
            this.divider = divider;
            this.ivIcon = ivIcon;
            this.recyclerView = recyclerView;
            this.llTop = llTop;
            this.llBottom = llBottom;
            this.scrollView = scrollView;
            this.dividerBottom = dividerBottom;
            this.tvMyQuantify = tvMyQuantify;
            this.tvName = tvName;
            this.tvQuantifyDetail = tvQuantifyDetail;
            this.btnQuantify = btnQuantify;
    }

        @NonNull
        public static QuantifyPanelBinding inflate(@NonNull LayoutInflater inflater) {
            // Goes through the deprecated one-component overload, which inflates with no parent
            // and without attaching the view.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        public static QuantifyPanelBinding inflate(@NonNull LayoutInflater inflater , @Nullable ViewGroup root, boolean attachToRoot) {
            // When root is given, it supplies the layout params; attachToRoot true also adds the
            // inflated view to root.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static QuantifyPanelBinding inflate(@NonNull LayoutInflater inflater , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // The cast works only if the binding the library builds for
            // h_layout_group_quantify_panel extends this class; otherwise it throws
            // ClassCastException.
            return (QuantifyPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_layout_group_quantify_panel, root, attachToRoot, component);
        }
        @NonNull
        @Deprecated
        public static QuantifyPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // A null parent means the root view gets no layout params from a container until it is
            // added to one.
            return (QuantifyPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.h_layout_group_quantify_panel, null, false, component);
        }
        public static QuantifyPanelBinding bind(@NonNull View view) {
            // Uses the default component, so this gives the same result as calling the deprecated
            // overload with DataBindingUtil.getDefaultComponent().
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static QuantifyPanelBinding bind(@NonNull View view , @Nullable Object component) {
            // Binds a view that was already inflated from this layout, rather than inflating a new
            // one; the same cast rule applies.
            return (QuantifyPanelBinding) ViewDataBinding.bind(component, view, R.layout.h_layout_group_quantify_panel);
        }
    }
