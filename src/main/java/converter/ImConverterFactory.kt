/*
 * A Retrofit converter factory that reads bare response bodies with one Gson instance and writes
 * request bodies through Gson's standard factory. For each response type it picks how to read the
 * body when Retrofit asks for the converter, and each response body is read fully and then closed.
 */
package converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type

/**
 * IM 服务器的转换器：响应体就是模型本身（不套 code/message/data），按 Gson 解析。
 * String 取原文（JSON 字符串则去掉引号），Any 接受任何内容，空响应体给出空对象（列表为空列表），
 * 请求体按 Gson 写成 JSON。
 */
class ImConverterFactory(private val gson: Gson) : Converter.Factory() {

    /**
     * The request side needs nothing special, so Gson's standard factory is reused with the same
     * Gson instance.
     */
    private val json = GsonConverterFactory.create(gson)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return json.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter is looked up once per type, when Retrofit asks for a converter, rather than
        // on every response.
        val adapter = gson.getAdapter(TypeToken.get(type))
        // Cases are tried in order. A body of "ok" in quotes read as String gives ok, while a
        // plain-text body such as ok is returned unchanged. For Any, a blank body or the JSON
        // literal null gives Unit, so the result is never null. For other types, a blank body is
        // replaced by an empty JSON value before parsing.
        return Converter<ResponseBody, Any?> { body ->
            val text = body.use { it.string() }
            when {
                type == String::class.java ->
                    if (text.trimStart().startsWith("\"")) gson.fromJson(text, String::class.java) else text
                type == Any::class.java ->
                    if (text.isBlank()) Unit else gson.fromJson(text, Any::class.java) ?: Unit
                text.isBlank() -> adapter.fromJson(if (isCollection(type)) "[]" else "{}")
                else -> adapter.fromJson(text)
            }
        }
    }

    /**
     * Decides whether an empty body should become an empty array or an empty object. For example,
     * List<Foo> has the raw type List, which is a Collection, so it gets an empty list; a Map is
     * not a Collection and gets an empty object.
     */
    private fun isCollection(type: Type): Boolean {
        if (type is GenericArrayType) return true
        val raw = TypeToken.get(type).rawType
        return raw.isArray || Collection::class.java.isAssignableFrom(raw)
    }

    companion object {
        /**
         * Builds a factory with a default Gson instance for callers that need no custom adapters.
         */
        @JvmStatic
        fun create() = ImConverterFactory(Gson())
    }
}
