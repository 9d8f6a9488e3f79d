/*
 * Lets greenDAO store an AchievementRank as JSON text and read it back; null stays null.
 */
package converter;

import app.model.AchievementRank;

/**
 * Stores ChatRoomItem.achievement_ranking as JSON text.
 */
public class AchievementRankConverter extends GsonPropertyConverter<AchievementRank> {

    public AchievementRankConverter() {
        super(AchievementRank.class);
    }
}
