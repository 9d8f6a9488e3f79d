package app.model

/**
 * Every field has a default, so metadata can be built with only the relevant fields set. Numbers
 * default to 0 and lists to null, not empty.
 */
data class MsgMeta(
    var is_at_all: Boolean = false,   // 是否 @ 全员
    var at_user_ids: List<AtUser>? = null,  // 消息需要 @ 的人列表
    var delUser: List<Long>? = null, // 消息删除人列表
    var praiseUser: MutableList<PraiseUser>? = null, // 消息点赞人列表
    var highLight: List<HighlightStyle>? = null, // 消息关键词列表
    var at_msg_id: Long = 0, //被引用的消息id
    var file_size: Long = 0,  //文件 视频 语音 大小字节数
    var duration:Long=0,   //视频或者语音的长度  单位秒
    var file_type: String? = null,  //文件类型， 在文件消息里面使用
    var title: String? = null, //文件标题，在文件消息里面使用
    var height: Int = 0, //视频，宽高
    var width: Int = 0, //视频 宽高
    var desc: String? = null,  //日志文案 多种消息用到
    var link: String? = null,  // 链接地址
    var quota: String? = null,  // 主体地址
    var ai_reply_id: Long = 0, // AI回复id
    var use_ai: Boolean? = false, // 是否使用AI回复
    var url: String? = null
)
