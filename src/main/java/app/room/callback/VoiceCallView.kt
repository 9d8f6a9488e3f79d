/*
 * Contract for a voice call screen: call state with a Long type, duration, captions, a nullable
 * avatar profile, readiness, call start with a nullable room id, and finishing.
 */
package app.room.callback

import app.chat6.UserProfile
import mvp.MvpView

interface VoiceCallView : MvpView {
    fun showCallState(myStart: Boolean, type: Long)
    fun showDuration(time: Long)
    fun showCaption(text: String)
    fun showAvatar(avatar: UserProfile?, myStart: Boolean)
    fun onCallReady()
    fun finish()
    fun showCallStart(myStart: Boolean, roomId: Long?)
}
