/*
 * Sticker kinds that StickerResources checks before any lookup.
 */
package sticker

enum class StickerType {
    Emoji
}
