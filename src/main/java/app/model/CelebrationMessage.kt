package app.model

/**
 * Content of a performance celebration message (type 29). entity_really is not sent by the server;
 * it is filled from entity_name or entity_names for display.
 */
data class CelebrationMessage(
    val entity_name: String? = null,
    val entity_names: List<String>? = null,
    val amount: String? = null,
    var entity_really: String? = null
)
