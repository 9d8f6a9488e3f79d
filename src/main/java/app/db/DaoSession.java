/*
 * Holds one DAO per table for a single greenDAO session and lets callers reach each DAO under
 * several names. The constructor takes the per-table DaoConfig map built by DaoMaster and clones
 * each entry so this session gets its own identity scope. It then builds each DAO on its clone and
 * registers each DAO under an entity class for the base class's generic entity calls. The configs
 * are kept in fields so clearIdentityScopes can empty every cache this session filled. Every
 * getter, alias ones included, returns one of the same final fields, so all names for a table
 * yield one shared DAO instance.
 */
package app.db;

import app.chat6.AppSettings;
import app.chat6.Channel;
import app.chat6.ChatMsgItem;
import app.chat6.ChatRoomItem;
import app.chat6.Conversation;
import app.chat6.CloudUploadItem;
import app.chat6.FriendGroupItem;
import app.chat6.MsgLinkItem;
import app.chat6.Packet;
import app.chat6.RoomMember;
import app.chat6.UserProfile;

import com.fennoza.net.data.db.gen.ChatMsgItemDao;
import com.fennoza.net.data.db.gen.ChatRoomItemDao;
import com.fennoza.net.data.db.gen.CloudUploadItemDao;
import com.fennoza.net.data.db.gen.ContactGroupItemDao;
import com.fennoza.net.data.db.gen.ConversationItemDao;
import com.fennoza.net.data.db.gen.MsgLinkItemDao;
import com.fennoza.net.data.db.gen.MsgPushItemDao;
import com.fennoza.net.data.db.gen.RoomMemberItemDao;
import com.fennoza.net.data.db.gen.SearchHistoryItemDao;
import com.fennoza.net.data.db.gen.UserInfoItemDao;
import com.fennoza.net.data.db.gen.UserSettingItemDao;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;

import org.greenrobot.greendao.database.Database;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoSession extends AbstractDaoSession {

    /**
     * Each config is cloned from DaoMaster's map in the constructor and holds this session's
     * identity scope for its table, so two sessions never share cached entities.
     */
    public final DaoConfig chatMsgItemDaoConfig;
    public final DaoConfig chatRoomItemDaoConfig;
    public final DaoConfig cloudUploadItemDaoConfig;
    public final DaoConfig contactGroupItemDaoConfig;
    public final DaoConfig conversationItemDaoConfig;
    public final DaoConfig msgLinkItemDaoConfig;
    public final DaoConfig msgPushItemDaoConfig;
    public final DaoConfig roomMemberItemDaoConfig;
    public final DaoConfig searchHistoryItemDaoConfig;
    public final DaoConfig userInfoItemDaoConfig;
    public final DaoConfig userSettingItemDaoConfig;

    /**
     * Each DAO is created once per session and never replaced, and every getter and alias below
     * returns these instances.
     */
    public final ChatMsgItemDao chatMsgItemDao;
    public final ChatRoomItemDao chatRoomItemDao;
    public final CloudUploadItemDao cloudUploadItemDao;
    public final ContactGroupItemDao contactGroupItemDao;
    public final ConversationItemDao conversationItemDao;
    public final MsgLinkItemDao msgLinkItemDao;
    public final MsgPushItemDao msgPushItemDao;
    public final RoomMemberItemDao roomMemberItemDao;
    public final SearchHistoryItemDao searchHistoryItemDao;
    public final UserInfoItemDao userInfoItemDao;
    public final UserSettingItemDao userSettingItemDao;

    /**
     * The IdentityScopeType argument, named daoConfig here, sets the cache kind for every table:
     * Session caches loaded entities, while None keeps no cache. daoConfigMap must hold an entry
     * for each of the eleven DAO classes, or get returns null and the clone call throws.
     */
    public DaoSession(Database db, IdentityScopeType daoConfig,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                                      daoConfigMap) {
        super(db);

        // The clone is needed because DaoMaster's map is shared by every session it opens. Scoping
        // the shared config directly would let sessions overwrite each other's cache.
        chatMsgItemDaoConfig = daoConfigMap.get(ChatMsgItemDao.class).clone();
        chatMsgItemDaoConfig.initIdentityScope(daoConfig);

        chatRoomItemDaoConfig = daoConfigMap.get(ChatRoomItemDao.class).clone();
        chatRoomItemDaoConfig.initIdentityScope(daoConfig);

        cloudUploadItemDaoConfig = daoConfigMap.get(CloudUploadItemDao.class).clone();
        cloudUploadItemDaoConfig.initIdentityScope(daoConfig);

        contactGroupItemDaoConfig = daoConfigMap.get(ContactGroupItemDao.class).clone();
        contactGroupItemDaoConfig.initIdentityScope(daoConfig);

        conversationItemDaoConfig = daoConfigMap.get(ConversationItemDao.class).clone();
        conversationItemDaoConfig.initIdentityScope(daoConfig);

        msgLinkItemDaoConfig = daoConfigMap.get(MsgLinkItemDao.class).clone();
        msgLinkItemDaoConfig.initIdentityScope(daoConfig);

        msgPushItemDaoConfig = daoConfigMap.get(MsgPushItemDao.class).clone();
        msgPushItemDaoConfig.initIdentityScope(daoConfig);

        roomMemberItemDaoConfig = daoConfigMap.get(RoomMemberItemDao.class).clone();
        roomMemberItemDaoConfig.initIdentityScope(daoConfig);

        searchHistoryItemDaoConfig = daoConfigMap.get(SearchHistoryItemDao.class).clone();
        searchHistoryItemDaoConfig.initIdentityScope(daoConfig);

        userInfoItemDaoConfig = daoConfigMap.get(UserInfoItemDao.class).clone();
        userInfoItemDaoConfig.initIdentityScope(daoConfig);

        userSettingItemDaoConfig = daoConfigMap.get(UserSettingItemDao.class).clone();
        userSettingItemDaoConfig.initIdentityScope(daoConfig);

        // The DAOs are built only after every config is cloned and scoped, because each DAO takes
        // its identity scope from the config it is given. Passing this gives each DAO its owning
        // session.
        chatMsgItemDao = new ChatMsgItemDao(chatMsgItemDaoConfig, this);
        chatRoomItemDao = new ChatRoomItemDao(chatRoomItemDaoConfig, this);
        cloudUploadItemDao = new CloudUploadItemDao(cloudUploadItemDaoConfig, this);
        contactGroupItemDao = new ContactGroupItemDao(contactGroupItemDaoConfig, this);
        conversationItemDao = new ConversationItemDao(conversationItemDaoConfig, this);
        msgLinkItemDao = new MsgLinkItemDao(msgLinkItemDaoConfig, this);
        msgPushItemDao = new MsgPushItemDao(msgPushItemDaoConfig, this);
        roomMemberItemDao = new RoomMemberItemDao(roomMemberItemDaoConfig, this);
        searchHistoryItemDao = new SearchHistoryItemDao(searchHistoryItemDaoConfig, this);
        userInfoItemDao = new UserInfoItemDao(userInfoItemDaoConfig, this);
        userSettingItemDao = new UserSettingItemDao(userSettingItemDaoConfig, this);

        // Several entity classes go to DAOs with different names: FriendGroupItem to the contact
        // group DAO, Packet to the push DAO, Channel to the search history DAO, UserProfile to the
        // user info DAO and AppSettings to the user setting DAO. Generic calls such as
        // insert(entity) look up the DAO by the entity's class, so a class missing here has no
        // DAO.
        registerDao(ChatMsgItem.class, chatMsgItemDao);
        registerDao(ChatRoomItem.class, chatRoomItemDao);
        registerDao(CloudUploadItem.class, cloudUploadItemDao);
        registerDao(FriendGroupItem.class, contactGroupItemDao);
        registerDao(Conversation.class, conversationItemDao);
        registerDao(MsgLinkItem.class, msgLinkItemDao);
        registerDao(Packet.class, msgPushItemDao);
        registerDao(RoomMember.class, roomMemberItemDao);
        registerDao(Channel.class, searchHistoryItemDao);
        registerDao(UserProfile.class, userInfoItemDao);
        registerDao(AppSettings.class, userSettingItemDao);
    }

    public MsgLinkItemDao getMsgLinkItemDao() {
        return msgLinkItemDao;
    }

    public MsgPushItemDao getMsgPushItemDao() {
        return msgPushItemDao;
    }

    public RoomMemberItemDao getRoomMemberItemDao() {
        return roomMemberItemDao;
    }

    public SearchHistoryItemDao getSearchHistoryItemDao() {
        return searchHistoryItemDao;
    }

    public UserInfoItemDao getUserInfoItemDao() {
        return userInfoItemDao;
    }

    public UserSettingItemDao getUserSettingItemDao() {
        return userSettingItemDao;
    }

    /**
     * Empties each table's cache for this session only, so later loads build new objects from the
     * rows instead of returning ones already held. Other sessions keep their caches.
     */
    public void clearIdentityScopes() {
        chatMsgItemDaoConfig.clearIdentityScope();
        chatRoomItemDaoConfig.clearIdentityScope();
        cloudUploadItemDaoConfig.clearIdentityScope();
        contactGroupItemDaoConfig.clearIdentityScope();
        conversationItemDaoConfig.clearIdentityScope();
        msgLinkItemDaoConfig.clearIdentityScope();
        msgPushItemDaoConfig.clearIdentityScope();
        roomMemberItemDaoConfig.clearIdentityScope();
        searchHistoryItemDaoConfig.clearIdentityScope();
        userInfoItemDaoConfig.clearIdentityScope();
        userSettingItemDaoConfig.clearIdentityScope();
    }

    public ChatMsgItemDao getChatMsgItemDao() {
        return chatMsgItemDao;
    }

    public ChatRoomItemDao getChatRoomItemDao() {
        return chatRoomItemDao;
    }

    public CloudUploadItemDao getCloudUploadItemDao() {
        return cloudUploadItemDao;
    }

    public ContactGroupItemDao getContactGroupItemDao() {
        return contactGroupItemDao;
    }

    public ConversationItemDao getConversationItemDao() {
        return conversationItemDao;
    }

    // Other names callers use for the same DAOs; each hands back the DAO held above.

    public ConversationItemDao getConversationDao() {
        return conversationItemDao;
    }

    /**
     * Along with getConversationItemDao these make five names for the conversation DAO, all
     * sharing one instance and cache.
     */
    public ConversationItemDao conversationDao() {
        return conversationItemDao;
    }

    public ConversationItemDao getTalkInfoDao() {
        return conversationItemDao;
    }

    public ConversationItemDao getTalkRoomDao() {
        return conversationItemDao;
    }

    /**
     * Eight more names for the user info DAO, so profile, login, friend and contact callers all
     * use the same table and cache; UserProfile entities are registered to this DAO.
     */
    public UserInfoItemDao getUserInfoDao() {
        return userInfoItemDao;
    }

    public UserInfoItemDao userInfoDao() {
        return userInfoItemDao;
    }

    public UserInfoItemDao getUserDao() {
        return userInfoItemDao;
    }

    public UserInfoItemDao getUserProfileDao() {
        return userInfoItemDao;
    }

    public UserInfoItemDao getLoginInfoDao() {
        return userInfoItemDao;
    }

    public UserInfoItemDao loginInfoDao() {
        return userInfoItemDao;
    }

    public UserInfoItemDao getFriendDao() {
        return userInfoItemDao;
    }

    public UserInfoItemDao getContactDao() {
        return userInfoItemDao;
    }

    /**
     * Four more names for the chat room DAO, w() among them, all returning the instance held by
     * getChatRoomItemDao.
     */
    public ChatRoomItemDao getChatRoomDao() {
        return chatRoomItemDao;
    }

    public ChatRoomItemDao chatRoomDao() {
        return chatRoomItemDao;
    }

    public ChatRoomItemDao getRoomDao() {
        return chatRoomItemDao;
    }

    public ChatRoomItemDao w() {
        return chatRoomItemDao;
    }

    /**
     * Four more names for the contact group DAO, which is the DAO FriendGroupItem entities are
     * registered to.
     */
    public ContactGroupItemDao getGroupDao() {
        return contactGroupItemDao;
    }

    public ContactGroupItemDao groupDao() {
        return contactGroupItemDao;
    }

    public ContactGroupItemDao getFriendGroupItemDao() {
        return contactGroupItemDao;
    }

    public ContactGroupItemDao getFriendGroupDao() {
        return contactGroupItemDao;
    }

    /**
     * Three more names for the user setting DAO, the one AppSettings entities are registered to.
     */
    public UserSettingItemDao getAppSettingsDao() {
        return userSettingItemDao;
    }

    public UserSettingItemDao appSettingsDao() {
        return userSettingItemDao;
    }

    public UserSettingItemDao getUserSettingDao() {
        return userSettingItemDao;
    }

    /**
     * Four more names for the chat message DAO, v() among them.
     */
    public ChatMsgItemDao getMessageDao() {
        return chatMsgItemDao;
    }

    public ChatMsgItemDao getChatMsgDao() {
        return chatMsgItemDao;
    }

    public ChatMsgItemDao getMsgDao() {
        return chatMsgItemDao;
    }

    public ChatMsgItemDao v() {
        return chatMsgItemDao;
    }

    /**
     * Returns the push DAO, matching the registration of Packet entities to it.
     */
    public MsgPushItemDao getPacketDao() {
        return msgPushItemDao;
    }

    public MsgLinkItemDao linkLinkDao() {
        return msgLinkItemDao;
    }

    /**
     * Returns the search history DAO, the one Channel entities are registered to.
     */
    public SearchHistoryItemDao channelDao() {
        return searchHistoryItemDao;
    }

}
