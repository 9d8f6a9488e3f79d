/*
 * Enumerates the two coordinate systems, GCJ02 and BD09LL, as constants.
 */
package geo

enum class CoordType {
    GCJ02,
    BD09LL
}
