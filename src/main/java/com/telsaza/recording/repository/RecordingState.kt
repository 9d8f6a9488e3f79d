/*
 * Recording lifecycle states; IDLE is the repository's initial and reset value.
 */
package com.telsaza.recording.repository

enum class RecordingState { IDLE, RECORDING, PAUSED, STOPPED }
