package app.chat.listener

import mvp.MvpView

/**
 * Confirming a PC login scanned from its QR code; the screen closes once the server accepts it.
 */
interface PcLoginConfirmView : MvpView
