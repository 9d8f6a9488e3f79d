/*
 * Gives typed access to the views of one row of the w_item_cloud_upload_list layout: a file icon,
 * a status icon, a progress view, the file name and a progress text. Static factories produce an
 * instance by inflating that layout or by binding a view that already holds it. Those without a
 * component argument add DataBindingUtil's default component and call the matching WithComponent
 * method, which goes through ViewDataBinding and casts the result to this type. All five view
 * fields are fixed in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.mvp.widget.UploadProgressView;
import com.fennoza.work.R;

public abstract class ItemCloudUploadBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView ivFileIcon;
    @NonNull
    public final ImageView uploadStatus;
    @NonNull
    public final UploadProgressView progressView;
    @NonNull
    public final TextView fileName;
    @NonNull
    public final TextView uploadProgress;

    /**
     * The first view parameter is named fileIcon but fills the ivFileIcon field. Subclasses must
     * pass the views in this order: icon, status, progress view, name, progress text.
     */
    public ItemCloudUploadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView fileIcon
        , ImageView uploadStatus
        , UploadProgressView progressView
        , TextView fileName
        , TextView uploadProgress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFileIcon = fileIcon;
        this.uploadStatus = uploadStatus;
        this.progressView = progressView;
        this.fileName = fileName;
        this.uploadProgress = uploadProgress;
    }
    @NonNull
    public static ItemCloudUploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCloudUploadBinding inflateWithComponent(@NonNull LayoutInflater inflater,@Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the row is not laid out against any parent.
        // For list rows, the three-argument inflate with the list as root supplies the parent's
        // layout parameters.
        return (ItemCloudUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_item_cloud_upload_list, null, false, bindingComponent);
    }
    @NonNull
    public static ItemCloudUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCloudUploadBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemCloudUploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.w_item_cloud_upload_list, root, attachToRoot, bindingComponent);
    }
    public static ItemCloudUploadBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCloudUploadBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemCloudUploadBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.w_item_cloud_upload_list);
    }
}
