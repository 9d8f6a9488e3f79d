/*
 * Pairs an entity name and type with lists of child entries and user entries.
 */
package app.model

data class OrganizationBean(
    val children: List<OrganizationChildren>,
    val entity_name: String,
    val type: Int,
    val users: List<OrganizationData>
)
