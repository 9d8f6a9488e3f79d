package net.alsanix

import util2.CrashReporter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.fennoza.mall.lib.ud.net.entity.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import java.lang.reflect.Type

class GsonResponseBodyConverter<T>(
    private val gson: Gson,
    private val adapter: TypeAdapter<T>,
    private val type: Type
) : Converter<ResponseBody, T> {

    override fun convert(responseBody: ResponseBody): T? {
        // string() consumes the body, so it can only be read once. Every later branch reuses this
        // text.
        val response = responseBody.string()

        if (responseBody.contentType()?.subtype == "octet-stream") {
            return response as T
        }

        // The text is parsed into the envelope first, only to look at data and message.
        var apiResponse = gson.fromJson(response, ApiResponse::class.java)
        if (apiResponse.data != null) {
            return adapter.fromJson(response)

        }


        try {


            // A null data with an empty message is parsed as-is. A null data with any message
            // gives an adapter result for an empty object.
            if (apiResponse.data == null && apiResponse.message.length == 0) {

                return adapter.fromJson(response)

            } else {

                return adapter.fromJson("{}")
            }
        } catch (e: Exception) {
            // Any parse failure is reported, then an empty array is parsed instead.
            CrashReporter.report(e.message)
            e.printStackTrace()

            return adapter.fromJson("[]")
        }
    }
}
