package converter;

import app.model.ChatMessage;

/**
 * Stores ChatRoomItem.notice as JSON text.
 */
public class ChatMessageConverter extends GsonPropertyConverter<ChatMessage> {

    public ChatMessageConverter() {
        super(ChatMessage.class);
    }
}
