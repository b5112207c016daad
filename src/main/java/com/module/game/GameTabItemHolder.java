/*
 * Shows one home tab page: a grid RecyclerView whose GameItemAdapter is filled with either doll
 * devices or category topics fetched through the GameModel found from the item's context.
 * bindTabInfo picks the request from RankStyles.flagCompact and the category's special flag. Each
 * response is dropped unless the holder is still bound to the same CategoryInfo. Device lists pass
 * through showDevices, which reorders them by RankStyles.deviceSortMode before handing them to the
 * adapter.
 */
package com.module.game;

import app.lib.common.viewmodel.ViewModelUtils;
import app.core.base.model.BusInfo2;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.DensityUtils;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;
import app.base.data.bean.CategoryInfo;

import io.reactivex.rxjava3.annotations.NonNull;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.recycleview.BaseViewHolder;
import com.module.common.recycleview.GridItemDecoration2;
import com.module.game.bean.CategoryTopicBean;
import com.module.game.bean.DollDeviceList;
import com.module.game.bean.HomeTabInfo;
import com.module.game.databinding.GameItemTabBinding;
import com.module.game.room.item.GameItemAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GameTabItemHolder extends BaseViewHolder<GameItemTabBinding> {
  private GameItemTabBinding binding;

  private GameItemAdapter adapter;

  private GameModel model;

  /**
   * The CategoryInfo from the latest bind; async callbacks compare against it by identity.
   */
  private CategoryInfo boundInfo;

  public GameTabItemHolder(ViewDataBinding layoutDataBinding) {
    super(layoutDataBinding);
    binding = getBinding();
    // The span count and the 10dp item decoration both use RankStyles.DEVICE_GRID_SPAN_COUNT, so
    // the spacing matches the columns.
    binding.gameTabList.setLayoutManager(new GridLayoutManager(itemView.getContext(), RankStyles.DEVICE_GRID_SPAN_COUNT));
    adapter = new GameItemAdapter();
    // Must run before setAdapter below, because RecyclerView.Adapter rejects a stable-id change
    // once the adapter has observers.
    adapter.setHasStableIds(true);
    binding.gameTabList.addItemDecoration(new GridItemDecoration2(DensityUtils.dp2px(binding.getRoot()
        .getContext(), 10.0F), RankStyles.DEVICE_GRID_SPAN_COUNT));

    // set default item animation to android default
    binding.gameTabList.setItemAnimator(new DefaultItemAnimator());
    binding.gameTabList.setAdapter(adapter);
    // Fetched from the item's context; if it is null, bindTabInfo records the tab but loads
    // nothing.
    model = ViewModelUtils.getContextViewModel(itemView.getContext(), GameModel.class);
  }

  public void bindTabInfo(HomeTabInfo tabInfo) {
    CategoryInfo data = tabInfo.tabInfo;
    int dataType = tabInfo.dataType;
    // Recorded before the request so a late response can be recognised: if the holder is bound to
    // A, rebound to B, and then A's list arrives, data is A and boundInfo is B, so the list is
    // ignored.
    boundInfo = data;
    if (model != null) {
      // With flagCompact set, special 1 loads devices and any other value loads topics; without
      // it, every tab loads devices.
      if(RankStyles.flagCompact){
        if(data.getSpecial() == 1){
          // 获取娃娃机房间列表
          model.loadDollDevices(data.getType(), new ReportingObserver<DollDeviceList>() {
            @Override
            public void accept(@NonNull DollDeviceList dollDeviceList) {
              if (data != boundInfo) { return; }
              showDevices(data, dollDeviceList);
            }
          });
        } else {
          // The category type is passed in as loadCategoryTopics' roomId parameter.
          model.loadCategoryTopics(data.getType(), new ReportingObserver<CategoryTopicBean>() {
            @Override
            public void accept(@NonNull CategoryTopicBean categoryTopicBean) {
              if (data != boundInfo) { return; }
              adapter.setTopics(categoryTopicBean.topic);
            }
          });
        }
      } else {
        // 获取娃娃机房间列表
        model.loadDollDevices(data.getType(), new ReportingObserver<DollDeviceList>() {
          @Override
          public void accept(@NonNull DollDeviceList dollDeviceList) {
            if (data != boundInfo) { return; }
            showDevices(data, dollDeviceList);
          }
        });
      }

    }

  }

  /**
   * deviceSortMode picks the mode. -1 shows the list as sent. Mode 0, or category type 26, puts
   * status 0 first. Modes 1, 2 and 3 put prices up to 10, 20 to 50, or above 50 first. Any other
   * value adds nothing, so the adapter gets an empty list.
   */
  public void showDevices(CategoryInfo data, DollDeviceList dollDeviceList) {
    if (dollDeviceList != null && dollDeviceList.list != null) {
      // -1 skips splitting and sorting and keeps the server order.
      if (RankStyles.deviceSortMode == -1) {
        adapter.setDolls(dollDeviceList.list);
        return;
      }
      // playingList collects the dolls the current mode puts first and freeList the rest; the two
      // are joined in that order at the end.
      List<BusInfo2> playingList = new ArrayList<>();
      List<BusInfo2> freeList = new ArrayList<>();

      for (int i = 0; i < dollDeviceList.list.size(); i++) {
        BusInfo2 doll = dollDeviceList.list.get(i);

        // split by status, or by price range for the other sort modes
        if (RankStyles.deviceSortMode == 0 || data.getType() == 26) {
          if (doll.getStatus() == 0) {
            playingList.add(doll);
          } else {
            freeList.add(doll);
          }
        } else if (RankStyles.deviceSortMode == 1) {
          if (doll.getPrice() <= 10) {
            playingList.add(doll);
          } else {
            freeList.add(doll);
          }
        } else if (RankStyles.deviceSortMode == 2) {
          if (doll.getPrice() >= 20 && doll.getPrice() <= 50) {
            playingList.add(doll);
          } else {
            freeList.add(doll);
          }
        } else if (RankStyles.deviceSortMode == 3) {
          if (doll.getPrice() > 50) {
            playingList.add(doll);
          } else {
            freeList.add(doll);
          }
        }
      }

      // Mode 0 sorts both groups by ascending price, so 30, 10, 20 becomes 10, 20, 30.
      if (RankStyles.deviceSortMode == 0) {
        Collections.sort(playingList, new Comparator<BusInfo2>() {
          @Override
          public int compare(BusInfo2 o1, BusInfo2 o2) {
            return o1.getPrice() - o2.getPrice();
          }
        });
        Collections.sort(freeList, new Comparator<BusInfo2>() {
          @Override
          public int compare(BusInfo2 o1, BusInfo2 o2) {
            return o1.getPrice() - o2.getPrice();
          }
        });
      } else {
        // Other modes leave freeList in server order and only move non-zero status ahead of status
        // 0 in the first group. Collections.sort is stable, so ties keep their order, and with
        // type 26 every doll in that group has status 0, so nothing moves.
        Collections.sort(playingList, new Comparator<BusInfo2>() {
          @Override
          public int compare(BusInfo2 busInfo2, BusInfo2 busInfo1) {
            if (busInfo2.getStatus() == 0 && busInfo1.getStatus() != 0) {
              return 1;
            }
            if (busInfo2.getStatus() != 0 && busInfo1.getStatus() == 0) {
              return -1;
            }
            return 0;
          }
        });
      }

      // The dolls the mode puts first come before the rest.
      playingList.addAll(freeList);
      // 刷新适配器
      adapter.setDolls(playingList);
    }
  }

}
