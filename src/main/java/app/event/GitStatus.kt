package app.event

import app.model.GitData

/**
 * The collected emoji that changed, if any, and whether it was removed.
 */
class GitStatus(val data: GitData? = null, val deleted: Boolean = false)
