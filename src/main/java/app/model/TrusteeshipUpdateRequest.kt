package app.model

/**
 *
 * @property open 是否打开托管
 * @property start_at 开始时间
 * @property end_at 结束时间
 */
data class TrusteeshipUpdateRequest(
    val open: Boolean,
    val start_at: String,
    val end_at: String
) {
    /**
     * Overrides the generated toString; start and end times print as raw strings.
     */
    override fun toString(): String {
        return "AiTrusteeshipUpdateRequest(open=$open, start_at=$start_at, end_at=$end_at)"
    }
}
