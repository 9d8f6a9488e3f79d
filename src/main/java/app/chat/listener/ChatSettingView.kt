/*
 * Same contract as ChatInfoView, adding no members of its own.
 */
package app.chat.listener

interface ChatSettingView : ChatInfoView
