/*
 * Wraps the message service for a room's shared file area and builds outgoing file chat messages.
 * It covers listing, folder and file-record creation, a few id-based calls, and upload. An upload
 * runs sendFile → sendQiNiu2 → createFileRecord. sendFile collects the name, mime type, size and,
 * for media, the dimensions and duration into a CloudFileParams. sendQiNiu2 then uploads the local
 * file and registers the returned URL. getImageInfo and getVideoInfo are blocking lookups that
 * return null on any exception.
 */
package app.chat7

import androidx.annotation.NonNull
import androidx.annotation.Nullable
import app.base.StringProvider
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.core.ServiceLocator
import app.file.config.MimeTypes
import app.model.CloudFileParams
import app.model.CloudUploadItem
import app.model.FileImageInfo
import app.model.MsgMeta
import app.model.PagedResponse
import app.model.RoomFileInfo
import app.model.VideoInfo
import app.payment.FileUploader
import app.util2.DebugLog
import app.util2.FileUtils2
import app.util2.GsonUtils
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single

class CloudFileApi : StringProvider() {

    /**
     * Passes the room id and ids straight to the service's copyChatRoomFiles call; the result is
     * an untyped Any.
     */
    fun removeByIds(roomId: Long, @NonNull ids: List<Long>): Single<Any> {
        return ServiceLocator.getMessageService().copyChatRoomFiles(roomId, ids)
    }

    @NonNull
    fun buildFileMessage(
        @NonNull  fileInfo: RoomFileInfo,
        @NonNull msgMeta: MsgMeta,
        msgType: Int,
        @NonNull talkId: String
    ): ChatMsgItem {
        // Starts from the common fields set by createBaseMessage, then the file URL fills both
        // content and mediaPath and the sender is the current login info.
        val item = createBaseMessage(msgMeta, talkId)
        item.type = msgType
        item.content = fileInfo.url
        item.mediaPath = fileInfo.url
        item.fromItem = LoginManager.instance.loginInfo
        item.msgMeta = msgMeta
        return item
    }

    @NonNull
    fun createBaseMessage(msgMeta: MsgMeta, talkId: String): ChatMsgItem {
        val item = ChatMsgItem()
        // parseTalkId splits the talk id into the target id and a room flag, which go straight
        // into to_id and is_room.
        val (toId, isRoom) = MessageUtils.instance.parseTalkId(talkId)
        // One value is read once and stored in both created_at and update_at, so the two always
        // match on a new item.
        val now = MarsServiceProxy.J()
        item.id = MessageUtils.instance.serverTime
        item.talkId = talkId
        item.msgStatus = -2
        item.from_id = LoginManager.instance.userId
        item.to_id = toId
        item.is_room = isRoom
        item.created_at = now
        item.update_at = now
        // meta keeps the whole MsgMeta as JSON, while meta_title copies only its title.
        item.meta = GsonUtils.instance.toJson2(msgMeta)
        item.meta_title = msgMeta.title
        return item
    }

	/**
	 * Forwards the room id and ids to the service's deleteChatRoomFiles call.
	 */
	fun fetchByIds(roomId: Long, @NonNull ids: List<Long>): Single<Any> {
		return ServiceLocator.getMessageService().deleteChatRoomFiles(roomId, ids)
	}
	
	/**
	 * search and path may be null and are passed on as given, together with the page number.
	 */
	fun listFiles(roomId: Long, page: Int, @Nullable search: String?, @Nullable path: String?): Single<PagedResponse<RoomFileInfo>> {
		return ServiceLocator.getMessageService().getChatRoomFileList(roomId, page, search, path)
	}
	
	fun getImageInfo(filePath: String?): FileImageInfo? {
		try {
			// Appends ?imageInfo to the file URL and runs the request with execute(), so the
			// calling thread waits for the response; any exception is printed and null is
			// returned.
			val resp = ServiceLocator.getMessageService().fetchFileStream("$filePath?imageInfo").execute()
			val info = resp.body()
			DebugLog.debug("getImageInfoSync: ${GsonUtils.instance.toJson2(info)}")
			return info
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
		return null
	}
	
	fun getVideoInfo(filePath: String?): VideoInfo? {
		try {
			val resp = ServiceLocator.getMessageService().fetchFileMeta("$filePath?avinfo").execute()
			val info = resp.body()
			val streams = info?.streams
			// Keeps the first stream whose width, height and duration are all nonzero; for
			// example, a stream with width 0 is skipped, and a null body or stream list gives
			// null.
			val videoStreamInfo: VideoInfo? = if (info != null && streams != null) {
				streams.firstOrNull {
					it.width != 0 && it.height != 0 && it.duration != 0.0
				}
			} else null
			DebugLog.debug("getVideoInfoSync: ${GsonUtils.instance.toJson2(videoStreamInfo)}")
			return videoStreamInfo
		} catch (ex: Exception) {
			ex.printStackTrace()
		}
		return null
	}
	
	fun findFolderByName(roomId: Long, @NonNull name: String): Single<Any> {
        // Forwards the room id and name to the service's renameChatRoomFile call.
        return ServiceLocator.getMessageService().renameChatRoomFile(roomId, name)
    }

	@NonNull
    fun sendFile(roomId: Long, @Nullable fileId: Long? = null, @NonNull fp: String): Single<Any> {
		// This size is read from the original path and is used only by the last branch, for files
		// that are neither image nor video.
		val fileItem = CloudUploadItem(fp, FileUtils2.getFileName(fp))
		val fileSize = FileUtils2.getFileLength(fileItem.filePath)
		if (FileUtils2.isImageFile(fileItem.filePath)) {
			val fp = fileItem.filePath
			val params = CloudFileParams()
			// Images are compressed first. Inside flatMap the params take the result's width,
			// height and file size, and fileItem.filePath is switched to result.path, so the
			// compressed file is what gets uploaded. The mime type still comes from the original
			// path fp.
			return FileUploader.instance
				.compressKeepOriginalAsync(fp)
				.flatMap { result ->
					params.width = result.width
					params.height = result.height
					params.file_size = FileUtils2.getFileLength(result.path)
					fileItem.filePath = result.path
					params.file_type = MimeTypes.getMimeType(fp)
					params.name = fileItem.fileName
					sendQiNiu2(roomId, fileId, fileItem, params)
				}
		}
		if (FileUtils2.isVideoFile(fileItem.filePath)) {
			val fp = fileItem.filePath
			val params = CloudFileParams()
			// Width and height come from the x and y of the local video's size, and the duration
			// is read from the same file.
			val videoSize = FileUtils2.getVideoSize(fp)
			params.width = videoSize.x
			params.height = videoSize.y
			val videoDuration = FileUtils2.getVideoDuration(fp)
			params.duration = videoDuration
			val fileSize = FileUtils2.getFileLength(fp)
			params.file_size = fileSize
			params.file_type = MimeTypes.getMimeType(fp)
			params.name = fileItem.fileName
			return sendQiNiu2(roomId, fileId, fileItem, params)
		} else {
			val params = CloudFileParams()
			params.file_size = fileSize
			params.file_type = MimeTypes.getMimeType(fileItem.filePath)
			params.name = fileItem.fileName
			// Audio files also get a duration, read with the same helper used for video.
			if (FileUtils2.isAudioFile(fileItem.filePath)) {
				params.duration = FileUtils2.getVideoDuration(fileItem.filePath)
			}
			return sendQiNiu2(roomId, fileId, fileItem, params)
		}
	}

    fun sendQiNiu2(roomId: Long, @Nullable fileId: Long? = null, fileItem: CloudUploadItem, params: CloudFileParams): Single<Any> {
		// The record is created only after the upload emits a URL; it is always a file (isFolder
		// false), and a null name is sent as an empty string.
		return FileUploader.instance.uploadFile(fileItem.filePath)
			.flatMap { fileUrl ->
				val name = if (params.name == null) "" else params.name!!
				val fileType = params.file_type
				val file_size = params.file_size
				val width = params.width
				val height = params.height
				createFileRecord(roomId, fileId, name, false, fileUrl, file_size, fileType, width, height)
			}
	}

	@NonNull
    fun createFolder(roomId: Long, @Nullable id: Long?, @NonNull name: String, isFolder: Boolean): Single<Any> {
        // isFolder is passed through as given, so the same call serves folders and plain entries;
        // id may be null.
        return ServiceLocator.getMessageService().createChatRoomFolder(roomId, id, name, isFolder)
	}
	
	@NonNull
	fun createFileRecord(
		roomId: Long,
		@Nullable id: Long?,
		@NonNull name: String,
		isFolder: Boolean,
		@NonNull url: String,
		fileSize: Long,
		@Nullable fileType: String?,
		width: Int,
		height: Int
	): Single<Any> {
		// All arguments go to addChatRoomFile in this order; sendQiNiu2 calls it with the uploaded
		// URL.
		return ServiceLocator.getMessageService().addChatRoomFile(roomId, id, name, isFolder, url, fileSize, fileType, width, height)
	}
	
}
