/*
 * Wrapper that holds a list of HideOrganizationBean children.
 */
package app.model

import androidx.annotation.Keep

@Keep
data class HideOrganizationGsonBean(
    val children:List<HideOrganizationBean>
)
