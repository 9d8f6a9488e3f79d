/*
 * Finds the single SurveyView of the survey row by id and passes it to the base class constructor.
 * The constructor then registers the binding on the root and calls invalidateAll. The rebind that
 * follows only resets the dirty flag, since no variable or field is bound.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_item_chat_other_survey layout. The root takes slot 0 and the 1 views with ids the slots after it.
 */
public class ItemChatOtherSurveyBindingImpl extends ItemChatOtherSurveyBinding {
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.survey_view, 1);
    }

    private long mDirtyFlags = -1L;

    public ItemChatOtherSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 for the root and slot 1 for survey_view. If the view is absent, null
        // reaches the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ItemChatOtherSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view at survey_view must be a com.fennoza.chat.widget.SurveyView; otherwise this
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.fennoza.chat.widget.SurveyView) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
