package app.socket

/** Another name the code uses for app.net.NetRequest (client events over the long link). */
typealias ProtoTask = app.net.NetRequest
