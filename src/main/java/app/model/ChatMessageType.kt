package app.model

class ChatMessageType {
    /**
     * Plain Int codes 0 to 12, each distinct; not an enum, so unknown values pass unchecked and
     * need handling.
     */
    companion object {
        const val CreateRoom = 0 //建群
        const val AndMember = 1 //加人
        const val Transpond = 2 //转发
        const val IcardShareChat = 3 //分享名片
        const val IcardShareInfo = 4 //普通转发分享名片的消息
        const val Forward = 5 //合并转发
        const val SearchMessage = 6 //查找聊天记录
        const val SearchSendPerson = 7 //查找聊天记录（发送人）
        const val RoomRebroadcast = 8 //群广播
        const val DingMsgReceiver = 9 //定时消息通知对象
        const val CloudNewSpace = 10 //创建主题
        const val CloudTranspond = 11 //添加主题（转发）
        const val RoomTranspond = 12 //群主题
    }
}
