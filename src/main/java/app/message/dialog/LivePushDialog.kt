/*
 * Shows a push notice as a dialog, built from a JSON text that onCreateDialog parses into a
 * FlexElement; if the text is missing or can't be parsed, the dialog closes at once. bindView
 * turns the push elements into a coloured HTML body, an image and a click target. When a countdown
 * is set, it loads the work app list and runs a timer that blocks closing until the timer ends.
 * The action button opens a work app matched by name, navigates to a URL, or exchanges a token
 * before opening a web view. The timer is cancelled on each dismiss path.
 */
package app.message.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.chat.navigation.ChatNavigator
import app.core.ServiceLocator
import app.chat5.LoginMgr
import app.device.WebViewLauncher
import app.model.FlexElement
import app.model.FlexLive
import app.model.WorkChild
import app.model.WorkGroup
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.ImageLoader
import app.util2.MiniProgramLauncher
import com.fennoza.message.R
import app.util2.DebugLog
import message.databinding.DialogLiveMsgPushBinding
import mvp.MvpView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LivePushDialog(mvpView: MvpView? = null, private val mFlexText: String = "") : DialogFragment() {
    /** The view that opened the dialog; one that the system builds again has its own screen. */
    private val mvpView by lazy { mvpView ?: requireActivity() as MvpView }
    /**
     * Parsed from the push text in onCreateDialog and null before that; bindView reads all its
     * content from here.
     */
    var pushInfo: FlexElement? = null
    /**
     * Collects the image URL, link and token found among the push elements, for the image view and
     * the action button.
     */
    private var viewState = FlexLive()
    private var binding: DialogLiveMsgPushBinding? = null
    /**
     * Created only when countDown is above zero.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Whole seconds left on the timer. While it is above zero, the close icon and tvContent ignore
     * taps.
     */
    private var secondsLeft = 0
    /**
     * Filled by loadWorkList and searched by openAppByName. It stays empty if the load fails or
     * hasn't returned yet, and a tap then opens nothing.
     */
    private val workGroups = mutableListOf<WorkGroup>()

    companion object FACTORY {
        fun create(mvpView: MvpView, flexText: String): LivePushDialog {
            return LivePushDialog(mvpView, flexText)
        }
    }

    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
    }

    /**
     * Cancelling here as well covers a dialog closed by the back key, which reaches onDismiss
     * without going through this class's dismiss(). CountDownTimer.cancel can safely run twice.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context, the plain base dialog is returned and nothing is bound.
        val context = context ?: return super.onCreateDialog(savedInstanceState)

        pushInfo = GsonUtils.parseObject(mFlexText, FlexElement::class.java)
            // One that the system builds again after a rotation has no push text, so it closes.
            ?: return super.onCreateDialog(savedInstanceState).also { dismiss() }

        val builder = AlertDialog.Builder(context, R.style.MyDialog)
        // The layout is inflated without a parent so that the AlertDialog can host it as its
        // content view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.e_dialog_live_msg_push,
            null,
            false
        )

        // Must run after binding is set, because bindView returns early when binding is null.
        bindView()
        builder.apply {
            setView(binding?.root)
        }

        val dialog = builder.create()
        // Touches outside the dialog don't close it, but with isCancelable set the back key still
        // can.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = true

        return dialog
    }

    override fun onStart() {
        super.onStart()
        getDialog()?.let { dialog ->
            val dm = DisplayMetrics()
            // Sizes the window to 90% of the display width and 70% of its height, e.g. 1080x2340
            // gives 972x1638. This is done in onStart because the dialog's window exists by then.
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            dialog.window!!.apply {
                // 获取屏幕宽、高用
                setLayout((dm.widthPixels * 0.9).toInt(), (dm.heightPixels * 0.7).toInt())
            }
        }
    }

    /**
     * A null name does nothing. Every app in every group is compared, so two apps with the same
     * name are both opened.
     */
    private fun openAppByName(name: String?) {
        name?.let {
            workGroups.forEach { group ->
                group.apps.forEach {
                    if (it.name == name) {
                        openItem(it)
                    }
                }
            }
        }
    }

    /**
     * Builds the body HTML, image, title and buttons from pushInfo, starts the countdown if one is
     * set, and wires the click handlers; it runs once from onCreateDialog.
     */
    private fun bindView() {
        val bind = binding ?: return

        // Collects the body HTML. The first fragment has no leading <br />; each later one starts
        // with one, so each text element shows on its own line.
        var content = ""
        var textCount = 0

        pushInfo?.elements?.forEach { item ->

            if (item.type == "image") {
                viewState.imgUrl = item.url
            }

            // Only the first two text elements count; a clickable one among them ends this element
            if (item.type == "text" && textCount < 2) {
                textCount++
                if (item.clickType == 2) {
                    return@forEach
                }
                // mobile_color is used only when it contains "#". Otherwise item.color is used,
                // and those fragments end with a trailing space.
                if (!item.mobile_color.isNullOrEmpty() && item.mobile_color!!.contains("#")) {
                    if (content.isEmpty()) {
                        content = "<font color='" + item.mobile_color + "'>" + item.text + "</font>"
                    } else {
                        if (item.highLight != null && item.text != null) {
                            var keyword = ""
                            var color: String? = ""
                            // Only the last highlight entry's keyword and colour are kept; a null
                            // colour falls back to mobile_color.
                            item.highLight!!.forEach { high ->
                                keyword = high.keyword ?: ""
                                color = high.color ?: item.mobile_color
                            }

                            // The text splits at the first occurrence of the keyword. For "Live at
                            // 8pm tonight" with keyword "8pm", "Live at " gets mobile_color and
                            // "8pm tonight" gets the highlight colour.
                            if (!keyword.isNullOrEmpty() && item.text!!.contains(keyword)) {
                                val text = item.text!!
                                //前缀 不高亮显示
                                val prefix = text.substring(0, text.indexOf(keyword))
                                //高亮部分
                                val highLight =
                                    text.substring(text.indexOf(keyword), text.length)
                                content += "<br /><font color='" + item.mobile_color + "'>" + prefix + "</big></font><font color='" + color + "'>" + highLight + "</font>"
                            } else {
                                content += "<br /><font color='" + item.mobile_color + "'>" + item.text + "</font>"
                            }
                        } else {
                            content += "<br /><font color='" + item.mobile_color + "'>" + item.text + "</font>"
                        }
                    }
                } else {
                    if (content.isEmpty()) {
                        content = "<font color='" + item.color + "'>" + item.text + "</font> "
                    } else {
                        content += "<br /><font color='" + item.color + "'>" + item.text + "</font> "
                    }
                }
            }

            // This is checked for every text element, regardless of textCount, so a later
            // clickable element overwrites the href and token of an earlier one.
            if (item.type == "text" && item.clickType == 2) {
                viewState.href = item.href
                viewState.token = item.token
            }
        }

        bind.tvCancel.text = pushInfo?.title ?: ""

        // 设置内容倒计时
        if ((pushInfo?.countDown ?: 0L) > 0L) {
            bind.tvContent.visibility = View.VISIBLE
        } else {
            bind.tvContent.visibility = View.GONE
        }

        DebugLog.log("" + pushInfo?.countDown)
        if ((pushInfo?.countDown ?: 0L) > 0L) {
            // Clearing tvTitle makes its click handler take the open-app-by-name branch.
            bind.tvTitle.text = ""
            loadWorkList()
            // The timer runs for countDown seconds and ticks every second, e.g. countDown 5 gives
            // 5000 ms.
            countDownTimer =
                object : CountDownTimer((pushInfo?.countDown ?: 0L) * 1000L, 1000) {
                    override fun onFinish() {
                        // Resetting secondsLeft to 0 unlocks the close controls; tvContent is
                        // restyled as an active button.
                        secondsLeft = 0
                        bind.tvContent.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.v_bg_btn_4)
                        bind.tvContent.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.text_white
                            )
                        )
                        bind.tvContent.text = ""
                        DebugLog.log("")
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Truncates to whole seconds: 4200 ms left gives 4.
                        val mins = millisUntilFinished.toInt() / 1000
                        secondsLeft = mins
                        bind.tvContent.text = mins.toString() + ")"
                        DebugLog.log("" + mins + "")
                    }
                }.start()
        }

        // Line breaks come only from the <br /> tags, because raw newlines are stripped before
        // parsing.
        bind.tvConfirm.text = Html.fromHtml(content.replace("\n", ""))

        ImageLoader.loadImage(
            bind.ivImage.context,
            viewState.imgUrl.orEmpty(),
            bind.ivImage
        )

        // Shown with a countdown, or when liveHideButton is exactly false; a null value hides the
        // button when there is no countdown.
        bind.tvTitle.visibility =
            if ((pushInfo?.countDown ?: 0L) > 0L || pushInfo?.liveHideButton == false) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // With empty text, the app named by appName is opened. Otherwise a blank token navigates
        // with the href under key_url, and a non-blank token is exchanged through fetchText for
        // one passed to the web view. The dismiss at the end runs right away, before that request
        // returns.
        bind.tvTitle.setOnClickListener { view ->
            if (bind.tvTitle.text == ("")) {
                openAppByName(pushInfo?.appName)
            } else {
                if (EmptyUtils.isBlank(viewState.token)) {
                    val intent = Intent().apply {
                        putExtra("key_url", viewState.href ?: "")
                    }
                    ChatNavigator.getInstance().navigate(mvpView, "", intent)
                    dismiss()
                } else {
                    ServiceLocator.getLoginService()
                        .fetchText("" + viewState.token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { workPlaceToken: String?, err: Throwable? ->
                            WebViewLauncher.openWebView(
                                mvpView,
                                viewState.title.toString(),
                                viewState.href,
                                workPlaceToken
                            )
                        }
                }
            }
            dismiss()
        }

        // Both close controls ignore taps while the countdown is still running.
        bind.tvContent.setOnClickListener { view ->
            if (secondsLeft > 0) {
                return@setOnClickListener
            }
            dismiss()
        }

        bind.ivClose.setOnClickListener { view ->
            if (secondsLeft > 0) {
                return@setOnClickListener
            }
            dismiss()
        }

        // When neither button is shown, the whole button row is hidden so it leaves no empty
        // space.
        if (bind.tvTitle.visibility == View.GONE && bind.tvContent.visibility == View.GONE) {
            bind.llButtons.visibility = View.GONE
        }
    }

    /**
     * Chooses how to open a work app. With both route and url blank, it shows a toast. With no
     * route and a blank platform, it opens the web page with the login token. With no route and a
     * platform set, it first fetches a token for that platform. With a route set, it opens a
     * native screen.
     */
    private fun openItem(item: WorkChild) {
        if (EmptyUtils.isBlank(item.route) && EmptyUtils.isBlank(item.url)) {
            ErrorToast.showErrorToast("开发中，敬请期待")
            return
        }

        if (EmptyUtils.isBlank(item.route)) {
            if (EmptyUtils.isBlank(item.platform)) {
                openWebPage(
                    item.name,
                    item.url,
                    LoginMgr.loginInfo().token
                , item)
            } else {
                fetchTokenAndOpen(item)
            }
        } else {
            openNativeRoute(item)
        }
    }

    /**
     * Opens the native screen that matches the item's route.
     */
    private fun openNativeRoute(item: WorkChild) {
        // Routes are matched against string resources; a route that matches none of them shows the
        // toast.
        when (item.route) {
            getString(R.string.w_item_attend) -> {
                ChatNavigator.getInstance().open(mvpView, "")
            }

            getString(R.string.w_item_sign) -> {
                ChatNavigator.getInstance().open(mvpView, "com.fennoza.work.SignActivity")
            }

            getString(R.string.w_item_wx) -> {
                MiniProgramLauncher.launchMiniProgram(requireContext(), item.path, item.origin_id)
            }

            getString(R.string.w_item_memo) -> {
                ChatNavigator.getInstance().open(mvpView, "com.fennoza.work.CloudMemoActivity")
            }

            getString(R.string.w_item_notice) -> {
                ChatNavigator.getInstance().open(mvpView, "com.fennoza.work.AnnounceActivity")
            }

            getString(R.string.w_item_disk) -> {
                ChatNavigator.getInstance().open(mvpView, "com.fennoza.work.CloudStorageActivity")
            }

            else -> {
                ErrorToast.showErrorToast("开发中，敬请期待")
            }
        }
    }

    /**
     * Loads the work app groups into [workGroups].
     */
    private fun loadWorkList() {
        // A progress tip is shown during the request and hidden on success and on error. The list
        // replaces workGroups only when there is no error and the list is non-null.
        TipDialogHelper.show(mvpView)
        ServiceLocator.getLoginService()
            .getAppList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list, error ->
                TipDialogHelper.dismiss(mvpView)
                if (error == null && list != null) {
                    workGroups.clear()
                    workGroups.addAll(list)
                }
            }
    }

    /**
     * A null url does nothing. The token is appended with "&" if the URL already has a query,
     * otherwise with "?": "/a?b=1" becomes "/a?b=1&token=T", and "/a" becomes "/a?token=T".
     */
    private fun openWebPage(title: String?, url: String?, token: String, workChild: WorkChild) {
        if (url == null) {
            return
        }
        val urlWithToken = "$url" + (if (url.contains("?")) "&" else "?") + "token=" + token
        val intent = Intent().apply {
            putExtra("key_title", title)
            putExtra("key_url", urlWithToken)
            putExtra("key_path", workChild.path)
            putExtra("key_origin_id", workChild.origin_id)
        }
        ChatNavigator.getInstance().navigate(mvpView, "", intent)
    }

    /**
     * The item's platform is the key for the token request. On an error or a null result, the
     * login token is used instead, so the page opens either way.
     */
    private fun fetchTokenAndOpen(item: WorkChild) {
        TipDialogHelper.show(mvpView)
        ServiceLocator.getLoginService()
            .fetchText(item.platform ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { workPlaceToken: String?, err: Throwable? ->
                TipDialogHelper.dismiss(mvpView)
                if (err != null || workPlaceToken == null) {
                    openWebPage(
                        item.name,
                        item.url,
                        LoginMgr.loginInfo().token, item
                    )
                } else {
                    openWebPage(
                        item.name,
                        item.url,
                        workPlaceToken, item
                    )
                }
            }
    }
}
