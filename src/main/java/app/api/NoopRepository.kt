/*
 * Declares an empty StringProvider subclass with no members of its own.
 */
package app.api

import app.base.StringProvider

class NoopRepository : StringProvider()
