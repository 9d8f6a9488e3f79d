/*
 * Carries one MsgFontStyle value, fixed at construction, as a payload.
 */
package app.event

import app.model.MsgFontStyle

class FontEvent(val font: MsgFontStyle)
