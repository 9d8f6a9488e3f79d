package app.chat7

import app.base.StringProvider

/**
 * Has no members of its own; it only inherits from StringProvider.
 */
class SimpleRepo : StringProvider() {
}
