/*
 * Organization group made of child entries plus a mutable list of users.
 */
package app.model

import androidx.annotation.Keep

@Keep
data class OrganizationGroupBean(
    val children:List<OrganizationChildren>,
    var  users:MutableList<OrganizationData>
)
