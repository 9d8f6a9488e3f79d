/*
 * Empty StringProvider subclass with no members of its own.
 */
package app.chat7

import app.base.StringProvider

class ChatRepositoryBase : StringProvider()
