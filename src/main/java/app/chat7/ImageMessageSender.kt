/*
 * Turns image file info into a call that adds a file to a chat room by transfer, with the room id,
 * name and path it was built with.
 */
package app.chat7

import app.core.ServiceLocator
import app.model.FileImageInfo
import io.reactivex.SingleSource

class ImageMessageSender(
    private val roomId: Long,
    private val fileName: String?,
    private val filePath: String?,
) : Function1<FileImageInfo, SingleSource<out Any>> {
    override fun invoke(info: FileImageInfo): SingleSource<out Any> {
        return ServiceLocator.messageService
            .addChatRoomFileByTransfer(
                roomId,
                fileName,
                filePath,
                "image/${info.format ?: "*"}",
                info.size,
                info.width,
                info.height,
            )
    }
}
