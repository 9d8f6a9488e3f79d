/*
 * Serializable punch-in result with attendance time, status, type and a motivational sentence.
 */
package app.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PunchInSucBean(
    val attendance_time: Long,
    val motivational_sentence: MotivationalSentence,
    val status: String,
    val type: String
):Serializable
