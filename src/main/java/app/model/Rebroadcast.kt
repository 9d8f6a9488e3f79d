/*
 * Holds one record of profile and status fields and derives avatarUrl, which uses avatar only when
 * it is a non-blank HTTP URL and otherwise falls back to the non-null avatar_default.
 */
package app.model

import app.core.AppUrls
import app.util2.EmptyUtils

data class Rebroadcast(
    val available_at: Any,
    val avatar: String?,
    val avatar_default: String,
    val created_at: Long,
    val deleted_at: Any,
    val desc: String,
    var follow_status: Int,
    val id: Long,
    val identity_type: Int,
    val inviteable: Boolean,
    val level: Int,
    val max_size: Int,
    val nickname: String,
    val permit_notice: String,
    val permit_required: Boolean,
    val sign: String,
    val size: Int,
    val updated_at: Long,
    val user_id: Long
){
    val avatarUrl: String get() {
        // The !! below holds only if EmptyUtils.isBlank reports null as blank, since a null avatar
        // must take the first branch.
        return if (EmptyUtils.isBlank(avatar) || !AppUrls.isHttpUrl(avatar))
            avatar_default
        else
            avatar!!
    }

    override fun toString(): String {
        return "RebroadcastBean(available_at=$available_at, avatar=$avatar, avatar_default=$avatar_default, created_at=$created_at, deleted_at=$deleted_at, desc=$desc, follow_status=$follow_status, id=$id, identity_type=$identity_type, inviteable=$inviteable, level=$level, max_size=$max_size, nickname=$nickname, permit_notice=$permit_notice, permit_required=$permit_required, sign=$sign, size=$size, updated_at=$updated_at, user_id=$user_id)"
    }
}
