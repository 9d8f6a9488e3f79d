/*
 * Shows every GitData as an image cell loaded from its url. Raw touches on the image go to the
 * optional touch listener as down, move and up, and a cancel is also reported as up. The touch
 * handler consumes every event, so clicks are raised by hand: a press shorter than 200 ms calls
 * performClick, which reaches itemClickListener with the bound position. Both listeners are
 * mutable and are read when events fire.
 */
package chat.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import app.model.GitData
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.ImageLoader
import chat.databinding.OfficialGifItemBinding
import com.fennoza.chat.R

class OfficialGifItem : BaseItemType<GitData, BindingViewHolder<OfficialGifItemBinding>>() {

    var itemClickListener: AdapterView.OnItemClickListener? = null
    var touchListener: GitGridAdapter.GitTouchListener? = null

    override fun getLayoutRes(): Int {
        return R.layout.h_item_official_gif
    }

    override fun newHolder(itemView: View): BindingViewHolder<OfficialGifItemBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindItem(
        holder: BindingViewHolder<OfficialGifItemBinding>,
        position: Int,
        gitData: GitData
    ) {
        // This is a local variable captured by the touch lambda, so the down time is kept until
        // the matching up for this binding.
        var currentMS: Long = 0L
        ImageLoader.loadImage(gitData.url, holder.binding.ivImg)
        // This uses the position captured at bind time, not the holder's current position.
        holder.binding.ivImg.setOnClickListener { v ->
            itemClickListener?.onItemClick(null, v, position, 0L)
        }
        holder.binding.ivImg.setOnTouchListener { v, e ->
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    currentMS = System.currentTimeMillis()
                    touchListener?.onTouchDown(holder.binding.ivImg, e, position)
                }
                MotionEvent.ACTION_MOVE -> {
                    touchListener?.onTouchMove(holder.binding.ivImg, e, position)
                }
                MotionEvent.ACTION_UP -> {
                    // With a down at 1000 ms and an up at 1150 ms, t is 150 and a click fires; at
                    // 1250 ms t is 250 and no click fires. Without a recorded down, currentMS
                    // stays 0 and t is far too large.
                    val t = System.currentTimeMillis() - currentMS
                    touchListener?.onTouchUp(holder.binding.ivImg, e, position)
                    // a short press counts as a click
                    if (t < 200L) {
                        holder.binding.ivImg.performClick()
                    }
                }
                // A cancel ends the gesture for the listener but never triggers a click.
                MotionEvent.ACTION_CANCEL -> {
                    touchListener?.onTouchUp(holder.binding.ivImg, e, position)
                }
            }

            // Returning true consumes all events, which is why the view's own click detection
            // needs the manual performClick.
            true
        }
    }

    override fun matches(position: Int, item: GitData): Boolean {
        return true
    }
}
