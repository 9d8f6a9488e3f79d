package app.chat7

import app.core.ServiceLocator
import app.model.FileImageInfo
import us.q0_2

class ImageMessageSender(
    private val roomId: Long,
    private val fileName: String?,
    private val filePath: String?,
) : Function1<FileImageInfo, q0_2<out Any>> {
    override fun invoke(info: FileImageInfo): q0_2<out Any> {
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
