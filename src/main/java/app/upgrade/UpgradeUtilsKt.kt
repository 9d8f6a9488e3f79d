package app.upgrade

fun VersionUpgradeInfo?.hasValidUpdate(): Boolean {
    if (this == null) return false
    // When extra is present, a missing extraInfo or android entry counts as false and rejects
    // the update.
    if (!extra.isNullOrEmpty() && !(extraInfo?.android?.tryInstallLocalApk ?: false)) return false
    return true
}

/**
 * A null info is never forced. Only force == 1 forces an update.
 */
fun VersionUpgradeInfo?.isForceUpdate() = if (this == null) false else force == 1
