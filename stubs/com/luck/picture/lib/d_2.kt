// Stand-in: PictureSelector's obfuscated name d_2 (i = obtainMultipleResult), handed on to the served library.
package com.luck.picture.lib

import android.content.Intent
import com.luck.picture.lib.entity.LocalMedia

object d_2 {
    @JvmStatic
    fun i(data: Intent?): List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
}
