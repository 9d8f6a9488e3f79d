/*
 * Carries a read-only List of RoomReadBean entries as one payload.
 */
package app.event

import app.model.RoomReadBean

class RoomReadList(val roomReadList: List<RoomReadBean>)
