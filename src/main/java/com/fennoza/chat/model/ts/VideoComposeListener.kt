/*
 * Gives each overridden IComposeListener callback an empty body, so a subclass overrides only the
 * compose, progress, upload or ready events it cares about.
 */
package com.fennoza.chat.model.ts

/**
 * 视频合成监听器的空实现
 */
open class VideoComposeListener : IComposeListener {

    override fun onComposeStart() {

    }

    override fun onFinish() {

    }

    override fun onProgress(result: ComposeResult) {

    }

    override fun onUploadStart() {

    }

    override fun onUploadEnd(result: ComposeResult) {

    }

    override fun onReady(result: ComposeResult) {

    }

    override fun onComposeEnd(result: ComposeResult) {

    }
}
