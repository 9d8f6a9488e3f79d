/*
 * Concrete binding for the mate-info screen. It extends ActivityMateInfoBinding and fills that
 * class's view fields from an array built by ViewDataBinding.mapBindings. A static viewIdMap
 * assigns each view id a slot in that array, and the constructor casts each slot to the type the
 * superclass expects. No binding expressions are evaluated, so dirtyFlags is the only state that
 * changes after construction. Every read and write of dirtyFlags happens under the binding's own
 * lock.
 */
package chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennoza.chat.R;

public class MateInfoBinding extends ActivityMateInfoBinding  {

    /**
     * Null tells mapBindings the layout has no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id to its index in the bindings array; for example, R.id.tv_send maps to 44, so
     * that TextView ends up in bindings[44].
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout bottomLayout2;

    /**
     * Starts at -1L, with every bit set, so hasPendingBindings reports true from construction
     * until executeBindings first clears it.
     */
    public long dirtyFlags = -1L;

    static {
        // Indices start at 2 because slots 0 and 1 are filled from the views' binding tags rather
        // than from this map; the highest index, 45, matches the 46 slots requested in the
        // constructor.
        viewIdMap.put(R.id.line_goal, 2);
        viewIdMap.put(R.id.line_medal, 3);
        viewIdMap.put(R.id.cl_info, 4);
        viewIdMap.put(R.id.fl_avatar, 5);
        viewIdMap.put(R.id.iv_avatar, 6);
        viewIdMap.put(R.id.iv_medal, 7);
        viewIdMap.put(R.id.tv_title, 8);
        viewIdMap.put(R.id.tv_identity, 9);
        viewIdMap.put(R.id.iv_credit, 10);
        viewIdMap.put(R.id.iv_resign, 11);
        viewIdMap.put(R.id.tv_intro, 12);
        viewIdMap.put(R.id.iv_special, 13);
        viewIdMap.put(R.id.rl_goal, 14);
        viewIdMap.put(R.id.pb_goal, 15);
        viewIdMap.put(R.id.tv_goal, 16);
        viewIdMap.put(R.id.tv_goal_zero, 17);
        viewIdMap.put(R.id.iv_goal_more, 18);
        viewIdMap.put(R.id.flPassedTag, 19);
        viewIdMap.put(R.id.rl_tag, 20);
        viewIdMap.put(R.id.tv_tag_empty, 21);
        viewIdMap.put(R.id.fl_tag, 22);
        viewIdMap.put(R.id.iv_more, 23);
        viewIdMap.put(R.id.llDynamicMore, 24);
        viewIdMap.put(R.id.tvDynamicMore, 25);
        viewIdMap.put(R.id.ivDynamicMore, 26);
        viewIdMap.put(R.id.rvDynamicMore, 27);
        viewIdMap.put(R.id.tv_person_title, 28);
        viewIdMap.put(R.id.tv_yum_id, 29);
        viewIdMap.put(R.id.ov_nick, 30);
        viewIdMap.put(R.id.ov_phone, 31);
        viewIdMap.put(R.id.ov_credit, 32);
        viewIdMap.put(R.id.ov_remark, 33);
        viewIdMap.put(R.id.ov_group, 34);
        viewIdMap.put(R.id.tv_oa_title, 35);
        viewIdMap.put(R.id.ov_name, 36);
        viewIdMap.put(R.id.ov_area, 37);
        viewIdMap.put(R.id.ov_depart, 38);
        viewIdMap.put(R.id.ov_department, 39);
        viewIdMap.put(R.id.ov_group_name, 40);
        viewIdMap.put(R.id.ov_job, 41);
        viewIdMap.put(R.id.ov_entry_time, 42);
        viewIdMap.put(R.id.animation_view, 43);
        viewIdMap.put(R.id.tv_send, 44);
        viewIdMap.put(R.id.tv_audio, 45);
    }


    /**
     * With no expressions to evaluate, a pass only marks the binding clean.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }


    /**
     * Any non-zero value, including the initial -1L and the 1L set by invalidateAll, counts as
     * pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }

    }


    /**
     * Sets the flag before requestRebind, so the scheduled pass sees work pending and
     * executeBindings can then reset it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();

    }


    /**
     * Returns false because the binding observes no fields, in line with the local field count of
     * 0 passed to the superclass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * Reports success for any variable id and value without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    /**
     * The array has 46 slots; each entry holds the view found for its index, or null if no view
     * was found for that index.
     */
    public MateInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46,
                includedLayouts, viewIdMap));
    }

    /**
     * Each argument is the slot for the view id mapped in viewIdMap; for example, bindings[43] is
     * the animation_view view, cast to LottieAnimationView.
     */
    public MateInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.airbnb.lottie.LottieAnimationView)bindings[43],
                (android.widget.RelativeLayout)bindings[4],
                (android.widget.FrameLayout)bindings[5],
                (androidx.recyclerview.widget.RecyclerView)bindings[19],
                (com.fennoza.mvp.widget.tag.TagFlowLayout)bindings[22],
                (android.widget.ImageView)bindings[6],
                (android.widget.ImageView)bindings[10],
                (android.widget.ImageView)bindings[26],
                (android.widget.ImageView)bindings[18],
                (android.widget.ImageView)bindings[7],
                (android.widget.ImageView)bindings[23],
                (android.widget.ImageView)bindings[11],
                (android.widget.ImageView)bindings[13],
                (android.view.View)bindings[2],
                (android.view.View)bindings[3],
                (android.widget.LinearLayout)bindings[24],
                (com.fennoza.mvp.widget.MateInfoView)bindings[37],
                (com.fennoza.mvp.widget.MateInfoView)bindings[32],
                (com.fennoza.mvp.widget.MateInfoView)bindings[38],
                (com.fennoza.mvp.widget.MateInfoView)bindings[39],
                (com.fennoza.mvp.widget.MateInfoView)bindings[42],
                (com.fennoza.mvp.widget.MateInfoView)bindings[34],
                (com.fennoza.mvp.widget.MateInfoView)bindings[40],
                (com.fennoza.mvp.widget.MateInfoView)bindings[41],
                (com.fennoza.mvp.widget.MateInfoView)bindings[36],
                (com.fennoza.mvp.widget.MateInfoView)bindings[30],
                (com.fennoza.mvp.widget.MateInfoView)bindings[31],
                (com.fennoza.mvp.widget.MateInfoView)bindings[33],
                (android.widget.ProgressBar)bindings[15],
                (android.widget.RelativeLayout)bindings[14],
                (android.widget.RelativeLayout)bindings[20],
                (androidx.recyclerview.widget.RecyclerView)bindings[27],
                (android.widget.TextView)bindings[45],
                (android.widget.TextView)bindings[25],
                (android.widget.TextView)bindings[16],
                (android.widget.TextView)bindings[17],
                (android.widget.TextView)bindings[9],
                (android.widget.TextView)bindings[12],
                (android.widget.TextView)bindings[35],
                (android.widget.TextView)bindings[28],
                (android.widget.TextView)bindings[44],
                (android.widget.TextView)bindings[21],
                (android.widget.TextView)bindings[8],
                (com.fennoza.mvp.widget.MateInfoView)bindings[29]
        );
        // Slot 0 is the root RelativeLayout; clearing its tag after mapping removes the binding
        // tag the lookup used.
        this.rootLayout = (android.widget.RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 is handled the same way as slot 0: its tag is cleared once the view has been
        // captured.
        this.bottomLayout2 = (android.widget.LinearLayout)bindings[1];
        this.bottomLayout2.setTag(null);
        // Links this binding to the root view so that it can be found from that view, and only
        // then requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

}
