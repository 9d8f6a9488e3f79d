/*
 * Opens the picker's preview screen for a list of media. The previewed list goes through the
 * shared MediaStore2 holder, while the option, the picked list and the start position travel in
 * the intent extras.
 */
package app.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.eventbus.MediaStore2
import app.sticker.state.MediaEntity
import com.guoxiaoxing.phoenix.R
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.picker.ui.picker.PreviewActivity
import imageeditor.util.ClickGuard
import java.io.Serializable

class PreviewLauncher {

    companion object {

        fun launch(
            activity: Activity,
            option: PhoenixOption,
            previewMediaList: List<MediaEntity>,
            pickedMediaList: List<MediaEntity>,
            currentPosition: Int,
        ) {
            // A blocked guard drops the call before any state is touched.
            if (ClickGuard.isBlocked()) return
            // The shared holder is overwritten on every launch.
            MediaStore2.instance.entities = previewMediaList
            val bundle = Bundle().apply {
                putParcelable("PHOENIX_OPTION", option)
                putSerializable("KEY_PICK_LIST", pickedMediaList as Serializable)
                putInt("KEY_POSITION", currentPosition)
                putInt("", 256)
            }
            val intent = Intent(activity, PreviewActivity::class.java).putExtras(bundle)
            activity.startActivity(intent)
            // Plays the enter animation; 0 gives the closing activity no exit animation.
            activity.overridePendingTransition(R.anim.phoenix_activity_in, 0)
        }
    }
}
