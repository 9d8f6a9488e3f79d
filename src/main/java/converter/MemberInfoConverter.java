package converter;

import app.model.LevelInfo;

/**
 * Stores UserProfile.member as JSON text.
 */
public class MemberInfoConverter extends GsonPropertyConverter<LevelInfo> {

    public MemberInfoConverter() {
        super(LevelInfo.class);
    }
}
