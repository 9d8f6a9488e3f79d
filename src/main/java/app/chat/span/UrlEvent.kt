/*
 * An event with a clicked URL after its bidi marks are stripped.
 */
package app.chat.span

class UrlEvent(val url: String)
