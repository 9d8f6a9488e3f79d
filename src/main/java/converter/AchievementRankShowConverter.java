/*
 * Lets greenDAO store an AchievementRankShow as JSON text and read it back; null stays null.
 */
package converter;

import app.model.AchievementRankShow;

/**
 * Stores ChatRoomItem.achievement_rank_type_show as JSON text.
 */
public class AchievementRankShowConverter extends GsonPropertyConverter<AchievementRankShow> {

    public AchievementRankShowConverter() {
        super(AchievementRankShow.class);
    }
}
