/*
 * A scope record tying a staff member and an entity to a space, and picking a display name.
 */
package app.model

data class Scope(
    val created_at: Long,
    val entity_id: Long,
    val entity_name: String,   //实体名称
    val id: Long,
    val level: Int,
    val scope: String,
    val space_id: Long,
    val staff_id: Long,
    val staff_name: String,  //人员名称
    val updated_at: Long
){
   // 人员名称为空时显示实体名称
   fun showName(): String {
       // An empty staff_name falls back to entity_name.
       return if(!(staff_name.isNullOrEmpty())) {staff_name}else{entity_name}
   }
}
