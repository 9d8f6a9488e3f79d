/*
 * Mutable pair of a phone setting flag and an integer type.
 */
package app.model

data class PhoneStateBean(
        var phone_can_setting: Boolean,
        var phone_can_type: Int
)
