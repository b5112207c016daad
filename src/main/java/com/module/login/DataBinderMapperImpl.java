/*
 * Resolves data binding objects for the four login layouts, and declares which other module
 * mappers and binding variable names go along with them. getDataBinder turns a global layout id
 * into a small local constant, checks that the root view's tag names the same layout, and builds
 * the matching binding class; a mismatched tag throws. getLayoutId and convertBrIdToString do the
 * reverse lookups, from tag string to layout id and from variable id to name. collectDependencies
 * returns a new instance of each dependent module's mapper.
 */
package com.module.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.login.databinding.LoginActivityPrivacyWebviewBindingImpl;
import com.module.login.databinding.LoginActivitySelectWayBindingImpl;
import com.module.login.databinding.LoginActivitySplashBindingImpl;
import com.module.login.databinding.LoginLayoutMianBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYPRIVACYWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYSELECTWAY = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_LAYOUTMIAN = 4;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1
   * and a result of 0 means "not a login layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_privacy_webview, LAYOUT_ACTIVITYPRIVACYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_select_way, LAYOUT_ACTIVITYSELECTWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_layout_mian, LAYOUT_LAYOUTMIAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts from other modules skip all checks and end with null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only way to confirm that the view was inflated from the layout its id
      // claims.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVACYWEBVIEW: {
          // The tag must be "layout/", the layout name and "_0"; a view with any other tag for
          // this layout id throws instead of getting a binding.
          if("layout/login_activity_privacy_webview_0".equals(tag)) {
            return new LoginActivityPrivacyWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_privacy_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWAY: {
          if("layout/login_activity_select_way_0".equals(tag)) {
            return new LoginActivitySelectWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_select_way is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/login_activity_splash_0".equals(tag)) {
            return new LoginActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMIAN: {
          if("layout/login_layout_mian_0".equals(tag)) {
            return new LoginLayoutMianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_layout_mian is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gets null before anything is looked up, so views[0] is always present
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id only has its tag checked and still returns
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same value as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for an id outside 0 to 39.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 15 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.dynamic.DataBinderMapperImpl());
    result.add(new com.module.antiaddi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.game.DataBinderMapperImpl());
    result.add(new com.module.google.DataBinderMapperImpl());
    result.add(new com.module.im2.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.other.DataBinderMapperImpl());
    result.add(new com.module.pay.DataBinderMapperImpl());
    result.add(new com.module.player.DataBinderMapperImpl());
    result.add(new com.module.rank.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    result.add(new com.module.user.DataBinderMapperImpl());
    result.add(new com.module.views.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Holds 40 binding variable names under ids 0 to 39, with id 0 set to "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(40);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "allShootingGameShow");
      sKeys.put(2, "beginBtnImg");
      sKeys.put(3, "canApplyGame");
      sKeys.put(4, "canSendCheckNum");
      sKeys.put(5, "chongXuanState");
      sKeys.put(6, "coin");
      sKeys.put(7, "coinTips");
      sKeys.put(8, "controlState");
      sKeys.put(9, "defengState");
      sKeys.put(10, "errorMsg");
      sKeys.put(11, "fireBtnState");
      sKeys.put(12, "holder");
      sKeys.put(13, "incomeState");
      sKeys.put(14, "isMePlaying");
      sKeys.put(15, "isSelected");
      sKeys.put(16, "item");
      sKeys.put(17, "itemHolder");
      sKeys.put(18, "jiaQiangState");
      sKeys.put(19, "kaiShiState");
      sKeys.put(20, "phone");
      sKeys.put(21, "pkStatus");
      sKeys.put(22, "player1");
      sKeys.put(23, "player2");
      sKeys.put(24, "player3");
      sKeys.put(25, "player4");
      sKeys.put(26, "player5");
      sKeys.put(27, "player6");
      sKeys.put(28, "player7");
      sKeys.put(29, "player8");
      sKeys.put(30, "players");
      sKeys.put(31, "roomPrice");
      sKeys.put(32, "sendBtnCount");
      sKeys.put(33, "sendBtnTx");
      sKeys.put(34, "showDropCoinBtn");
      sKeys.put(35, "state_bar");
      sKeys.put(36, "target");
      sKeys.put(37, "toastMsg");
      sKeys.put(38, "ui");
      sKeys.put(39, "userCoin");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag string that getDataBinder checks.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/login_activity_privacy_webview_0", R.layout.login_activity_privacy_webview);
      sKeys.put("layout/login_activity_select_way_0", R.layout.login_activity_select_way);
      sKeys.put("layout/login_activity_splash_0", R.layout.login_activity_splash);
      sKeys.put("layout/login_layout_mian_0", R.layout.login_layout_mian);
    }

    private InnerLayoutIdLookup() {}
  }
}
