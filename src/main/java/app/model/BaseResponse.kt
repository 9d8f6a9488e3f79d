/*
 * Wraps a payload of any type T with a result code and message.
 */
package app.model

data class BaseResponse<T>(var code: Int, var message: String, var data: T) {
    override fun toString(): String = "BaseResp(code=$code, message=$message, data=$data)"
}
