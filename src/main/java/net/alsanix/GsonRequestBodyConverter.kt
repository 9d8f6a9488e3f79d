/*
 * Serializes a value into a UTF-8 JSON request body by writing it through the type's Gson adapter
 * into an in-memory buffer.
 */
package net.alsanix

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Converter
import java.io.OutputStreamWriter
import java.nio.charset.Charset

class GsonRequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
    Converter<T, RequestBody> {

    //构建一个 Buffer 对象，用于存储 JSON 数据
    //使用 OutputStreamWriter 将 Buffer 的字节流转换为字符流，并通过 UTF-8 编码进行写入
    //使用 gson.newJsonWriter(writer) 方法创建 JsonWriter 对象
    override fun convert(value: T): RequestBody {

        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), charset)
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Closing flushes the writer's pending characters into the buffer; reading before this
        // could yield a truncated body.
        jsonWriter.close()


        // The body is labelled application/json with the UTF-8 charset.
        return RequestBody.create(mediaType, buffer.readByteString())
    }

    companion object {
        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val charset = Charset.forName("UTF-8")
    }
}
