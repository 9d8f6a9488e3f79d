/*
 * Medals for one year, flagged isOwn, defaulting to an empty ArrayList.
 */
package app.model

class YearMedals(var isOwn: Boolean, var year: String, var medalList: List<MedalInfo> = arrayListOf())
