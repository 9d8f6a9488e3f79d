/*
 * Five media kinds; NONE has ordinal 0, and reordering constants changes every ordinal.
 */
package app.model

enum class MediaType {
    NONE,
    IMAGE,
    VIDEO,
    VOICE,
    FILE,
}
