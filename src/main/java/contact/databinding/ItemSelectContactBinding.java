package contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.contact.R;

/**
 * Base type for c_item_select_contact, holding nine views. All fields are final and set only by
 * the constructor.
 */
public abstract class ItemSelectContactBinding extends ViewDataBinding {

    // views
    @i.m0_2
    public final ImageView ivAvatar;
    @i.m0_2
    public final ImageView iconImage;
    @i.m0_2
    public final ImageView moreImage;
    @i.m0_2
    public final ImageView onlineImage;
    @i.m0_2
    public final ImageView selectImage;
    @i.m0_2
    public final FrameLayout avatarLayout;
    @i.m0_2
    public final LinearLayout nameLayout;
    @i.m0_2
    public final TextView jobText;
    @i.m0_2
    public final TextView tvName;

    /**
     * Parameters are grouped by type: ImageViews, then layouts, then TextViews. Swapping two views
     * of the same type in a subclass call compiles and runs but fills the wrong fields.
     */
    public ItemSelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , ImageView iconImage
        , ImageView moreImage
        , ImageView onlineImage
        , ImageView selectImage
        , FrameLayout avatarLayout
        , LinearLayout nameLayout
        , TextView jobText
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = avatarImage;
        this.iconImage = iconImage;
        this.moreImage = moreImage;
        this.onlineImage = onlineImage;
        this.selectImage = selectImage;
        this.avatarLayout = avatarLayout;
        this.nameLayout = nameLayout;
        this.jobText = jobText;
        this.tvName = nameText;
    }

    public static ItemSelectContactBinding getBinding(@i.m0_2 View rootView) {
        // Uses the component from j3.j_2.i().
        return getBinding(rootView, j3.j_2.i());
    }

    @Deprecated
    public static ItemSelectContactBinding getBinding(@i.m0_2 View rootView, @i.o0_2 Object bindingComponent) {
        return (ItemSelectContactBinding)ViewDataBinding.bind(bindingComponent, rootView, R.layout.c_item_select_contact);
    }
    @i.m0_2
    public static ItemSelectContactBinding inflate(@i.m0_2 LayoutInflater inflater) {
        return inflate(inflater, j3.j_2.i());
    }

    @i.m0_2
    public static ItemSelectContactBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent) {
        // Uses the component from j3.j_2.i(). Pass the parent so the root's layout params are
        // resolved against it.
        return inflate(inflater, parent, attachToParent, j3.j_2.i());
    }
    @Deprecated
    @i.m0_2
    public static ItemSelectContactBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 ViewGroup parent, boolean attachToParent, @i.o0_2 Object bindingComponent) {
        return (ItemSelectContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_select_contact, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @i.m0_2
    public static ItemSelectContactBinding inflate(@i.m0_2 LayoutInflater inflater, @i.o0_2 Object bindingComponent) {
        return (ItemSelectContactBinding) ViewDataBinding.inflateInternal(inflater, R.layout.c_item_select_contact, null, false, bindingComponent);
    }


}
