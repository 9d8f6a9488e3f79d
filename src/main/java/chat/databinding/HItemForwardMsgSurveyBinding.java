/*
 * Wraps an inflated survey item in a binding over four child views: an image, a SurveyView and two
 * text views. mapBindings fills a 5-slot array from the id map, and the private constructor hands
 * slots 1 to 4 to the parent. No variables are bound; the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds R.layout.h_item_forward_msg_survey: A survey in a record. */
public class HItemForwardMsgSurveyBinding extends ItemForwardMsgSurveyBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.fennoza.chat.R.id.image_view, 1);
        sViewsWithIds.put(com.fennoza.chat.R.id.survey_view, 2);
        sViewsWithIds.put(com.fennoza.chat.R.id.title_view, 3);
        sViewsWithIds.put(com.fennoza.chat.R.id.content_view, 4);
    }

    public HItemForwardMsgSurveyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private HItemForwardMsgSurveyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must hold a SurveyView, or the cast throws. If the layout lacks survey_view,
        // mapBindings leaves that slot null and the parent receives null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.fennoza.chat.widget.SurveyView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        root.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed to the views here; this step only marks the binding as up to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
