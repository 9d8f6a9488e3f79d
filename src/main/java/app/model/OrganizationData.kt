/*
 * Employee record holding entity, position and rank link lists, contact fields and mutable
 * keyword, select, identity_type, sign and organizational fields. The avatarImg getter is
 * recomputed on every read; AppUrls.isHttpUrl runs only after EmptyUtils reports a non-empty
 * value, so avatar_img!! is reached only after both checks pass.
 */
package app.model

import app.core.AppUrls
import app.util2.EmptyUtils

data class OrganizationData(
    val avatar_img: String? = null,
    val employees_to_entity: List<EmployeesToEntity>,
    val employees_to_position: List<EmployeesToEntity>,
    val employees_to_rank: List<EmployeesToEntity>,
    val gender: String? = null,
    val id: Long = 0,
    val name: String,
    val organization_id: Long = 0,
    val phone: String? = null,
    val wx_number: String? = null,
    var keyword: String? = null,
    var select: Int = 0,
    var identity_type: Int = 0,
    var sign: String? = null,
    var organizational: EmployeesOrganization? = null
) {
    // Avatar URL when it is set and valid, otherwise an empty string
    val avatarImg: String
        get() = (if (!EmptyUtils.isEmpty(avatar_img) && AppUrls.isHttpUrl(avatar_img)) avatar_img!! else "")
}
