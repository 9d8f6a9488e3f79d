/*
 * A model that resolves string resources through the context that BaseLib returns.
 */
package app.base

import lib.BaseLib
import mvp.MvpModel

open class StringProvider : MvpModel {
    fun getString(resId: Int): String = BaseLib.getContext().getString(resId)

}
