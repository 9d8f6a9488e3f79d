/*
 * Pairs OrganizationBean children with OrganizationData users, and neither list may be null.
 */
package app.model

data class OrganizationOut(
        val children: List<OrganizationBean>,
        val users: List<OrganizationData>
) {

    override fun toString(): String {
        return "OrganizationOutBean(children=$children, users=$users)"
    }
}
