/*
 * Bundles an optional default medal with three medal lists that start empty, never null.
 */
package app.model

class MedalList(
    var defaultMedal: MedalInfo? = null,
    var showList: MutableList<MedalGroup> = ArrayList(),
    var myMedalList: MutableList<MedalInfo> = ArrayList(),
    var allMedalList: MutableList<MedalInfo> = ArrayList()
)
