/*
 * Marker interface that extends MvpView without adding any members.
 */
package ui.account

import mvp.MvpView

interface BaseAccountView : MvpView
