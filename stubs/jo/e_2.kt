// Stand-in: obfuscated name of Luban (top.zibin.luban.Luban builder, synchronous get), which is not served;
// handed on to the Luban copy inside the served PictureSelector (com.luck.picture.lib.compress), as vy.f_2 does.
package jo

import android.content.Context
import com.luck.picture.lib.compress.Luban
import java.io.File

/** top.zibin.luban.Luban.Builder. */
class e_2 private constructor(context: Context) {
    private val builder: Luban.Builder = Luban.with(context)
    private val paths = mutableListOf<String>()
    private var predicate: ((String) -> Boolean)? = null

    companion object {
        /** with */
        @JvmStatic fun r(context: Context): e_2 = e_2(context)
    }

    /** setTargetDir */
    fun A(targetDir: String): e_2 = apply { builder.setTargetDir(targetDir) }

    /** filter: paths it turns down are handed back as they are. */
    fun j(predicate: (String) -> Boolean): e_2 = apply { this.predicate = predicate }

    /** load */
    fun t(paths: List<String>): e_2 = apply { this.paths.addAll(paths) }

    /** get: compresses on the calling thread, one result per path, in order. */
    fun l(): List<File> = paths.map { path ->
        if (predicate?.invoke(path) == false) File(path) else builder.get(path)
    }
}
