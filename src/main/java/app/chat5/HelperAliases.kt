package app.chat5

/** Other names callers use for the talk id helpers (parseTalkId, findMsg, newMsgId, fetchContacts). */
typealias ModelDaoHelper = MessageUtils
typealias WxClient = MessageUtils
typealias TalkManager = MessageUtils

/** Other names for the session store (loginInfo(), userId(), isSameUser, getToken2()). */
typealias LoginMgr = LoginManager
typealias MultiLoginManager = LoginManager
