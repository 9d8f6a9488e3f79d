/*
 * Wraps a mutable list of SelectContactInfo entries that holders can change in place.
 */
package app.model

data class ContactInfo(
    val data:MutableList<SelectContactInfo>,
){
    override fun toString(): String {
        return "ContactInfo(data=$data)"
    }
}
