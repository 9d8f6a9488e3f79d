/*
 * Turns the callback-based DownloadBuilder into a suspending call by completing a
 * CompletableDeferred from its success callback and waiting on it on the IO dispatcher.
 */
package app.download

import com.fennoza.mall.lib.ud.DownloadBuilder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文件下载接口
 */
suspend  fun fetchFilePaths(builder: DownloadBuilder): List<String> {
    return withContext(Dispatchers.IO) {
        try {
            // 创建一个 CompletableDeferred
            val deferred = CompletableDeferred<List<String>>()
            // 设置回调
            builder.withSuccessCallback { filePaths ->
                deferred.complete(filePaths)
            }
            // The callback is set before start, so a result delivered while start runs still
            // reaches the deferred.
            builder.start()

            // 等待 deferred 完成
            val result = deferred.await()
            return@withContext result

        } catch (e: Exception) {
            // Any exception from registering, starting or awaiting yields an empty list instead of
            // being thrown.
            return@withContext mutableListOf()
        }
    }
}
