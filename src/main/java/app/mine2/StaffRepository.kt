/*
 * Declares an empty repository class whose members all come from StringProvider.
 */
package app.mine2

import app.base.StringProvider

class StaffRepository : StringProvider()
