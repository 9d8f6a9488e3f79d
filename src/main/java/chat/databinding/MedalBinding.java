package chat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

/**
 * Binds a FrameLayout root and two ImageViews found by id. Nothing else is bound.
 */
public class MedalBinding extends MateInfoMedalBinding {

    @i.o0_2
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @i.o0_2
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Two ids take slots 1 and 2, so the root at 0 makes a count of 3.
        sViewsWithIds.put(R.id.iv_medal, 1);
        sViewsWithIds.put(R.id.iv_new, 2);
    }

    // views

    @i.m0_2
    public final FrameLayout root;

    public long mDirtyFlags = -1L;

    public MedalBinding(@i.o0_2 androidx.databinding.DataBindingComponent bindingComponent,
                        @i.m0_2 View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public MedalBinding(androidx.databinding.DataBindingComponent bindingComponent,
                        View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
        );
        // If the layout root is not a FrameLayout, this cast fails.
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // setRootTag takes the View parameter, not the field of the same name.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @i.o0_2 Object variable) {
        // Returns true for any id; nothing is stored or bound.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
