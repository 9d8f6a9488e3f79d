/*
 * Shows a window of a shared GitData list in a RecyclerView grid: getItemCount caps the rows at
 * count, starting at startIndex, and onBindViewHolder adds startIndex to each position. Each
 * holder reports clicks and touch phases with the absolute list index, startIndex +
 * adapterPosition, so callers can index gitList directly. Both listeners are copied into each
 * holder when it is created, so they must be assigned before the RecyclerView creates its holders.
 */
package chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.GitData
import app.util2.ImageLoader
import com.fennoza.chat.R

class GitGridAdapter(
    var gitList: MutableList<GitData>,
    var count: Int,
    var startIndex: Int
) : RecyclerView.Adapter<GitGridAdapter.GitViewHolder>() {

    var itemClickListener: AdapterView.OnItemClickListener? = null

    var touchListener: GitTouchListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GitViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.h_item_git, parent, false)
        // The listeners and startIndex are captured here, so holders that already exist do not see
        // later changes to the adapter's fields.
        return GitViewHolder(view, startIndex, itemClickListener,touchListener)
    }

    override fun onBindViewHolder(holder: GitViewHolder, position: Int) {
        holder.bind(gitList[position+startIndex])
    }

    /**
     * Yields the smaller of the remaining items and count; e.g. size 10, startIndex 8, count 8
     * gives 2, while size 20 gives 8.
     */
    override fun getItemCount(): Int = if (gitList.size - startIndex < count) gitList.size - startIndex else count

    class GitViewHolder(
        itemView: View,
        var startIndex: Int,
        var itemClickListener: AdapterView.OnItemClickListener?,
        var touchListener: GitTouchListener?
    ) : RecyclerView.ViewHolder(itemView) {

        var imageView: ImageView = itemView.findViewById(R.id.iv_img)
        private var lastDownTime: Long = 0

        @SuppressLint("ClickableViewAccessibility")
        fun bind(gitData: GitData) {
            // An id of -1 marks a placeholder entry that shows the local add image instead of
            // loading a URL.
            if (gitData.id.toInt() == -1){
                imageView.setImageResource(R.mipmap.gif_add)
            }else{
            ImageLoader.loadImage(gitData.url,imageView)}
            imageView.setOnClickListener {view-> handleClick(view) }
            // The lambda always returns true and consumes every event, so the view's own click
            // detection never runs; clicks come only from performClick in ACTION_UP.
            imageView.setOnTouchListener {view,event -> handleTouch(view,event);true }
        }

        private fun handleClick(view: View) {
            // Passes the absolute list index as the position, with a null parent and an id of 0.
            itemClickListener?.onItemClick(null, view, startIndex + adapterPosition,0)
        }

        private fun handleTouch(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stored so that ACTION_UP can measure how long the press lasted.
                    lastDownTime = System.currentTimeMillis()
                    touchListener?.onTouchDown(imageView, event,  startIndex + adapterPosition)
                }

                MotionEvent.ACTION_MOVE -> {
                    touchListener?.onTouchMove(imageView, event,  startIndex + adapterPosition)
                }

                MotionEvent.ACTION_UP -> {
                    val clickDuration = System.currentTimeMillis() - lastDownTime
                    touchListener?.onTouchUp(imageView, event,  startIndex + adapterPosition)
                    // 短按视为点击
                    if (clickDuration < 200) {
                        // This runs the click listener set in bind, which then calls handleClick;
                        // e.g. down at 1000 ms and up at 1150 ms gives 150, which counts as a
                        // click.
                        imageView.performClick()
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    // A cancelled gesture is reported through onTouchUp so the listener still sees
                    // it end, but it never produces a click.
                    touchListener?.onTouchUp(imageView, event,  startIndex + adapterPosition)
                }
            }

            return true
        }
    }
    /**
     * Receives the touched image view, the raw event and the absolute index in gitList for each
     * touch phase.
     */
    interface GitTouchListener {
        fun onTouchDown(view: View, event: MotionEvent?, position: Int)
        fun onTouchMove(view: View, event: MotionEvent?, position: Int)
        fun onTouchUp(view: View, event: MotionEvent?, position: Int)
    }
}
