package converter;

import app.chat6.ChatMsgItem;

/**
 * Stores ChatMsgItem.replyMsgItem as JSON text.
 */
public class ReplyMsgItemConverter extends GsonPropertyConverter<ChatMsgItem> {

    public ReplyMsgItemConverter() {
        super(ChatMsgItem.class);
    }
}
