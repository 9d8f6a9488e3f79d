package net.alsanix

import util2.CrashReporter
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.fennoza.mall.lib.ud.net.entity.ApiResponse
import okhttp3.ResponseBody
import retrofit2.Converter
import java.io.IOException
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
            // is raised as an IOException carrying that message.
            if (apiResponse.data == null && apiResponse.message.length == 0) {

                return adapter.fromJson(response)

            } else {

                throw IOException(apiResponse.message)
            }
        } catch (e: IOException) {
            throw e
        } catch (e: Exception) {
            // Any parse failure is reported, then raised to the caller as an IOException.
            CrashReporter.report(e.message)
            e.printStackTrace()

            throw IOException(e.message, e)
        }
    }
}
