/*
 * Image URL and title pair, Serializable so it can be passed in serialized form.
 */
package app.model

import java.io.Serializable

data class MotivationalSentence(
    val img_url: String,
    val title: String
) : Serializable
