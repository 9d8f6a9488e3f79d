/*
 * Lets greenDAO store an AchievementTarget as JSON text and read it back; null stays null.
 */
package converter;

import app.model.AchievementTarget;

/**
 * Stores ChatRoomItem.achievement_target as JSON text.
 */
public class AchievementTargetConverter extends GsonPropertyConverter<AchievementTarget> {

    public AchievementTargetConverter() {
        super(AchievementTarget.class);
    }
}
