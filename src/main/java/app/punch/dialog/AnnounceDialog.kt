/*
 * Shows an announcement in a dialog that cannot be cancelled. newInstance puts the Announce into
 * the fragment arguments, and onCreate restores it before onCreateDialog inflates the layout and
 * calls bindContent. onStart then sizes the window to 90% of the screen width. Unless reading is
 * forced, a one-second countdown relabels the acknowledge button and only afterwards lets it
 * dismiss. The look button opens the announcement link through ChatNavigator and dismisses the
 * dialog.
 */
package app.punch.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.chat.navigation.ChatNavigator
import app.databinding.AnnounceDialogBinding
import app.model.Announce
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fennoza.work.R
import java.util.concurrent.TimeUnit
import mvp.MvpView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * 公告弹窗
 */
class AnnounceDialog : DialogFragment() {

    companion object {
        /**
         * onCreate reads the bean back under this same key.
         */
        const val ARG_ANNOUNCE_BEAN = "arg_announce_bean"

        fun newInstance(announceBean: Announce): AnnounceDialog {
            val args = Bundle()
            args.putSerializable(ARG_ANNOUNCE_BEAN, announceBean)
            val fragment = AnnounceDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: AnnounceDialogBinding? = null
    private var announceBean: Announce? = null

    /**
     * Runs after onCreate in the DialogFragment lifecycle, so announceBean is already restored
     * when bindContent is called.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // When the fragment has no context, it falls back to the default dialog and never binds
        // any content.
        val context = context ?: return super.onCreateDialog(savedInstanceState)
        val builder = AlertDialog.Builder(context, R.style.CenterDialogStyle)
        val inflater = LayoutInflater.from(context)
        // The view is inflated with no parent because the AlertDialog hosts it through setView.
        binding = DataBindingUtil.inflate(inflater, R.layout.w_dialog_announce, null, false)

        bindContent()

        builder.setView(binding?.root)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        // Together with setCanceledOnTouchOutside(false), this also blocks the back key, so only
        // the buttons in bindContent can close the dialog.
        isCancelable = false
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // API 33 and later use the typed lookup. Older versions cast with as?, which yields
            // null on a type mismatch and leaves bindContent with nothing to show.
            announceBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(ARG_ANNOUNCE_BEAN, Announce::class.java)
            } else {
                arguments?.getSerializable(ARG_ANNOUNCE_BEAN) as? Announce
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dm = DisplayMetrics()
            // The width is 90% of the display width, e.g. 1080 px becomes 972 px. activity!!
            // throws if the fragment is detached.
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            val window = dialog.window!!
            window.setLayout((dm.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun bindContent() {
        val binding = this.binding ?: return
        val bean = this.announceBean ?: return

        binding.contentText.text = bean.title

        // Forced reading hides the acknowledge button, leaving the look button as the only way
        // out.
        if (bean.forceRead) {
            binding.knownButton.visibility = View.GONE
        } else {
            binding.knownButton.visibility = View.VISIBLE
            binding.knownButton.textSize = 14f
            // 4s倒计时
            val disposable = CompositeDisposable()
            // interval emits 0, 1, 2… one second apart, starting one second after subscription.
            // Ticks 0–4 show 4s down to 0s. Tick 5 is the first with aLong > 4, so the dismiss
            // listener is attached about six seconds in.
            val dis = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aLong ->
                    if (aLong > 4) {
                        // Stops further ticks once the final label and the click listener are set.
                        disposable.dispose()
                        binding.knownButton.text = "我知道了"
                        binding.knownButton.textSize = 16f
                        binding.knownButton.setOnClickListener { dismiss() }
                    } else {
                        binding.knownButton.text = "我知道了(${4 - aLong}s)"
                        binding.knownButton.textSize = 14f
                    }
                }
            disposable.add(dis)
        }

        binding.lookButton.textSize = 16f
        binding.lookButton.setOnClickListener {
            // 跳公告链接
            val bundle = Intent()
            bundle.putExtra("key_url", bean.link())
            // it.context is cast to MvpView, so the hosting context must implement MvpView or this
            // throws ClassCastException.
            ChatNavigator.instance.startActivityByNameThrottled(it.context as MvpView, "com.fennoza.chat.ui.webview.WebView2Activity", bundle)
            dismiss()
        }
    }
}
