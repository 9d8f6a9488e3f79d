/*
 * Shows one flat RecyclerView list in which each WebViewPlatform header is followed by its
 * WebViewApkInfo rows. setPlatforms rebuilds the single items list, getItemViewType picks a holder
 * kind from the runtime class of each entry, and onBindViewHolder highlights only the entries at
 * positions 0 and 1. Pressing an APK row's button passes that WebViewApkInfo to the
 * onDownloadClick lambda given to the constructor.
 */
package app.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.WebViewApkInfo
import app.model.WebViewPlatform
import com.fennoza.mine.R
import mine.databinding.ItemWebviewApkBinding
import mine.databinding.WebviewPlatformItemBinding

class PlatformAdapter(private val onDownloadClick: (WebViewApkInfo) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_PLATFORM = 0
        const val TYPE_APK = 1
    }

    /**
     * Mixed entries, WebViewPlatform and WebViewApkInfo, kept in display order; only setPlatforms
     * writes it.
     */
    private val items = mutableListOf<Any>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_PLATFORM) {
            val binding = WebviewPlatformItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            PlatformViewHolder(binding)
        } else {
            val binding = ItemWebviewApkBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ApkViewHolder(binding)
        }
    }

    /**
     * Replaces all content. Example: platform A with two APKs and platform B with one give [A, a1,
     * a2, B, b1] with view types 0, 1, 1, 0, 1; notifyDataSetChanged then rebinds every row.
     */
    fun setPlatforms(platforms: List<WebViewPlatform>) {
        items.clear()
        platforms.forEach {
            items.add(it)
            items.addAll(it.apkInfo)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // An entry of any other class falls back to TYPE_PLATFORM.
        return when (items[position]) {
            is WebViewPlatform -> TYPE_PLATFORM
            is WebViewApkInfo -> TYPE_APK
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions index the flattened list: in the example above, A at 0 and a1 at 1 get the
        // highlight. If the first platform has no APKs, index 1 is the next platform header, which
        // gets isFirst false, so no APK row is highlighted.
        when (holder) {
            is PlatformViewHolder -> holder.bindPlatform(
                items[position] as WebViewPlatform,
                position == 0
            )

            is ApkViewHolder -> holder.bindApkInfo(
                items[position] as WebViewApkInfo,
                position == 1
            )
        }
    }

    /**
     * Declared inner so the button handler can reach the adapter's onDownloadClick.
     */
    inner class ApkViewHolder(private val binding: ItemWebviewApkBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindApkInfo(apkInfo: WebViewApkInfo, isFirstPlatformApk: Boolean) {
            binding.subtitleText.text = "版本: ${apkInfo.version}"
            binding.titleText.text = "最低系统版本: API ${apkInfo.minSdk}"

            // Both branches set every color because holders are recycled and would otherwise keep
            // the highlight from an earlier position.
            if (isFirstPlatformApk) {
                // 第一个APK项使用橘色样式
                binding.root.setBackgroundColor(Color.parseColor("#FFF3E0"))
                binding.confirmButton.setBackgroundColor(Color.parseColor("#FF5722"))
            } else {
                // 其他APK项使用普通样式
                binding.root.setBackgroundColor(Color.WHITE)
                binding.confirmButton.setBackgroundColor(binding.root.context.getColor(R.color.colorAccent))
            }

            binding.confirmButton.setOnClickListener {
                onApkClick(apkInfo, it)
            }
        }

        /**
         * The clicked view is ignored; only apkInfo reaches the callback.
         */
        private fun onApkClick(apkInfo: WebViewApkInfo, view: View) {
            // 处理APK点击事件
            onDownloadClick(apkInfo)
        }
    }

    inner class PlatformViewHolder(private val binding: WebviewPlatformItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindPlatform(platform: WebViewPlatform, isFirst: Boolean) {
            binding.tvPlatformName.text = platform.name
            
            // The else branch resets text and background for the same recycling reason as in
            // ApkViewHolder.
            if (isFirst) {
                // 第一个列表的tv_platform_name使用橘色字体
                binding.tvPlatformName.setTextColor(Color.parseColor("#FF5722"))
                // 设置item背景为浅橘色
                binding.root.setBackgroundColor(Color.parseColor("#FFF3E0"))
            } else {
                // 恢复默认颜色
                binding.tvPlatformName.setTextColor(Color.parseColor("#333333"))
                binding.root.setBackgroundColor(Color.WHITE)
            }
        }
    }
}
