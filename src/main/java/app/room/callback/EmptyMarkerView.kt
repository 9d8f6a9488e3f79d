/*
 * Marker contract with no members of its own; it only extends MvpView.
 */
package app.room.callback

import mvp.MvpView

interface EmptyMarkerView : MvpView {
}
