/*
 * Resolves the data-binding class for this module's layouts in both directions. getDataBinder
 * turns a layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP,
 * switches on it, checks that the root view's tag names the same layout and constructs the
 * matching binding. getLayoutId goes the other way, from that tag string back to the resource id,
 * through InnerLayoutIdLookup. Unknown ids and tags yield null or 0, and collectDependencies hands
 * the framework the base adapters mapper as well. All tables are static, filled once when their
 * class is loaded and only read afterwards.
 */
package com.fennoza.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mine.databinding.*;

/**
 * Maps the mine module's layouts to their binding classes: the layout resource id gives a local
 * id, and the root view's tag must match that layout. Only layouts whose layout file and binding
 * are in the build are listed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key and getDataBinder
   * treats 0 as not belonging to this module; any new constant must be positive.
   */
  public static final int LAYOUT_FRAGMENTMINE = 1;

  /**
   * Values only need to be distinct, not contiguous: they serve as switch case labels, where a
   * duplicate would not compile, and 101 to 103 below sit apart from 1 to 29 without harm.
   */
  public static final int LAYOUT_ACTIVITYSETTING = 2;

  public static final int LAYOUT_ACTIVITYMINEINFO = 3;

  public static final int LAYOUT_ACTIVITYCLEAN = 4;

  public static final int LAYOUT_ACTIVITYCOLLEGELOGIN = 5;

  public static final int LAYOUT_ACTIVITYDEV = 6;

  public static final int LAYOUT_ACTIVITYHIDEORGANIZATION = 7;

  public static final int LAYOUT_ACTIVITYMEDAL = 8;

  public static final int LAYOUT_ACTIVITYMINEMEDAL = 9;

  public static final int LAYOUT_ACTIVITYMINEMEDALEXPLAIN = 10;

  public static final int LAYOUT_ACTIVITYMINEWALLET = 11;

  public static final int LAYOUT_ACTIVITYNICKNAME = 12;

  public static final int LAYOUT_ACTIVITYOALOGIN = 13;

  public static final int LAYOUT_ACTIVITYOAMGR = 14;

  public static final int LAYOUT_ACTIVITYPERFORMANCEGOAL = 15;

  public static final int LAYOUT_ACTIVITYSETTINGNEWMESSAGE = 16;

  public static final int LAYOUT_ACTIVITYSTATEEDIT = 17;

  public static final int LAYOUT_ACTIVITYUPDATEPWD = 18;

  public static final int LAYOUT_ACTIVITYWEBVIEWKERNEL = 19;

  public static final int LAYOUT_DIALOGTAKEMEDAL = 20;

  public static final int LAYOUT_ITEMMEDALDESC = 21;

  public static final int LAYOUT_ITEMMINEMEDAL = 22;

  public static final int LAYOUT_ITEMMINEMEDAL2 = 23;

  public static final int LAYOUT_ITEMOALOGIN = 24;

  public static final int LAYOUT_ITEMOAMGR = 25;

  public static final int LAYOUT_ITEMPASSED = 26;

  public static final int LAYOUT_ITEMSTATEEDIT = 27;

  public static final int LAYOUT_ITEMWEBVIEWPLATFORM = 28;

  public static final int LAYOUT_ITEMWEBVIEWAPK = 29;

  // The picture viewer.
  public static final int LAYOUT_ACTIVITYPICTURE = 101;

  // The compliance promise.
  public static final int LAYOUT_ACTIVITYCOMPLIANCEPROMISE = 102;

  // The finance web page.
  public static final int LAYOUT_ACTIVITYCAIWU = 103;

  /**
   * Maps R.layout ids of this module to the constants above; the 30 passed in is only the starting
   * capacity and the array grows as entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each layout appears once here, once in InnerLayoutIdLookup under its tag and once as a
    // switch case; left out of this table, getDataBinder returns null for it, and left out of the
    // switch, it falls through to the same null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_fragment_mine, LAYOUT_FRAGMENTMINE);
    // The order of these puts has no effect; keys are distinct resource ids, and putting a key
    // twice would overwrite the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_compliance_promise, LAYOUT_ACTIVITYCOMPLIANCEPROMISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_caiwu, LAYOUT_ACTIVITYCAIWU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_mine_info, LAYOUT_ACTIVITYMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_clean, LAYOUT_ACTIVITYCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_college_login, LAYOUT_ACTIVITYCOLLEGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_dev, LAYOUT_ACTIVITYDEV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_hide_organization, LAYOUT_ACTIVITYHIDEORGANIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_medal, LAYOUT_ACTIVITYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_mine_medal, LAYOUT_ACTIVITYMINEMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_mine_medal_explain, LAYOUT_ACTIVITYMINEMEDALEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_mine_wallet, LAYOUT_ACTIVITYMINEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_nick_name, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_oa_login, LAYOUT_ACTIVITYOALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_oa_mgr, LAYOUT_ACTIVITYOAMGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_performance_goal, LAYOUT_ACTIVITYPERFORMANCEGOAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_setting_new_message, LAYOUT_ACTIVITYSETTINGNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_state_edit, LAYOUT_ACTIVITYSTATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_update_pwd, LAYOUT_ACTIVITYUPDATEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_activity_webview_kernel, LAYOUT_ACTIVITYWEBVIEWKERNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_dialog_take_medal, LAYOUT_DIALOGTAKEMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_medal_desc, LAYOUT_ITEMMEDALDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_mine_medal, LAYOUT_ITEMMINEMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_mine_medal2, LAYOUT_ITEMMINEMEDAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_oa_login, LAYOUT_ITEMOALOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_oa_mgr, LAYOUT_ITEMOAMGR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_passed, LAYOUT_ITEMPASSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_state_edit, LAYOUT_ITEMSTATEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_webview_platform, LAYOUT_ITEMWEBVIEWPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.m_item_webview_apk, LAYOUT_ITEMWEBVIEWAPK);
  }

  /**
   * Called with the layout id a view was inflated from; returns a new binding for that root view,
   * or null when the id is not one of this module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // E.g. R.layout.m_activity_dev gives 6, while a layout of another module is absent and gives
    // 0, which skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not from this module.
    if(localizedLayoutId > 0) {
      // The tag is what ties the root view to its layout; a view without one cannot be checked, so
      // it is rejected with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/m_fragment_mine_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLIANCEPROMISE: {
          if ("layout/m_activity_compliance_promise_0".equals(tag)) {
            return new mine.databinding.CompliancePromiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_compliance_promise is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAIWU: {
          if ("layout/m_activity_caiwu_0".equals(tag)) {
            // Binding class names do not follow the file names in several cases: m_activity_caiwu
            // builds CaiWuLoginBindingImpl, m_item_passed builds ItemAvatarBindingImpl and
            // m_item_webview_apk builds UpdateDialogBindingImpl; keep each pair as written when
            // editing a case.
            return new CaiWuLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_caiwu is invalid. Received: " + tag);
        }
        // Cases are matched by value, so their order, which differs from both the constants and
        // the tables, has no effect.
        case  LAYOUT_ACTIVITYPICTURE: {
          if ("layout/m_activity_picture_0".equals(tag)) {
            return new mine.databinding.PictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/m_activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEINFO: {
          if ("layout/m_activity_mine_info_0".equals(tag)) {
            return new ActivityMineInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_mine_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLEAN: {
          if ("layout/m_activity_clean_0".equals(tag)) {
            return new ActivityCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLEGELOGIN: {
          if ("layout/m_activity_college_login_0".equals(tag)) {
            return new ActivityCollegeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_college_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEV: {
          if ("layout/m_activity_dev_0".equals(tag)) {
            return new ActivityDevBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_dev is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHIDEORGANIZATION: {
          if ("layout/m_activity_hide_organization_0".equals(tag)) {
            return new HideOrganizationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_hide_organization is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDAL: {
          if ("layout/m_activity_medal_0".equals(tag)) {
            return new ActivityMedalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMEDAL: {
          if ("layout/m_activity_mine_medal_0".equals(tag)) {
            return new MineMedalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_mine_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMEDALEXPLAIN: {
          if ("layout/m_activity_mine_medal_explain_0".equals(tag)) {
            return new MedalExplainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_mine_medal_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEWALLET: {
          if ("layout/m_activity_mine_wallet_0".equals(tag)) {
            return new WalletActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_mine_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNICKNAME: {
          if ("layout/m_activity_nick_name_0".equals(tag)) {
            return new NickNameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOALOGIN: {
          if ("layout/m_activity_oa_login_0".equals(tag)) {
            // m_activity_oa_login builds ActivityLoginEmptyBindingImpl; the tag comparison, not
            // the class name, is what ties a view to this case.
            return new ActivityLoginEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_oa_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOAMGR: {
          if ("layout/m_activity_oa_mgr_0".equals(tag)) {
            return new ActivityOaMgrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_oa_mgr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFORMANCEGOAL: {
          if ("layout/m_activity_performance_goal_0".equals(tag)) {
            return new GoalEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_performance_goal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGNEWMESSAGE: {
          if ("layout/m_activity_setting_new_message_0".equals(tag)) {
            return new ActivitySettingNewMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_setting_new_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATEEDIT: {
          if ("layout/m_activity_state_edit_0".equals(tag)) {
            return new ActivityStateEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_state_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPWD: {
          if ("layout/m_activity_update_pwd_0".equals(tag)) {
            return new ActivityUpdatePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_update_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWKERNEL: {
          if ("layout/m_activity_webview_kernel_0".equals(tag)) {
            return new ActivityWebviewKernelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_webview_kernel is invalid. Received: " + tag);
        }
        // Dialog and item layouts pass through the same check as activity layouts; only the layout
        // id and the root tag matter here, not where the view is shown.
        case  LAYOUT_DIALOGTAKEMEDAL: {
          if ("layout/m_dialog_take_medal_0".equals(tag)) {
            return new MedalDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_dialog_take_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALDESC: {
          if ("layout/m_item_medal_desc_0".equals(tag)) {
            return new MedalDescItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_medal_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMEDAL: {
          if ("layout/m_item_mine_medal_0".equals(tag)) {
            return new MedalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_mine_medal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMEDAL2: {
          if ("layout/m_item_mine_medal2_0".equals(tag)) {
            // The comparison is exact, so layout/m_item_mine_medal2_0 never matches the
            // m_item_mine_medal case above even though the names share a prefix.
            return new ItemMineMedal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_mine_medal2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOALOGIN: {
          if ("layout/m_item_oa_login_0".equals(tag)) {
            return new OaLoginItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_oa_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOAMGR: {
          if ("layout/m_item_oa_mgr_0".equals(tag)) {
            return new ItemOaMgrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_oa_mgr is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASSED: {
          if ("layout/m_item_passed_0".equals(tag)) {
            return new ItemAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_passed is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATEEDIT: {
          if ("layout/m_item_state_edit_0".equals(tag)) {
            return new ItemStateEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_state_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBVIEWPLATFORM: {
          if ("layout/m_item_webview_platform_0".equals(tag)) {
            return new WebviewPlatformItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_webview_platform is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWEBVIEWAPK: {
          if ("layout/m_item_webview_apk_0".equals(tag)) {
            return new UpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_item_webview_apk is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since each listed id has a case
    // that either returns or throws; null tells the caller this mapper has no binding for the id.
    return null;
  }

  /**
   * Overload taking several root views instead of one; every input here, a null or empty array
   * included, gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module has a merge root.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a root tag string gives back its R.layout id, and 0
   * stands for unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0, the same result as an unknown one, before the HashMap is
    // touched.
    if (tag == null) {
      return 0;
    }
    // E.g. "layout/m_activity_dev_0" gives R.layout.m_activity_dev; a string not in the map gives
    // null from get, turned into 0 below, since unboxing null would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, mapping to "_all"; any other id returns null from the SparseArray.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of other modules that are in the build.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Holds exactly one mapper, the data binding library's base adapters one; the 1 given to the
    // ArrayList above is its starting capacity.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table of binding-variable ids to names, read by convertBrIdToString; as a static nested class
   * it is initialized on first access, not together with the outer class.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId, the inverse of what the switch in getDataBinder checks:
   * each key here must equal, character for character, the tag string of the matching case, or the
   * two directions disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      sKeys.put("layout/m_fragment_mine_0", R.layout.m_fragment_mine);
      sKeys.put("layout/m_activity_picture_0", R.layout.m_activity_picture);
      sKeys.put("layout/m_activity_compliance_promise_0", R.layout.m_activity_compliance_promise);
      sKeys.put("layout/m_activity_caiwu_0", R.layout.m_activity_caiwu);
      sKeys.put("layout/m_activity_setting_0", R.layout.m_activity_setting);
      sKeys.put("layout/m_activity_mine_info_0", R.layout.m_activity_mine_info);
      sKeys.put("layout/m_activity_clean_0", R.layout.m_activity_clean);
      sKeys.put("layout/m_activity_college_login_0", R.layout.m_activity_college_login);
      sKeys.put("layout/m_activity_dev_0", R.layout.m_activity_dev);
      sKeys.put("layout/m_activity_hide_organization_0", R.layout.m_activity_hide_organization);
      sKeys.put("layout/m_activity_medal_0", R.layout.m_activity_medal);
      sKeys.put("layout/m_activity_mine_medal_0", R.layout.m_activity_mine_medal);
      sKeys.put("layout/m_activity_mine_medal_explain_0", R.layout.m_activity_mine_medal_explain);
      sKeys.put("layout/m_activity_mine_wallet_0", R.layout.m_activity_mine_wallet);
      sKeys.put("layout/m_activity_nick_name_0", R.layout.m_activity_nick_name);
      sKeys.put("layout/m_activity_oa_login_0", R.layout.m_activity_oa_login);
      sKeys.put("layout/m_activity_oa_mgr_0", R.layout.m_activity_oa_mgr);
      sKeys.put("layout/m_activity_performance_goal_0", R.layout.m_activity_performance_goal);
      sKeys.put("layout/m_activity_setting_new_message_0", R.layout.m_activity_setting_new_message);
      sKeys.put("layout/m_activity_state_edit_0", R.layout.m_activity_state_edit);
      sKeys.put("layout/m_activity_update_pwd_0", R.layout.m_activity_update_pwd);
      sKeys.put("layout/m_activity_webview_kernel_0", R.layout.m_activity_webview_kernel);
      sKeys.put("layout/m_dialog_take_medal_0", R.layout.m_dialog_take_medal);
      sKeys.put("layout/m_item_medal_desc_0", R.layout.m_item_medal_desc);
      sKeys.put("layout/m_item_mine_medal_0", R.layout.m_item_mine_medal);
      sKeys.put("layout/m_item_mine_medal2_0", R.layout.m_item_mine_medal2);
      sKeys.put("layout/m_item_oa_login_0", R.layout.m_item_oa_login);
      sKeys.put("layout/m_item_oa_mgr_0", R.layout.m_item_oa_mgr);
      sKeys.put("layout/m_item_passed_0", R.layout.m_item_passed);
      sKeys.put("layout/m_item_state_edit_0", R.layout.m_item_state_edit);
      sKeys.put("layout/m_item_webview_platform_0", R.layout.m_item_webview_platform);
      sKeys.put("layout/m_item_webview_apk_0", R.layout.m_item_webview_apk);
    }
  }
}
