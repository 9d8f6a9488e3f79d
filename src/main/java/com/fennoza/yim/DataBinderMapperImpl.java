/*
 * Tells the androidx data binding library which binding class to build for each layout listed
 * here. A layout resource id, taken from R or from com.fennoza.mvp.R, com.fennoza.chat.R or
 * com.fennoza.mine.R, maps to a small local index in INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * switches on that index, checks the root view's tag string and constructs the matching binding.
 * InnerLayoutIdLookup serves the reverse path from a tag to a layout id, and InnerBrLookup names
 * the binding variable ids. All three tables are filled in static initialisers when their class
 * loads, and the methods here only read them.
 */
package com.fennoza.yim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ActivityLoginBindingImpl;
import app.ui.binding.ActivityMainBindingImpl;
import app.ui.binding.ActivitySplashBindingImpl;
import app.ui.binding.ActivityUnLoginBindingImpl;
import app.ui.binding.ItemPopCertNoticeComfirnTxtBinding;
import app.ui.binding.PopCertNoticeBinding2;
import app.ui.binding.ViewVerifyCodeLoginBindingImpl;
import app.databinding.DialogPolicyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so in getDataBinder
   * a 0 means the layout is not mapped here. The indices need only be distinct and positive; the
   * order of the switch cases does not matter.
   */
  public static final int LAYOUT_ACTIVITYLOGIN = 1;

  public static final int LAYOUT_ACTIVITYMAIN = 2;

  public static final int LAYOUT_ACTIVITYSPLASH = 3;

  public static final int LAYOUT_ACTIVITYUNLOGIN = 4;

  public static final int LAYOUT_ITEMPOPCERTNOTICECOMFIRNTXT = 5;

  public static final int LAYOUT_POPCERTNOTICE = 6;

  public static final int LAYOUT_VIEWVERIFYCODELOGIN = 7;

  /**
   * The privacy dialog of the login screen (app/punch/dialog/PolicyDialog); its layout belongs to
   * the work module, whose mapper in this build binds only the work tab's layouts.
   */
  public static final int LAYOUT_WDIALOGPOLICY = 8;

  /**
   * This layout's id comes from com.fennoza.mvp.R, and it is bound by
   * ui.binding.PopupDialogItemBindingImpl.
   */
  public static final int LAYOUT_VITEMPOPUPDIALOG = 9;
  /** The rows of the base module's bottom popups (app/recycler/PopupBottomItemType); that module has no mapper. */
  public static final int LAYOUT_VITEMPOPUPBOTTOM = 10;

  /**
   * The emoji grid of the contact picker's forward dialog (com.fennoza.chat.EmojiLayout); its
   * layouts belong to the chat module, whose mapper is not in this build.
   */
  public static final int LAYOUT_HFRAGMENTOFFICIALGIF = 11;

  /**
   * Like LAYOUT_HFRAGMENTOFFICIALGIF, this layout's id is read from com.fennoza.chat.R, and it is
   * bound by chat.databinding.HItemChatEmojiGridBinding.
   */
  public static final int LAYOUT_HITEMCHATEMOJIGRID = 12;

  /** The scan screen (com.fennoza.mine.CustomizedCodeActivity) that the contact tab opens. */
  public static final int LAYOUT_MACTIVITYCUSTOMIZEDCODE = 13;

  // Maps a layout resource id to the local index used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each put replaces any earlier entry with the same key, so each resource id can hold only one
    // index, whichever class it comes from. The initial capacity is only a sizing hint; the array
    // grows past it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_un_login, LAYOUT_ACTIVITYUNLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pop_cert_notice_comfirn_txt, LAYOUT_ITEMPOPCERTNOTICECOMFIRNTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_cert_notice, LAYOUT_POPCERTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_verify_code_login, LAYOUT_VIEWVERIFYCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w_dialog_policy, LAYOUT_WDIALOGPOLICY);
    // This key comes from com.fennoza.mvp.R, while the v_item_popup_bottom key two lines down is
    // read from the unqualified R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.mvp.R.layout.v_item_popup_dialog, LAYOUT_VITEMPOPUPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.v_item_popup_bottom, LAYOUT_VITEMPOPUPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.chat.R.layout.h_fragment_official_gif, LAYOUT_HFRAGMENTOFFICIALGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.chat.R.layout.h_item_chat_emoji_grid, LAYOUT_HITEMCHATEMOJIGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennoza.mine.R.layout.m_activity_customized_code, LAYOUT_MACTIVITYCUSTOMIZEDCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root has no tag cannot be matched to a variant, so the method throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VITEMPOPUPDIALOG: {
          // Each case accepts only the tag ending in _0. Any other tag for a mapped layout throws
          // IllegalArgumentException naming the layout and the tag received.
          if("layout/v_item_popup_dialog_0".equals(tag)) {
            return new ui.binding.PopupDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_item_popup_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HFRAGMENTOFFICIALGIF: {
          if("layout/h_fragment_official_gif_0".equals(tag)) {
            return new chat.databinding.HFragmentOfficialGifBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_fragment_official_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_HITEMCHATEMOJIGRID: {
          if("layout/h_item_chat_emoji_grid_0".equals(tag)) {
            return new chat.databinding.HItemChatEmojiGridBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for h_item_chat_emoji_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_MACTIVITYCUSTOMIZEDCODE: {
          if("layout/m_activity_customized_code_0".equals(tag)) {
            return new mine.databinding.CustomizedCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for m_activity_customized_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOGIN: {
          if("layout/activity_un_login_0".equals(tag)) {
            return new ActivityUnLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_un_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPCERTNOTICECOMFIRNTXT: {
          if("layout/item_pop_cert_notice_comfirn_txt_0".equals(tag)) {
            return new ItemPopCertNoticeComfirnTxtBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_cert_notice_comfirn_txt is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCERTNOTICE: {
          if("layout/pop_cert_notice_0".equals(tag)) {
            return new PopCertNoticeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_cert_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVERIFYCODELOGIN: {
          if("layout/view_verify_code_login_0".equals(tag)) {
            return new ViewVerifyCodeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_verify_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_WDIALOGPOLICY: {
          if("layout/w_dialog_policy_0".equals(tag)) {
            return new DialogPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for w_dialog_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_VITEMPOPUPBOTTOM: {
          if("layout/v_item_popup_bottom_0".equals(tag)) {
            return new ui.binding.PopupBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for v_item_popup_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Each of the thirteen registered indices has its own case, so the method reaches this null
    // only when the layout id is absent from the lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null. For a mapped layout only the first view's tag is checked,
    // and a missing tag throws. No case builds a binding from several views, so any call that
    // doesn't throw returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This is the reverse of getDataBinder's tag check: "layout/pop_cert_notice_0" yields
    // R.layout.pop_cert_notice, while null or any unlisted tag yields 0, the same not-found value
    // the id lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for a missing key, so any id other than 0, 1 and 2 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The other modules' mappers are registered one by one in the app's merged mapper
    // (androidx.databinding.DataBinderMapperImpl), so this module lists none.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>();
    return result;
  }

  // Binding variable ids to their names
  public static class InnerBrLookup {
    /**
     * Keys are the binding variable ids and values are their names; convertBrIdToString reads this
     * table directly.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "name");
    }
  }

  // Layout tags to layout resource ids
  public static class InnerLayoutIdLookup {
    /**
     * Its keys are the tag strings getDataBinder compares against, and its values are the keys of
     * INTERNAL_LAYOUT_ID_LOOKUP. Adding a layout takes a put here, a put with a new index in that
     * lookup, and a switch case; otherwise the layout resolves in one direction but not the other.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_un_login_0", R.layout.activity_un_login);
      sKeys.put("layout/item_pop_cert_notice_comfirn_txt_0", R.layout.item_pop_cert_notice_comfirn_txt);
      sKeys.put("layout/pop_cert_notice_0", R.layout.pop_cert_notice);
      sKeys.put("layout/view_verify_code_login_0", R.layout.view_verify_code_login);
      sKeys.put("layout/w_dialog_policy_0", R.layout.w_dialog_policy);
      sKeys.put("layout/v_item_popup_dialog_0", com.fennoza.mvp.R.layout.v_item_popup_dialog);
      sKeys.put("layout/v_item_popup_bottom_0", R.layout.v_item_popup_bottom);
      sKeys.put("layout/h_fragment_official_gif_0", com.fennoza.chat.R.layout.h_fragment_official_gif);
      sKeys.put("layout/h_item_chat_emoji_grid_0", com.fennoza.chat.R.layout.h_item_chat_emoji_grid);
      sKeys.put("layout/m_activity_customized_code_0", com.fennoza.mine.R.layout.m_activity_customized_code);
    }
  }
}
