// Stand-in: Umeng push message (com.umeng.message.entity.UMessage); only the shown fields.
package com.umeng.message.entity

class UMessage {
    @JvmField var title: String? = null
    @JvmField var text: String? = null
}
