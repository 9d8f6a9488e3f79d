/*
 * Mutable record of a registration result plus device details; every field has a default, so it
 * can be built with no arguments.
 */
package app.model

data class RegisterResponse(
        var id: Int = 0,
        var user_id: Int = 0,
        var sign: String? = null,
        var os_name: String? = null,
        var os_version: String? = null,
        var app_version: String? = null,
        var model: String? = null,
        var mac_address: String? = null,
        var imei: String? = null,
        var created_at: String? = null,
        var updated_at: String? = null
){
    /**
     * Replaces the generated data-class text so the printed label reads RegisterResp, listing
     * every field in declaration order.
     */
    override fun toString(): String {
        return "RegisterResp(id=$id, user_id=$user_id, sign=$sign, os_name=$os_name, os_version=$os_version, app_version=$app_version, model=$model, mac_address=$mac_address, imei=$imei, created_at=$created_at, updated_at=$updated_at)"
    }
}
