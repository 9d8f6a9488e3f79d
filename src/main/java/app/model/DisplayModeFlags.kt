/*
 * Groups integer constants for list display modes; the class holds no instance state.
 */
package app.model

/**
 * 支持的列表显示性质的flags
 */
class DisplayModeFlags {
   companion object{
       const val TimeTrue = 0b001
       const val TimeFalse = 0b010
       const val SizeTrue = 0b011
       const val SizeFalse = 0b100
   }
}
