/*
 * Exposes typed references to the views of the h_view_chatting_record_pop layout: a divider, four
 * ImageViews, three layouts, a RecyclerView and five TextViews. inflate creates a new tree from
 * that layout, and bind wraps a tree that already exists. The overloads without a component
 * parameter add DataBindingUtil's default component and forward to the deprecated forms. The
 * library builds the concrete subclass, which sets every final field once through the constructor.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennoza.chat.R;

public abstract class ViewChattingRecordPopBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RelativeLayout popupLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textFifth;

    /**
     * The concrete subclass passes the views it has located in this order, and each is stored
     * unchanged. _localFieldCount goes to the base class, which uses it to size its
     * observable-field tracking.
     */
    public ViewChattingRecordPopBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View divider, ImageView imageFirst, ImageView imageSecond,
        ImageView imageThird, ImageView imageFourth, LinearLayout containerLayout,
        RelativeLayout popupLayout, LinearLayout bottomLayout, RecyclerView recyclerView,
        TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth,
        TextView textFifth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.containerLayout = containerLayout;
        this.popupLayout = popupLayout;
        this.bottomLayout = bottomLayout;
        this.recyclerView = recyclerView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
    }

    @NonNull
    public static ViewChattingRecordPopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChattingRecordPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return a tree that isn't attached anywhere. The
        // caller must add getRoot() to a container before it can be shown.
        return ViewDataBinding.<ViewChattingRecordPopBinding>inflateInternal(inflater, R.layout.h_view_chatting_record_pop, null, false, bindingComponent);
    }

    @NonNull
    public static ViewChattingRecordPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the tree is added to root during inflation. With false, root
        // supplies only layout parameters for the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewChattingRecordPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The library picks the concrete binding class for R.layout.h_view_chatting_record_pop and
        // runs its constructor.
        return ViewDataBinding.<ViewChattingRecordPopBinding>inflateInternal(inflater, R.layout.h_view_chatting_record_pop, root, attachToRoot, bindingComponent);
    }

    public static ViewChattingRecordPopBinding bind(@NonNull View view) {
        // Wraps a view already inflated from h_view_chatting_record_pop instead of creating a new
        // tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewChattingRecordPopBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes the library returns a binding of this class for that layout id.
        return (ViewChattingRecordPopBinding)bind(bindingComponent, view, R.layout.h_view_chatting_record_pop);
    }
}
