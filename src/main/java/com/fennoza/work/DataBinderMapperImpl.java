/*
 * Maps this module's layout resource ids and layout tag strings to their generated data binding
 * objects. A static table turns each R.layout id into a local number from 1 to 62. getDataBinder
 * checks the root view's tag, uses the number to choose one of two switch methods, and constructs
 * the binding class whose expected tag matches. getLayoutId goes the other way, from a tag string
 * to an R.layout id, through a separate HashMap, and convertBrIdToString resolves variable ids
 * through a one-entry table. All tables are filled in static initializers, and the instance
 * methods only read them.
 */
package com.fennoza.work;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.ActivityCloudStorageRecycleBindingImpl;
import app.databinding.ActivityCloudStorageSearchBindingImpl;
import app.databinding.ActivityCloudStorageShareBindingImpl;
import app.databinding.ActivityCloudStorageSpaceBindingImpl;
import app.databinding.CloudRecycleBinBinding;
import app.databinding.CloudSpaceNameBinding;
import app.databinding.CloudStorageSpaceDetailBindingImpl;
import app.databinding.CloudUploadingActivityBindingImpl;
import app.databinding.FolderSaveBinding;
import app.databinding.IconNameItemBinding;
import app.databinding.ItemCloudStorageMoreBindingImpl;
import app.databinding.ItemCloudStorageMoreSelectBindingImpl;
import app.databinding.ItemCloudStorageNearBindingImpl;
import app.databinding.ItemCloudStorageShareFileBindingImpl;
import app.databinding.ItemCloudUploadBindingImpl;
import app.databinding.ItemIconTextBinding;
import app.databinding.ItemNameDeleteBinding;
import app.databinding.NearbySearchBinding;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.ActivityCloudMemoBindingImpl;
import app.databinding.ActivityCloudMemoMultiSelectBindingImpl;
import app.databinding.ActivityNewCloudMemoBindingImpl;
import app.databinding.ActivityPunchInBindingImpl;
import app.databinding.ActivityPunchInRuleBindingImpl;
import app.databinding.AnnounceActivityBindingImpl;
import app.databinding.AnnounceDialogBindingImpl;
import app.databinding.AnnounceItemBindingImpl;
import app.databinding.FragmentPunchInStatisticsBindingImpl;
import app.databinding.ItemCloudMemoBindingImpl;
import app.databinding.ItemCloudMemoMultiBindingImpl;
import app.databinding.ItemPunchInTipBindingImpl;
import app.databinding.PunchInFragmentBinding;
import app.databinding.RecyclerBinding;
import app.databinding.TextItemBinding;
import app.databinding.FragmentWorkBindingImpl;
import app.databinding.ItemWorkBindingImpl;
import app.databinding.ItemWorkChildBindingImpl;
import app.databinding.PunchInDialogBinding;
// 签到 and 打卡 (v1)
import app.databinding.MapAddressBindingImpl;
import app.databinding.AddressItemBindingImpl;
import app.databinding.ActivityPunchInBindingImpl2;
import app.databinding.TabPagerBindingImpl;
import app.databinding.FragmentPunchInStatisticsBindingImpl2;
import app.databinding.ActivitySignBindingImpl;
import app.databinding.SignResultBindingImpl;
import app.databinding.FragmentSignBindingImpl;
import app.databinding.FragmentSignedBindingImpl;
import app.databinding.FragmentStatisticsBindingImpl;
import app.databinding.RecyclerViewBinding;
import app.databinding.ItemImageDeleteBinding;
import app.databinding.ItemMomentBinding;
import app.databinding.ItemUnsignBindingImpl;

/**
 * A layout is fully wired only when four things agree: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a key in InnerLayoutIdLookup and a case in the bind method its number
 * falls into. The tables and the two switches each cover the same 57 layouts. Adding a layout
 * means touching all four, and the tag literal must be identical in the case and in the
 * InnerLayoutIdLookup key.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 62 with no gaps, and 0 is never assigned. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats only values above 0 as known layouts, so
   * 0 must stay free. The number also chooses the bind method: 1 to 50 go to bindGroupOne and 51
   * to 62 go to bindGroupTwo.
   */
  public static final int LAYOUT_ACTIVITY_ADDRESS = 1;

  public static final int LAYOUT_ACTIVITY_ANNOUNCE = 2;

  public static final int LAYOUT_ACTIVITY_CLOUDMEMO = 3;

  public static final int LAYOUT_ACTIVITY_CLOUDMEMOMULTISELECT = 4;

  public static final int LAYOUT_ACTIVITY_CLOUDMEMOSEARCH = 5;

  public static final int LAYOUT_ACTIVITY_CLOUDSTORAGE = 6;

  public static final int LAYOUT_ACTIVITY_CLOUDSTORAGEMORE = 7;

  public static final int LAYOUT_ACTIVITY_CLOUDSTORAGENEWSPACE = 8;

  public static final int LAYOUT_ACTIVITY_CLOUDSTORAGERECYCLE = 9;

  public static final int LAYOUT_ACTIVITY_CLOUDSTORAGESEARCH = 10;

  public static final int LAYOUT_ACTIVITY_CLOUDSTORAGESHARE = 11;

  public static final int LAYOUT_ACTIVITY_CLOUDSTORAGESHAREFILE = 12;

  public static final int LAYOUT_ACTIVITY_CLOUDSTORAGESPACE = 13;

  public static final int LAYOUT_ACTIVITY_CLOUDSTORAGESPACEDETAIL = 14;

  public static final int LAYOUT_ACTIVITY_CLOUDUPLOADING = 15;

  public static final int LAYOUT_ACTIVITY_LOCATIONSEARCH = 16;

  public static final int LAYOUT_ACTIVITY_LOCATIONSHOW = 17;

  public static final int LAYOUT_ACTIVITY_LOCATIONWAITSEND = 18;

  public static final int LAYOUT_ACTIVITY_MAPADJUST = 19;

  public static final int LAYOUT_ACTIVITY_NEWCLOUDMEMO = 20;

  public static final int LAYOUT_ACTIVITY_OAWEBVIEW = 21;

  /**
   * Number 22 (w_activity_punch_in) is bound to ActivityPunchInBindingImpl2, and number 23
   * (w_activity_punch_in2) to ActivityPunchInBindingImpl. The suffix 2 lands on opposite members
   * of the pair, so match a layout to its binding by its case, not by the class name.
   */
  public static final int LAYOUT_ACTIVITY_PUNCHIN = 22;

  public static final int LAYOUT_ACTIVITY_PUNCHIN2 = 23;

  public static final int LAYOUT_ACTIVITY_PUNCHINNEW = 24;

  public static final int LAYOUT_ACTIVITY_PUNCHINRULE = 25;

  public static final int LAYOUT_ACTIVITY_SIGN = 26;

  public static final int LAYOUT_ACTIVITY_SIGNRESULT = 27;

  public static final int LAYOUT_DIALOG_ANNOUNCE = 28;

  public static final int LAYOUT_DIALOG_POLICY = 29;

  public static final int LAYOUT_DIALOG_PUNCH2SUCCESS = 30;

  public static final int LAYOUT_DIALOG_PUNCHIN2QUICK = 31;

  public static final int LAYOUT_FRAGMENT_PUNCHIN2 = 32;

  public static final int LAYOUT_FRAGMENT_PUNCHINSTATISTICS = 33;

  public static final int LAYOUT_FRAGMENT_PUNCHINSTATISTICS2 = 34;

  public static final int LAYOUT_FRAGMENT_SIGN = 35;

  public static final int LAYOUT_FRAGMENT_SIGNED = 36;

  public static final int LAYOUT_FRAGMENT_STATISTICS = 37;

  public static final int LAYOUT_FRAGMENT_UNSIGN = 38;

  public static final int LAYOUT_FRAGMENT_WORK = 39;

  public static final int LAYOUT_ITEM_ADDRESS_POI = 40;

  public static final int LAYOUT_ITEM_ANNOUNCE = 41;

  public static final int LAYOUT_ITEM_CLOUD_MEMO = 42;

  public static final int LAYOUT_ITEM_CLOUDMEMOMULTI = 43;

  public static final int LAYOUT_ITEM_CLOUDSPACEMEMBER = 44;

  public static final int LAYOUT_ITEM_CLOUDSPACENEW = 45;

  public static final int LAYOUT_ITEM_CLOUDSTORAGEHEAD = 46;

  public static final int LAYOUT_ITEM_CLOUDSTORAGEMORE = 47;

  public static final int LAYOUT_ITEM_CLOUDSTORAGEMORESELECT = 48;

  public static final int LAYOUT_ITEM_CLOUDSTORAGENEAR = 49;

  public static final int LAYOUT_ITEM_CLOUDSTORAGESHAREFILE = 50;

  /**
   * This is the first number in the second group. (51 - 1) / 50 = 1, so getDataBinder sends it to
   * bindGroupTwo. Number 50, just above, gives 49 / 50 = 0 and stays in bindGroupOne.
   */
  public static final int LAYOUT_ITEM_CLOUDSTORAGESHARESPACE = 51;

  public static final int LAYOUT_ITEM_CLOUDUPLOADLIST = 52;

  public static final int LAYOUT_ITEMIMG = 53;

  public static final int LAYOUT_ITEM_LOCATION_POI = 54;

  public static final int LAYOUT_ITEM_LOCATION_SEARCH = 55;

  public static final int LAYOUT_ITEMMAP = 56;

  public static final int LAYOUT_ITEM_PUNCH_IN_ADDRESS = 57;

  public static final int LAYOUT_ITEM_SIGN_IMAGE = 58;

  public static final int LAYOUT_ITEM_SIGNED = 59;

  public static final int LAYOUT_ITEM_UNSIGN = 60;

  public static final int LAYOUT_ITEM_WORK = 61;

  public static final int LAYOUT_ITEM_WORK_CHILD = 62;

  /**
   * Keyed by R.layout resource id, with the local number as the value. Capacity 62 matches the
   * number of constants, and the static block stores 57 pairs. Any resource id without an entry
   * reads back as 0, which getDataBinder takes to mean the layout does not belong to this mapper.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Entries are grouped by feature, not by local number. Order has no effect because every put
    // uses a different layout id; a repeated key would silently overwrite the earlier number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_storage, LAYOUT_ACTIVITY_CLOUDSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_storage_more, LAYOUT_ACTIVITY_CLOUDSTORAGEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_storage_new_space, LAYOUT_ACTIVITY_CLOUDSTORAGENEWSPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_storage_recycle, LAYOUT_ACTIVITY_CLOUDSTORAGERECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_storage_search, LAYOUT_ACTIVITY_CLOUDSTORAGESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_storage_share, LAYOUT_ACTIVITY_CLOUDSTORAGESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_storage_share_file, LAYOUT_ACTIVITY_CLOUDSTORAGESHAREFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_storage_space, LAYOUT_ACTIVITY_CLOUDSTORAGESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_storage_space_detail, LAYOUT_ACTIVITY_CLOUDSTORAGESPACEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_uploading, LAYOUT_ACTIVITY_CLOUDUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_location_search, LAYOUT_ACTIVITY_LOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_location_show, LAYOUT_ACTIVITY_LOCATIONSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_location_wait_send, LAYOUT_ACTIVITY_LOCATIONWAITSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_location_poi, LAYOUT_ITEM_LOCATION_POI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_location_search, LAYOUT_ITEM_LOCATION_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_cloud_space_member, LAYOUT_ITEM_CLOUDSPACEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_cloud_space_new, LAYOUT_ITEM_CLOUDSPACENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_cloud_storage_head, LAYOUT_ITEM_CLOUDSTORAGEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_cloud_storage_more, LAYOUT_ITEM_CLOUDSTORAGEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_cloud_storage_more_select, LAYOUT_ITEM_CLOUDSTORAGEMORESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_cloud_storage_near, LAYOUT_ITEM_CLOUDSTORAGENEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_cloud_storage_share_file, LAYOUT_ITEM_CLOUDSTORAGESHAREFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_cloud_storage_share_space, LAYOUT_ITEM_CLOUDSTORAGESHARESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_cloud_upload_list, LAYOUT_ITEM_CLOUDUPLOADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_dialog_punch_in2_quick, LAYOUT_DIALOG_PUNCHIN2QUICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_announce, LAYOUT_ACTIVITY_ANNOUNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_memo, LAYOUT_ACTIVITY_CLOUDMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_memo_multi_select, LAYOUT_ACTIVITY_CLOUDMEMOMULTISELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_cloud_memo_search, LAYOUT_ACTIVITY_CLOUDMEMOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_new_cloud_memo, LAYOUT_ACTIVITY_NEWCLOUDMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_punch_in2, LAYOUT_ACTIVITY_PUNCHIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_punch_in_rule, LAYOUT_ACTIVITY_PUNCHINRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_dialog_announce, LAYOUT_DIALOG_ANNOUNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_dialog_punch2_success, LAYOUT_DIALOG_PUNCH2SUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_fragment_punch_in2, LAYOUT_FRAGMENT_PUNCHIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_fragment_punch_in_statistics2, LAYOUT_FRAGMENT_PUNCHINSTATISTICS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_announce, LAYOUT_ITEM_ANNOUNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_cloud_memo, LAYOUT_ITEM_CLOUD_MEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_cloud_memo_multi, LAYOUT_ITEM_CLOUDMEMOMULTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_punch_in_address, LAYOUT_ITEM_PUNCH_IN_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_fragment_work, LAYOUT_FRAGMENT_WORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_work, LAYOUT_ITEM_WORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_work_child, LAYOUT_ITEM_WORK_CHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_address, LAYOUT_ACTIVITY_ADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_address_poi, LAYOUT_ITEM_ADDRESS_POI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_punch_in, LAYOUT_ACTIVITY_PUNCHIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_punch_in_new, LAYOUT_ACTIVITY_PUNCHINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_fragment_punch_in_statistics, LAYOUT_FRAGMENT_PUNCHINSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_sign, LAYOUT_ACTIVITY_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_activity_sign_result, LAYOUT_ACTIVITY_SIGNRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_fragment_sign, LAYOUT_FRAGMENT_SIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_fragment_signed, LAYOUT_FRAGMENT_SIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_fragment_statistics, LAYOUT_FRAGMENT_STATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_fragment_unsign, LAYOUT_FRAGMENT_UNSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_sign_image, LAYOUT_ITEM_SIGN_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_signed, LAYOUT_ITEM_SIGNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_item_unsign, LAYOUT_ITEM_UNSIGN);
  }

  /**
   * Returns a new list each call with one mapper, the one generated for the data binding library's
   * baseAdapters package. The data binding runtime merges the mappers listed here with this one,
   * so layouts and variable ids that this class does not know can be resolved there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 15 was the number of mappers the module listed; only those in the build are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. Example: R.layout.w_item_work maps to
   * 61, and the root must carry the tag "layout/w_item_work_0". (61 - 1) / 50 = 1 selects
   * bindGroupTwo, which returns a new ItemWorkBindingImpl. A layout id not in the table gives null
   * without reading the tag. A known id with a null tag throws RuntimeException here. A non-null
   * tag that differs from the expected literal throws IllegalArgumentException inside the group
   * method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key returns the SparseIntArray default of 0, so the next test filters out foreign
    // layouts before the view is touched.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares against the same object
      // checked for null here. The null check applies only to layouts this mapper knows.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here, before any switch runs. The per-layout IllegalArgumentException
        // messages are therefore only ever produced for non-null tags.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are bound in groups of 50
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division buckets the numbers: 1 to 50 give 0 and 51 to 100 give 1. With numbers
      // only up to 62, these two cases cover every value in the table. An index of 2 or more would
      // match no case and fall through to the null return.
      switch(methodIndex) {
        case 0: {
          return bindGroupOne(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindGroupTwo(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not in the table, or when the group index matches no case.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts exactly one tag, "layout/" plus the layout
   * name plus "_0". On a match it constructs a new binding on the given component and view; any
   * other value throws IllegalArgumentException naming the layout and the tag received. equals is
   * called on the literal, so a tag of another type or spelling simply fails the match. Many cases
   * build classes not named after their layout; for example, w_activity_cloud_storage builds
   * NearbySearchBinding.
   */
  public final ViewDataBinding bindGroupOne(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId)
    {
      // Case order does not follow the numbering. The switch selects by value, so reordering cases
      // changes nothing.
      case  LAYOUT_ACTIVITY_CLOUDSTORAGE: {
        if ("layout/w_activity_cloud_storage_0".equals(tag)) {
          return new NearbySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_storage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDSTORAGEMORE: {
        if ("layout/w_activity_cloud_storage_more_0".equals(tag)) {
          return new CloudRecycleBinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_storage_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDSTORAGENEWSPACE: {
        if ("layout/w_activity_cloud_storage_new_space_0".equals(tag)) {
          // The caller receives this as a ViewDataBinding whose runtime class is
          // ProfileEditBindingImpl, not a class named after w_activity_cloud_storage_new_space. A
          // cast elsewhere must name this class.
          return new ProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_storage_new_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDSTORAGERECYCLE: {
        if ("layout/w_activity_cloud_storage_recycle_0".equals(tag)) {
          return new ActivityCloudStorageRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_storage_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDSTORAGESEARCH: {
        if ("layout/w_activity_cloud_storage_search_0".equals(tag)) {
          return new ActivityCloudStorageSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_storage_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDSTORAGESHARE: {
        if ("layout/w_activity_cloud_storage_share_0".equals(tag)) {
          return new ActivityCloudStorageShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_storage_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDSTORAGESHAREFILE: {
        if ("layout/w_activity_cloud_storage_share_file_0".equals(tag)) {
          return new FolderSaveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_storage_share_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDSTORAGESPACE: {
        if ("layout/w_activity_cloud_storage_space_0".equals(tag)) {
          return new ActivityCloudStorageSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_storage_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDSTORAGESPACEDETAIL: {
        if ("layout/w_activity_cloud_storage_space_detail_0".equals(tag)) {
          return new CloudStorageSpaceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_storage_space_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDUPLOADING: {
        if ("layout/w_activity_cloud_uploading_0".equals(tag)) {
          return new CloudUploadingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_uploading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_LOCATIONSEARCH: {
        if ("layout/w_activity_location_search_0".equals(tag)) {
          // This class and the ones built in the next two cases are written fully qualified
          // because they are not in the import list.
          return new app.databinding.ActivityLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_LOCATIONSHOW: {
        if ("layout/w_activity_location_show_0".equals(tag)) {
          return new app.databinding.ActivityMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_location_show is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_LOCATIONWAITSEND: {
        if ("layout/w_activity_location_wait_send_0".equals(tag)) {
          return new app.databinding.MapLocateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_location_wait_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CLOUDSPACEMEMBER: {
        if ("layout/w_item_cloud_space_member_0".equals(tag)) {
          return new CloudSpaceNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_cloud_space_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CLOUDSPACENEW: {
        if ("layout/w_item_cloud_space_new_0".equals(tag)) {
          return new ItemNameDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_cloud_space_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CLOUDSTORAGEHEAD: {
        if ("layout/w_item_cloud_storage_head_0".equals(tag)) {
          return new ItemIconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_cloud_storage_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CLOUDSTORAGEMORE: {
        if ("layout/w_item_cloud_storage_more_0".equals(tag)) {
          return new ItemCloudStorageMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_cloud_storage_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CLOUDSTORAGEMORESELECT: {
        if ("layout/w_item_cloud_storage_more_select_0".equals(tag)) {
          return new ItemCloudStorageMoreSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_cloud_storage_more_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CLOUDSTORAGENEAR: {
        if ("layout/w_item_cloud_storage_near_0".equals(tag)) {
          return new ItemCloudStorageNearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_cloud_storage_near is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CLOUDSTORAGESHAREFILE: {
        if ("layout/w_item_cloud_storage_share_file_0".equals(tag)) {
          return new ItemCloudStorageShareFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_cloud_storage_share_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_ANNOUNCE: {
        if ("layout/w_activity_announce_0".equals(tag)) {
          return new AnnounceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_announce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDMEMO: {
        if ("layout/w_activity_cloud_memo_0".equals(tag)) {
          return new ActivityCloudMemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDMEMOMULTISELECT: {
        if ("layout/w_activity_cloud_memo_multi_select_0".equals(tag)) {
          return new ActivityCloudMemoMultiSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_memo_multi_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CLOUDMEMOSEARCH: {
        if ("layout/w_activity_cloud_memo_search_0".equals(tag)) {
          // w_activity_cloud_memo_search (5) builds RecyclerBinding, while w_fragment_unsign (38)
          // below builds RecyclerViewBinding. The names differ by one word, so keep them apart
          // when editing either case.
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_cloud_memo_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_NEWCLOUDMEMO: {
        if ("layout/w_activity_new_cloud_memo_0".equals(tag)) {
          return new ActivityNewCloudMemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_new_cloud_memo is invalid. Received: " + tag);
      }
      // The same crossing of names holds here as for the constants: w_activity_punch_in2 builds
      // ActivityPunchInBindingImpl. Likewise, w_fragment_punch_in_statistics2 (34) builds
      // FragmentPunchInStatisticsBindingImpl, while w_fragment_punch_in_statistics (33) builds
      // FragmentPunchInStatisticsBindingImpl2.
      case  LAYOUT_ACTIVITY_PUNCHIN2: {
        if ("layout/w_activity_punch_in2_0".equals(tag)) {
          return new ActivityPunchInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_punch_in2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PUNCHINRULE: {
        if ("layout/w_activity_punch_in_rule_0".equals(tag)) {
          return new ActivityPunchInRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_punch_in_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_ANNOUNCE: {
        if ("layout/w_dialog_announce_0".equals(tag)) {
          return new AnnounceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_dialog_announce is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_PUNCH2SUCCESS: {
        if ("layout/w_dialog_punch2_success_0".equals(tag)) {
          return new ItemPunchInTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_dialog_punch2_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PUNCHIN2: {
        if ("layout/w_fragment_punch_in2_0".equals(tag)) {
          return new PunchInFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_fragment_punch_in2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PUNCHINSTATISTICS2: {
        if ("layout/w_fragment_punch_in_statistics2_0".equals(tag)) {
          return new FragmentPunchInStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_fragment_punch_in_statistics2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_ANNOUNCE: {
        if ("layout/w_item_announce_0".equals(tag)) {
          return new AnnounceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_announce is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CLOUD_MEMO: {
        if ("layout/w_item_cloud_memo_0".equals(tag)) {
          return new ItemCloudMemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_cloud_memo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CLOUDMEMOMULTI: {
        if ("layout/w_item_cloud_memo_multi_0".equals(tag)) {
          return new ItemCloudMemoMultiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_cloud_memo_multi is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOG_PUNCHIN2QUICK: {
        if ("layout/w_dialog_punch_in2_quick_0".equals(tag)) {
          return new PunchInDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_dialog_punch_in2_quick is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_ADDRESS: {
        if ("layout/w_activity_address_0".equals(tag)) {
          return new MapAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_ADDRESS_POI: {
        if ("layout/w_item_address_poi_0".equals(tag)) {
          return new AddressItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_address_poi is invalid. Received: " + tag);
      }
      // The unsuffixed layout w_activity_punch_in builds the class with suffix 2, the reverse of
      // the LAYOUT_ACTIVITY_PUNCHIN2 case above.
      case  LAYOUT_ACTIVITY_PUNCHIN: {
        if ("layout/w_activity_punch_in_0".equals(tag)) {
          return new ActivityPunchInBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_punch_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PUNCHINNEW: {
        if ("layout/w_activity_punch_in_new_0".equals(tag)) {
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_punch_in_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PUNCHINSTATISTICS: {
        if ("layout/w_fragment_punch_in_statistics_0".equals(tag)) {
          return new FragmentPunchInStatisticsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for w_fragment_punch_in_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SIGN: {
        if ("layout/w_activity_sign_0".equals(tag)) {
          return new ActivitySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SIGNRESULT: {
        if ("layout/w_activity_sign_result_0".equals(tag)) {
          return new SignResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_activity_sign_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SIGN: {
        if ("layout/w_fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_fragment_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SIGNED: {
        if ("layout/w_fragment_signed_0".equals(tag)) {
          return new FragmentSignedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_fragment_signed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_STATISTICS: {
        if ("layout/w_fragment_statistics_0".equals(tag)) {
          return new FragmentStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_fragment_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_UNSIGN: {
        if ("layout/w_fragment_unsign_0".equals(tag)) {
          return new RecyclerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_fragment_unsign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_WORK: {
        if ("layout/w_fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_fragment_work is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case in this switch. getDataBinder passes this null back
    // to its caller unchanged.
    return null;
  }

  /**
   * Handles local numbers 51 and above, with the same rule as bindGroupOne: one exact tag per
   * layout, otherwise IllegalArgumentException. Example: w_item_sign_image is 58, and (58 - 1) /
   * 50 = 1 sends it here. With the tag "layout/w_item_sign_image_0" it returns a new
   * ItemImageDeleteBinding. The two location item cases build fully qualified classes that are not
   * imported.
   */
  public final ViewDataBinding bindGroupTwo(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId)
    {
      case  LAYOUT_ITEM_CLOUDSTORAGESHARESPACE: {
        if ("layout/w_item_cloud_storage_share_space_0".equals(tag)) {
          return new IconNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_cloud_storage_share_space is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_CLOUDUPLOADLIST: {
        if ("layout/w_item_cloud_upload_list_0".equals(tag)) {
          return new ItemCloudUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_cloud_upload_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LOCATION_POI: {
        if ("layout/w_item_location_poi_0".equals(tag)) {
          return new app.databinding.LocationPoiItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_location_poi is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_LOCATION_SEARCH: {
        if ("layout/w_item_location_search_0".equals(tag)) {
          return new app.databinding.ItemLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_location_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_PUNCH_IN_ADDRESS: {
        if ("layout/w_item_punch_in_address_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_punch_in_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_SIGN_IMAGE: {
        if ("layout/w_item_sign_image_0".equals(tag)) {
          return new ItemImageDeleteBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_sign_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_SIGNED: {
        if ("layout/w_item_signed_0".equals(tag)) {
          return new ItemMomentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_signed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_UNSIGN: {
        if ("layout/w_item_unsign_0".equals(tag)) {
          return new ItemUnsignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_unsign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_WORK: {
        if ("layout/w_item_work_0".equals(tag)) {
          return new ItemWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_work is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_WORK_CHILD: {
        if ("layout/w_item_work_child_0".equals(tag)) {
          return new ItemWorkChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for w_item_work_child is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here; the null goes back through getDataBinder
    // unchanged.
    return null;
  }

  /**
   * Entry point for layouts whose root is several views. A null or empty array gives null. For a
   * known layout, only the first view's tag is read, and a null tag throws RuntimeException. No
   * binding is built on any path, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard must come first, because views[0] below would throw on a null array or an empty
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. Example: "layout/w_fragment_sign_0"
   * gives R.layout.w_fragment_sign. Null and unknown tags both give 0. Each key equals the literal
   * the matching bind case checks, so a tag that resolves here also passes getDataBinder's tag
   * test for the id returned.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id using InnerBrLookup. Only id 0 is present
   * and yields "_all". Every other id yields null, because SparseArray.get returns null for a
   * missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class is initialized on its first use, so this table is built on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 with the name "_all" is the entry data binding reserves for a change to every
      // property, matching BR._all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag-to-resource table for getLayoutId, built lazily on first access like InnerBrLookup. It
   * must name the same layouts as INTERNAL_LAYOUT_ID_LOOKUP. A layout added to only one of the two
   * tables resolves in one direction and not the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 62 rounds up to 64 buckets with a resize threshold of 48 at the
     * default load factor. Loading the 57 entries below therefore grows the table once.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(62);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the exact literal the bind cases
      // compare against. Editing a key here without editing its case, or the reverse, leaves that
      // tag resolving to a layout whose bind case then rejects it.
      sKeys.put("layout/w_activity_cloud_storage_0", R.layout.w_activity_cloud_storage);
      sKeys.put("layout/w_activity_cloud_storage_more_0", R.layout.w_activity_cloud_storage_more);
      sKeys.put("layout/w_activity_cloud_storage_new_space_0", R.layout.w_activity_cloud_storage_new_space);
      sKeys.put("layout/w_activity_cloud_storage_recycle_0", R.layout.w_activity_cloud_storage_recycle);
      sKeys.put("layout/w_activity_cloud_storage_search_0", R.layout.w_activity_cloud_storage_search);
      sKeys.put("layout/w_activity_cloud_storage_share_0", R.layout.w_activity_cloud_storage_share);
      sKeys.put("layout/w_activity_cloud_storage_share_file_0", R.layout.w_activity_cloud_storage_share_file);
      sKeys.put("layout/w_activity_cloud_storage_space_0", R.layout.w_activity_cloud_storage_space);
      sKeys.put("layout/w_activity_cloud_storage_space_detail_0", R.layout.w_activity_cloud_storage_space_detail);
      sKeys.put("layout/w_activity_cloud_uploading_0", R.layout.w_activity_cloud_uploading);
      sKeys.put("layout/w_activity_location_search_0", R.layout.w_activity_location_search);
      sKeys.put("layout/w_activity_location_show_0", R.layout.w_activity_location_show);
      sKeys.put("layout/w_activity_location_wait_send_0", R.layout.w_activity_location_wait_send);
      sKeys.put("layout/w_item_location_poi_0", R.layout.w_item_location_poi);
      sKeys.put("layout/w_item_location_search_0", R.layout.w_item_location_search);
      sKeys.put("layout/w_item_cloud_space_member_0", R.layout.w_item_cloud_space_member);
      sKeys.put("layout/w_item_cloud_space_new_0", R.layout.w_item_cloud_space_new);
      sKeys.put("layout/w_item_cloud_storage_head_0", R.layout.w_item_cloud_storage_head);
      sKeys.put("layout/w_item_cloud_storage_more_0", R.layout.w_item_cloud_storage_more);
      sKeys.put("layout/w_item_cloud_storage_more_select_0", R.layout.w_item_cloud_storage_more_select);
      sKeys.put("layout/w_item_cloud_storage_near_0", R.layout.w_item_cloud_storage_near);
      sKeys.put("layout/w_item_cloud_storage_share_file_0", R.layout.w_item_cloud_storage_share_file);
      sKeys.put("layout/w_item_cloud_storage_share_space_0", R.layout.w_item_cloud_storage_share_space);
      sKeys.put("layout/w_item_cloud_upload_list_0", R.layout.w_item_cloud_upload_list);
      sKeys.put("layout/w_dialog_punch_in2_quick_0", R.layout.w_dialog_punch_in2_quick);
      sKeys.put("layout/w_activity_announce_0", R.layout.w_activity_announce);
      sKeys.put("layout/w_activity_cloud_memo_0", R.layout.w_activity_cloud_memo);
      sKeys.put("layout/w_activity_cloud_memo_multi_select_0", R.layout.w_activity_cloud_memo_multi_select);
      sKeys.put("layout/w_activity_cloud_memo_search_0", R.layout.w_activity_cloud_memo_search);
      sKeys.put("layout/w_activity_new_cloud_memo_0", R.layout.w_activity_new_cloud_memo);
      sKeys.put("layout/w_activity_punch_in2_0", R.layout.w_activity_punch_in2);
      sKeys.put("layout/w_activity_punch_in_rule_0", R.layout.w_activity_punch_in_rule);
      sKeys.put("layout/w_dialog_announce_0", R.layout.w_dialog_announce);
      sKeys.put("layout/w_dialog_punch2_success_0", R.layout.w_dialog_punch2_success);
      sKeys.put("layout/w_fragment_punch_in2_0", R.layout.w_fragment_punch_in2);
      sKeys.put("layout/w_fragment_punch_in_statistics2_0", R.layout.w_fragment_punch_in_statistics2);
      sKeys.put("layout/w_item_announce_0", R.layout.w_item_announce);
      sKeys.put("layout/w_item_cloud_memo_0", R.layout.w_item_cloud_memo);
      sKeys.put("layout/w_item_cloud_memo_multi_0", R.layout.w_item_cloud_memo_multi);
      sKeys.put("layout/w_item_punch_in_address_0", R.layout.w_item_punch_in_address);
      sKeys.put("layout/w_fragment_work_0", R.layout.w_fragment_work);
      sKeys.put("layout/w_item_work_0", R.layout.w_item_work);
      sKeys.put("layout/w_item_work_child_0", R.layout.w_item_work_child);
      sKeys.put("layout/w_activity_address_0", R.layout.w_activity_address);
      sKeys.put("layout/w_item_address_poi_0", R.layout.w_item_address_poi);
      sKeys.put("layout/w_activity_punch_in_0", R.layout.w_activity_punch_in);
      sKeys.put("layout/w_activity_punch_in_new_0", R.layout.w_activity_punch_in_new);
      sKeys.put("layout/w_fragment_punch_in_statistics_0", R.layout.w_fragment_punch_in_statistics);
      sKeys.put("layout/w_activity_sign_0", R.layout.w_activity_sign);
      sKeys.put("layout/w_activity_sign_result_0", R.layout.w_activity_sign_result);
      sKeys.put("layout/w_fragment_sign_0", R.layout.w_fragment_sign);
      sKeys.put("layout/w_fragment_signed_0", R.layout.w_fragment_signed);
      sKeys.put("layout/w_fragment_statistics_0", R.layout.w_fragment_statistics);
      sKeys.put("layout/w_fragment_unsign_0", R.layout.w_fragment_unsign);
      sKeys.put("layout/w_item_sign_image_0", R.layout.w_item_sign_image);
      sKeys.put("layout/w_item_signed_0", R.layout.w_item_signed);
      sKeys.put("layout/w_item_unsign_0", R.layout.w_item_unsign);
    }
  }
}
