/*
 * Holds one ranked entry, a name and a nullable numeric amount.
 */
package app.model

data class AchieveRankItem(
    var amount: Float?,
    val name: String?
) {
    override fun toString(): String {
        return "AchieveRankItem(amount=$amount, name=$name)"
    }
}
