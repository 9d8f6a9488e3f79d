/*
 * Gson-mapped config reply holding one flag from the JSON key quantifyUrl.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ConfigResponse(
        @SerializedName("quantifyUrl") val quantifyUrl: Boolean
)
