/*
 * Pairs an Int group_type with a Boolean online flag.
 */
package app.model

data class OrganizationOnline(val group_type: Int, val is_online: Boolean)
