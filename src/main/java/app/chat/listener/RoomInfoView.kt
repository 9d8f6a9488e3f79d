/*
 * Marker contract: extends MvpView and declares no members of its own.
 */
package app.chat.listener

import mvp.MvpView

interface RoomInfoView : MvpView
