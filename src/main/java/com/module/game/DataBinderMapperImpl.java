/*
 * Connects layout ids and root-view tags to the binding classes of this module's sixteen layouts.
 * getDataBinder turns a layout id into a local number from 1 to 16 through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching binding.
 * getLayoutId goes the other way, from a tag to a layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString turns a variable number into its name through InnerBrLookup.
 * collectDependencies returns sixteen further mappers belonging to other packages. The three
 * tables are filled in static blocks when their class loads and are only read afterwards.
 */
package com.module.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.game.databinding.GameActivityArcadeAnimBindingImpl;
import com.module.game.databinding.GameActivityArcadeBindingImpl;
import com.module.game.databinding.GameActivityArcadeOtherBindingImpl;
import com.module.game.databinding.GameActivityCoinBindingImpl;
import com.module.game.databinding.GameActivityDollBindingImpl;
import com.module.game.databinding.GameActivityVirtualCoinBindingImpl;
import com.module.game.databinding.GameDialogDollResultBindingImpl;
import com.module.game.databinding.GameDialogRoomPkCreateBindingImpl;
import com.module.game.databinding.GameDialogTimeTipBindingImpl;
import com.module.game.databinding.GameDialogTipsBindingImpl;
import com.module.game.databinding.GameFragmentHomeBindingImpl;
import com.module.game.databinding.GameItemHolderBindingImpl;
import com.module.game.databinding.GameItemHomeTopicBindingImpl;
import com.module.game.databinding.GameItemTabBindingImpl;
import com.module.game.databinding.GamePopSelectedRoomBindingImpl;
import com.module.game.databinding.GameSeatTabViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means the layout is not one of these sixteen.
   */
  private static final int LAYOUT_ARCADE = 1;

  private static final int LAYOUT_ARCADEANIM = 2;

  private static final int LAYOUT_ARCADEOTHER = 3;

  private static final int LAYOUT_COIN = 4;

  private static final int LAYOUT_DOLL = 5;

  private static final int LAYOUT_GAMEACTIVITYVIRTUALCOIN = 6;

  private static final int LAYOUT_GAMEDIALOGDOLLRESULT = 7;

  private static final int LAYOUT_GAMEDIALOGROOMPKCREATE = 8;

  private static final int LAYOUT_GAMEDIALOGTIMETIP = 9;

  private static final int LAYOUT_GAMEDIALOGTIPS = 10;

  private static final int LAYOUT_GAMEFRAGMENTHOME = 11;

  private static final int LAYOUT_GAMEITEMHOLDER = 12;

  private static final int LAYOUT_GAMEITEMHOMETOPIC = 13;

  private static final int LAYOUT_GAMEITEMTAB = 14;

  private static final int LAYOUT_GAMEPOPSELECTEDROOM = 15;

  private static final int LAYOUT_GAMESEATTABVIEW = 16;

  /**
   * The key is a layout id and the value is the local number that the switch in getDataBinder
   * tests; the capacity of 16 matches the sixteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_arcade, LAYOUT_ARCADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_arcade_anim, LAYOUT_ARCADEANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_arcade_other, LAYOUT_ARCADEOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_coin, LAYOUT_COIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_doll, LAYOUT_DOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_activity_virtual_coin, LAYOUT_GAMEACTIVITYVIRTUALCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_doll_result, LAYOUT_GAMEDIALOGDOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_room_pk_create, LAYOUT_GAMEDIALOGROOMPKCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_time_tip, LAYOUT_GAMEDIALOGTIMETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_dialog_tips, LAYOUT_GAMEDIALOGTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_fragment_home, LAYOUT_GAMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_holder, LAYOUT_GAMEITEMHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_home_topic, LAYOUT_GAMEITEMHOMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_tab, LAYOUT_GAMEITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_pop_selected_room, LAYOUT_GAMEPOPSELECTEDROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_seat_tab_view, LAYOUT_GAMESEATTABVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id that was never put in the static block gives 0, skips the switch
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each known layout requires one exact tag of the form "layout/<name>_0": a null tag throws
      // RuntimeException, and any other value throws IllegalArgumentException naming the layout
      // and the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARCADE: {
          // Only the _0 tag is accepted, so a tag such as "layout/game_activity_arcade_1" reaches
          // the throw below instead of building a binding.
          if("layout/game_activity_arcade_0".equals(tag)) {
            return new GameActivityArcadeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_arcade is invalid. Received: " + tag);
        }
        case  LAYOUT_ARCADEANIM: {
          if("layout/game_activity_arcade_anim_0".equals(tag)) {
            return new GameActivityArcadeAnimBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_arcade_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_ARCADEOTHER: {
          if("layout/game_activity_arcade_other_0".equals(tag)) {
            return new GameActivityArcadeOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_arcade_other is invalid. Received: " + tag);
        }
        case  LAYOUT_COIN: {
          if("layout/game_activity_coin_0".equals(tag)) {
            return new GameActivityCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_DOLL: {
          if("layout/game_activity_doll_0".equals(tag)) {
            return new GameActivityDollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_doll is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEACTIVITYVIRTUALCOIN: {
          if("layout/game_activity_virtual_coin_0".equals(tag)) {
            return new GameActivityVirtualCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_activity_virtual_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGDOLLRESULT: {
          if("layout/game_dialog_doll_result_0".equals(tag)) {
            return new GameDialogDollResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_doll_result is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGROOMPKCREATE: {
          if("layout/game_dialog_room_pk_create_0".equals(tag)) {
            return new GameDialogRoomPkCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_room_pk_create is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGTIMETIP: {
          if("layout/game_dialog_time_tip_0".equals(tag)) {
            return new GameDialogTimeTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_time_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEDIALOGTIPS: {
          if("layout/game_dialog_tips_0".equals(tag)) {
            return new GameDialogTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_dialog_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEFRAGMENTHOME: {
          if("layout/game_fragment_home_0".equals(tag)) {
            return new GameFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMHOLDER: {
          if("layout/game_item_holder_0".equals(tag)) {
            return new GameItemHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMHOMETOPIC: {
          if("layout/game_item_home_topic_0".equals(tag)) {
            return new GameItemHomeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_home_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMTAB: {
          if("layout/game_item_tab_0".equals(tag)) {
            return new GameItemTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEPOPSELECTEDROOM: {
          if("layout/game_pop_selected_room_0".equals(tag)) {
            return new GamePopSelectedRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_pop_selected_room is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMESEATTABVIEW: {
          if("layout/game_seat_tab_view_0".equals(tag)) {
            return new GameSeatTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_seat_tab_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, because every known id either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout with a tag the method still
      // returns null, since no case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0; for example "layout/game_item_tab_1" is not a key, so 0 is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any number outside 0 to 33, since only those keys are put in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 16 equals the number of mappers added below. Each call builds new mapper
    // instances; nothing is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.dynamic.DataBinderMapperImpl());
    result.add(new com.module.antiaddi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.im2.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.other.DataBinderMapperImpl());
    result.add(new com.module.pay.DataBinderMapperImpl());
    result.add(new com.module.player.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    result.add(new com.module.user.DataBinderMapperImpl());
    result.add(new com.module.views.DataBinderMapperImpl());
    result.add(new com.mirotec.uijoystick.DataBinderMapperImpl());
    result.add(new com.peltebex.webrtc.DataBinderMapperImpl());
    result.add(new io.dorradex.live.DataBinderMapperImpl());
    result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * The index is the variable number and the value its name. Entry 0 is "_all", and the other
     * names follow in alphabetical order up to 33, so capacity 34 holds them all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "allShootingGameShow");
      sKeys.put(2, "beginBtnImg");
      sKeys.put(3, "canApplyGame");
      sKeys.put(4, "chongXuanState");
      sKeys.put(5, "coin");
      sKeys.put(6, "coinTips");
      sKeys.put(7, "controlState");
      sKeys.put(8, "defengState");
      sKeys.put(9, "fireBtnState");
      sKeys.put(10, "holder");
      sKeys.put(11, "incomeState");
      sKeys.put(12, "isMePlaying");
      sKeys.put(13, "isSelected");
      sKeys.put(14, "item");
      sKeys.put(15, "itemHolder");
      sKeys.put(16, "jiaQiangState");
      sKeys.put(17, "kaiShiState");
      sKeys.put(18, "pkStatus");
      sKeys.put(19, "player1");
      sKeys.put(20, "player2");
      sKeys.put(21, "player3");
      sKeys.put(22, "player4");
      sKeys.put(23, "player5");
      sKeys.put(24, "player6");
      sKeys.put(25, "player7");
      sKeys.put(26, "player8");
      sKeys.put(27, "players");
      sKeys.put(28, "roomPrice");
      sKeys.put(29, "showDropCoinBtn");
      sKeys.put(30, "target");
      sKeys.put(31, "toastMsg");
      sKeys.put(32, "ui");
      sKeys.put(33, "userCoin");
    }

    /**
     * Private constructor: the class is used only through its static table.
     */
    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    /**
     * The inverse of the tag check in getDataBinder: each tag accepted there maps here to the
     * layout id that INTERNAL_LAYOUT_ID_LOOKUP knows.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/game_activity_arcade_0", R.layout.game_activity_arcade);
      sKeys.put("layout/game_activity_arcade_anim_0", R.layout.game_activity_arcade_anim);
      sKeys.put("layout/game_activity_arcade_other_0", R.layout.game_activity_arcade_other);
      sKeys.put("layout/game_activity_coin_0", R.layout.game_activity_coin);
      sKeys.put("layout/game_activity_doll_0", R.layout.game_activity_doll);
      sKeys.put("layout/game_activity_virtual_coin_0", R.layout.game_activity_virtual_coin);
      sKeys.put("layout/game_dialog_doll_result_0", R.layout.game_dialog_doll_result);
      sKeys.put("layout/game_dialog_room_pk_create_0", R.layout.game_dialog_room_pk_create);
      sKeys.put("layout/game_dialog_time_tip_0", R.layout.game_dialog_time_tip);
      sKeys.put("layout/game_dialog_tips_0", R.layout.game_dialog_tips);
      sKeys.put("layout/game_fragment_home_0", R.layout.game_fragment_home);
      sKeys.put("layout/game_item_holder_0", R.layout.game_item_holder);
      sKeys.put("layout/game_item_home_topic_0", R.layout.game_item_home_topic);
      sKeys.put("layout/game_item_tab_0", R.layout.game_item_tab);
      sKeys.put("layout/game_pop_selected_room_0", R.layout.game_pop_selected_room);
      sKeys.put("layout/game_seat_tab_view_0", R.layout.game_seat_tab_view);
    }

    /**
     * Private constructor: the class is used only through its static map.
     */
    private InnerLayoutIdLookup() {}
  }
}
