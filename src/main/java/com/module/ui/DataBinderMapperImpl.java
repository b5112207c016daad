/*
 * Turns this module's layout resource ids into data-binding objects, and maps layout tags and
 * binding variable ids back to ids and names. The layoutBindingCodes table turns a resource id
 * into a small local code. getDataBinder switches on that code, checks that the root view's tag
 * equals the expected "layout/<name>_0" string, and constructs the matching binding class.
 * LayoutTagLookup is the reverse table from tag string to resource id, used by getLayoutId, and
 * BrIdLookup names the two binding variable ids for convertBrIdToString. All shared state is
 * static and filled once in class initializers, so the methods are pure lookups against those
 * tables.
 */
package com.module.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.ui.databinding.UiActivityAboutAppBindingImpl;
import com.module.ui.databinding.UiActivityCardPackageBindingImpl;
import com.module.ui.databinding.UiActivityDailyRewardBindingImpl;
import com.comm.dynamic.databinding.ActivityDynamicCommentBindingImpl;
import com.comm.dynamic.databinding.ActivityDynamicTopicBindingImpl;
import com.module.ui.databinding.UiActivityFeedbackBindingImpl;
import com.module.ui.databinding.UiActivityFriendsBindingImpl;
import com.module.ui.databinding.UiActivityHomeMainBindingImpl;
import com.module.ui.databinding.UiActivityLoginSelectWayBindingImpl;
import com.module.ui.databinding.UiActivityMeBindingImpl;
import com.module.ui.databinding.UiActivityNewTabRoomBindingImpl;
import com.module.ui.databinding.UiActivityRechargeMainBindingImpl;
import com.module.ui.databinding.UiActivitySettingBindingImpl;
import com.module.ui.databinding.UiDailyItemBindingImpl;
import com.module.ui.databinding.UiDialogGameDollResultBindingImpl;
import com.module.ui.databinding.UiDialogPrivacyTipsBindingImpl;
import com.module.ui.databinding.UiDynamicFragmentMeBindingImpl;
import com.module.ui.databinding.UiFragmentDynamicBindingImpl;
import com.module.ui.databinding.UiFragmentFriendsBindingImpl;
import com.module.ui.databinding.UiFragmentGameHomeBindingImpl;
import com.module.ui.databinding.UiFragmentMeBindingImpl;
import com.module.ui.databinding.UiFragmentRankingBattleBindingImpl;
import com.module.ui.databinding.UiFragmentRankingBindingImpl;
import com.module.ui.databinding.UiFragmentRankingTabBindingImpl;
import com.module.ui.databinding.UiGameActivityDollBindingImpl;
import com.module.ui.databinding.UiGameItemDollDetailBindingImpl;
import com.module.ui.databinding.UiGameItemDollRecordBindingImpl;
import com.module.ui.databinding.UiGameItemDollRecordItemBindingImpl;
import com.module.ui.databinding.UiGameItemHolderBindingImpl;
import com.module.ui.databinding.UiGameRealNameAuthBindingImpl;
import com.module.ui.databinding.UiItemBattleListHolderBindingImpl;
import com.module.ui.databinding.UiItemChatFriendBindingImpl;
import com.comm.dynamic.databinding.ItemDynamicListBindingImpl;
import com.module.ui.databinding.UiItemGameHomeTopicBindingImpl;
import com.module.ui.databinding.UiItemRankHeaderBindingImpl;
import com.module.ui.databinding.UiLayoutLoginPhoneBindingImpl;
import com.module.ui.databinding.UiLayoutMianBindingImpl;
import com.module.ui.databinding.UiRechargeActivityPayBindingImpl;
import com.module.ui.databinding.UiRechargeItemBindingImpl;
import com.module.ui.databinding.UiRechargeItemGroupBindingImpl;
import com.module.ui.databinding.UiRechargeItemHeaderBindingImpl;
import com.module.ui.databinding.UiRechargeSubSelectedBindingImpl;
import com.module.ui.databinding.UiRegisterForgetPwBindingImpl;
import com.module.ui.databinding.UiTabBattleRankingListHolderBindingImpl;
import com.module.ui.databinding.UiUserActivityBillBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every method reads only the static tables, so any
 * instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 45, one per layout, in the alphabetical order of the constant names
   * (ACTIVITY_ABOUT_APP is 1, USER_ACTIVITY_BILL is 45), though they are declared here in
   * scattered order. Each must be unique because it is a case label in getDataBinder, and above
   * zero because zero is what layoutBindingCodes returns for an unknown layout.
   */
  private static final int LAYOUT_UI_RECHARGE_ITEM = 39;

  private static final int LAYOUT_UI_DAILY_ITEM = 14;

  private static final int LAYOUT_UI_REGISTER_FORGET_PW = 43;

  private static final int LAYOUT_UI_GAME_REAL_NAME_AUTH = 30;

  private static final int LAYOUT_UI_ACTIVITY_CARD_PACKAGE = 2;

  private static final int LAYOUT_UI_ACTIVITY_FEEDBACK = 6;

  private static final int LAYOUT_UI_GAME_ITEM_DOLL_RECORD_ITEM = 28;

  private static final int LAYOUT_UI_ACTIVITY_RECHARGE_MAIN = 12;

  private static final int LAYOUT_UI_ACTIVITY_HOME_MAIN = 8;

  private static final int LAYOUT_UI_FRAGMENT_DYNAMIC = 18;

  private static final int LAYOUT_UI_USER_ACTIVITY_BILL = 45;

  private static final int LAYOUT_UI_RECHARGE_SUB_SELECTED = 42;

  private static final int LAYOUT_UI_ACTIVITY_LOGIN_SELECT_WAY = 9;

  private static final int LAYOUT_UI_ITEM_GAME_HOME_TOPIC = 34;

  private static final int LAYOUT_UI_ACTIVITY_NEW_TAB_ROOM = 11;

  private static final int LAYOUT_UI_ACTIVITY_SETTING = 13;

  private static final int LAYOUT_UI_DYNAMIC_FRAGMENT_ME = 17;

  private static final int LAYOUT_UI_RECHARGE_ACTIVITY_PAY = 38;

  private static final int LAYOUT_UI_ACTIVITY_ABOUT_APP = 1;

  private static final int LAYOUT_UI_GAME_ACTIVITY_DOLL = 25;

  private static final int LAYOUT_UI_ITEM_CHAT_FRIEND = 32;

  private static final int LAYOUT_UI_RECHARGE_ITEM_GROUP = 40;

  private static final int LAYOUT_UI_ACTIVITY_DAILY_REWARD = 3;

  private static final int LAYOUT_UI_RECHARGE_ITEM_HEADER = 41;

  private static final int LAYOUT_UI_DIALOG_GAME_DOLL_RESULT = 15;

  private static final int LAYOUT_UI_ACTIVITY_ME = 10;

  private static final int LAYOUT_UI_FRAGMENT_RANKING_BATTLE = 23;

  private static final int LAYOUT_UI_ITEM_RANK_HEADER = 35;

  private static final int LAYOUT_UI_FRAGMENT_ME = 21;

  private static final int LAYOUT_UI_FRAGMENT_GAME_HOME = 20;

  private static final int LAYOUT_UI_FRAGMENT_RANKING = 22;

  private static final int LAYOUT_UI_ACTIVITY_DYNAMIC_TOPIC = 5;

  private static final int LAYOUT_UI_GAME_ITEM_DOLL_DETAIL = 26;

  private static final int LAYOUT_UI_ITEM_DYNAMIC = 33;

  private static final int LAYOUT_UI_ACTIVITY_DYNAMIC_COMMENT = 4;

  private static final int LAYOUT_UI_ACTIVITY_FRIENDS = 7;

  private static final int LAYOUT_UI_FRAGMENT_FRIENDS = 19;

  private static final int LAYOUT_UI_DIALOG_PRIVACY_TIPS = 16;

  private static final int LAYOUT_UI_GAME_ITEM_HOLDER = 29;

  private static final int LAYOUT_UI_LAYOUT_MIAN = 37;

  private static final int LAYOUT_UI_FRAGMENT_RANKING_TAB = 24;

  private static final int LAYOUT_UI_GAME_ITEM_DOLL_RECORD = 27;

  private static final int LAYOUT_UI_TAB_BATTLE_RANKING_LIST_HOLDER = 44;

  private static final int LAYOUT_UI_LAYOUT_LOGIN_PHONE = 36;

  private static final int LAYOUT_UI_ITEM_BATTLE_LIST_HOLDER = 31;

  /**
   * Maps a resource id to a local code, with 45 entries filled by the static block below.
   * SparseIntArray.get returns 0 for a missing key, which both getDataBinder overloads read as
   * "not a layout of this module".
   */
  private static final SparseIntArray layoutBindingCodes = new SparseIntArray(45);

  static {
    // Each constant above is registered here; a layout left out of this block would get code 0,
    // and getDataBinder would return null for it even if it had a switch case.
    layoutBindingCodes.put(R.layout.ui_activity_about_app, LAYOUT_UI_ACTIVITY_ABOUT_APP);
    layoutBindingCodes.put(R.layout.ui_activity_card_package, LAYOUT_UI_ACTIVITY_CARD_PACKAGE);
    layoutBindingCodes.put(R.layout.ui_activity_daily_reward, LAYOUT_UI_ACTIVITY_DAILY_REWARD);
    // This layout, the next one and item_dynamic_list lack the ui_ prefix, and their binding
    // classes come from com.comm.dynamic.databinding rather than com.module.ui.databinding. Their
    // resource ids still resolve through this package's R.
    layoutBindingCodes.put(R.layout.activity_dynamic_comment, LAYOUT_UI_ACTIVITY_DYNAMIC_COMMENT);
    layoutBindingCodes.put(R.layout.activity_dynamic_topic, LAYOUT_UI_ACTIVITY_DYNAMIC_TOPIC);
    layoutBindingCodes.put(R.layout.ui_activity_feedback, LAYOUT_UI_ACTIVITY_FEEDBACK);
    layoutBindingCodes.put(R.layout.ui_activity_friends, LAYOUT_UI_ACTIVITY_FRIENDS);
    layoutBindingCodes.put(R.layout.ui_activity_home_main, LAYOUT_UI_ACTIVITY_HOME_MAIN);
    layoutBindingCodes.put(R.layout.ui_activity_login_select_way, LAYOUT_UI_ACTIVITY_LOGIN_SELECT_WAY);
    layoutBindingCodes.put(R.layout.ui_activity_me, LAYOUT_UI_ACTIVITY_ME);
    layoutBindingCodes.put(R.layout.ui_activity_new_tab_room, LAYOUT_UI_ACTIVITY_NEW_TAB_ROOM);
    layoutBindingCodes.put(R.layout.ui_activity_recharge_main, LAYOUT_UI_ACTIVITY_RECHARGE_MAIN);
    layoutBindingCodes.put(R.layout.ui_activity_setting, LAYOUT_UI_ACTIVITY_SETTING);
    layoutBindingCodes.put(R.layout.ui_daily_item, LAYOUT_UI_DAILY_ITEM);
    layoutBindingCodes.put(R.layout.ui_dialog_game_doll_result, LAYOUT_UI_DIALOG_GAME_DOLL_RESULT);
    layoutBindingCodes.put(R.layout.ui_dialog_privacy_tips, LAYOUT_UI_DIALOG_PRIVACY_TIPS);
    layoutBindingCodes.put(R.layout.ui_dynamic_fragment_me, LAYOUT_UI_DYNAMIC_FRAGMENT_ME);
    layoutBindingCodes.put(R.layout.ui_fragment_dynamic, LAYOUT_UI_FRAGMENT_DYNAMIC);
    layoutBindingCodes.put(R.layout.ui_fragment_friends, LAYOUT_UI_FRAGMENT_FRIENDS);
    layoutBindingCodes.put(R.layout.ui_fragment_game_home, LAYOUT_UI_FRAGMENT_GAME_HOME);
    layoutBindingCodes.put(R.layout.ui_fragment_me, LAYOUT_UI_FRAGMENT_ME);
    layoutBindingCodes.put(R.layout.ui_fragment_ranking, LAYOUT_UI_FRAGMENT_RANKING);
    layoutBindingCodes.put(R.layout.ui_fragment_ranking_battle, LAYOUT_UI_FRAGMENT_RANKING_BATTLE);
    layoutBindingCodes.put(R.layout.ui_fragment_ranking_tab, LAYOUT_UI_FRAGMENT_RANKING_TAB);
    layoutBindingCodes.put(R.layout.ui_game_activity_doll, LAYOUT_UI_GAME_ACTIVITY_DOLL);
    layoutBindingCodes.put(R.layout.ui_game_item_doll_detail, LAYOUT_UI_GAME_ITEM_DOLL_DETAIL);
    layoutBindingCodes.put(R.layout.ui_game_item_doll_record, LAYOUT_UI_GAME_ITEM_DOLL_RECORD);
    layoutBindingCodes.put(R.layout.ui_game_item_doll_record_item, LAYOUT_UI_GAME_ITEM_DOLL_RECORD_ITEM);
    layoutBindingCodes.put(R.layout.ui_game_item_holder, LAYOUT_UI_GAME_ITEM_HOLDER);
    layoutBindingCodes.put(R.layout.ui_game_real_name_auth, LAYOUT_UI_GAME_REAL_NAME_AUTH);
    layoutBindingCodes.put(R.layout.ui_item_battle_list_holder, LAYOUT_UI_ITEM_BATTLE_LIST_HOLDER);
    layoutBindingCodes.put(R.layout.ui_item_chat_friend, LAYOUT_UI_ITEM_CHAT_FRIEND);
    // item_dynamic_list is keyed to LAYOUT_UI_ITEM_DYNAMIC, so the constant name and the layout
    // name differ; searching by one will not find the other.
    layoutBindingCodes.put(R.layout.item_dynamic_list, LAYOUT_UI_ITEM_DYNAMIC);
    layoutBindingCodes.put(R.layout.ui_item_game_home_topic, LAYOUT_UI_ITEM_GAME_HOME_TOPIC);
    layoutBindingCodes.put(R.layout.ui_item_rank_header, LAYOUT_UI_ITEM_RANK_HEADER);
    layoutBindingCodes.put(R.layout.ui_layout_login_phone, LAYOUT_UI_LAYOUT_LOGIN_PHONE);
    layoutBindingCodes.put(R.layout.ui_layout_mian, LAYOUT_UI_LAYOUT_MIAN);
    layoutBindingCodes.put(R.layout.ui_recharge_activity_pay, LAYOUT_UI_RECHARGE_ACTIVITY_PAY);
    layoutBindingCodes.put(R.layout.ui_recharge_item, LAYOUT_UI_RECHARGE_ITEM);
    layoutBindingCodes.put(R.layout.ui_recharge_item_group, LAYOUT_UI_RECHARGE_ITEM_GROUP);
    layoutBindingCodes.put(R.layout.ui_recharge_item_header, LAYOUT_UI_RECHARGE_ITEM_HEADER);
    layoutBindingCodes.put(R.layout.ui_recharge_sub_selected, LAYOUT_UI_RECHARGE_SUB_SELECTED);
    layoutBindingCodes.put(R.layout.ui_register_forget_pw, LAYOUT_UI_REGISTER_FORGET_PW);
    layoutBindingCodes.put(R.layout.ui_tab_battle_ranking_list_holder, LAYOUT_UI_TAB_BATTLE_RANKING_LIST_HOLDER);
    layoutBindingCodes.put(R.layout.ui_user_activity_bill, LAYOUT_UI_USER_ACTIVITY_BILL);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.views.DataBinderMapperImpl());
    result.add(new com.syvetix.app.DataBinderMapperImpl());
    result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get yields null for any id other than 0 or 1, so callers must handle a null
    // name.
    return BrIdLookup.brNames.get(id);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not registered in layoutBindingCodes.
    int localizedLayoutId = layoutBindingCodes.get(layoutId);
    // Unregistered ids skip every check and fall through to return null, so a layout from
    // elsewhere never causes an exception here.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout was actually inflated. It is read once before
      // the switch because every case compares against it.
      final Object tag = view.getTag();
      // For a registered layout, a root with no tag is treated as an error, not as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with the expected string, construct the
      // binding on a match, and otherwise throw an exception that names the layout and the
      // received tag. Adding a layout needs a new constant, a put in layoutBindingCodes, a case
      // here and a LayoutTagLookup entry with the same tag string.
      switch(localizedLayoutId) {
        case  LAYOUT_UI_ACTIVITY_ABOUT_APP: {
          // The literal sits on the left of equals, so a tag of any type is accepted; a tag that
          // is not a String never matches and reaches the throw.
          if ("layout/ui_activity_about_app_0".equals(tag)) {
            return new UiActivityAboutAppBindingImpl(component, view);
          }
          // A registered layout with the wrong tag ends in this throw, so the method never returns
          // null for a registered id.
          throw new IllegalArgumentException("The tag for ui_activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_CARD_PACKAGE: {
          if ("layout/ui_activity_card_package_0".equals(tag)) {
            return new UiActivityCardPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_card_package is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_DAILY_REWARD: {
          if ("layout/ui_activity_daily_reward_0".equals(tag)) {
            return new UiActivityDailyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_daily_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_DYNAMIC_COMMENT: {
          // The expected tag string must be identical to the key stored for this layout in
          // LayoutTagLookup, or getLayoutId and this check will disagree about the same view.
          if ("layout/activity_dynamic_comment_0".equals(tag)) {
            return new ActivityDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_DYNAMIC_TOPIC: {
          if ("layout/activity_dynamic_topic_0".equals(tag)) {
            return new ActivityDynamicTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_FEEDBACK: {
          if ("layout/ui_activity_feedback_0".equals(tag)) {
            return new UiActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_FRIENDS: {
          if ("layout/ui_activity_friends_0".equals(tag)) {
            return new UiActivityFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_HOME_MAIN: {
          if ("layout/ui_activity_home_main_0".equals(tag)) {
            return new UiActivityHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_LOGIN_SELECT_WAY: {
          if ("layout/ui_activity_login_select_way_0".equals(tag)) {
            return new UiActivityLoginSelectWayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_login_select_way is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_ME: {
          if ("layout/ui_activity_me_0".equals(tag)) {
            return new UiActivityMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_me is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_NEW_TAB_ROOM: {
          if ("layout/ui_activity_new_tab_room_0".equals(tag)) {
            return new UiActivityNewTabRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_new_tab_room is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_RECHARGE_MAIN: {
          if ("layout/ui_activity_recharge_main_0".equals(tag)) {
            return new UiActivityRechargeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_recharge_main is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_SETTING: {
          if ("layout/ui_activity_setting_0".equals(tag)) {
            return new UiActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_DAILY_ITEM: {
          if ("layout/ui_daily_item_0".equals(tag)) {
            return new UiDailyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_daily_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_DIALOG_GAME_DOLL_RESULT: {
          if ("layout/ui_dialog_game_doll_result_0".equals(tag)) {
            return new UiDialogGameDollResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_game_doll_result is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_DIALOG_PRIVACY_TIPS: {
          if ("layout/ui_dialog_privacy_tips_0".equals(tag)) {
            return new UiDialogPrivacyTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_dialog_privacy_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_DYNAMIC_FRAGMENT_ME: {
          if ("layout/ui_dynamic_fragment_me_0".equals(tag)) {
            return new UiDynamicFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_dynamic_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_FRAGMENT_DYNAMIC: {
          if ("layout/ui_fragment_dynamic_0".equals(tag)) {
            return new UiFragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_FRAGMENT_FRIENDS: {
          if ("layout/ui_fragment_friends_0".equals(tag)) {
            return new UiFragmentFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_FRAGMENT_GAME_HOME: {
          if ("layout/ui_fragment_game_home_0".equals(tag)) {
            return new UiFragmentGameHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_game_home is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_FRAGMENT_ME: {
          if ("layout/ui_fragment_me_0".equals(tag)) {
            return new UiFragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_FRAGMENT_RANKING: {
          if ("layout/ui_fragment_ranking_0".equals(tag)) {
            return new UiFragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_FRAGMENT_RANKING_BATTLE: {
          if ("layout/ui_fragment_ranking_battle_0".equals(tag)) {
            return new UiFragmentRankingBattleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_ranking_battle is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_FRAGMENT_RANKING_TAB: {
          if ("layout/ui_fragment_ranking_tab_0".equals(tag)) {
            return new UiFragmentRankingTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_fragment_ranking_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_ACTIVITY_DOLL: {
          if ("layout/ui_game_activity_doll_0".equals(tag)) {
            return new UiGameActivityDollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_activity_doll is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_ITEM_DOLL_DETAIL: {
          if ("layout/ui_game_item_doll_detail_0".equals(tag)) {
            return new UiGameItemDollDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_item_doll_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_ITEM_DOLL_RECORD: {
          if ("layout/ui_game_item_doll_record_0".equals(tag)) {
            return new UiGameItemDollRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_item_doll_record is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_ITEM_DOLL_RECORD_ITEM: {
          if ("layout/ui_game_item_doll_record_item_0".equals(tag)) {
            return new UiGameItemDollRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_item_doll_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_ITEM_HOLDER: {
          if ("layout/ui_game_item_holder_0".equals(tag)) {
            return new UiGameItemHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_item_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_GAME_REAL_NAME_AUTH: {
          if ("layout/ui_game_real_name_auth_0".equals(tag)) {
            return new UiGameRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_game_real_name_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ITEM_BATTLE_LIST_HOLDER: {
          if ("layout/ui_item_battle_list_holder_0".equals(tag)) {
            return new UiItemBattleListHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_battle_list_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ITEM_CHAT_FRIEND: {
          if ("layout/ui_item_chat_friend_0".equals(tag)) {
            return new UiItemChatFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_chat_friend is invalid. Received: " + tag);
        }
        // The tag and the error message use item_dynamic_list, not the constant's ITEM_DYNAMIC
        // spelling.
        case  LAYOUT_UI_ITEM_DYNAMIC: {
          if ("layout/item_dynamic_list_0".equals(tag)) {
            return new ItemDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ITEM_GAME_HOME_TOPIC: {
          if ("layout/ui_item_game_home_topic_0".equals(tag)) {
            return new UiItemGameHomeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_game_home_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ITEM_RANK_HEADER: {
          if ("layout/ui_item_rank_header_0".equals(tag)) {
            return new UiItemRankHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_rank_header is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_LAYOUT_LOGIN_PHONE: {
          if ("layout/ui_layout_login_phone_0".equals(tag)) {
            return new UiLayoutLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_login_phone is invalid. Received: " + tag);
        }
        // ui_layout_mian is used as it stands in the tag, the resource name and the binding class,
        // and all three must keep the same spelling.
        case  LAYOUT_UI_LAYOUT_MIAN: {
          if ("layout/ui_layout_mian_0".equals(tag)) {
            return new UiLayoutMianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_layout_mian is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_RECHARGE_ACTIVITY_PAY: {
          if ("layout/ui_recharge_activity_pay_0".equals(tag)) {
            return new UiRechargeActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_recharge_activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_RECHARGE_ITEM: {
          if ("layout/ui_recharge_item_0".equals(tag)) {
            return new UiRechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_RECHARGE_ITEM_GROUP: {
          if ("layout/ui_recharge_item_group_0".equals(tag)) {
            return new UiRechargeItemGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_recharge_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_RECHARGE_ITEM_HEADER: {
          if ("layout/ui_recharge_item_header_0".equals(tag)) {
            return new UiRechargeItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_recharge_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_RECHARGE_SUB_SELECTED: {
          if ("layout/ui_recharge_sub_selected_0".equals(tag)) {
            return new UiRechargeSubSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_recharge_sub_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_REGISTER_FORGET_PW: {
          if ("layout/ui_register_forget_pw_0".equals(tag)) {
            return new UiRegisterForgetPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_register_forget_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_TAB_BATTLE_RANKING_LIST_HOLDER: {
          if ("layout/ui_tab_battle_ranking_list_holder_0".equals(tag)) {
            return new UiTabBattleRankingListHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_tab_battle_ranking_list_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_USER_ACTIVITY_BILL: {
          if ("layout/ui_user_activity_bill_0".equals(tag)) {
            return new UiUserActivityBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ui_user_activity_bill is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids with code 0, because every registered code has a case that either
    // returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value as a miss.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a miss is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise fail with
    // an index or null error.
    if (views == null || views.length == 0) {
      return null;
    }
    // The same translation from resource id to code as in the single-view overload; code 0 skips
    // the tag check.
    int localizedLayoutId = layoutBindingCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table from binding variable id to name, read by convertBrIdToString. It holds only id 0 as
   * "_all" and id 1 as "target"; the private constructor leaves only the static table for use.
   */
  public static class BrIdLookup {
    public static final SparseArray<String> brNames;
    static {
      // The initial capacity of 2 matches the two entries put below.
      brNames = new SparseArray<>(2);
      brNames.put(0, "_all");
      brNames.put(1, "target");
    }

    private BrIdLookup() {}
  }
  /**
   * Map from tag to resource id that backs getLayoutId. It holds the same 45 layouts as
   * layoutBindingCodes, keyed by the exact strings getDataBinder compares tags against.
   */
  public static class LayoutTagLookup {
    public static final HashMap<String, Integer> layoutIdByTag;
    static {
      layoutIdByTag = new HashMap<>(45);
      layoutIdByTag.put("layout/ui_activity_about_app_0", R.layout.ui_activity_about_app);
      layoutIdByTag.put("layout/ui_activity_card_package_0", R.layout.ui_activity_card_package);
      layoutIdByTag.put("layout/ui_activity_daily_reward_0", R.layout.ui_activity_daily_reward);
      layoutIdByTag.put("layout/activity_dynamic_comment_0", R.layout.activity_dynamic_comment);
      layoutIdByTag.put("layout/activity_dynamic_topic_0", R.layout.activity_dynamic_topic);
      layoutIdByTag.put("layout/ui_activity_feedback_0", R.layout.ui_activity_feedback);
      layoutIdByTag.put("layout/ui_activity_friends_0", R.layout.ui_activity_friends);
      layoutIdByTag.put("layout/ui_activity_home_main_0", R.layout.ui_activity_home_main);
      // com.module.ui.R is the same class that the unqualified R resolves to in this package, so
      // the qualified and unqualified entries name ids of the same table.
      layoutIdByTag.put("layout/ui_activity_login_select_way_0", com.module.ui.R.layout.ui_activity_login_select_way);
      layoutIdByTag.put("layout/ui_activity_me_0", R.layout.ui_activity_me);
      layoutIdByTag.put("layout/ui_activity_new_tab_room_0", R.layout.ui_activity_new_tab_room);
      layoutIdByTag.put("layout/ui_activity_recharge_main_0", R.layout.ui_activity_recharge_main);
      layoutIdByTag.put("layout/ui_activity_setting_0", R.layout.ui_activity_setting);
      layoutIdByTag.put("layout/ui_daily_item_0", R.layout.ui_daily_item);
      layoutIdByTag.put("layout/ui_dialog_game_doll_result_0", R.layout.ui_dialog_game_doll_result);
      layoutIdByTag.put("layout/ui_dialog_privacy_tips_0", R.layout.ui_dialog_privacy_tips);
      layoutIdByTag.put("layout/ui_dynamic_fragment_me_0", R.layout.ui_dynamic_fragment_me);
      layoutIdByTag.put("layout/ui_fragment_dynamic_0", R.layout.ui_fragment_dynamic);
      layoutIdByTag.put("layout/ui_fragment_friends_0", R.layout.ui_fragment_friends);
      layoutIdByTag.put("layout/ui_fragment_game_home_0", R.layout.ui_fragment_game_home);
      layoutIdByTag.put("layout/ui_fragment_me_0", R.layout.ui_fragment_me);
      layoutIdByTag.put("layout/ui_fragment_ranking_0", R.layout.ui_fragment_ranking);
      layoutIdByTag.put("layout/ui_fragment_ranking_battle_0", R.layout.ui_fragment_ranking_battle);
      layoutIdByTag.put("layout/ui_fragment_ranking_tab_0", R.layout.ui_fragment_ranking_tab);
      layoutIdByTag.put("layout/ui_game_activity_doll_0", R.layout.ui_game_activity_doll);
      layoutIdByTag.put("layout/ui_game_item_doll_detail_0", R.layout.ui_game_item_doll_detail);
      layoutIdByTag.put("layout/ui_game_item_doll_record_0", R.layout.ui_game_item_doll_record);
      layoutIdByTag.put("layout/ui_game_item_doll_record_item_0", R.layout.ui_game_item_doll_record_item);
      layoutIdByTag.put("layout/ui_game_item_holder_0", R.layout.ui_game_item_holder);
      layoutIdByTag.put("layout/ui_game_real_name_auth_0", R.layout.ui_game_real_name_auth);
      layoutIdByTag.put("layout/ui_item_battle_list_holder_0", R.layout.ui_item_battle_list_holder);
      layoutIdByTag.put("layout/ui_item_chat_friend_0", R.layout.ui_item_chat_friend);
      layoutIdByTag.put("layout/item_dynamic_list_0", R.layout.item_dynamic_list);
      layoutIdByTag.put("layout/ui_item_game_home_topic_0", R.layout.ui_item_game_home_topic);
      layoutIdByTag.put("layout/ui_item_rank_header_0", R.layout.ui_item_rank_header);
      layoutIdByTag.put("layout/ui_layout_login_phone_0", com.module.ui.R.layout.ui_layout_login_phone);
      layoutIdByTag.put("layout/ui_layout_mian_0", com.module.ui.R.layout.ui_layout_mian);
      layoutIdByTag.put("layout/ui_recharge_activity_pay_0", R.layout.ui_recharge_activity_pay);
      layoutIdByTag.put("layout/ui_recharge_item_0", R.layout.ui_recharge_item);
      layoutIdByTag.put("layout/ui_recharge_item_group_0", R.layout.ui_recharge_item_group);
      layoutIdByTag.put("layout/ui_recharge_item_header_0", R.layout.ui_recharge_item_header);
      layoutIdByTag.put("layout/ui_recharge_sub_selected_0", R.layout.ui_recharge_sub_selected);
      layoutIdByTag.put("layout/ui_register_forget_pw_0", R.layout.ui_register_forget_pw);
      layoutIdByTag.put("layout/ui_tab_battle_ranking_list_holder_0", R.layout.ui_tab_battle_ranking_list_holder);
      layoutIdByTag.put("layout/ui_user_activity_bill_0", R.layout.ui_user_activity_bill);
    }

    /**
     * Private, so the class is never instantiated; only its static map is used.
     */
    private LayoutTagLookup() {}
  }
}
