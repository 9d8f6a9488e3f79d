/*
 * Compile-time integer codes for office roles, where UnHeadOffice is zero.
 */
package app.model

class HeadOfficeType {
    companion object{
        const val HeadOffice = 1
        const val Manager = 2
        const val UnHeadOffice = 0
    }
}
