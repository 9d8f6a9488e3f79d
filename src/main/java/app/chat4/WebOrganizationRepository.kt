package app.chat4

import app.core.ServiceLocator
import app.model.SelectInfo
import io.reactivex.Single

class WebOrganizationRepository : ContactRepository() {

    /**
     * load organization tree from the cache service,
     * then parser the data into organization headers and staff items
     */
    fun loadOrganizationTree(): Single<List<Any>> {
        // query the cache service for the organization data
        return ServiceLocator.cacheService.getEntityWeb()
                .flatMap {
                    // insert organization headers
                    val items = ArrayList<Any>()
                    it.children.forEach {
                        items.add(toOrganizationHeader(it))
                    }
                    // insert a placeholder between the organizations and the staff
                    if (!it.children.isNullOrEmpty() && !it.users.isNullOrEmpty()) {
                        // An Int 0 marks the break between headers and staff; it is added only
                        // when both lists are non-empty, so the list mixes types.
                        val emptyPlaceholder = 0
                        items.add(emptyPlaceholder)
                    }
                    // insert staff items
                    it.users.forEach {
                        items.add(toStaffItem(it))
                    }
                    Single.just(items)
                }
    }

    /**
     * search the data that containing [keyword] string in the [mList] with keyword
     */
    fun searchOrganization(keyword: String, mList: List<Any>): Single<List<SelectInfo>> {
        return Single.create { it ->
            // copy the result list to the new list
            val items = ArrayList<SelectInfo>()
            mList.forEach {
                if (it is SelectInfo && !it.isHeader) {
                    var value = it.name.toString().uppercase()
                    // Uppercasing both sides makes the match case-insensitive; an empty keyword
                    // matches every non-header item.
                    if (value.contains(keyword.uppercase())) {
                        // This changes the matched item itself, so the keyword also shows on that
                        // entry in mList.
                        it.keyword = keyword
                        items.add(it)
                    }
                }
            }
            // return the object
            it.onSuccess(items)
        }
    }
}
