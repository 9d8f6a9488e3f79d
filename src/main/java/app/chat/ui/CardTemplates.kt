/*
 * Holds ready-made card layouts as JSON text, one read-only string per card, for the chat UI to
 * use whole. Every card is an object with a direction, a width and an elements array of typed
 * text, image or divider entries, plus optional margins, colors, clickType, href, meta or
 * highLight. Each raw string goes through trimIndent, which removes the common eight-space source
 * indent while keeping the JSON nesting indent. All cards except faqCard then get a trailing
 * newline appended, so code that compares or joins these strings must allow for that one
 * difference.
 */
package app.chat.ui

object CardTemplates {

    /**
     * The \n sequences inside the text values stay a literal backslash and n, because raw strings
     * do not process escapes. JSON parsing turns each one into a line break, so the four in the
     * second element give five lines. Its marginBottom of 20 separates the two stat blocks,
     * against 6 under the heading.
     */
    @JvmField
    val progressCard = """
        {
            "direction": "column",
            "width": 280,
            "elements": [{
                "type": "text",
                "text": "04.05单位添加情况",
                "marginBottom": 6,
                "fontSize": 16,
                "bold": true,
                "color": "#1E1E1E"
            },{
                "type": "text",
                "text": "自动化添加 \n 预查：100 \n 添加：100 \n 通过：100 \n 通过率：100%",
                "marginBottom": 20
            },{
                "type": "text",
                "text": "通讯录添加 \n 预查：100 \n 添加：100 \n 通过：100 \n 通过率：100%"
            }]
        }
        """.trimIndent() + "\n"

    /**
     * Unlike the other cards, this one sets title and padding at card level and gets no trailing
     * newline. Clickable question rows alternate with dividers, so element ids run from 1 to 12,
     * with the odd ids 3 to 11 being dividers. Each row's meta.questionId is half its element id:
     * id 2 carries questionId 1 and id 12 carries questionId 6. Layout keys come in plain and
     * mobile_ pairs, such as marginTop 8 beside mobile_marginTop 12. The last row has no
     * marginBottom because no divider follows it.
     */
    @JvmField
    val faqCard = """
        {
            "direction": "column",
            "width": 268,
            "title": "您可能想要找以下问题",
            "padding": "8px 12px",
            "mobile_padding": 12,
            "elements": [{
                "id": 1,
                "type": "text",
                "text": "您可能想要找以下问题：",
                "marginBottom": 4,
                "mobile_marginBottom": 12,
                "color": "rgba(10,19,18,1)",
                "mobile_color": "#1E1E1E"
            },{
                "id": 2,
                "type": "text",
                "text": "如何找到总部客服？",
                "color": "#00BBBA",
                "marginTop": 8,
                "marginBottom": 8,
                "mobile_marginTop": 12,
                "mobile_marginBottom": 12,
                "mobile_bold": true,
                "clickType": 4,
                "meta": {
                    "questionId": 1
                }
            },{
              "id": 3,
              "type": "divider"
            },{
                "id": 4,
                "type": "text",
                "text": "总部客服为什么不回复我？",
                "color": "#00BBBA",
                "marginTop": 8,
                "marginBottom": 8,
                "mobile_marginTop": 12,
                "mobile_marginBottom": 12,
                "mobile_bold": true,
                "clickType": 4,
                "meta": {
                    "questionId": 2
                }
            },{
              "id": 5,
              "type": "divider"
            },{
                "id": 6,
                "type": "text",
                "text": "总部客服什么时候上线？",
                "color": "#00BBBA",
                "marginTop": 8,
                "marginBottom": 8,
                "mobile_marginTop": 12,
                "mobile_marginBottom": 12,
                "mobile_bold": true,
                "clickType": 4,
                "meta": {
                    "questionId": 3
                }
            },{
              "id": 7,
              "type": "divider"
            },{
                "id": 8,
                "type": "text",
                "text": "总部客服会回答什么问题？",
                "color": "#00BBBA",
                "marginTop": 8,
                "marginBottom": 8,
                "mobile_marginTop": 12,
                "mobile_marginBottom": 12,
                "mobile_bold": true,
                "clickType": 4,
                "meta": {
                    "questionId": 4
                }
            },{
              "id": 9,
              "type": "divider"
            },{
                "id": 10,
                "type": "text",
                "text": "找不到总部客服怎么办？找不到总部客服怎么办？",
                "color": "#00BBBA",
                "marginTop": 8,
                "marginBottom": 8,
                "mobile_marginTop": 12,
                "mobile_marginBottom": 12,
                "mobile_bold": true,
                "clickType": 4,
                "meta": {
                    "questionId": 5
                }
            },{
              "id": 11,
              "type": "divider"
            },{
                "id": 12,
                "type": "text",
                "text": "以上都不是",
                "color": "#00BBBA",
                "marginTop": 8,
                "mobile_marginTop": 12,
                "mobile_bold": true,
                "clickType": 4,
                "meta": {
                    "questionId": 6
                }
            }]
        }""".trimIndent()

    /**
     * Uses the same heading-plus-body pattern as progressCard: a bold heading of size 16 with
     * marginBottom 6, then one text element with no styling of its own.
     */
    @JvmField
    val materialSelectedCard = """
        {
            "direction": "column",
            "width": 280,
            "elements": [{
                "type": "text",
                "text": "入选精选素材",
                "marginBottom": 6,
                "fontSize": 16,
                "bold": true,
                "color": "#1E1E1E"
            },{
                "type": "text",
                "text": "恭喜您，您的素材《角豆的密码》入选精选栏目了，感谢您的辛苦创作！"
            }]
        }
        """.trimIndent() + "\n"

    /**
     * Uses the heading-plus-body pattern again. The body is a single unstyled text element with
     * all details written inline, so no part of it is clickable.
     */
    @JvmField
    val customerConflictCard = """
        {
            "direction": "column",
            "width": 280,
            "elements": [{
                "type": "text",
                "text": "客情冲突",
                "marginBottom": 6,
                "fontSize": 16,
                "bold": true,
                "color": "#1E1E1E"
            },{
                "type": "text",
                "text": "您的VIP客户李明明，微信号wx_sample0001刚刚与业务员广州二部-王强存在沟通情况，请及时跟进"
            }]
        }
        """.trimIndent() + "\n"

    /**
     * The highLight keyword is copied word for word from the body text. It gives that substring
     * its own color and clickType 1, so the keyword and the text must be changed together.
     */
    @JvmField
    val customerOrderCard = """
        {
            "direction": "column",
            "width": 280,
            "elements": [{
                "type": "text",
                "text": "客户主动下单",
                "marginBottom": 6,
                "fontSize": 16,
                "bold": true,
                "color": "#1E1E1E"
            },{
                "type": "text",
                "text": "您的客户李明明2020-04-09 12:12成功下单T31 奢宠凝时五件套，价格：¥1888.00，请及时跟进！",
                "highLight": [{
                       "keyword": "李明明",
                       "color": "#00BBBA",
                       "clickType": 1
                  }]
            }]
        }
        """.trimIndent() + "\n"

    /**
     * At width 300 this is the widest card, and the only one that mixes text, image and divider
     * elements. The image has clickType 3, and the final text row has clickType 2 and an href and
     * is centered in a fixed height of 30. Its first body text also uses literal \n escapes, which
     * give three lines.
     */
    @JvmField
    val liveReminderCard = """
        {
            "direction": "column",
            "width": 300,
            "elements": [{
                "type": "text",
                "text": "直播提醒",
                "marginBottom": 6,
                "fontSize": 16,
                "bold": true,
                "color": "#1E1E1E"
            },{
                "type": "text",
                "text": "直播主题：520送你一生的幸福 \n 直播时间：5月20日晚上20：00~21：00 \n 直播简介：爱你的人会给你买一生的化妆品吗？",
                "color": "#7F7F7F",
                "marginBottom": 10
            },{
                "type": "image",
                "url": "https://cdn2.example/avatar/user/32.png?1578032185&imageView2/2/w/480/h/480",
                "clickType": 3,
                "marginBottom": 10
            },{
                "type": "text",
                "text": "戳下方链接获取专属海报转发给客户吧~",
                "color": "#7F7F7F",
                "marginBottom": 16
            },{
                "type": "divider"
            },{
                "type": "text",
                "text": "获取专属海报",
                "alignItems": "center",
                "justifyContent": "center",
                "height": 30,
                "clickType": 2,
                "href": "https://www.baidu.com"
            }]
        }
        """.trimIndent() + "\n"

    /**
     * This is the only row-direction card. The text has flex 1 and marginRight 6 next to an image
     * fixed at 60 by 60. Under flex-style sizing in a row 280 wide, that leaves the text about 280
     * − 6 − 60 = 214.
     */
    @JvmField
    val violationWarningCard = """
        {
            "direction": "row",
            "width": 280,
            "elements": [{
                "id": 1,
                "type": "text",
                "text": "违规提醒违规提醒违规提醒违规提醒违规提醒违规提醒违规提醒违规提醒违规提醒违规提醒违规提醒违规提醒",
                "marginRight": 6,
                "flex": 1
            },{
                "id": 2,
                "type": "image",
                "url": "https://cdn.example/avatar/user/100014?1572536858&imageView2/2/w/480/h/480",
                "width": 60,
                "height": 60
            }]
        }
        """.trimIndent() + "\n"

    /**
     * The body puts an HTML font tag inside the JSON value. Its color attribute is in single
     * quotes, so the surrounding JSON string needs no escaped double quotes, and whatever displays
     * it must read that markup for the color to show.
     */
    @JvmField
    val violationNoticeCard = """
        {
            "direction": "column",
            "width": 280,
            "elements": [{
                "type": "text",
                "text": "违规提醒",
                "marginBottom": 6,
                "fontSize": 16,
                "bold": true,
                "color": "#1E1E1E"
            },{
                "type": "text",
                "text": "您的员工 <font color='#00BBBA'>王强</font>  在和客户的聊天当中出现违规内容“辱骂客户”，请及时到风控中心处理！"
            }]
        }
    """.trimIndent() + "\n"
}
