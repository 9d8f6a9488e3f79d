/*
 * Carries one survey's ids, texts and time range, with all text fields nullable and is_anonymous
 * defaulting to false.
 */
package app.model

data class SurveyBean(
    val survey_id: Long,
    val user_id: Long,
    val nickname: String?,
    val title: String?,
    val description: String?,
    val start_at: String?,
    val end_at: String?,
    val is_anonymous: Boolean = false
) {
    /**
     * Replaces the generated form so the output is labelled Survey and lists every property.
     */
    override fun toString(): String {
        return "Survey(survey_id=$survey_id, user_id=$user_id, nickname=$nickname, title=$title, description=$description, start_at=$start_at, end_at=$end_at, is_anonymous=$is_anonymous)"
    }
}
