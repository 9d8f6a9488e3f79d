/*
 * Finds the four child views of a quick-phrase row by id, casts them and passes them to the parent
 * constructor, then ties the binding to the root and schedules a pass. The pass only clears the
 * dirty flag; no view is written from here.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_common_express: one quick phrase (its number, text, selection mark and more button). */
public class HItemCommonExpressBinding extends CommonExpressBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // iv_more in slot 1 is cast to AppCompatImageView, a narrower type than the ImageView in
        // slot 2, so the layout must use that class or a subclass.
        sViewsWithIds.put(com.fennoza.chat.R.id.iv_more, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.image_icon, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_name, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.text_desc, 4);
    }

    public HItemCommonExpressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5: the root in slot 0 plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HItemCommonExpressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
        // The flag becomes 1, so hasPendingBindings is true until the scheduled executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is returned and no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
