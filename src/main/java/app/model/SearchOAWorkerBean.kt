/*
 * Describes a searchable worker with position, entity and organization links, plus mutable search
 * and selection state.
 */
package app.model

data class SearchOAWorkerBean(
    val avatar_img: String?,
    val employees_to_position: List<EmployeesToPosition>,
    val employees_to_entity: List<EmployeesToEntity>,
    val employees_to_organization: List<EmployeesToOrganization>,
    val gender: String?,
    val id: Long,
    val name: String?,
    val phone: String?,
    val wx_number: String?,
    var keyword: String?,
    var identity_type: Int = 0,
    var organizational: OrganizationOnline? = null,
    var select: Int = 0,
    var type: Int,
) {
    val avatarImg: String get() {
        // A null avatar_img skips this block and returns "" through the elvis branch.
        avatar_img?.let {
            // Values containing "http" or "https" pass; anything else
            // gives an empty string.
            if (it.contains("http") || it.contains("https"))
                return it
            // A relative path such as "img/a.png" lands here and gives an empty string.
            return ""
        } ?: return ""
    }

}
