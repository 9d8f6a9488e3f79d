package callback

/**
 * network.HttpClient 请求的回调，在网络线程调用。
 */
interface HttpCallback {
    /**
     * 请求失败
     * @param code HTTP 状态码；连接失败时为 -1
     * @param msg 失败信息（有响应时为响应内容）
     */
    fun onFailure(code: Int, msg: String?)

    /**
     * 请求成功
     * @param json 响应内容
     */
    fun onSuccess(json: String?)
}
