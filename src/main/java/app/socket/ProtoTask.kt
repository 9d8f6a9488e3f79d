package app.socket

/** Another name the code uses for app.net.NetRequest (client events over the long link). */
typealias ProtoTask = app.net.NetRequest

/** Another name for app.net.NetRequest (read receipts sent from the system-message screen). */
typealias MarsRequest = app.net.NetRequest
