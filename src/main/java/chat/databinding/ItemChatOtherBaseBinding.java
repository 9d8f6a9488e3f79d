/*
 * Gives typed access to fifteen views of the h_item_chat_other_base layout: two frames, five
 * images, three linear layouts, a Space and four text views. A concrete subclass locates them and
 * passes them to the constructor in a fixed order, and this class only stores them. The static
 * inflate overloads and bind create that subclass through ViewDataBinding. They supply
 * DataBindingUtil's default component when none is given and cast the result to this type.
 */
package chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public abstract class ItemChatOtherBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FrameLayout frameLeft;
    @NonNull
    public final FrameLayout frameRight;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView ivMedal;
    @NonNull
    public final ImageView imageFour;
    @NonNull
    public final ImageView imageFive;
    @NonNull
    public final LinearLayout layoutOne;
    @NonNull
    public final LinearLayout layoutTwo;
    @NonNull
    public final LinearLayout llPresseds;
    /**
     * spaceGap is an android.widget.Space, which draws nothing and only takes up layout space.
     */
    @NonNull
    public final Space spaceGap;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView textFour;

    /**
     * Five ImageViews and four TextViews arrive in sequence, so the argument order from the
     * subclass is the only thing tying each field to its view. Swapping ivAvatar and ivMedal, for
     * example, would still compile.
     */
    public ItemChatOtherBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLeft
            , FrameLayout frameRight
            , ImageView ivAvatar
            , ImageView imageTwo
            , ImageView ivMedal
            , ImageView imageFour
            , ImageView imageFive
            , LinearLayout layoutOne
            , LinearLayout layoutTwo
            , LinearLayout llPresseds
            , Space spaceGap
            , TextView textOne
            , TextView textTwo
            , TextView tvName
            , TextView textFour
            ) {
        // ViewDataBinding's constructor runs first, recording the component, the root and the
        // local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLeft = frameLeft;
        this.frameRight = frameRight;
        this.ivAvatar = ivAvatar;
        this.imageTwo = imageTwo;
        this.ivMedal = ivMedal;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.llPresseds = llPresseds;
        this.spaceGap = spaceGap;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.tvName = tvName;
        this.textFour = textFour;
    }

    @NonNull
    public static ItemChatOtherBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater)} */
    @Deprecated
    @NonNull
    public static ItemChatOtherBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the root has no layout params from a
        // parent.
        return (ItemChatOtherBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_base, null, false, component);
    }

    @NonNull
    public static ItemChatOtherBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #inflate(LayoutInflater, ViewGroup, boolean)} */
    @Deprecated
    @NonNull
    public static ItemChatOtherBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A given parent supplies layout params for the root, and attachToRoot true also adds the
        // root to that parent.
        return (ItemChatOtherBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.h_item_chat_other_base, root, attachToRoot, component);
    }

    public static ItemChatOtherBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated use {@linkplain #bind(View)} */
    @Deprecated
    public static ItemChatOtherBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to this class throws ClassCastException if the binding for the view is of
        // another type.
        return (ItemChatOtherBaseBinding)ViewDataBinding.bind(component, view, R.layout.h_item_chat_other_base);
    }

}
