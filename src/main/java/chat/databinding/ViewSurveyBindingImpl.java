/*
 * Looks up six views of the survey layout by id, hands them to ViewSurveyBinding, and afterwards
 * tracks only whether a binding pass is pending. The public constructor fills a seven-slot array
 * through mapBindings. The private constructor casts slots 1 to 6 in the order the base
 * constructor takes them. invalidateAll marks the binding dirty and schedules executeBindings,
 * which clears the flag without touching any view.
 */
package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fennoza.chat.R;

/**
 * Binding for the h_view_survey layout. The root takes slot 0 and the 6 views with ids the slots after it.
 */
public class ViewSurveyBindingImpl extends ViewSurveyBinding {
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the casts in the private constructor. A type mismatch there
        // throws ClassCastException when the binding is built.
        viewsWithIds.put(R.id.ll_root, 1);
        viewsWithIds.put(R.id.action_button, 2);
        viewsWithIds.put(R.id.title_text, 3);
        viewsWithIds.put(R.id.option_text, 4);
        viewsWithIds.put(R.id.value_text, 5);
        viewsWithIds.put(R.id.hint_text, 6);
    }

    /**
     * Read and written only under the instance lock. The constructor's invalidateAll sets it to 1
     * before any rebind happens.
     */
    private long mDirtyFlags = -1L;

    public ViewSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private ViewSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.fennoza.library.views.roundview.RoundTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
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
        // No variables are declared, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
