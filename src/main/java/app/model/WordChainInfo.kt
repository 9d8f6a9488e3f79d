/*
 * Record whose Long no defaults to 0 and whose three strings default to null.
 */
package app.model

data class WordChainInfo(
    val no: Long = 0,
    val nickname: String? = null,
    val entity_name: String? = null,
    val content: String? = null,
)
