package api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * 文件下载专用API接口
 */
interface FileDownloadApi {

    /**
     * 下载文件的指定范围
     * @param url 文件URL
     * @param range 下载范围，如 "bytes=1000-2000"
     * @return 包含ResponseBody的API调用对象
     */
    @Streaming
    @GET
    fun downloadFileRange(@Url url: String, @Header("Range") range: String): Call<ResponseBody>

    /**
     * 下载文件
     * @param url 文件URL
     * @return 包含ResponseBody的API调用对象
     */
    @Streaming
    @GET
    @Headers("Accept-Encoding:identity")
    fun downloadFile(@Url url: String): Call<ResponseBody>

    /**
     * 下载文件流
     * @param url 文件URL
     * @return 包含ResponseBody的API调用对象
     */
    @Streaming
    @GET
    fun downloadStream(@Url url: String): Call<ResponseBody>
}
