/*
 * Groups medal records under one integer category, and derives a sort key and a display title from
 * that category.
 */
package app.model

class MedalGroup {
    var type = 0
    var medalList: List<MedalInfo> = ArrayList()

    constructor(type: Int, medalList: List<MedalInfo> = ArrayList()) {
        this.type = type
        this.medalList = medalList
    }

    /**
     * Activity groups get -1, so they come before the three performance groups in an ascending
     * sort; unknown types return 0 and tie with personal-month groups.
     */
    val sortRule: Int get() {
        when(type) {
            MEDAL_TYPE_PERSON_MONTH -> return 0
            MEDAL_TYPE_PERSON_YEAR -> return 1
            MEDAL_TYPE_TEAM_MONTH -> return 2
            MEDAL_TYPE_ACTIVITY -> return -1
        }
        return 0
    }

    val title: String get() {
        return when (type) {
            MEDAL_TYPE_PERSON_MONTH -> "个人月业绩"
            MEDAL_TYPE_PERSON_YEAR -> "个人年业绩"
            MEDAL_TYPE_TEAM_MONTH -> "团队月业绩"
            MEDAL_TYPE_ACTIVITY -> "参与活动"
            else -> ""
        }
    }

    companion object {
        const val MEDAL_TYPE_PERSON_MONTH = 0
        const val MEDAL_TYPE_PERSON_YEAR = 1
        const val MEDAL_TYPE_TEAM_MONTH = 2
        const val MEDAL_TYPE_ACTIVITY = 3
    }
}
