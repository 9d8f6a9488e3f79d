/*
 * Clears cached files and the local database on a button tap, then turns that button into a close
 * button. After clearing, it asks CachePresenter to recalculate the cache and shows the
 * presenter's cacheSizeText in the saved-space message. It also posts a SizeHolder with the zero
 * string on RxBus. showToast from the presenter overwrites the same count text.
 */
package com.fennoza.mine

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseMvpActivity
import app.chat.ui2.CachePresenter
import app.database.DbManager
import app.event.SizeHolder
import mine.databinding.ActivityCleanBinding
import app.util2.FileUtils2
import app.util2.RxBus
import view.ToastView

class CleanActivity : BaseMvpActivity<CachePresenter, ActivityCleanBinding>(), ToastView {
	override fun createPresenter(): CachePresenter = CachePresenter()

	override fun setLayout(): Int = R.layout.m_activity_clean

	override fun initEvent() {
		binding.tvClean.setOnClickListener { handleCleanClick(it) }
	}

	override fun initView(view: View) {
		setToolbarTitle(getString(R.string.m_title_clean))
	}

	private fun handleCleanClick(view: View) {
		val value = binding.tvClean.text.toString()
		// The button label acts as the state: once it reads m_done, a tap only finishes, yet the
		// text, style and RxBus updates below still run on both branches.
		if (value == getString(R.string.m_done)) {
			finish()
		} else {
			FileUtils2.clearCache(this)

			DbManager.clearAll()

			mPresenter.calculateCache()
		}

		binding.tvClean.text = getString(R.string.m_done)
		binding.tvTitle.text = getString(R.string.m_clean_done)
		// cacheSizeText is read right after calculateCache was called, and on the finishing branch
		// it is read without recalculating.
		binding.tvCount.text = "为您节省了${mPresenter.cacheSizeText}空间 "

		binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
		binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_clean_down,
			0,
			0,
			0)
		binding.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
		binding.tvCount.setTextColor(ContextCompat.getColor(this,R.color.text_1e))
		binding.tvCount.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

		// Posted on every tap, so a second tap sends the zero size again just before the activity
		// closes.
		RxBus.post(SizeHolder(getString(R.string.m_zero)))
	}

	override fun showToast(message: String) {
		binding.tvCount.text = message
	}

}
