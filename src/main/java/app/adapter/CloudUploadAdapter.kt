/*
 * Binds one row per cloud upload: a preview or file-type icon, the file name, a size or progress
 * text, a progress bar and a status button. Each bind reads percent and uploadStatus from the
 * item, so the row shows the item as it was when it was bound. The status button sends taps to
 * either the retry listener or the cancel listener, depending on that status.
 */
package app.adapter

import android.view.View
import android.widget.AdapterView
import app.chat6.CloudUploadItem
import app.databinding.ItemCloudUploadBinding
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.FileUtils2
import app.util2.ImageLoader
import com.fennoza.work.R

class CloudUploadAdapter : BaseItemType<CloudUploadItem,
        BindingViewHolder<ItemCloudUploadBinding>>() {
    override fun getLayoutRes() = R.layout.w_item_cloud_upload_list

    override fun newHolder(view: View): BindingViewHolder<ItemCloudUploadBinding> {
        return BindingViewHolder(view)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemCloudUploadBinding>,
        position: Int,
        item: CloudUploadItem
    ) {
        // Images and videos get a thumbnail loaded from filePath; other files get an icon chosen
        // from originalFilePath instead.
        if(FileUtils2.isImageFile(item.filePath)||FileUtils2.isVideoFile(item.filePath)) {
            ImageLoader.loadChatMsgImage(
                url = item.filePath,
                imageView = holder.binding.ivFileIcon,
                errorResId = R.drawable.ic_chat_img_error2
            )
        }else{
            holder.binding.ivFileIcon.setImageResource(
                FileUtils2.getFileIconRes(
                    item.originalFilePath
                )
            )
        }
        holder.binding.fileName.text = item.fileName
        // percent works as a fraction of fileSize. With fileSize 2048 and percent 0.5, the text is
        // the formatted 1024 over the formatted 2048; at exactly 0.0, only the total size shows.
        if(item.percent==0.0){
            holder.binding.uploadProgress.text="${FileUtils2.formatFileSize(item.fileSize)}"
        }else {
            holder.binding.uploadProgress.text =
                "${FileUtils2.formatFileSize((item.fileSize * item.percent).toLong())}/${
                    FileUtils2.formatFileSize(item.fileSize)}"
        }
        holder.binding.progressView.mPercent = item.percent.toFloat()
        // Status -1 replaces the progress text set above with a retry message and swaps the button
        // to the re-upload icon.
        if(item.uploadStatus==-1){
            holder.binding.uploadProgress.text =
                "上传失败，请重试"
            holder.binding.uploadStatus.setImageResource(R.drawable.w_ic_re_upload)
        }else{
            holder.binding.uploadStatus.setImageResource(R.drawable.w_ic_cancel_upload)
        }

        // The listener is replaced on every bind, so it checks the status of the item bound last.
        // It reports the bind-time position and a null parent.
        holder.binding.uploadStatus.setOnClickListener {
            if(item.uploadStatus==-1){
                if (null != onReuploadClickListener) {
                    onReuploadClickListener!!.onItemClick(
                        null, holder.binding.uploadStatus, position, 0
                    )
                }
            }else{
                if (null != onUploadClickListener) {
                    onUploadClickListener!!.onItemClick(
                        null, holder.binding.uploadStatus, position, 0
                    )
                }
            }
        }


    }

    override fun isForViewType(position: Int, item: CloudUploadItem): Boolean {
        return true
    }

    var onUploadClickListener: AdapterView.OnItemClickListener? = null
    var onReuploadClickListener: AdapterView.OnItemClickListener? = null

}
