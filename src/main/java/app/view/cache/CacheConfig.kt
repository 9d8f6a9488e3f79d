/*
 * Annotation that selects a CacheType, with HASH_MAP when none is given.
 */
package app.view.cache

annotation class CacheConfig(val cache: CacheType = CacheType.HASH_MAP)
