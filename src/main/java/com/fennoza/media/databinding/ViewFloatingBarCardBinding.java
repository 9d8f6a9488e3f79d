/*
 * Holds typed references to the four views of the view_floating_bar_card layout and the static
 * helpers that produce its binding. bind wraps an already inflated root, and inflate creates the
 * layout first. Convenience overloads fill in DataBindingUtil.getDefaultComponent() before
 * reaching ViewDataBinding with R.layout.view_floating_bar_card. DataBinderMapperImpl answers that
 * layout id with ViewFloatingBarCardBindingImpl when the root tag is
 * "layout/view_floating_bar_card_0".
 */
package com.fennoza.media.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telsaza.ui.overlay.RecordingWaveView;
import com.fennoza.media.R;

import androidx.databinding.DataBindingUtil;

public abstract class ViewFloatingBarCardBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout btnToggleArea;
    @NonNull
    public final ImageView ivToggleIcon;
    @NonNull
    public final TextView tvElapsed;
    @NonNull
    public final RecordingWaveView waveView;

    /**
     * Keeps the four views exactly as the concrete subclass passes them; localFieldCount is handed
     * to ViewDataBinding unchanged.
     */
    public ViewFloatingBarCardBinding(
        Object obj,
        View view,
        int localFieldCount,
        FrameLayout btnToggleArea,
        ImageView ivToggleIcon,
        TextView tvElapsed,
        RecordingWaveView waveView
    ) {
        super(obj, view, localFieldCount);
        this.btnToggleArea = btnToggleArea;
        this.ivToggleIcon = ivToggleIcon;
        this.tvElapsed = tvElapsed;
        this.waveView = waveView;
    }

    public static ViewFloatingBarCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFloatingBarCardBinding bind(@NonNull View view, @Nullable Object obj) {
        // The root must come from view_floating_bar_card. Otherwise the mapper does not return a
        // ViewFloatingBarCardBinding, and a mapped layout with the wrong tag throws.
        return (ViewFloatingBarCardBinding) ViewDataBinding.bind(obj, view, R.layout.view_floating_bar_card);
    }

    @NonNull
    public static ViewFloatingBarCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the Object overload, so the card is inflated without a parent and left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewFloatingBarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFloatingBarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object obj) {
        // Inflates into container when attachToRoot is true; when it is false, container only
        // shapes the root's layout parameters.
        return (ViewFloatingBarCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_floating_bar_card, container, attachToRoot, obj);
    }

    @Deprecated
    @NonNull
    public static ViewFloatingBarCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object obj) {
        // A null container with attachToRoot false returns a standalone root that the caller must
        // add to a parent itself.
        return (ViewFloatingBarCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_floating_bar_card, null, false, obj);
    }
}
