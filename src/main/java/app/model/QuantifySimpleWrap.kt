package app.model

/**
 * 简单的包装
 */
data class QuantifySimpleWrap(
    val data : List<QuantifySimple>?= null
)
