/*
 * Id and status payload, also the event type of parameterless handlers.
 */
package app.eventbus

class StatusEvent {
    lateinit var id: String
    lateinit var status: String

    constructor()
    constructor(id: String, status: String) {
        this.id = id
        this.status = status
    }
}
