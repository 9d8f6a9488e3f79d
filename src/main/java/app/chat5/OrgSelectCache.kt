/*
 * Holds the organizations chosen in a selection flow in memory until clear(), making the list on
 * first access. updateOrgSelection() removes an entry and re-adds it at the end only while its
 * select flag is set.
 */
package app.chat5

import app.model.HideOrganizationSelectBean

object OrgSelectCache {
    private var selectedOrgList: MutableList<HideOrganizationSelectBean>? = null

    fun clear() {
        selectedOrgList?.run {
            clear()
        }
        selectedOrgList = null
    }

    fun getSelectedOrgs(): MutableList<HideOrganizationSelectBean> {
        if (selectedOrgList == null) {
            selectedOrgList = mutableListOf()
        }
        return selectedOrgList!!
    }

    fun updateOrgSelection(it: HideOrganizationSelectBean) {
        getSelectedOrgs().remove(it)
        if (it.select) {
            getSelectedOrgs().add(it)
        }
    }
}
