/*
 * Carries a list of UnSignBean staff entries with an integer total.
 */
package app.model

data class UnSignGsonBean(
    val staff_list: List<UnSignBean>,
    val total: Int
)
