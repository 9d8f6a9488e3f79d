/*
 * Lets greenDAO store an AmountInfo as JSON text and read it back; null stays null.
 */
package converter;

import app.model.AmountInfo;

/**
 * Stores UserProfile.achievement_plan as JSON text.
 */
public class AchievementPlanInfoConverter extends GsonPropertyConverter<AmountInfo> {

    public AchievementPlanInfoConverter() {
        super(AmountInfo.class);
    }
}
