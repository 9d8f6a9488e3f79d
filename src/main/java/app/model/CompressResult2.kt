/*
 * Records a compressed image's path, its width and height, and whether it is a GIF.
 */
package app.model

data class CompressResult2(
    var isGif: Boolean,
    var path: String,
    var width: Int,
    var height: Int
) {
    /**
     * The label printed is CompressResult, without the trailing 2.
     */
    override fun toString(): String {
        return "CompressResult(isGif=$isGif, path=$path, width=$width, height=$height)"
    }
}
