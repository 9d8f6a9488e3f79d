/*
 * Gives other names to model classes through typealiases. An alias is not a new type, so each name
 * can be used wherever its target is expected, and renaming a target class breaks every alias
 * pointing at it. Two targets come from other packages, app.model.bean and app.upgrade, through
 * the imports.
 */
package app.model

import app.model.bean.ComplianceReportMsgBean
import app.upgrade.VersionUpgradeInfo

// Other names callers use for models of this package; each names the class that holds the fields
// those callers read.

typealias AchievePkData2 = AchievePkNewData
typealias AnnounceItem = Announce
typealias AnnouncePage = AnnounceTotal
typealias ChatMessage3 = ComplianceReportMsgBean
typealias CloudMemoContent = CloudMemoContentBean
typealias CloudMemoMeta = CloudMemoMetaBean
typealias CloudMemoPage = CloudMemoGsonBean
typealias CloudStorageDisk = CloudStorageDiskBean
typealias CompliancePromise = CompliancePromiseBean
typealias ComplianceReportItem = ComplianceReportItemBean
typealias ComplianceReportList = ComplianceReportListBean
typealias ComplianceReportReq = ComplianceReportReqBean
typealias CompressResult = CompressResult2
typealias FileImageInfo = RoomFileImgInfo
typealias FileMessageContent = MsgMeta
typealias FontStyle = FontStyleBean
/**
 * GifPage and PagedList below are the same type, so overloads taking each would clash.
 */
typealias GifPage = GitBean
typealias GeoFenceRule = Addresses
typealias GroupNode = GroupStatus
typealias HideOrganizationBean2 = HideOrganizationGsonBean
typealias HideOrganizationSelectBean = HideOrganizationBean
typealias HistoryMsgSearch = HistoryMsgSearchBean
typealias LinkContentType = ContentKind
typealias LoginInfo = AuthInfo
typealias MsgShare = MsgShareYim
typealias MsgTab = QuickTopUp
typealias OaLoginBean = OALoginBean
typealias OrgChild = OrganizationBean
typealias OrgUser = OrganizationData
typealias PagedList = GitBean
/**
 * The type parameter passes straight through, so PagedResponse<X> is WanListResponse<X>.
 */
typealias PagedResponse<T> = WanListResponse<T>
typealias PagedResult = CloudSpaceOutBean
typealias PendingDisposePage = WaitDisposeOutBean
typealias PhoneState = PhoneStateBean
typealias PunchInSuccessBean = PunchInSucBean
typealias Rebroadcast2 = RebroadcastGsonBean
typealias RedpackSendPage = RedpackSendGsonBean
typealias RoomSignPage = RoomSign
typealias SearchOaWorkerBean = SearchOAWorkerBean
typealias SignRecord = SignNewBean
typealias StaffScope = Scope
typealias TopItem = SelectInfo
typealias TrtcCallMsg = MsgTrtc
typealias UnionJoinResult = RebroadcastCreate
typealias Trusteeship = AiTrusteeshipBean
typealias UnsignedStaffList = UnSignGsonBean
typealias ValidateState = Validate
typealias VersionInfo = VersionUpgradeInfo
typealias VipPacketRecordBean2 = VipPacketRecordGsonBean
typealias VoteResult = MsgVoteResult

// The server answers these with its conversation record (target, user, chatroom, unread ...).
typealias ConversationInfo = Conversation
/**
 * ConversationInfo, FoldResponse and Room are all Conversation, so a change to that class changes
 * all three.
 */
typealias FoldResponse = Conversation
typealias Room = Conversation
