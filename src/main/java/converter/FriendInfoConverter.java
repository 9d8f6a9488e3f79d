package converter;

import app.model.FriendInfo;

/**
 * Stores UserProfile.friend as JSON text.
 */
public class FriendInfoConverter extends GsonPropertyConverter<FriendInfo> {

    public FriendInfoConverter() {
        super(FriendInfo.class);
    }
}
