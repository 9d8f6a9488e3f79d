/*
 * Saves a web image when invoked: a data-URI image is decoded from Base64 by ImageSaver, and any
 * other url is downloaded.
 */
package com.fennoza.chat.ui.webview

import app.util2.ImageSaver

/**
 * [SaveImageAction] — 网页保图的落笔。
 */
class SaveImageAction: () -> Unit {

    val url: String

    override fun invoke() {
        if (ImageSaver.instance.isDataImage(url)) {
            ImageSaver.instance.saveBase64Image(url)
        } else {
            ImageSaver.instance.saveImageFromUrl(url)
        }
    }

    constructor(url: String) : super() {
        this.url = url
    }
}
