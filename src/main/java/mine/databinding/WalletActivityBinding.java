/*
 * Gives typed references to nine views of the m_activity_mine_wallet layout: an ImageView, two
 * LinearLayouts, a RelativeLayout and five TextViews. The constructor stores what a subclass found
 * in the inflated tree. The static factories return a binding for an existing root view through
 * bind, or for a newly inflated one through inflateInternal. DataBindingUtil's default component
 * fills in where the caller gives none.
 */
package mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mine.R;

public abstract class WalletActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvAction;

    /**
     * Each parameter maps one-to-one onto a final field. Several share the TextView type, so a
     * subclass passing them out of order compiles but wires the wrong views.
     */
    public WalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, LinearLayout llTop, LinearLayout llBottom, RelativeLayout rlContent,
        TextView tvBalance, TextView tvAmount, TextView tvLabel, TextView tvHint, TextView tvAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llTop = llTop;
        this.llBottom = llBottom;
        this.rlContent = rlContent;
        this.tvBalance = tvBalance;
        this.tvAmount = tvAmount;
        this.tvLabel = tvLabel;
        this.tvHint = tvHint;
        this.tvAction = tvAction;
    }

    public static WalletActivityBinding bindView(@NonNull View view) {
        return bindViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletActivityBinding bindViewWith(@NonNull View view,
        @Nullable Object bindingComponent) {
        // view has to be the root of this layout's inflation; the cast turns the generic result
        // into this type.
        return (WalletActivityBinding)bind(bindingComponent, view, R.layout.m_activity_mine_wallet);
    }

    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalletActivityBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true the new view is added to root. Otherwise a non-null root
        // supplies only layout parameters.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WalletActivityBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WalletActivityBinding)inflateInternal(inflater, R.layout.m_activity_mine_wallet, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WalletActivityBinding inflateDetached(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent, leaving the root unattached for the caller to place.
        return (WalletActivityBinding)ViewDataBinding.<WalletActivityBinding>inflateInternal(inflater, R.layout.m_activity_mine_wallet, null, false, bindingComponent);
    }
}
