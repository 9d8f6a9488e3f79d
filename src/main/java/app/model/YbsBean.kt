/*
 * Holds an id, title, content, separate mobile and PC links and an image list, where only the
 * image list may be null.
 */
package app.model

/**
 * 问卷调查的内容
 */
data class YbsBean constructor(
        val id: Long,
        val title: String,
        val content: String,
        val mobile_link: String,
        val pc_link: String,
        val imgs: List<ImageInfo2>?
) {
    override fun toString(): String {
        return "YBSBean(id=$id, title=$title, content=$content, mobile_link=$mobile_link, pc_link=$pc_link, imgs=$imgs)"
    }

}
