/*
 * Wraps the phone-setting calls. It also flattens the web entity tree into a list of TreeNode
 * entries, one for each top-level child of type 1 that has children of its own.
 */
package app.mine2

import app.base.StringProvider
import app.core.NetClient
import app.model.PhoneState
import app.model.TreeNode
import io.reactivex.Single

class MineViewModel : StringProvider() {
    fun loadPhoneCode(phoneType: Int): Single<Any> {
        return NetClient.mineApi().updatePhoneSetting(phoneType)
    }

    fun loadChildren(): Single<List<TreeNode>> {
        return NetClient.mineApi().getWebEntity().flatMap {
            val children = mutableListOf<TreeNode>()
            it.children?.let {
                if (it.isNotEmpty()) {
                    it.forEach {
                        // For example, a type-1 child whose first sub-child has id 7 yields a
                        // TreeNode with 7 in both the first and third fields. This check
                        // guarantees a first sub-child exists, so the -1 and 0 fallbacks are not
                        // reached.
                        if (it.type == 1 && !it.children.isNullOrEmpty()) {
                            children.add(
                                TreeNode(
                                    it.children?.getOrNull(0)?.id ?: -1,
                                    it.entity_name,
                                    it.children?.getOrNull(0)?.id ?: 0L,
                                    it.type,
                                    false
                                )
                            )
                        }
                    }
                }
            }
            Single.just(children)
        }
    }

    fun loadUserInfo(): Single<PhoneState> {
        return NetClient.mineApi().getPhoneSetting()
    }
}
