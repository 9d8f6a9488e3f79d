/*
 * Generic response wrapper pairing a status code and message with a typed payload.
 */
package com.fennoza.mall.lib.ud.net.entity

data class ApiResponse<T>(var code: Int, var message: String, var data: T)
