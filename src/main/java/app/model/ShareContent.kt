/*
 * Plain holder for share text: a title, a body and a sharing flag.
 */
package app.model

class ShareContent(
        // 分享内容
        var title: String,
        var content: String,
        var is_share: Boolean
)
