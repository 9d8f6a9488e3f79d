/*
 * Shows an editable panel of per-column values for one record, loaded by id, and submits the
 * edited values back. `setData` fetches the columns and values, keeps field-by-field copies in
 * `dataItems` as a baseline, and hands the live entries to `QuantifyAdapter`. Each row's
 * `TextWatcher` writes typed text straight into its live `QuantifyData`, so submitting compares
 * the live list against the baseline and uploads only entries whose column is not excluded.
 * Loading, delete and submit all run on the io scheduler and report back on the main thread, which
 * then toggles visibility, shows toasts or closes the host activity.
 */
package com.fennoza.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fennoza.chat.R
import chat.databinding.GroupQuantifyBinding
import chat.databinding.QuantifyPanelBinding
import app.chat.span.WarnDialog
import app.model.ChatGroupQuantify
import app.model.Column
import app.model.QuantifyData
import app.model.QuantifyParam
import app.mvp.BaseMvpActivity
import go.ActivityUtils
import go.HostActivityUtil
import app.util2.ChatLoadTimer
import app.util2.DebugLog
import app.util2.ErrorToast
import app.chat7.SingleChatModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GroupQuantifyPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated only on first access, which happens only outside edit mode, so the layout preview
     * never touches the generated binding.
     */
    private val bindingLazy = lazy {
        QuantifyPanelBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val binding by bindingLazy

    private val modelLazy = lazy { SingleChatModel() }
    private val model by modelLazy

    /**
     * Id of the record on screen; set by `setData` and reused by delete, submit and the details
     * callback, so `setData` must run before any of them.
     */
    private var currentId: Long = 0
    /**
     * Receives a `ChatGroupQuantify` with the current id and an empty title when the details
     * button is tapped.
     */
    var onClickQuantifyDetails: ((ChatGroupQuantify) -> Unit)? = null

    /**
     * Starts empty; `setData` fills it through `updateData`, and its two lists stay the same
     * instances for the view's lifetime.
     */
    private val adapterLazy = lazy {
        QuantifyAdapter(mutableListOf(), mutableListOf())
    }
    private val adapter by adapterLazy

    // 设置不参与调整的列名列表
    private val excludedColumnNames = mutableListOf("总业绩", "新开业绩", "新开客户", "新开订单")

    /**
     * Baseline copies of the values as loaded; the adapter's `data` holds the live entries that
     * the watchers change, and the two are compared before submitting.
     */
    private val dataItems = mutableListOf<QuantifyData>()

    init {
        val startTime = SystemClock.elapsedRealtime()
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.h_layout_group_quantify_panel, this, true)
        } else {
            // 拉取不参与调整的列名，非空时替换默认列表
            model.fetchGifUrls()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t, e ->
                    if (t != null && e == null) {
                        // A non-empty result replaces the default names entirely, while an empty
                        // one leaves the defaults in place; rows already bound keep the exclusion
                        // state they had.
                        val gifUrls = t
                        if (gifUrls.isNotEmpty()) {
                            with(excludedColumnNames) {
                                clear()
                                addAll(gifUrls)
                            }
                        }
                    } else {
                        ErrorToast.extractErrorMessage(e)
                    }
                }

            // Nested scrolling is turned off so that the surrounding `scrollView` handles
            // scrolling.
            binding.recyclerView.isNestedScrollingEnabled = false
            ChatLoadTimer.markSpan("构造GroupQuantifyPanelView(binding inflate)", startTime)

            binding.recyclerView.adapter = adapter
            // Closes the host activity if one is found, and hides the panel in either case.
            binding.ivIcon.setOnClickListener {
                ActivityUtils.findActivity(context)?.run {
                    HostActivityUtil.closeActivity(this)
                }
                isVisible = false
            }

            binding.tvName.setOnClickListener {
                showConfirmDialog("确认删除该详情吗", "确认", "取消") {
                    deleteRecord()
                }
            }

            // Both lists hold `QuantifyData` compared by value: if the loaded `"5"` was edited to
            // `"7"`, the watcher changed only the live entry, so the lists differ and the submit
            // goes ahead; with no edits, the user is asked to change something first.
            binding.tvMyQuantify.setOnClickListener {

                DebugLog.debug("old data: $dataItems")
                DebugLog.debug("new data: ${adapter.data}")

                // 检查数据是否有变化
                if (adapter.data == dataItems) {
                    ErrorToast.showErrorToast("请修改数据后再提交")
                    return@setOnClickListener
                }

                // 过滤掉不参与调整的列的数据
                val filteredData = adapter.data.filter { quantifyData ->
                    // 找到对应且不应忽略的列
                    val columns = adapter.titles.find { column ->
                        quantifyData.col_id == column.id && !excludedColumnNames.contains(column.name)
                    }
                    // 找到这样的列时包含该数据项
                    columns != null
                }.toMutableList()

                // Only entries whose `col_id` matches a column whose name is not excluded are
                // kept; with columns 1 `"总业绩"` and 2 `"X"`, only the entry for column 2 is
                // uploaded.
                DebugLog.debug("new data filter: $filteredData")

                // 创建新的QuantifyParam
                val param = QuantifyParam(filteredData, currentId)
                // On success the panel hides and the host activity closes; on failure both stay
                // open and an error message is shown.
                model.uploadMsgData(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { t, e ->
                        if (t != null && e == null) {
                            ErrorToast.showErrorToast("修改成功")
                            isVisible = false
                            closeHost()
                        } else {
                            ErrorToast.extractErrorMessage(e)
                        }
                    }
            }

            // Only forwards the id; what happens next is up to whoever set
            // `onClickQuantifyDetails`.
            binding.btnQuantify.setOnClickListener {
                onClickQuantifyDetails?.invoke(ChatGroupQuantify(currentId = currentId, title = ""))
            }
        }
    }

    /**
     * Runs after the dialog is confirmed; it shows the host's loading indicator and hides it on
     * both success and failure, and hides the panel only on success.
     */
    private fun deleteRecord() {
        showLoading()
        model.fetchMsgDetailRemote(currentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t, e ->
                if (t != null && e == null) {
                    hideLoading()
                    ErrorToast.showErrorToast("删除成功")
                    isVisible = false
                } else {
                    hideLoading()
                    ErrorToast.extractErrorMessage(e)
                }
            }
    }

    /**
     * Does nothing when no activity can be found from the view's context.
     */
    fun closeHost() {
        ActivityUtils.findActivity(context)?.run {
            HostActivityUtil.closeActivity(this)
        }
    }

    /**
     * Has an effect only when the host is a `BaseMvpActivity`; otherwise the call is silently
     * skipped.
     */
    fun hideLoading() {
        (ActivityUtils.findActivity(context) as? BaseMvpActivity<*>)?.hideLoading()
    }

    fun showLoading() {
        (ActivityUtils.findActivity(context) as? BaseMvpActivity<*>)?.showLoading()
    }

    /**
     * The baseline is cleared right away, but the panel stays as it is until the response arrives;
     * a failure hides it.
     */
    fun setData(id: Long) {
        this.currentId = id
        // 先不显示，直到获取到数据
        // 获取到数据后再显示
        showLoading()
        dataItems.clear()

        model.fetchNoticeDetail(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t, e ->
                if (t != null && e == null) {
                    val result = t
                    hideLoading()
                    isVisible = true
                    binding.tvQuantifyDetail.text = result.title
                    // 更新 Data
                    val newData = mutableListOf<QuantifyData>()
                    result.data?.forEach {
                        // Each entry is copied so the baseline cannot change when the watchers
                        // edit the live entries passed to the adapter below.
                        newData.add(it.copy())
                    }
                    dataItems.addAll(newData)

                    // Receives the uncopied entries, so edits land in the response's own objects,
                    // not in `dataItems`.
                    adapter.updateData(result.cols, result.data)

                    // 滚动到顶部
                    if (result.cols?.isNotEmpty() == true) {
                        binding.scrollView.scrollTo(0, 0)
                        binding.recyclerView.scrollToPosition(0)
                    }
                } else {
                    hideLoading()
                    isVisible = false
                    ErrorToast.extractErrorMessage(e)
                }
            }
    }

    /**
     * An empty `cancelText` gives a dialog without a cancel button; `onClick` runs from the
     * dialog's confirm callback, whose input text is ignored.
     */
    fun showConfirmDialog(
        content: String,
        confirmText: String,
        cancelText: String = "",
        onClick: () -> Unit
    ) {
        val activity = ActivityUtils.findActivity(context)
        kotlin.runCatching { activity as FragmentActivity }
            .onSuccess {
                val dialog = WarnDialog(
                    activity = it,
                    title = it.getString(R.string.chat_dialog_title),
                    text = content,
                    btnOk = confirmText,
                    btnCancel = cancelText,
                    alignCenter = true,
                    needCancel = !cancelText.isNullOrEmpty()
                ).apply {
                    setValidatedCallback(object : WarnDialog.ConfirmCallback {
                        override fun onInput(input: String?) {
                            onClick.invoke()
                        }
                    })
                }
                (ActivityUtils.findActivity(context) as? FragmentActivity)?.let { host ->
                    dialog.show(host.supportFragmentManager, "")
                }
            }.onFailure {
                deleteRecord()
            }
    }

    /**
     * Shows one row per column, not per data entry, so `getItemCount` follows `titles`, and a
     * column with no matching entry gets a new entry while it is being bound.
     */
    inner class QuantifyAdapter(
        val titles: MutableList<Column>,
        val data: MutableList<QuantifyData>
    ) : RecyclerView.Adapter<BindingViewHolder<GroupQuantifyBinding>>() {
        /**
         * Lets only the first editable row bound after each `updateData` take focus.
         */
        var hasFocused = false

        /**
         * Copies into the lists it already holds rather than swapping them, which keeps the
         * `titles` and `data` references seen by the submit filter valid; null inputs just empty
         * the lists.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun updateData(titles: List<Column>?, data: List<QuantifyData>?) {
            this.hasFocused = false
            this.titles.clear()
            this.titles.addAll(titles ?: mutableListOf())
            this.data.clear()
            this.data.addAll(data ?: mutableListOf())
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder<GroupQuantifyBinding> {
            // Inflated without a parent, so root layout params from the item XML are not applied
            // at inflation.
            val view = GroupQuantifyBinding.inflate(LayoutInflater.from(parent.context), null, false)
            return BindingViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<GroupQuantifyBinding>,
            position: Int
        ) {
            // Each row is kept out of the recycle pool, so a holder is not reused for another
            // column while the watcher below still points at its old entry.
            holder.setIsRecyclable(false)

            var currentData: QuantifyData? = null // 把当前值传递给数据
            if (position >= titles.size) return
            val title = titles.getOrNull(position) ?: return

            // An excluded row is disabled and shown in gray, but it still shows its value.
            val isExcluded = excludedColumnNames.contains(title.name)

            holder.binding.run {
                val context = textView.context
                textView.text = title.name
                tvContent.isEnabled = !isExcluded

                tvContent.apply {
                    isFocusable = true
                    isFocusableInTouchMode = true
                    isCursorVisible = true
                    if (!hasFocused && !isExcluded) {
                        requestFocus()
                        hasFocused = true
                    }
                }
                // A type of `0L` gets a decimal number keyboard; any other type gets plain text.
                tvContent.inputType =
                    if (title.type == 0L) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    else InputType.TYPE_CLASS_TEXT

                tvContent.setTextColor(
                    context.getColor(
                        if (isExcluded) R.color.color_gray_5
                        else R.color.text_33
                    )
                )

                // Only the first entry with a matching `col_id` is used; an empty value shows a
                // hint instead of text.
                data.firstOrNull {
                    it.col_id == title.id
                }?.run {
                    currentData = this
                    if (`val`.isNullOrEmpty()) {
                        tvContent.hint = if (title.type == 0L) "0" else "-"
                    } else {
                        tvContent.setText(`val`)
                    }
                }
                // For a column without an entry, an excluded row shows a literal `"0"`, while an
                // editable row shows only a hint, so its text, and therefore the new entry's
                // value, starts empty.
                if (currentData == null) {
                    if (title.type == 0L) {
                        if (isExcluded) {
                            tvContent.setText("0")
                        } else {
                            tvContent.hint = "0"
                        }
                    } else {
                        if (isExcluded) {
                            tvContent.setText("0")
                        } else {
                            tvContent.hint = "-"
                        }
                    }
                    currentData = QuantifyData(title.id, title.id, holder.binding.tvContent.text.toString())
                    // A new entry for an editable column is added to both the live list and the
                    // baseline, so it does not count as a change until the user types into it.
                    if (!isExcluded) {
                        data.add(currentData!!)
                        dataItems.add(currentData!!.copy())
                    }
                } else if (data.isNullOrEmpty()) {
                    if (title.type == 0L) {
                        if (isExcluded) {
                            tvContent.setText("0")
                        } else {
                            tvContent.hint = "0"
                        }
                    } else {
                        if (isExcluded) {
                            tvContent.setText("0")
                        } else {
                            tvContent.hint = "-"
                        }
                    }
                }
                // The previous watcher is kept in the view's tag and removed first, so rebinding
                // the same field does not stack watchers that write into older entries.
                tvContent.tag?.let {
                    if (it is TextWatcher) {
                        tvContent.removeTextChangedListener(it)
                    }
                }

                // By this point `currentData` has been set, either from a matching entry or from
                // the newly created one, so the non-null assertion holds; every keystroke
                // overwrites that entry's value with the field's full text.
                val textWatcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        currentData!!.`val` = s.toString()
                    }
                }

                tvContent.addTextChangedListener(textWatcher)
                tvContent.tag = textWatcher
            }
        }

        /**
         * Counts columns only; data entries without a matching column never get a row, but they
         * are still candidates for upload.
         */
        override fun getItemCount(): Int {
            return titles.size
        }
    }

    class BindingViewHolder<DB : ViewDataBinding>(val binding: DB) :
        RecyclerView.ViewHolder(binding.root)
}
