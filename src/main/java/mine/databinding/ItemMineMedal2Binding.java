/*
 * Exposes the five views of one medal tile that have ids. The inflate overloads and bind pass the
 * layout id to ViewDataBinding, which builds the concrete binding and passes the views into the
 * constructor in declaration order. getRoot() returns a FrameLayout, which is a different view
 * from rootLayout.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

/**
 * Binding of m_item_mine_medal2: one medal tile of a medal group (picture, name, date, count badge). It declares no variables.
 */
public abstract class ItemMineMedal2Binding extends ViewDataBinding {

    @NonNull
    public final com.fennoza.library.views.roundview.RoundLinearLayout rootLayout;

    @NonNull
    public final android.widget.ImageView ivPicture;

    @NonNull
    public final android.widget.TextView tvNum;

    @NonNull
    public final android.widget.TextView tvTime;

    @NonNull
    public final android.widget.TextView tvMedal;

    /**
     * _localFieldCount is how many observable fields the subclass watches. The order of the view
     * parameters must match the slots that subclass maps.
     */
    public ItemMineMedal2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fennoza.library.views.roundview.RoundLinearLayout rootLayout
        , android.widget.ImageView ivPicture
        , android.widget.TextView tvNum
        , android.widget.TextView tvTime
        , android.widget.TextView tvMedal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivPicture = ivPicture;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvMedal = tvMedal;
    }

    @NonNull
    public static ItemMineMedal2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For list items, pass the parent with attachToRoot false, so the parent only provides
        // layout parameters.
        return inflateInternal(inflater, R.layout.m_item_mine_medal2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineMedal2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.m_item_mine_medal2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMineMedal2Binding bind(@NonNull View view) {
        // The view must come from m_item_mine_medal2 for the cast to this type to hold.
        return (ItemMineMedal2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.m_item_mine_medal2);
    }
}
