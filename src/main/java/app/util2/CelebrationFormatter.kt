/*
 * Joins celebration names into one string, each wrapped in 【】 with no separator, so ["A","B"]
 * gives "【A】【B】". Null or empty input gives an empty string.
 */
package app.util2

object CelebrationFormatter {

    fun formatCelebrations( celebrations: List<String>?) :String{
        celebrations?.let {
            if(it.isNotEmpty()){
                val result = StringBuilder()
                celebrations.forEach { celebration->
                    result.apply {
                        append("【$celebration】")
                    }
                }
                return result.toString()
            }
        }

        return ""
    }

}
