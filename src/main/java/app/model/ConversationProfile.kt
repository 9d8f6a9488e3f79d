/*
 * Mutable profile holder; all fields have defaults, and equality is by reference.
 */
package app.model

class ConversationProfile(
	var nickname: String? = null,
	var sign: String? = null,
	var avatar: String? = null,
	var permit_required: Boolean = false,
	var permit_notice: String? = null,
	var desc: String? = null
)
