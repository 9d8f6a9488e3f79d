/*
 * Plain mutable settings holder; provider defaults to "qiniu" and enabled to true.
 */
package upload

class StorageConfig {
    var bucket: String? = null
    var provider: String? = "qiniu"
    var prefix: String? = null
    var enabled: Boolean = true
}
