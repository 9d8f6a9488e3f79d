/*
 * Binds a grid of GIF tiles: an item with id -1 shows the add-tile image, and the rest load from
 * their url. Touch is handled entirely through touchListener, which receives down, move, up and
 * cancel with the row position. A press released within 200 ms is turned into a click that reaches
 * itemClickListener.
 */
package chat.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.model.GitData
import chat.databinding.OfficialGifItemBinding
import com.fennoza.chat.R
import app.util2.ImageLoader

class GifAdapter : BaseItemType<GitData, BindingViewHolder<OfficialGifItemBinding>>() {


    var itemClickListener: AdapterView.OnItemClickListener? = null
    var touchListener: GitGridAdapter.GitTouchListener? = null

    override fun getLayoutRes(): Int = R.layout.h_item_official_gif

    override fun matches(position: Int, item: GitData): Boolean {
        return  true
    }

    override fun newHolder(itemView: View): BindingViewHolder<OfficialGifItemBinding>
            = BindingViewHolder(itemView)

    override fun bindItem(holder: BindingViewHolder<OfficialGifItemBinding>, position: Int, gitData: GitData) {
        // Press start time, local to this bind and shared only with the touch lambda below.
        var firsttouchtime = 0L
        when {
            gitData.id.toInt() == -1 -> {
                // "+"
                holder.binding.ivImg.setImageResource(R.mipmap.gif_add)
            }

            else -> {
                ImageLoader.instance.loadChatMsgImage(
                    gitData.url, holder.binding.ivImg)
            }
        }

        holder.binding.ivImg.setOnClickListener {
            itemClickListener?.onItemClick(null, it, position, 0)
        }

        // Returning true consumes every event, so the view's own click detection never fires and
        // performClick below is the only path to the click listener.
        holder.binding.ivImg.setOnTouchListener { v, event ->
            val action = event.action
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    firsttouchtime = System.currentTimeMillis()
                    touchListener?.onTouchDown(holder.binding.ivImg, event, position)
                }
                MotionEvent.ACTION_MOVE -> {
                    touchListener?.onTouchMove(holder.binding.ivImg, event, position)
                }
                MotionEvent.ACTION_UP -> {
                    val temp = System.currentTimeMillis() - firsttouchtime
                    touchListener?.onTouchUp(holder.binding.ivImg, event, position)
                    // Presses shorter than 200 ms count as taps. Down at 1000 and up at 1150 gives
                    // 150, which produces a click, while a long press produces none.
                    if (temp < 200) {
                        holder.binding.ivImg.performClick()
                    }
                }
                // Cancel also reports onTouchUp, so listeners always see the gesture end, but no
                // click follows.
                MotionEvent.ACTION_CANCEL -> touchListener?.onTouchUp(holder.binding.ivImg, event, position)
            }
            true
        }
    }
}
