/*
 * Cache strategies; DEFAULT is HASH_MAP, the same value as CacheConfig's default.
 */
package app.view.cache

enum class CacheType {
    SPARSE_ARRAY, HASH_MAP, NO_CACHE;
    companion object{
        val DEFAULT = HASH_MAP
    }
}
