/*
 * Mutable record of one detected domain attack; every field starts null except app.
 */
package app.model

class DomainAttackRecord {
    /**
     * Preset so each new record carries this label unless a caller overwrites it.
     */
    var app: String = "云聊Android"
    var device_id: Long? = null
    var device_sign: String? =null
    var status: String? = null
    var url: String? = null
    var domain: String? = null

    var user_id: Long? = null
    var ip_address: String? = null
    var source: String? = null
    var severity: String? = null
    var detected_at: String? = null
    var hijacked_content: String? = null
    var notes: String? = null
    var attack_method: String? = null
    var attack_type: String? = null
}
