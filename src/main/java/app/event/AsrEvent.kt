/*
 * Mutable wrapper around one AudioVoiceEvent; the reference can be reassigned after construction.
 */
package app.event

import app.model.AudioVoiceEvent

class AsrEvent(var eventAsr: AudioVoiceEvent)
