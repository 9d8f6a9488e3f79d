/*
 * Shows a full-screen popup with a styled certification notice built from the first entry of the
 * given notice data, and a confirmation phrase the user must retype before the confirm button is
 * enabled. show3 wraps a new instance in an XPopup and shows it. bindView then fills the content
 * text, lists the phrase one character per row through ConfirmTextAdapter, and attaches
 * ConfirmInputWatcher to the input field. On every edit the watcher switches the confirm button
 * between enabled and disabled styling, and a click passes the popup itself to the optional
 * confirm callback. All the span helpers funnel into appendSpans, which styles exactly the range
 * it just appended.
 */
package com.fennoza.yim.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import app.chat.span.ClickMovementMethod
import app.chat.span.EmptyTextWatcher
import app.ui.binding.ItemCertNoticeBinding
import app.ui.binding.PopCertNoticeBinding
import app.model.CertNotice
import com.lxj.xpopup.core.BasePopupView
import com.fennoza.mvp.widget.FullScreenDataBindingPopupView
import com.fennoza.yim.R
import app.recycler.BaseItemType
import app.recycler.BaseRecyclerAdapter
import app.recycler.BindingViewHolder
import android.graphics.Color
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class CertNoticePop(context: Context, private val data: CertNotice, private val confirm: ((CertNoticePop) -> Unit)? = null) : FullScreenDataBindingPopupView<PopCertNoticeBinding>(context) {
    override val popLayoutId: Int
        get() = R.layout.pop_cert_notice

    companion object {
        /**
         * Returns the shown popup so callers can dismiss it; isDestroyOnDismiss(true) destroys a
         * dismissed instance, so each call constructs a fresh CertNoticePop.
         */
        fun show3(context: Context, data: CertNotice, confirm: ((CertNoticePop) -> Unit)? = null): BasePopupView {
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .moveUpToKeyboard(true)
                .asCustom(
                    CertNoticePop(
                        context, data, confirm
                    )
                )
                .show()
        }
    }

    override fun unbindView(binding: PopCertNoticeBinding) {

    }

    override fun bindView(binding: PopCertNoticeBinding) {
        // Only the first entry of data.data is read; if the list is null or empty, every field
        // used below falls back to 0 through the elvis operators.
        val data = data.data?.firstOrNull()
        // The URLSpan appended at the end only reacts to taps when the TextView has a movement
        // method; without one the link would be drawn but not clickable.
        binding.tvContent.movementMethod = ClickMovementMethod.obtain()
        binding.tvContent.text = SpannableStringBuilder().apply {
            append("尊敬的达人您好，")
            appendWarning("您入职已满${data?.anniversary_type ?: 0}周年。")
            append("\n")

            append("依示例公司字〔2025〕003号 《全国达人持证上岗》要求：")
            append("\n")

            append("自2026年6月1日起，示例公司系统中")
            appendWarning("任职满2年及以上者（以示例人事系统入职时间为准）")
            append("\n")

            appendWarning("需至少持有1项国家职业技能等级证书，并完成云聊系统的备案认证。")
            append("\n")

            appendWarning("如未按期完成认证者，OA录单权限将自动冻结。")
            append("\n")
            append("\n")
            // The early-warning block appears only when anniversary_months is positive; a null or
            // zero value skips it entirely, including its two trailing line breaks.
            if ((data?.anniversary_months ?: 0) > 0) {
                appendWarning("预警提示：")
                appendHighlight("距离你入职系统满2年，还剩${data?.anniversary_months ?: 0}个月，")
                appendWarning("请尽快考取国家职业技能证书并及时上传云聊完成认证！")
                append("\n")
                append("\n")
            }
            appendWarning("距离2026年6月1日具体执行，")
            // The remaining-months count uses highlight style (white on red) so it stands out from
            // the surrounding red warning sentences.
            appendHighlight("还剩${data?.deadline_months ?: 0}个月！")
            appendWarning("请尽快考取国家职业技能证书并及时上传云聊完成认证！")
            append("\n")

            append("\n")
            append("说明：")
            append("\n")
            append("1、即日起至2026年5月31日为备考取证期；2026年6月1日起正式执行冻结不达标人员的OA录单权限。")
            append("\n")
            append("2、您只需完成1个国家“职业技能等级证书”认证即可不受限制，可选【美容师】【公共营养师】【健康管理师】（等级不限）")
            append("\n")
            append("3，建议各位伙伴考证可按照片区团队统一开展，总部协助各片区本地化考证安排。")
            append("\n")
            append("4、如有疑问可咨询：张三（100001）、李四（100002）")

            append("\n")
            append("附：")
            append("\n")
            append("示例公司字[2025]003号：关于示例公司全国市场达人持证上岗管理要求通知")
            append("\n")
            appendLink(url = "https://docs.example/pdf/cert-notice")
        }

        // 设置底部确认文本
        binding.rvConfirmText.adapter = BaseRecyclerAdapter<String>(context).apply {
            registerItemType(ConfirmTextAdapter())
            // split("") puts an empty string before and after the characters, e.g. "ab" gives ["",
            // "a", "b", ""]; subList(1, size - 1) drops those two so each row holds exactly one
            // character.
            getData().addAll("我已详细阅读并知晓以上通知".split("").subList(1, "我已详细阅读并知晓以上通知".split("").size - 1))
        }
        // The watcher receives the same phrase that is displayed above, so the input is compared
        // against exactly that text.
        binding.etConfirm.addTextChangedListener(ConfirmInputWatcher("我已详细阅读并知晓以上通知", binding, this))

        binding.tvConfirm.setOnClickListener {
            // The popup passes itself so the callback can dismiss it; with a null callback the
            // click does nothing.
            confirm?.invoke(this)
        }
    }

    /**
     * 追加链接
     */
    fun SpannableStringBuilder.appendLink(url: String?): SpannableStringBuilder = this.apply {
        // A null URL appends nothing and returns the builder unchanged; otherwise the URL text
        // itself becomes the visible link label.
        if (url == null) return this
        appendSpans(url, URLSpan(url))
    }

    /**
     * 追加文本并为其设置span
     */
    fun SpannableStringBuilder.appendSpans(str: CharSequence?, vararg spans: Any): SpannableStringBuilder = this.apply {
        if (str == null) return this
        // The length is captured before appending so the span range can be computed afterwards
        // from the builder's new length.
        val textLength = str.length
        append(str)
        spans.forEach {
            // Example: if the builder held 10 chars and str has 4, every span covers 10 to 14.
            // With SPAN_INCLUSIVE_EXCLUSIVE, text later appended at the end of the range stays
            // unstyled.
            setSpan(it, length - textLength, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }


    /**
     * 追加高亮span（白字红底）
     */
    fun SpannableStringBuilder.appendHighlight(str: CharSequence?): SpannableStringBuilder = this.apply {
        if (str == null) return this
        // New span objects are created on each call because setting the same span object again
        // moves it rather than adding a second range.
        appendSpans(
            str,
            ForegroundColorSpan(context.getColor(R.color.white)),
            BackgroundColorSpan(context.getColor(R.color.color_F53F3F)),
            )
    }

    /**
     * 追加警示span（红字）
     */
    fun SpannableStringBuilder.appendWarning(str: CharSequence?): SpannableStringBuilder = this.apply {
        if (str == null) return this
        appendSpans(
            str,
            ForegroundColorSpan(context.getColor(R.color.color_F53F3F))
        )
    }

    /**
     * 确认文本的单字条目
     */
    class ConfirmTextAdapter : BaseItemType<String, BindingViewHolder<ItemCertNoticeBinding>>() {
        /**
         * Returns true for every item, so this is the adapter's only item type and every string
         * uses the single-character layout.
         */
        override fun matches(position: Int, item: String): Boolean {
            return true
        }

        override fun getLayoutRes(): Int
            = R.layout.item_pop_cert_notice_comfirn_txt

        override fun newHolder(itemView: View): BindingViewHolder<ItemCertNoticeBinding> {
            return BindingViewHolder(itemView)
        }

        override fun bindItem(holder: BindingViewHolder<ItemCertNoticeBinding>, position: Int, item: String) {
            holder.binding.tvText.text = item
        }
    }

    /**
     * 确认输入监听：输入与确认文本一致时才可点击确认
     */
    class ConfirmInputWatcher(private val text: String, private val binding: PopCertNoticeBinding, private val pop: CertNoticePop) : EmptyTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // trim() tolerates leading and trailing whitespace only; any other difference,
            // including a partly typed phrase, falls to the disabled branch.
            if (s.toString().trim() == text) {
                binding.tvConfirm.run {
                    isEnabled = true
                    isClickable = true
                    setTextColor(Color.WHITE)
                    // colorAccent on both fill and stroke gives the enabled look; the else branch
                    // restores the gray disabled look.
                    delegate.setBackgroundColor(pop.context.getColor(R.color.colorAccent))
                    delegate.strokeColor = pop.context.getColor(R.color.colorAccent)
                }
            } else {
                binding.tvConfirm.run {
                    isEnabled = false
                    isClickable = false
                    setTextColor(Color.parseColor("#40000000"))
                    delegate.setBackgroundColor(Color.parseColor("#f5f5f5"))
                    delegate.strokeColor = Color.parseColor("#D9D9D9")
                }
            }
        }
    }
}
