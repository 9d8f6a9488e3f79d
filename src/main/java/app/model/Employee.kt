/*
 * Serializable employee: integer id, plus nullable avatar image string and name.
 */
package app.model

import java.io.Serializable

data class Employee(
    val id: Int,
    val avatar_img: String?,
    val name: String?
) : Serializable
