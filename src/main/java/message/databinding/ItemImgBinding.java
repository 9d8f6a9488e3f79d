/*
 * Typed handle for a layout whose root is a single ImageView, exposed as ivImg. Static factories
 * inflate that layout or bind an existing instance of it, each through ViewDataBinding's bind or
 * inflateInternal with the same layout resource and a cast to this type.
 */
package message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.message.R;

public abstract class ItemImgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImg;

    /**
     * The only view passed in is the root itself.
     */
    public ItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImg = ivImg;
    }

    /**
     * Passes the default component, which may be null.
     */
    public static ItemImgBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImgBinding bindView(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from e_item_img.
        return (ItemImgBinding) bind(component, view, R.layout.e_item_img);
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z) {
        // z is attach-to-parent, forwarded unchanged to inflateInternal.
        return inflate(inflater, container, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean z, @Nullable Object component) {
        return (ItemImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_item_img, container, z, component);
    }

    @Deprecated
    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the ImageView for the caller to
        // add.
        return (ItemImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.e_item_img, null, false, component);
    }
}
