/*
 * Holds one event with a numeric type, sender and receiver ids, optional text and sig, time and
 * room id.
 */
package app.model

class AudioVoiceEvent(
    var type: Long = -1,
    var from_id: Long = 0,
    var to_id: Long = 0,
    var text: String?,
    var sig: String?,
    var current_time: Long? = 0,
    var room_id: Long? = 0
) {
    /**
     * Labels the output AudioVoiceEventBean rather than the class name.
     */
    override fun toString(): String {
        return "AudioVoiceEventBean(type=$type, from_id=$from_id, to_id=$to_id, text=$text, sig=$sig, current_time=$current_time, room_id=$room_id)"
    }
}
