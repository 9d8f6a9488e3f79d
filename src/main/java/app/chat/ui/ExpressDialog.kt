/*
 * Shows a bottom dialog that pages a list of CommonExpress entries ten at a time, lets the user
 * mark one, and passes that choice to caller-set callbacks. ExpressPageAdapter gives the
 * ViewPager2 one page per block of ten. ExpressPageDelegate gives each page its own inner list
 * adapter over that block. ExpressItemDelegate draws each row and sends taps and menu picks back
 * as index-based actions. Those actions update the shared selection state: the items' isSelect
 * flags, selectedItem and selectedPosition. The send and apply buttons read that state, and edits
 * and confirmed deletes go to modifyListener and deleteListener.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.chat.span.BaseBottomDialog
import app.chat.span.SimpleListPopup
import app.chat.span.WarnDialog
import app.emoji2.EmojiHelper
import app.model.CommonExpress
import app.recycler.BaseItemType
import app.recycler.BaseRecyclerAdapter
import app.recycler.BindingViewHolder
import app.util2.DimensionUtils
import app.util2.ErrorToast
import chat.databinding.CommonExpressBinding
import chat.databinding.CommonExpressVpItemBinding
import com.fennoza.chat.R
import kotlin.math.min

/**
 * Both constructor arguments are optional: items defaults to empty, and a missing activity falls
 * back to the one the fragment is attached to.
 */
@SuppressLint("ValidFragment")
class ExpressDialog(
    activity: FragmentActivity? = null,
    items: List<CommonExpress>? = null
) : BaseBottomDialog() {

    /** The screen that opened the dialog; one that the system builds again has its own screen. */
    private val mActivity by lazy { activity ?: requireActivity() }

    /**
     * Only the list is copied; the CommonExpress objects are shared with the caller, so isSelect
     * changes made here are visible on the caller's objects.
     */
    private var items = mutableListOf<CommonExpress>().apply { addAll(items ?: mutableListOf()) }
    /**
     * -1 means nothing is selected; selectedItem is then null.
     */
    private var selectedPosition = -1
    private var selectedItem: CommonExpress? = null

    /**
     * ExpressPageAdapter is built without this value and uses its own default of 10, so changing
     * it here alone makes page count and page slicing disagree.
     */
    private val pageSize = 10

    private var viewPager: ViewPager2? = null
    private var pageAdapter: ExpressPageAdapter? = null
    private var indicatorLayout: LinearLayout? = null
    private var addButton: TextView? = null
    private var applyButton: TextView? = null
    private var sendButton: TextView? = null
    private var closeLayout: ViewGroup? = null

    /**
     * These callbacks default to doing nothing, so the dialog works even if the caller sets none
     * of them.
     */
    var modifyListener: (item: CommonExpress?, position: Int) -> Unit = { _, _ ->

    }
    var deleteListener: (item: CommonExpress?, position: Int) -> Unit = { _, _ ->

    }
    var addListener: () -> Unit = {}
    var sendListener: (item: CommonExpress?, position: Int) -> Unit = { _, _ ->
    }
    var applyListener: (item: CommonExpress?, position: Int) -> Unit = { _, _ ->
    }
    var dismissListener: () -> Unit = {}
    /**
     * The position is the global index across all pages, not the row on the page. The item
     * argument is ignored and the entry is looked up in this.items. Clearing every flag first
     * keeps at most one entry selected.
     */
    private val selectAction: (item: CommonExpress, position: Int) -> Unit = { _, position ->
        this.items.forEach { it.isSelect = false }
        selectedItem = this.items.getOrNull(position)
        selectedPosition = position
        selectedItem?.isSelect = true
    }
    private val modifyAction: (item: CommonExpress, position: Int) -> Unit = { data, position ->
        modifyListener(data, position)
    }
    /**
     * deleteListener runs only after the user confirms in WarnDialog. The list here is not
     * changed; any removal and redraw is left to the listener, for example through setData.
     */
    private val deleteAction: (item: CommonExpress, position: Int) -> Unit = { data, position ->
        val dialog = WarnDialog(mActivity, "删除", "确定删除吗？")
        dialog.validatedCallback = object : WarnDialog.ConfirmCallback {
            override fun onInput(content: String?) {
                deleteListener(data, position)
            }
        }
        mActivity.supportFragmentManager.beginTransaction().add(dialog, "showDeleteCollectDialog").commit()
    }

    /**
     * dismissListener runs after the base handling, so it also follows the dismiss() calls made by
     * send, apply and close.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.h_dialog_common_express
    }

    /**
     * Fields must be set before setupPager runs, because it reads indicatorLayout with !! and
     * viewPager.
     */
    override fun bindContentView(view: View) {
        viewPager = view.findViewById(R.id.vpExpress)
        indicatorLayout = view.findViewById(R.id.llBottom)
        addButton = view.findViewById(R.id.ivAdd)
        applyButton = view.findViewById(R.id.ivApply)
        sendButton = view.findViewById(R.id.ivSend)
        closeLayout = view.findViewById(R.id.rlClose)
        addButton!!.setOnClickListener { onAddClick(it) }
        applyButton!!.setOnClickListener { onApplyClick(it) }
        sendButton!!.setOnClickListener { onSendClick(it) }
        closeLayout!!.setOnClickListener { onCloseClick(it) }

        // The first entry already flagged becomes the selection. With none flagged this gives -1,
        // and getOrNull(-1) gives null.
        selectedPosition = items.indexOfFirst { it.isSelect }
        selectedItem = items.getOrNull(selectedPosition)

        setupPager(items, 0)
    }

    fun onAddClick(v: View) {
        addListener()
    }

    fun onSendClick(v: View) {
        // With no selection or blank content, the user gets a toast and the dialog stays open
        // without calling sendListener.
        if ((selectedItem?.content ?: "").isNullOrEmpty()) {
            ErrorToast.showErrorToast("请选择要发送的内容")
            return
        }
        sendListener(selectedItem, selectedPosition)
        dismiss()
    }

    fun onApplyClick(v: View) {
        // This uses the same check and message as send; only the callback differs.
        if ((selectedItem?.content ?: "").isNullOrEmpty()) {
            ErrorToast.showErrorToast("请选择要发送的内容")
            return
        }
        applyListener(selectedItem, selectedPosition)
        dismiss()
    }

    fun onCloseClick(v: View) {
        dismiss()
    }

    fun setData(items: List<CommonExpress>?, position: Int) {
        // Unlike bindContentView, new data starts with no selection, whatever flags the items
        // carry: the flags are cleared so no row shows as selected.
        selectedPosition = -1
        selectedItem = null
        items?.forEach { it.isSelect = false }

        // The page delegate reads this.items, so the field must be replaced before setupPager
        // builds it.
        val _items = mutableListOf<CommonExpress>()
        _items.addAll(items ?: mutableListOf<CommonExpress>())
        this.items = _items
        setupPager(_items, position)
    }

    /**
     * Each call builds a fresh adapter and delegate. The delegate keeps a reference to this.items,
     * not to the items parameter, so callers pass this.items to keep the two the same.
     */
    fun setupPager(items: List<CommonExpress>, position: Int = 0) {
        pageAdapter = ExpressPageAdapter(mActivity, items)
        pageAdapter!!.registerItemType(
            ExpressPageDelegate(
                mActivity,
                this.items,
                pageSize,
                selectAction,
                modifyAction,
                deleteAction
            )
        )
        viewPager?.adapter = pageAdapter
        viewPager?.apply {
            // Each inner page has its own adapter. Rebinding the page that comes into view lets it
            // show selection changes made while another page was showing.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pageAdapter?.notifyItemChanged(position)
                }
            })
        }
        // The dots are shown only for two or more pages. INVISIBLE keeps their space so the layout
        // does not shift.
        if (pageAdapter!!.itemCount > 1) {
            EmojiIndicatorHelper.setupIndicators(
                indicatorLayout!!,
                pageAdapter!!.itemCount
            )
            EmojiIndicatorHelper.attachViewPager(viewPager!!)
            indicatorLayout?.visibility = View.VISIBLE
        } else {
            indicatorLayout?.visibility = View.INVISIBLE
        }

        // Posting delays the jump until the pager has taken the new adapter.
        viewPager?.post {
            scrollToPage(position)
        }


    }

    /**
     * 滚动到指定页面
     */
    private fun scrollToPage(position: Int) {
        // The page is the item index divided by 10: index 25 gives page 2. It is lowered by one
        // only when that page number is at least the number of items.
        var page = position / pageSize
        if (page > 0 && page >= items.size) {
            page--
        }
        // Passing false jumps straight to the page without the scroll animation.
        viewPager?.setCurrentItem(page, false) // false表示不使用滚动动画
    }

    /**
     * Each adapter position is one page of up to pageSize entries, not one entry.
     */
    class ExpressPageAdapter(
        context: Context?,
        list: List<CommonExpress>,
        private val pageSize: Int = 10
    ) : BaseRecyclerAdapter<CommonExpress>(context, list) {


        override fun getItemCount(): Int {
            // This is ceiling division with a minimum of one page. 0 items gives 1, 10 gives 1, 11
            // gives 2, and 25 gives 3.
            return if (items.size == 0) 1 else (items.size + pageSize - 1) / (pageSize)
        }

        override fun getItemViewType(position: Int): Int {
            return 0
        }

        public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (itemClickListener != null || itemLongClickListener != null) {
                holder.itemView.tag = position
            }
            // Every page is bound with the first entry only as a placeholder; the delegate slices
            // by position. With an empty list nothing is bound, so the single page stays blank.
            val item = items.getOrNull(0)
            item?.let { typeManager.bindViewHolder(holder, position, it) }
        }

    }

    class ExpressPageDelegate(
        private val activity: FragmentActivity,
        private val list: List<CommonExpress>,
        private val pageSize: Int,
        private val selectListener: (item: CommonExpress, position: Int) -> Unit,
        private val modifyListener: (item: CommonExpress, position: Int) -> Unit,
        private val delListener: (item: CommonExpress, position: Int) -> Unit
    ) :
        BaseItemType<CommonExpress, BindingViewHolder<CommonExpressVpItemBinding>>() {
        override fun getLayoutRes(): Int {
            return R.layout.h_item_common_express_vp
        }

        override fun newHolder(itemView: View): BindingViewHolder<CommonExpressVpItemBinding> {
            return BindingViewHolder(itemView)
        }

        override fun bindItem(
            holder: BindingViewHolder<CommonExpressVpItemBinding>,
            position: Int,
            item: CommonExpress
        ) {
            // Both bounds are clamped to the list size. Page 2 of 25 entries gives from 20 and end
            // 25, so five rows. Past the end, from equals end and the page is empty.
            val from = min(position * pageSize, list.size)
            val end = min(position * pageSize + pageSize, list.size)
            // subList is a view into the shared list, not a copy.
            val pageItems = if (from < end) list.subList(from, end) else mutableListOf()
            val adapter = BaseRecyclerAdapter<CommonExpress>(holder.itemView.context, pageItems)
            // After a selection, only this page's adapter is refreshed. Other pages catch up when
            // the pager shows them.
            adapter.registerItemType(
                ExpressItemDelegate(
                    activity,
                    position,
                    pageSize,
                    selectListener = { data, index ->
                        selectListener(data, index)
                        adapter.notifyDataSetChanged()
                    },
                    modifyListener,
                    delListener
                )
            )
            holder.binding.expressList.adapter = adapter
        }

        override fun isForViewType(
            position: Int,
            item: CommonExpress
        ): Boolean {
            return true
        }

    }

    class ExpressItemDelegate(
        private val activity: FragmentActivity,
        private val pageIndex: Int,
        private val pageSize: Int,
        private val selectListener: (item: CommonExpress, position: Int) -> Unit,
        private val modifyListener: (item: CommonExpress, position: Int) -> Unit,
        private val delListener: (item: CommonExpress, position: Int) -> Unit
    ) :
        BaseItemType<CommonExpress, BindingViewHolder<CommonExpressBinding>>() {
        private val normalBackgroundColor = Color.parseColor("#fff7f7f7")

        override fun getLayoutRes(): Int {
            return R.layout.h_item_common_express
        }

        override fun newHolder(itemView: View): BindingViewHolder<CommonExpressBinding> {
            return BindingViewHolder(itemView)
        }

        override fun bindItem(
            holder: BindingViewHolder<CommonExpressBinding>,
            position: Int,
            item: CommonExpress
        ) {
            val binding = holder.binding
            // Row 3 on page 1 gives global index 13. That index is passed to the actions, and the
            // row is labelled 14 as a one-based number.
            val i = pageIndex * pageSize + position
            binding.textDesc.text = (i + 1).toString()
            binding.textName.text = EmojiHelper.toEmojiSpannable(item.content)
            // The icon reflects the shared isSelect flag, which is how the refresh after a
            // selection shows the change.
            binding.imageIcon.setImageResource(if (item.isSelect) R.mipmap.ic_common_express_item_select else R.drawable.v_shape_circle_stroke_dc_bg_ff)

            // Rows alternate between the grey and white backgrounds by their place in this page's
            // adapter.
            if (holder.adapterPosition % 2 == 0) {
                binding.root.setBackgroundColor(normalBackgroundColor)
            } else {
                binding.root.setBackgroundColor(Color.WHITE)
            }
            binding.root.setOnClickListener {
                onItemClick(item, i, it)
            }
            binding.ivMore.setOnClickListener {
                onMoreClick(item, i, binding, it)
            }

        }

        override fun isForViewType(
            position: Int,
            item: CommonExpress
        ): Boolean {
            return true
        }

        private fun onItemClick(item: CommonExpress, position: Int, itemView: View) {
            selectListener(item, position)
        }

        private fun onMoreClick(
            item: CommonExpress,
            position: Int,
            binding: CommonExpressBinding,
            itemView: View
        ) {
            showPopupMenu(item, position, binding.ivMore)
        }

        private fun showPopupMenu(item: CommonExpress, position: Int, anchor: View) {
            // The labels also serve as keys: onPopupItemClick compares the tapped entry's text
            // against these same strings.
            val list = mutableListOf<String>("修改", "删除")
            val popup = SimpleListPopup(activity, list).apply {
                adapter.setItemClickListener { parent, view, which, id ->
                    onPopupItemClick(list, "修改", item, position, "删除", this, parent, view, which, id)
                }
            }
            val dimUtil = DimensionUtils
            val screenWidth = dimUtil.getScreenWidth(activity)
            // The menu is assumed to be 61dp wide; a value is needed before the popup has been
            // measured.
            val menuWidth = dimUtil.dpToPx(61.0f)

            // 计算居中位置
            val menuX = (screenWidth - menuWidth) / 2

            // 显示菜单
            if (anchor.y < dimUtil.getScreenHeight(activity) / 2) {
                // If the anchor's y within its parent is in the upper half of the screen height,
                // the menu is lifted by 40dp.
                popup.showAsDropDown(anchor, menuX, dimUtil.dpToPx(-40.0f))
            } else {
                // Otherwise the menu is lifted by 40dp per entry plus one: with two entries, -40 ×
                // 3 gives -120dp.
                popup.showAsDropDown(anchor, menuX, dimUtil.dpToPx((-40 * (list.size + 1)).toFloat()))
            }
        }

        private fun onPopupItemClick(list: MutableList<String>, modifyStr: String, item: CommonExpress, position: Int, delStr: String, pop: SimpleListPopup, parent: AdapterView<*>?, view: View?, _position: Int, id: Long) {
            // The tapped index is mapped back to its label. An index outside the list gives null
            // and matches neither action.
            val str = list.getOrNull(_position)
            if (str == modifyStr) {
                modifyListener(item, position)
            } else if (str == delStr) {
                delListener(item, position)
            }
            // The popup closes whether or not an action matched.
            pop.dismiss()
        }
    }

}
