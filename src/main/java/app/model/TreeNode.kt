package app.model

class TreeNode(
    var id: Long,
    var name: String,
    var pid: Long,
    var type: Int,
    var select: Boolean,
    var isHead: Boolean? = false,
    var isShow: Boolean = false
) {
    // Nodes match by id when both have one, otherwise by pid when both have one.
    override fun equals(other: Any?): Boolean {
        if (other is TreeNode) {
            // Non-positive ids count as unset and fall back to pid.
            return if (this.id > 0 && other.id > 0) {
                this.id == other.id
            } else if (this.pid > 0 && other.pid > 0) {
                this.pid == other.pid
            } else {
                // With no shared positive key, only the same instance matches.
                super.equals(other)
            }
        }
        return super.equals(other)
    }

    // Equality can link nodes through either key, so every node shares one hash value.
    override fun hashCode(): Int = 0
}
