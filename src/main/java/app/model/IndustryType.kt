/*
 * Holds integer codes 3, 4 and 5 for industry types, and no constant here takes 0 to 2.
 */
package app.model

class IndustryType {
    companion object {
        const val E_business = 3
        const val YiZhi = 4
        const val JinRong = 5
    }
}
