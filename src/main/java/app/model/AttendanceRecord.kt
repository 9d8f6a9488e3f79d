/*
 * Holds one attendance entry as plain immutable values. Implementing Serializable lets whole
 * records go through Java serialization, and every field is a primitive or a String.
 */
package app.model

import java.io.Serializable

data class AttendanceRecord(val id: Int,
                            val type: Int,
                            val status: Int,
                            val model_type: Int,
                            val time: Int,
                            val location_name: String,
                            val address: String,
                            val created_at: Long) : Serializable {

    /**
     * Prints every constructor field in declaration order, matching the shape of the generated
     * data class output.
     */
    override fun toString(): String {
        return "AttendanceRecord(id=$id, type=$type, status=$status, model_type=$model_type, time=$time, location_name=$location_name, address=$address, created_at=$created_at)"
    }

}
