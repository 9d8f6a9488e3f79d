package app.event

import app.model.Announce

/**
 * Carries an announcement pushed by the server.
 */
class AnnounceHolder(val announce: Announce)
