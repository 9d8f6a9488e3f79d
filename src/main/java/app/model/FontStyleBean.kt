/*
 * Wraps a single optional MsgFontStyle; equality compares only that font value.
 */
package app.model

data class FontStyleBean(
	val font: MsgFontStyle?
)
