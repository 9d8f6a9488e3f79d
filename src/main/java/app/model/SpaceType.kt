/*
 * Integer codes for space kinds; recycle and main spaces use negatives, the rest 0–3.
 */
package app.model

class SpaceType{
    companion object{
        const val RecycleSpace = -1
        const val MainSpace = -2

        const val UserDefinedSpace = 0
        const val UnitSpace = 1
        const val AllSpace = 2
        const val PersonSpace = 3
    }
}
