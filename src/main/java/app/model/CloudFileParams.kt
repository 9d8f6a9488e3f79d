/*
 * Mutable holder for a cloud file's name, URL, type, duration, size and pixel dimensions, filled
 * by either constructor or by setting properties afterwards.
 */
package app.model

class CloudFileParams {
    /**
     * The no-argument form delegates with every value null or zero, matching the second
     * constructor's defaults.
     */
    constructor() : this(null, null, 0, null, 0, 0, 0)

    constructor(
        name: String? = null,
        url: String? = null,
        duration: Long = 0,
        file_type: String? = null,
        file_size: Long = 0,
        height: Int = 0,
        width: Int = 0
    ) {
        // Property initializers run before this body, so these assignments replace their null and
        // zero defaults.
        this.name = name
        this.url = url
        this.duration = duration
        this.file_type = file_type
        this.file_size = file_size
        this.height = height
        this.width = width
    }

    var name: String? = null
    var url: String? = null
    var duration:Long=0 //时长
    var file_type: String? = null
    var file_size = 0L //文件大小
    var height: Int = 0
    var width: Int = 0
    override fun toString(): String {
        return "CloudSpaceFileParams(name=$name, url=$url, duration=$duration, file_type=$file_type, file_size=$file_size, height=$height, width=$width)"
    }


}
