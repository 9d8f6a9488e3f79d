/*
 * Defines sales metric codes as powers of two and maps each one to its label.
 */
package app.model

object SalesMetric {
    const val total = 1//总业绩
    const val new_ = 2// 新开业绩
    const val capita = 4//人均业绩
    const val new_cus = 8//新开客户数
    const val order_total = 16//订单数
    const val fare = 32//预定数
    /**
     * Null, unlisted or combined values such as 3 (1 plus 2) return an empty string.
     */
    fun getMethodName(method:Int?): String {
       return when(method){
            total -> "总业绩"
            new_ -> "新开业绩"
            capita -> "人均业绩"
            new_cus -> "新开客户数"
            order_total -> "订单数"
            fare -> "预定数"
            else -> ""
        }
    }
}
