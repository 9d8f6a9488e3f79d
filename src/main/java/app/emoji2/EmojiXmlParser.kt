/*
 * Reads the emoji/emoji.xml asset with the platform SAX parser and turns the Emoticon entries of
 * the Catalog titled default into EmojiBean objects. parseEmojis resets the list and starts the
 * parse, and the parser calls startElement for each element. That callback tracks the current
 * Catalog title and collects matching entries into the shared list.
 */
package app.emoji2

import android.content.res.AssetManager
import android.util.Xml
import app.core.AppContext
import com.fennoza.library.emoji.entity.EmojiBean
import java.io.IOException
import java.io.InputStream
import org.xml.sax.Attributes
import org.xml.sax.SAXException
import org.xml.sax.helpers.DefaultHandler

/**
 * 表情XML解析工具
 *
 * 解析emoji.xml配置文件，提取表情数据
 */
class EmojiXmlParser : DefaultHandler() {
    private val assets: AssetManager = AppContext.app.assets
    private val rootPath = "emoji/"
    private val xmlFileName = "emoji.xml"
    private val path = "$rootPath$xmlFileName"
    /**
     * Holds the title of the most recent Catalog element, so each Emoticon takes the title of the
     * Catalog before it.
     */
    private var title = ""
    private val resPath = rootPath

    /** 存放解析到的表情数据 */
    private val emojis = ArrayList<EmojiBean>()

    /**
     * 解析表情配置文件
     *
     * @return 表情数据集合，只收录"default"目录下的表情
     */
    fun parseEmojis(): List<EmojiBean> {
        // Clearing first stops a second call from appending duplicates. The returned list is this
        // same object, so a later call also empties lists handed out earlier.
        emojis.clear()
        var inputStream: InputStream? = null

        try {
            // 打开XML资源文件流
            inputStream = assets.open(path)
            // 使用Android平台SAX解析器解析XML
            Xml.parse(inputStream, Xml.Encoding.UTF_8, this)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: SAXException) {
            e.printStackTrace()
        } catch (e: Throwable) {
            // 其他异常同样忽略，返回已解析的数据
        } finally {
            // 确保资源释放
            inputStream?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        // After any failure this returns the entries collected before it, which may be none.
        return emojis
    }

    override fun startElement(uri: String, localName: String, qName: String, attributes: Attributes) {
        when (localName) {
            "Catalog" -> {
                title = attributes.getValue(uri, "Title")
            }
            "Emoticon" -> {
                val emojiTag = attributes.getValue(uri, "Tag")
                val emojiFile = attributes.getValue(uri, "File")
                // Example: a Title of default and a File of smile.png give
                // emoji/default/smile.png.
                val emojiPath = "$resPath$title/$emojiFile"
                val emoji = EmojiBean(emojiTag, emojiPath)

                if (title == "default") {
                    emojis.add(emoji)
                }
            }
        }
    }
}
