/*
 * Describes an app version update: build and version strings, the binary, several install and
 * update URLs, a changelog and an update time stamp.
 */
package app.model

/**
 * Both installUrl and install_url are kept as separate fields; changelog is typed Any, so its
 * shape is not checked at compile time.
 */
data class AppVersionUpdate(
    val binary: Binary,
    val build: String,
    val changelog: Any,
    val direct_install_url: String,
    val installUrl: String,
    val install_url: String,
    val name: String,
    val update_url: String,
    val updated_at: Int,
    val version: String,
    val versionShort: String
) {
    override fun toString(): String {
        return "FirVersionUpdateBean(binary=$binary, build=$build, changelog=$changelog, direct_install_url=$direct_install_url, installUrl=$installUrl, install_url=$install_url, name=$name, update_url=$update_url, updated_at=$updated_at, version=$version, versionShort=$versionShort)"
    }
}
