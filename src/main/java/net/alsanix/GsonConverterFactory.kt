/*
 * Retrofit converter factory that builds Gson-backed converters for request and response bodies,
 * each using the adapter Gson returns for the declared type.
 */
package net.alsanix

import android.os.Build
import androidx.annotation.RequiresApi
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * 数据转换
 *Gson 简单的字段映射
 *
 */
class GsonConverterFactory(private val gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // This never returns null, so the factory claims every request type, and later factories
        // are not consulted for bodies.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return GsonRequestBodyConverter(gson,adapter)
    }

    @RequiresApi(Build.VERSION_CODES.P)
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        val adapter = gson.getAdapter(TypeToken.get(type))
        // The declared type is passed on as well as the adapter.
        return GsonResponseBodyConverter(gson, adapter,type)
    }

    companion object {
        /**
         * Uses a Gson with default settings.
         */
        fun create() = GsonConverterFactory(Gson())
    }
}
