/*
 * Immutable update holding a title, info ids to delete and ChainContent entries.
 */
package app.model

data class UpdateChain(
    val title:String,
    val del_info_ids:List<Long>,
    val contents:List<ChainContent>
)
