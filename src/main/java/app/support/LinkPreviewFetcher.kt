/*
 * Produces link preview data (title, description, image link) as a MsgMeta for a URL. URLs with
 * the note prefix are handed to fetchNoteContent, which asks the work API for the note's title.
 * All others are normalized and looked up in the msgLinkItem table; on a miss they are downloaded
 * with Jsoup and scraped, and saveLinkMeta caches the result under the normalized URL.
 * fetchLinkMeta blocks on network I/O and returns null on any exception.
 */
package app.support

import app.chat6.MsgLinkItem
import app.core.AppUrls
import app.core.NetClient
import app.database.DbManager
import app.model.CloudMemoMeta
import app.model.MsgMeta
import app.util2.DebugLog
import app.util2.EmptyUtils
import org.jsoup.Jsoup

object LinkPreviewFetcher {

    fun normalizeUrl(url: String): String {
        if (AppUrls.isHttpUrl(url)) {
            return url
        } else {
            return "http://$url"
        }
    }

    fun fetchLinkMeta(url: String): MsgMeta? {
        return try {
            // 检测是否是note异步链接
            if (url.startsWith("https://note.example")) {
                fetchNoteContent(url)
            } else {
                val realUrl = normalizeUrl(url)

                val msgMeta = MsgMeta()

                // 先从db中读取数据，如果db中存在则直接返回
                val cache = DbManager.getSession().msgLinkItemDao.load(realUrl)
                if (null != cache) {
                    DebugLog.debug("load link from db")
                    msgMeta.title = cache.title
                    msgMeta.desc = cache.desc
                    // The cached img column comes back in the link field, which holds the preview
                    // image URL throughout.
                    msgMeta.link = cache.img
                    return msgMeta
                }

                // Blocking fetch with a 3000 ms timeout. A timeout or HTTP error throws, which
                // makes the result null.
                val doc = Jsoup.connect(realUrl)
                    .header("Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8")
                    .timeout(3000)
                    .get()
                val head = doc.select("head")[0]
                // A page with no title element makes this index throw, so the result is null
                // rather than a partial preview.
                msgMeta.title = head.select("title")[0].text()

                // 获取descriptions
                val metaElements = head.select("meta")
                // Falls back to the content of the first meta whose name or property contains
                // "title" case-insensitively, such as og:title.
                if (EmptyUtils.isBlank(msgMeta.title)) {
                    for (element in metaElements) {
                        if (element.attr("name").contains("title", true) ||
                                element.attr("property").contains("title", true)
                        ) {
                            msgMeta.title = element.attr("content")
                            break
                        }
                    }
                }
                // Takes the first description-like meta, such as description or og:description.
                // Keywords are tried only when this leaves the description blank.
                for (element in metaElements) {
                    if (element.attr("name").contains("description", true) ||
                            element.attr("property").contains("description", true)
                    ) {
                        msgMeta.desc = element.attr("content")
                        break
                    }
                }
                if (EmptyUtils.isBlank(msgMeta.desc)) {
                    for (element in metaElements) {
                        if (element.attr("name").contains("keywords", true) ||
                                element.attr("property").contains("keywords", true)
                        ) {
                            msgMeta.desc = element.attr("content")
                            break
                        }
                    }
                }

                // 如果上面的meta上都没取到，则取body中的数据
                if (EmptyUtils.isBlank(msgMeta.desc)) {
                    val body = doc.body()
                    var nav = body.select("nav")
                    if (EmptyUtils.isEmpty(nav)) nav = body.select("#nav")
                    if (EmptyUtils.isEmpty(nav)) nav = body.select("header")
                    if (EmptyUtils.isEmpty(nav)) nav = body.select("#header")
                    if (EmptyUtils.isEmpty(nav)) nav = body.select("#head")
                    if (!EmptyUtils.isEmpty(nav)) {
                        val links = nav[0].select("a")
                        val builder = StringBuilder()
                        for (element in links) builder
                                .append(" ")
                                .append(element.text())
                        msgMeta.desc = builder.toString().trim()
                    }
                }

                // 获取图标
                val images = doc.select("img")
                if (!EmptyUtils.isEmpty(images)) {
                    msgMeta.link = images[0].attr("src")
                }

                if (msgMeta.link?.startsWith("//") == true) {
                    msgMeta.link = "http:" + msgMeta.link
                }
                // Inline data:image URIs are dropped, as is any src longer than 8182 characters.
                if (msgMeta.link?.contains("data:image/", true) == true) {
                    msgMeta.link = null
                } else if ((msgMeta.link?.length ?: 0) > 8182) {
                    msgMeta.link = null
                }

                // saveLinkMeta caches only when both title and description are non-blank, so
                // incomplete previews are fetched again next time.
                saveLinkMeta(realUrl, msgMeta)

                return msgMeta
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Swaps the note prefix for the content endpoint and uses the returned title, with the
     * original URL as the description. An empty body gives null, while any exception gives a fixed
     * placeholder title instead.
     */
    private fun fetchNoteContent(url: String): MsgMeta? {
        val realUrl = url.replace("https://note.example",
                "https://api.example/remind/note/content")
        try {
            val response: CloudMemoMeta? = NetClient.workApi().getNoteContent(realUrl).execute().body()
            return if (response != null) {
                val msgMeta = MsgMeta()
                msgMeta.title = response.title
                msgMeta.desc = url
                msgMeta
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val msgMeta = MsgMeta()
            msgMeta.title = "云备忘-笔记详情"
            msgMeta.desc = url
            return msgMeta
        }
    }

    private fun saveLinkMeta(url: String, msgMeta: MsgMeta) {
        if (EmptyUtils.isBlank(msgMeta.title) || EmptyUtils.isBlank(msgMeta.desc)) return
        val linkMeta = MsgLinkItem()
        linkMeta.url = url
        linkMeta.title = msgMeta.title
        linkMeta.desc = msgMeta.desc
        linkMeta.img = msgMeta.link
        DbManager.getSession().msgLinkItemDao.insertOrReplace(linkMeta)
    }
}
