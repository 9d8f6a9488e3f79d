/*
 * Shows the contact groups in an expandable list with a header row, and offers a "+" drop-down
 * menu for adding, scanning and searching. The presenter drives the screen through the view
 * callbacks, and the fragment passes each user choice back to a presenter method. showGroups must
 * run before hideProgress, because it creates the adapter that hideProgress refreshes. A long
 * press stores the row in anchorView and its background in originalBackground; the dismiss
 * listener of either row menu restores that background and clears both fields.
 */
package contact.base

import contact.adapter.ContactExpandableAdapter
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.BaseFragment
import app.chat.callback.ChatDialogView
import com.fennoza.contact.R
import contact.databinding.ContactFragmentBinding
import contact.databinding.ContactFragmentHeaderBinding
import app.chat6.FriendGroupItem
import app.contact.select.ContactGroupPresenter
import app.chat.navigation.ChatNavigator
import app.util2.DimensionUtils
import app.chat.span.EditDialogFragment
import app.chat.span.PopupActionListener
import app.chat.span.SimpleListPopup
import app.chat.span.WarnDialog

/**
 * 通讯录分组列表
 *
 */
class ContactFragment : BaseFragment<ContactGroupPresenter, ContactFragmentBinding>(),
    ChatDialogView, PopupActionListener {

    /**
     * Assigned only in showGroups; calling hideProgress before that throws, because a lateinit
     * property is still unset.
     */
    private lateinit var adapter: ContactExpandableAdapter

    /**
     * 当前用于显示 popup 菜单的 View
     */
    private var anchorView: View? = null

    /**
     * 当前 View 原始背景
     */
    private var originalBackground: Drawable? = null

    /**
     * Inflated in initView2 but attached to the list only in showGroups, each time that method
     * runs.
     */
    private var headerBinding: ContactFragmentHeaderBinding? = null

    override fun getDisplayText(): String
        = "通讯录"

    override fun onViewClick(view: View) {
        // The negative x offset moves the popup 80dp left of the anchor's left edge, and the y
        // offset drops it 6dp below the anchor.
        val dp80 = -DimensionUtils.instance.dpToPx(80f)
        val dp6 = DimensionUtils.instance.dpToPx(6f)
        addMenu.showAsDropDown(view, dp80, dp6)
    }

    /**
     * Replaces the adapter with a new one built from groupList instead of updating the old one.
     */
    override fun showGroups(groupList: List<FriendGroupItem>) {
        runSafelyOnUi {
            adapter = ContactExpandableAdapter(activity, groupList)
            binding.expandableListView.setAdapter(adapter)
            binding.expandableListView.addHeaderView(headerBinding?.root)
        }
    }

    /**
     * Prefills the edit dialog with the current content, using an empty string for null; the text
     * the user confirms is passed to renameGroup.
     */
    override fun showNotice(title: String, content: String?) {
        val dialog = EditDialogFragment(
            activity, title, content ?: "", null,
            10
        )
        dialog.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(content: String?) {
                presenter.renameGroup(content)
            }
        })
        // The !! throws if the fragment is no longer attached to a fragment manager.
        dialog.show(fragmentManager!!, "showCreateContactGroupDialog")
    }

    /**
     * Only refreshes the existing adapter, so the presenter must have changed the list that
     * showGroups supplied.
     */
    override fun hideProgress() = runSafelyOnUi { adapter.notifyDataSetChanged() }

    /**
     * Opens the same edit dialog as showNotice, but empty and with a hint; the confirmed text
     * creates a new group.
     */
    private fun showCreateGroupDialog() {
        val title = getString(R.string.contact_new)
        val dialog = EditDialogFragment(
            activity, title, "", getString(R.string.contact_hint_group),
            10, true
        )
        dialog.setListener(object : EditDialogFragment.OnConfirmListener {
            override fun onConfirm(content: String?) {
                presenter.createGroup(content)
            }
        })
        dialog.show(fragmentManager!!, "showCreateContactGroupDialog")
    }

    override fun showPrompt(title: String, content: String) {
        val dialog = WarnDialog(activity, title, content)
        dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
            // deleteGroup takes no argument, so the presenter must already know which group is
            // targeted, as set up through confirmDeleteGroup.
            override fun onInput(content: String?) = presenter.deleteGroup()
        })
        dialog.show(fragmentManager!!, "showDeleteGroupTipDialog")
    }

    override fun createPresenter2(): ContactGroupPresenter {
        return ContactGroupPresenter()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data and matches the request code used by "+" menu
        // item 0 reaches the presenter.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == REQUEST_CODE)
            presenter.handleScanResult(data)
    }

    override fun getLayoutId(): Int
        = R.layout.c_fragment_contact

    override fun initData() {
        // Toggles the group without animation and returns true, so the list's default handling
        // does not toggle it a second time.
        binding.expandableListView.setOnGroupClickListener { parent, _, groupPosition, _ ->
            if (parent.isGroupExpanded(groupPosition))
                parent.collapseGroup(groupPosition)
            else
                parent.expandGroup(groupPosition, false)
            true
        }
        binding.expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            presenter.openFriendInfo(groupPosition, childPosition)
            true
        }
        // Reads an Int tag from the row's first child. Rows without one are ignored, but the long
        // press is still consumed.
        binding.expandableListView.setOnItemLongClickListener { _, view, _, _ ->
            val index = (view as ViewGroup).getChildAt(0).tag
            if (index is Int)
                presenter.showItemMenu(view, index)
            true
        }
    }

    override fun initView2(view: View) {
        // The list is passed as the parent only so the header gets its layout params;
        // attachToParent is false because showGroups adds it as a header view.
        headerBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.c_fragment_contact_header,
                binding.expandableListView, false
        )
        headerBinding?.rootLayout?.setOnClickListener {  }
        headerBinding?.divider?.setOnClickListener { presenter.openPriraTo() }
        headerBinding?.tvCount?.setOnClickListener { presenter.openOrganizationNew() }
        headerBinding?.tvLabel?.setOnClickListener { presenter.openGroupChatAll() }
    }

    override fun showItemView(positon: Int, view: View) {
        anchorView = view
        originalBackground = view.background
        // The original background is saved first, so the dismiss listeners can undo this
        // highlight.
        view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.bg_f2))
        // Horizontal offset. For example, on a 1080px-wide screen at density 3, 61dp is 183px, so
        // the offset is (1080 - 183) / 2 = 448px.
        val node =
            (DimensionUtils.instance.getScreenWidth(activity) - DimensionUtils.instance.dpToPx(61f)) / 2
        // Position 0 gets the move menu and every other position gets the manage menu. In the
        // upper half the popup sits 40dp up; otherwise it sits 110dp up. view.y is measured within
        // the parent, not on the screen.
        if (positon == 0) {
            if (view.y < DimensionUtils.instance.getScreenHeight(activity) / 2)
                moveMenu.showAsDropDown(
                    view,
                    node,
                    DimensionUtils.instance.dpToPx(-40f)
                )
            else
                moveMenu.showAsDropDown(
                    view, node, DimensionUtils.instance.dpToPx(-110f)
                )
        } else {
            if (view.y < DimensionUtils.instance.getScreenHeight(activity) / 2)
                manageMenu.showAsDropDown(
                    view, node, DimensionUtils.instance.dpToPx(-40f)
                )
            else
                manageMenu.showAsDropDown(
                    view, node, DimensionUtils.instance.dpToPx(-110f)
                )
        }
    }

    /**
     * '+'菜单
     */
    private val addMenu: SimpleListPopup by lazy {
        // Built lazily on first use, because resources and the activity are needed.
        val items = resources.getStringArray(R.array.contact_add)
        val popup = SimpleListPopup(activity, items.toMutableList())
        popup.adapter.setItemClickListener { _, _, position, _ ->
            when (position) {
                // Opens the code activity for a result with REQUEST_CODE only once both
                // permissions are granted; a denial shows a toast.
                0 -> helper.request(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                    .subscribe {
                        if (it) {
                            ChatNavigator.instance.startActivityForResultSafeName(
                                this,
                                "com.fennoza.mine.CustomizedCodeActivity", REQUEST_CODE
                            )
                        } else {
                            toastMsg(getString(R.string.permission_prompt))
                        }
                    }
                1 -> ChatNavigator.instance.startActivityByNameThrottled(
                    this,
                    "com.fennoza.contact.SelectNearListActivity"
                )
                2 -> showCreateGroupDialog()
                3 -> ChatNavigator.instance.startActivityByNameThrottled(
                    this,
                    "com.fennoza.contact.SearchOAWorkerActivity"
                )
                4 -> ChatNavigator.instance.startActivityByNameThrottled(
                    this,
                    "com.fennoza.contact.SearchGroupChatActivity"
                )
            }
            // Dismisses the popup after any tap, including positions that match no branch.
            popup.dismiss()
        }
        popup
    }

    /**
     * 好友分组管理菜单
     */
    private val manageMenu: SimpleListPopup by lazy {
        val items = resources.getStringArray(R.array.contact_manage)
        val popup = SimpleListPopup(activity, items.toMutableList())
        popup.adapter.setItemClickListener { _, _, position, _ ->
            when (position) {
                // Delete, rename and regroup all act on the group the presenter picked in
                // showItemMenu.
                0 -> presenter.confirmDeleteGroup()
                1 -> presenter.showRenameDialog()
                2 -> presenter.openRegroupActivity()
            }
            popup.dismiss()
        }
        // Restores the highlighted row and clears the saved fields, so the next long press starts
        // from a clean state.
        popup.setOnDismissListener {
            anchorView?.setBackground(originalBackground)
            anchorView = null
            originalBackground = null
        }
        popup
    }

    /**
     * 单个联系不分组移动菜单
     */
    private val moveMenu: SimpleListPopup by lazy {
        val items = resources.getStringArray(R.array.contact_move)
        val popup = SimpleListPopup(activity, items.toMutableList())
        popup.adapter.setItemClickListener { _, _, position, _ ->
            when (position) {
                // Only the first entry has an action.
                0 -> presenter.openRegroupActivity()
            }
            popup.dismiss()
        }
        popup.setOnDismissListener {
            anchorView?.setBackground(originalBackground)
            anchorView = null
            originalBackground = null
        }
        popup
    }

    companion object {

        /**
         * Compared in onActivityResult to tell the scan result apart from other activity results.
         */
        const val REQUEST_CODE = 0x0001

        /**
         * Factory that returns a new fragment with no arguments.
         */
        fun create(): ContactFragment {
            return ContactFragment()
        }

    }
}
