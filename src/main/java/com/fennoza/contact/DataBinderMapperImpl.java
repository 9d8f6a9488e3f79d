/*
 * Turns this module's layout resource ids into data binding objects. A layout id is first mapped
 * to a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. The internal id picks one of two
 * factory methods by blocks of 50. That factory checks the root view's tag against the expected
 * "layout/<name>_0" string before building the binding. getLayoutId goes the other way, from a tag
 * string to a layout resource id, and convertBrIdToString names property ids. All tables are
 * static, filled once when their class is first initialised, and only read after that.
 */
package com.fennoza.contact;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import contact.databinding.ContactOnlineItemBindingImpl;
import contact.databinding.RoomSearchItemBindingImpl;
import contact.databinding.ItemOrganizationUsersBindingImpl;
import contact.databinding.ActivityOrganizationBinding;
import contact.databinding.OrganizationSquadBindingImpl;
import contact.databinding.RegionalItemBindingImpl;
import contact.databinding.JuniorItemBinding;
import contact.databinding.ItemOrganizationHeadBindingImpl;
import contact.databinding.GroupChatItemBindingImpl;
import contact.databinding.ContactSelectItemBindingImpl;
import contact.databinding.ContactRegroupBindingImpl2;
import contact.databinding.ActivityTextViewBindingImpl;
import contact.databinding.SearchOaWorkerBindingImpl;
import contact.databinding.ActivitySearchGroupChatBindingImpl;
import contact.databinding.ContactRecyclerBindingImpl;
import contact.databinding.SearchRecyclerBinding;
import contact.databinding.RecyclerContainerBindingImpl;
import contact.databinding.OrganizationDepartmentBindingImpl;
import contact.databinding.ActivityGroupChatAllBindingImpl;
import contact.databinding.ActivityContactRegroupMemberBindingImpl;
import contact.databinding.ContactRegroupBindingImpl;
import contact.databinding.ContactFragmentBindingImpl;
import contact.databinding.ContactGroupItemBindingImpl;
import contact.databinding.ContactListItemBinding;
import contact.databinding.ContactSearchTabsBindingImpl;
import contact.databinding.ItemSelectTitleBindingImpl;
import contact.databinding.SelectRoomRebroadcastBindingImpl;
import contact.databinding.SelectRoomItemBindingImpl;
import contact.databinding.ItemSelectOtherBinding;
import contact.databinding.ItemSelectContactBindingImpl;
import contact.databinding.OrganizationSelectUsersBindingImpl;
import contact.databinding.CreateRoomRetBindingImpl;
import contact.databinding.ItemCreateRoomHeaderBindingImpl;
import contact.databinding.SelectRoomRebroadcastBindingImpl2;
import contact.databinding.ActivitySelectRoomBindingImpl;
import contact.databinding.PacketReceiveBindingImpl;
import contact.databinding.AddContactActivityBindingImpl;
import contact.databinding.CreateRoomOrganizationBindingImpl;
import contact.databinding.ActivityCreateRoomContactBindingImpl;
import contact.databinding.ActivityCreateRoomBindingImpl;
import contact.databinding.SelectRetItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits: a constant here, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the factory method for its block, and a tag entry in
 * InnerLayoutIdLookup; leaving one out gives null bindings or a zero layout id for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 56, and 0 is never used as one. That matters because
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats 0 as "not this
   * module". Fifteen ids (1, 4, 5, 6, 12, 15, 19, 27, 34, 35, 36, 40, 41, 51 and 56) are never put
   * into the lookup, so no resource id reaches them.
   */
  public static final int LAYOUT_ACTIVITYCONTACTDETAIL = 1;

  public static final int LAYOUT_ACTIVITYCONTACTREGROUP = 2;

  public static final int LAYOUT_ACTIVITYCONTACTREGROUPMEMBER = 3;

  public static final int LAYOUT_ACTIVITYCREATEGROUPAREA = 4;

  public static final int LAYOUT_ACTIVITYCREATEGROUPCHAT = 5;

  public static final int LAYOUT_ACTIVITYCREATEGROUPORGANIZATION = 6;

  public static final int LAYOUT_ACTIVITYCREATEROOM = 7;

  public static final int LAYOUT_ACTIVITYCREATEROOMCONTACT = 8;

  public static final int LAYOUT_ACTIVITYCREATEROOMORGANIZATION = 9;

  public static final int LAYOUT_ACTIVITYCREATEROOMRESULT = 10;

  public static final int LAYOUT_ACTIVITYGROUPCHATALL = 11;

  /**
   * One of the ids with no lookup entry and no factory case, so it can only appear through direct
   * use of the constant.
   */
  public static final int LAYOUT_ACTIVITYGROUPRESELECT = 12;

  public static final int LAYOUT_ACTIVITYORGANIZATION = 13;

  public static final int LAYOUT_ACTIVITYORGANIZATIONDEPARTMENT = 14;

  public static final int LAYOUT_ACTIVITYORGANIZATIONGROUP = 15;

  public static final int LAYOUT_ACTIVITYORGANIZATIONNEW = 16;

  public static final int LAYOUT_ACTIVITYORGANIZATIONSTAFF = 17;

  public static final int LAYOUT_ACTIVITYPACKETRECEIVE = 18;

  public static final int LAYOUT_ACTIVITYROOMREMOVEMEMBER = 19;

  public static final int LAYOUT_ACTIVITYROOMSEARCH = 20;

  public static final int LAYOUT_ACTIVITYSEARCHGROUPCHAT = 21;

  public static final int LAYOUT_ACTIVITYSEARCHOAWORKER = 22;

  public static final int LAYOUT_ACTIVITYSELECTBASE = 23;

  public static final int LAYOUT_ACTIVITYSELECTROOM = 24;

  public static final int LAYOUT_ACTIVITYSELECTROOMREBROADCAST = 25;

  public static final int LAYOUT_ACTIVITYTEXTVIEW = 26;

  public static final int LAYOUT_ACTIVITYTRANSPOND = 27;

  /**
   * Mapped from c_fragment_contact and built by ContactFragmentBindingImpl in the first factory.
   */
  public static final int LAYOUT_FRAGMENTCONTACT = 28;

  public static final int LAYOUT_FRAGMENTCONTACTHEADER = 29;

  public static final int LAYOUT_ITEMCONTACTCHILDUP = 30;

  public static final int LAYOUT_ITEMCONTACTGROUP = 31;

  public static final int LAYOUT_ITEMCONTACTREGROUP = 32;

  public static final int LAYOUT_ITEMCONTACTREGROUPMEMBER = 33;

  public static final int LAYOUT_ITEMCONTACTSEARCH = 34;

  public static final int LAYOUT_ITEMCREATEGROUPAREA = 35;

  public static final int LAYOUT_ITEMCREATEGROUPCHATLATELY = 36;

  public static final int LAYOUT_ITEMCREATEROOMHEADER = 37;

  public static final int LAYOUT_ITEMCREATEROOMRET = 38;

  public static final int LAYOUT_ITEMGROUPCHAT = 39;

  public static final int LAYOUT_ITEMGROUPRESELECT = 40;

  public static final int LAYOUT_ITEMORGANIZATIONDEPARTMENT = 41;

  public static final int LAYOUT_ITEMORGANIZATIONHEAD = 42;

  public static final int LAYOUT_ITEMORGANIZATIONNEWCHILDREN = 43;

  public static final int LAYOUT_ITEMORGANIZATIONREGIONAL = 44;

  public static final int LAYOUT_ITEMORGANIZATIONSELECTUSERS = 45;

  public static final int LAYOUT_ITEMORGANIZATIONSQUAD = 46;

  public static final int LAYOUT_ITEMORGANIZATIONUSERS = 47;

  public static final int LAYOUT_ITEMROOMSEARCH = 48;

  /**
   * 49 is the worked example for getDataBinder: it lies in the first block of 50 and resolves to
   * ContactOnlineItemBindingImpl.
   */
  public static final int LAYOUT_ITEMSEARCHWORKER = 49;

  /**
   * 50 is the last id handled by createBindingFor1To50, because (50 - 1) / 50 = 0.
   */
  public static final int LAYOUT_ITEMSELECTCONTACT = 50;

  /**
   * 51 opens the second block but has no lookup entry, so createBindingFor51To56 never receives
   * it.
   */
  public static final int LAYOUT_ITEMSELECTHEADER = 51;

  /**
   * 52 is the first id that getDataBinder sends to the second factory: (52 - 1) / 50 = 1.
   */
  public static final int LAYOUT_ITEMSELECTOTHER = 52;

  public static final int LAYOUT_ITEMSELECTROOM = 53;

  public static final int LAYOUT_ITEMSELECTROOMREBROADCAST = 54;

  public static final int LAYOUT_ITEMSELECTTITLE = 55;

  /**
   * Highest internal id; the names of the second factory method and of the block split depend on
   * this maximum of 56.
   */
  public static final int LAYOUT_VIEWAVATARLIST = 56;

  /**
   * Maps this module's layout resource ids to the internal ids above. It is sized for all 56
   * layouts of the module; only those whose layout and binding are in the build are put. Putting the same resource id twice would keep only the last internal id.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Put order does not matter, because SparseIntArray keeps its keys sorted and looks them up by
    // binary search. The keys are generated R.layout ints, and the values are the internal
    // constants declared above. This block runs after the field initialiser above because static
    // initialisers execute in textual order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_fragment_contact_header, LAYOUT_FRAGMENTCONTACTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_contact_child_up, LAYOUT_ITEMCONTACTCHILDUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_contact_group, LAYOUT_ITEMCONTACTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_contact_regroup, LAYOUT_ACTIVITYCONTACTREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_contact_regroup_member, LAYOUT_ACTIVITYCONTACTREGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_group_chat_all, LAYOUT_ACTIVITYGROUPCHATALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_organization_department, LAYOUT_ACTIVITYORGANIZATIONDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_organization_new, LAYOUT_ACTIVITYORGANIZATIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_organization_staff, LAYOUT_ACTIVITYORGANIZATIONSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_room_search, LAYOUT_ACTIVITYROOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_search_group_chat, LAYOUT_ACTIVITYSEARCHGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_search_oa_worker, LAYOUT_ACTIVITYSEARCHOAWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_textview, LAYOUT_ACTIVITYTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_contact_regroup, LAYOUT_ITEMCONTACTREGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_contact_regroup_member, LAYOUT_ITEMCONTACTREGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_group_chat, LAYOUT_ITEMGROUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_organization_head, LAYOUT_ITEMORGANIZATIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_organization_new_children, LAYOUT_ITEMORGANIZATIONNEWCHILDREN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_organization_regional, LAYOUT_ITEMORGANIZATIONREGIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_organization_users, LAYOUT_ITEMORGANIZATIONUSERS);
    // Entries are not grouped by internal id: this one is 13, between 47 and 46, so the constant,
    // not the position, decides the factory block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_organization, LAYOUT_ACTIVITYORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_organization_squad, LAYOUT_ITEMORGANIZATIONSQUAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_room_search, LAYOUT_ITEMROOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_search_worker, LAYOUT_ITEMSEARCHWORKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_select_base, LAYOUT_ACTIVITYSELECTBASE);
    // From here on the entries are for the create-room and select screens, whose internal ids are
    // spread between 7 and 55.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_create_room, LAYOUT_ACTIVITYCREATEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_create_room_contact, LAYOUT_ACTIVITYCREATEROOMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_create_room_organization, LAYOUT_ACTIVITYCREATEROOMORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_create_room_result, LAYOUT_ACTIVITYCREATEROOMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_packet_receive, LAYOUT_ACTIVITYPACKETRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_select_room, LAYOUT_ACTIVITYSELECTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_activity_select_room_rebroadcast, LAYOUT_ACTIVITYSELECTROOMREBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_create_room_header, LAYOUT_ITEMCREATEROOMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_create_room_ret, LAYOUT_ITEMCREATEROOMRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_organization_select_users, LAYOUT_ITEMORGANIZATIONSELECTUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_select_contact, LAYOUT_ITEMSELECTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_select_other, LAYOUT_ITEMSELECTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_select_room, LAYOUT_ITEMSELECTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_select_room_rebroadcast, LAYOUT_ITEMSELECTROOMREBROADCAST);
    // Last entry: 41 layouts are put in all, against the 56 slots the array was sized for.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.contact.R.layout.c_item_select_title, LAYOUT_ITEMSELECTTITLE);
  }

  /**
   * Returns a fresh list on each call, so the caller may keep or change it without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each entry is the mapper of another module whose bindings can then be resolved alongside
    // this one's; only mappers that are in the build are listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    // The androidx base adapters mapper, constructed anew on every call; it carries the library's
    // own binding adapters rather than this module's layouts.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. It needs both a mapped layout id and a non-null tag
   * on the view, and it delegates construction to the factory for the id's block.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into an internal id. An id from another module or an unmapped
    // layout yields 0. Example: R.layout.c_item_search_worker gives 49.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids greater than 0 are this module's; everything else drops to the null return so that
    // other mappers can be tried.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so views from other modules are
      // never tag-checked here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before any factory runs, so a view inflated without data binding fails here
        // rather than in a switch case.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50, one factory method per block.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: 49 gives (49 - 1) / 50 = 0, which selects the first factory; 50 gives 49 / 50 = 0
      // as well, since integer division truncates.
      if (methodIndex == 0) {
        return createBindingFor1To50(component, view, localizedLayoutId, tag);
      }
      // Example: 55 gives 54 / 50 = 1. An internal id above 100 would match neither branch and
      // return null.
      if (methodIndex == 1) {
        return createBindingFor51To56(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unmapped layout id, and also when a factory switch has no case for the
    // internal id.
    return null;
  }

  /**
   * Maps a root tag string such as "layout/c_item_group_chat_0" back to its R.layout id. It
   * returns 0 when no layout matches, which is the same "none" value the lookups use.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag would still be a legal HashMap key lookup. It returns 0 before reaching the map,
    // so the result is the same as for an unknown string.
    if (tag == null) {
      return 0;
    }
    // The value is the resource id itself, not an internal id. Passing it to getDataBinder goes
    // through INTERNAL_LAYOUT_ID_LOOKUP again.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null at once.
   * For a mapped id it checks that the first view has a tag, and after that check it returns null
   * for every layout here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guarding the length keeps views[0] below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Names a binding property id. Key 0 is the only entry, and it gives "_all"; SparseArray.get
   * returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Factory for internal ids 1 through 50. Each case builds its binding only if the tag matches
   * that layout's root tag exactly; otherwise it throws with the received value. Cases appear in
   * no numeric order, and the binding class for each layout is fixed here rather than derived from
   * the layout name. For example, c_item_search_worker is built as ContactOnlineItemBindingImpl.
   */
  public final ViewDataBinding createBindingFor1To50(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The switch is on the internal id, so a tag that belongs to a different layout of this module
    // still fails the equals test of the selected case.
    switch (internalId) {
      case LAYOUT_ITEMSEARCHWORKER: {
        // The call is made on the string literal, so any tag that is not a String, including one
        // of another type, simply fails the match instead of throwing.
        if ("layout/c_item_search_worker_0".equals(tag)) {
          return new ContactOnlineItemBindingImpl(component, view);
        }
        // The message includes the received tag, which is the quickest way to see which layout the
        // view was actually inflated from.
        throw new IllegalArgumentException("The tag for c_item_search_worker is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMROOMSEARCH: {
        if ("layout/c_item_room_search_0".equals(tag)) {
          return new RoomSearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_room_search is invalid. Received: " + tag);
      }
      // This case builds ActivityOrganizationBinding, which has no Impl suffix, unlike most
      // bindings here.
      case LAYOUT_ACTIVITYORGANIZATION: {
        if ("layout/c_activity_organization_0".equals(tag)) {
          return new ActivityOrganizationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_organization is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORGANIZATIONSQUAD: {
        if ("layout/c_item_organization_squad_0".equals(tag)) {
          return new OrganizationSquadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_organization_squad is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORGANIZATIONUSERS: {
        if ("layout/c_item_organization_users_0".equals(tag)) {
          return new ItemOrganizationUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_organization_users is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORGANIZATIONREGIONAL: {
        if ("layout/c_item_organization_regional_0".equals(tag)) {
          return new RegionalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_organization_regional is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORGANIZATIONNEWCHILDREN: {
        if ("layout/c_item_organization_new_children_0".equals(tag)) {
          return new JuniorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_organization_new_children is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORGANIZATIONHEAD: {
        if ("layout/c_item_organization_head_0".equals(tag)) {
          return new ItemOrganizationHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_organization_head is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMGROUPCHAT: {
        if ("layout/c_item_group_chat_0".equals(tag)) {
          return new GroupChatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_group_chat is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONTACTREGROUPMEMBER: {
        if ("layout/c_item_contact_regroup_member_0".equals(tag)) {
          return new ContactSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_contact_regroup_member is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONTACTREGROUP: {
        if ("layout/c_item_contact_regroup_0".equals(tag)) {
          return new ContactRegroupBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_contact_regroup is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTEXTVIEW: {
        if ("layout/c_activity_textview_0".equals(tag)) {
          return new ActivityTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_textview is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHOAWORKER: {
        if ("layout/c_activity_search_oa_worker_0".equals(tag)) {
          return new SearchOaWorkerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_search_oa_worker is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCHGROUPCHAT: {
        if ("layout/c_activity_search_group_chat_0".equals(tag)) {
          return new ActivitySearchGroupChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_search_group_chat is invalid. Received: " + tag);
      }
      // c_activity_room_search is built as ContactRecyclerBindingImpl; the class name does not
      // follow the layout name.
      case LAYOUT_ACTIVITYROOMSEARCH: {
        if ("layout/c_activity_room_search_0".equals(tag)) {
          return new ContactRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_room_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGANIZATIONSTAFF: {
        if ("layout/c_activity_organization_staff_0".equals(tag)) {
          return new SearchRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_organization_staff is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGANIZATIONNEW: {
        if ("layout/c_activity_organization_new_0".equals(tag)) {
          return new RecyclerContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_organization_new is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORGANIZATIONDEPARTMENT: {
        if ("layout/c_activity_organization_department_0".equals(tag)) {
          return new OrganizationDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_organization_department is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYGROUPCHATALL: {
        if ("layout/c_activity_group_chat_all_0".equals(tag)) {
          return new ActivityGroupChatAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_group_chat_all is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONTACTREGROUPMEMBER: {
        if ("layout/c_activity_contact_regroup_member_0".equals(tag)) {
          return new ActivityContactRegroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_contact_regroup_member is invalid. Received: " + tag);
      }
      // Same regroup screen as the member case above, but with a different binding class; the two
      // ids must not be swapped.
      case LAYOUT_ACTIVITYCONTACTREGROUP: {
        if ("layout/c_activity_contact_regroup_0".equals(tag)) {
          return new ContactRegroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_contact_regroup is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTACT: {
        if ("layout/c_fragment_contact_0".equals(tag)) {
          return new ContactFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_fragment_contact is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCONTACTHEADER: {
        if ("layout/c_fragment_contact_header_0".equals(tag)) {
          return new ContactSearchTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_fragment_contact_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCONTACTCHILDUP: {
        if ("layout/c_item_contact_child_up_0".equals(tag)) {
          return new ContactListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_contact_child_up is invalid. Received: " + tag);
      }
      // The select-base activity layout is built as SelectRetItemBindingImpl.
      case LAYOUT_ACTIVITYSELECTBASE: {
        if ("layout/c_activity_select_base_0".equals(tag)) {
          return new SelectRetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_select_base is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCREATEROOM: {
        if ("layout/c_activity_create_room_0".equals(tag)) {
          return new ActivityCreateRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_create_room is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCREATEROOMCONTACT: {
        if ("layout/c_activity_create_room_contact_0".equals(tag)) {
          return new ActivityCreateRoomContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_create_room_contact is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCREATEROOMORGANIZATION: {
        if ("layout/c_activity_create_room_organization_0".equals(tag)) {
          return new CreateRoomOrganizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_create_room_organization is invalid. Received: " + tag);
      }
      // The create-room result layout is built as AddContactActivityBindingImpl.
      case LAYOUT_ACTIVITYCREATEROOMRESULT: {
        if ("layout/c_activity_create_room_result_0".equals(tag)) {
          return new AddContactActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_create_room_result is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPACKETRECEIVE: {
        if ("layout/c_activity_packet_receive_0".equals(tag)) {
          return new PacketReceiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_packet_receive is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSELECTROOM: {
        if ("layout/c_activity_select_room_0".equals(tag)) {
          return new ActivitySelectRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_select_room is invalid. Received: " + tag);
      }
      // The rebroadcast activity uses SelectRoomRebroadcastBindingImpl2, while the item layout of
      // the same name in the second factory uses SelectRoomRebroadcastBindingImpl.
      case LAYOUT_ACTIVITYSELECTROOMREBROADCAST: {
        if ("layout/c_activity_select_room_rebroadcast_0".equals(tag)) {
          return new SelectRoomRebroadcastBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for c_activity_select_room_rebroadcast is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCREATEROOMHEADER: {
        if ("layout/c_item_create_room_header_0".equals(tag)) {
          return new ItemCreateRoomHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_create_room_header is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCREATEROOMRET: {
        if ("layout/c_item_create_room_ret_0".equals(tag)) {
          return new CreateRoomRetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_create_room_ret is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMORGANIZATIONSELECTUSERS: {
        if ("layout/c_item_organization_select_users_0".equals(tag)) {
          return new OrganizationSelectUsersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_organization_select_users is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTCONTACT: {
        if ("layout/c_item_select_contact_0".equals(tag)) {
          return new ItemSelectContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_select_contact is invalid. Received: " + tag);
      }
      // Last case of this block. Any internal id from 1 to 50 without a case here falls through to
      // the null below.
      case LAYOUT_ITEMCONTACTGROUP: {
        if ("layout/c_item_contact_group_0".equals(tag)) {
          return new ContactGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_contact_group is invalid. Received: " + tag);
      }
    }
    // Null here means the id was mapped but has no binding in this block. getDataBinder passes
    // that null straight back to the caller.
    return null;
  }

  /**
   * Factory for internal ids 51 through 56. It reaches ids 52 to 55 because 51 and 56 are never
   * mapped. It checks tags the same way as the first factory.
   */
  public final ViewDataBinding createBindingFor51To56(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case compares against its own root tag and throws IllegalArgumentException on a
    // mismatch, exactly as in the first block.
    switch (internalId) {
      case LAYOUT_ITEMSELECTOTHER: {
        if ("layout/c_item_select_other_0".equals(tag)) {
          return new ItemSelectOtherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_select_other is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTROOM: {
        if ("layout/c_item_select_room_0".equals(tag)) {
          return new SelectRoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_select_room is invalid. Received: " + tag);
      }
      // Item counterpart of the rebroadcast activity, built with the class that has no "2" suffix.
      case LAYOUT_ITEMSELECTROOMREBROADCAST: {
        if ("layout/c_item_select_room_rebroadcast_0".equals(tag)) {
          return new SelectRoomRebroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_select_room_rebroadcast is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSELECTTITLE: {
        if ("layout/c_item_select_title_0".equals(tag)) {
          return new ItemSelectTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for c_item_select_title is invalid. Received: " + tag);
      }
    }
    // Returns null for 51, 56 or any id outside this block.
    return null;
  }

  /**
   * Holds the property id names for convertBrIdToString. Being a nested static class, it is
   * initialised only when sKeys is first read.
   */
  public static class InnerBrLookup {
    /**
     * Initial capacity 1 matches its single entry.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only property id this mapper names.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout table for getLayoutId; like InnerBrLookup, it is filled on first
   * access.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Sized for 56 layouts but holds 41 entries, so it stays below the HashMap resize threshold.
     * Keys must match the tag strings tested in the factory switches character for character.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // One entry per layout in INTERNAL_LAYOUT_ID_LOOKUP; both tables hold the same layouts.
      sKeys.put("layout/c_fragment_contact_0", com.fennoza.contact.R.layout.c_fragment_contact);
      // Each key is the layout file name with a "layout/" prefix and a "_0" suffix; the value is
      // the generated R.layout int for that file.
      sKeys.put("layout/c_fragment_contact_header_0", com.fennoza.contact.R.layout.c_fragment_contact_header);
      sKeys.put("layout/c_item_contact_child_up_0", com.fennoza.contact.R.layout.c_item_contact_child_up);
      sKeys.put("layout/c_item_contact_group_0", com.fennoza.contact.R.layout.c_item_contact_group);
      sKeys.put("layout/c_activity_contact_regroup_0", com.fennoza.contact.R.layout.c_activity_contact_regroup);
      sKeys.put("layout/c_activity_contact_regroup_member_0", com.fennoza.contact.R.layout.c_activity_contact_regroup_member);
      sKeys.put("layout/c_activity_group_chat_all_0", com.fennoza.contact.R.layout.c_activity_group_chat_all);
      sKeys.put("layout/c_activity_organization_department_0", com.fennoza.contact.R.layout.c_activity_organization_department);
      sKeys.put("layout/c_activity_organization_new_0", com.fennoza.contact.R.layout.c_activity_organization_new);
      sKeys.put("layout/c_activity_organization_staff_0", com.fennoza.contact.R.layout.c_activity_organization_staff);
      sKeys.put("layout/c_activity_room_search_0", com.fennoza.contact.R.layout.c_activity_room_search);
      sKeys.put("layout/c_activity_search_group_chat_0", com.fennoza.contact.R.layout.c_activity_search_group_chat);
      sKeys.put("layout/c_activity_search_oa_worker_0", com.fennoza.contact.R.layout.c_activity_search_oa_worker);
      sKeys.put("layout/c_activity_textview_0", com.fennoza.contact.R.layout.c_activity_textview);
      sKeys.put("layout/c_item_contact_regroup_0", com.fennoza.contact.R.layout.c_item_contact_regroup);
      sKeys.put("layout/c_item_contact_regroup_member_0", com.fennoza.contact.R.layout.c_item_contact_regroup_member);
      sKeys.put("layout/c_item_group_chat_0", com.fennoza.contact.R.layout.c_item_group_chat);
      sKeys.put("layout/c_item_organization_head_0", com.fennoza.contact.R.layout.c_item_organization_head);
      sKeys.put("layout/c_item_organization_new_children_0", com.fennoza.contact.R.layout.c_item_organization_new_children);
      sKeys.put("layout/c_item_organization_regional_0", com.fennoza.contact.R.layout.c_item_organization_regional);
      sKeys.put("layout/c_item_organization_users_0", com.fennoza.contact.R.layout.c_item_organization_users);
      // The insertion order follows INTERNAL_LAYOUT_ID_LOOKUP, but HashMap ignores it; only the
      // key text matters.
      sKeys.put("layout/c_activity_organization_0", com.fennoza.contact.R.layout.c_activity_organization);
      sKeys.put("layout/c_item_organization_squad_0", com.fennoza.contact.R.layout.c_item_organization_squad);
      sKeys.put("layout/c_item_room_search_0", com.fennoza.contact.R.layout.c_item_room_search);
      sKeys.put("layout/c_item_search_worker_0", com.fennoza.contact.R.layout.c_item_search_worker);
      sKeys.put("layout/c_activity_select_base_0", com.fennoza.contact.R.layout.c_activity_select_base);
      sKeys.put("layout/c_activity_create_room_0", com.fennoza.contact.R.layout.c_activity_create_room);
      sKeys.put("layout/c_activity_create_room_contact_0", com.fennoza.contact.R.layout.c_activity_create_room_contact);
      sKeys.put("layout/c_activity_create_room_organization_0", com.fennoza.contact.R.layout.c_activity_create_room_organization);
      sKeys.put("layout/c_activity_create_room_result_0", com.fennoza.contact.R.layout.c_activity_create_room_result);
      sKeys.put("layout/c_activity_packet_receive_0", com.fennoza.contact.R.layout.c_activity_packet_receive);
      sKeys.put("layout/c_activity_select_room_0", com.fennoza.contact.R.layout.c_activity_select_room);
      sKeys.put("layout/c_activity_select_room_rebroadcast_0", com.fennoza.contact.R.layout.c_activity_select_room_rebroadcast);
      sKeys.put("layout/c_item_create_room_header_0", com.fennoza.contact.R.layout.c_item_create_room_header);
      sKeys.put("layout/c_item_create_room_ret_0", com.fennoza.contact.R.layout.c_item_create_room_ret);
      sKeys.put("layout/c_item_organization_select_users_0", com.fennoza.contact.R.layout.c_item_organization_select_users);
      sKeys.put("layout/c_item_select_contact_0", com.fennoza.contact.R.layout.c_item_select_contact);
      sKeys.put("layout/c_item_select_other_0", com.fennoza.contact.R.layout.c_item_select_other);
      sKeys.put("layout/c_item_select_room_0", com.fennoza.contact.R.layout.c_item_select_room);
      sKeys.put("layout/c_item_select_room_rebroadcast_0", com.fennoza.contact.R.layout.c_item_select_room_rebroadcast);
      // Last of the 41 entries. A layout missing here would still bind through getDataBinder, but
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/c_item_select_title_0", com.fennoza.contact.R.layout.c_item_select_title);
    }
  }
}
