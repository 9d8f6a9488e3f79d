package app.model

data class PraiseUser(
	var id: Long = 0L
) {
	// Two users are equal when their ids match
	override fun equals(other: Any?): Boolean {
		if (other !is PraiseUser) return false
		return id == other.id
	}

	/**
	 * Hashes id alone to match equals, so sets and maps merge users sharing an id.
	 */
	override fun hashCode(): Int {
		return id.hashCode()
	}
}
