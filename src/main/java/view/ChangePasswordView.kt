/*
 * Declares nothing beyond MvpView, so implementers need only its inherited members.
 */
package view

import mvp.MvpView

interface ChangePasswordView : MvpView {
}
