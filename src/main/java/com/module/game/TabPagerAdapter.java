/*
 * Backs the tab pager. setTabs wraps each CategoryInfo in a HomeTabInfo with its index, and each
 * page is a GameTabItemHolder inflated from game_item_tab and bound to its HomeTabInfo in
 * onBindViewHolder.
 */
package com.module.game;

import BAbffBbB.zAAB.bhbA.zAAB.ViewHolderFactory;
import app.base.data.bean.CategoryInfo;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.game.bean.HomeTabInfo;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends BaseRecyclerAdapter{

  private List<CategoryInfo> tabInfos = null;
  private List<HomeTabInfo> items = null;

  @NonNull
  @Override
  public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return ViewHolderFactory.createViewHolder(parent, R.layout.game_item_tab, GameTabItemHolder.class);
  }

  /**
   * Returns null when no tabs are set or the position is past the end, so callers must handle a
   * missing title.
   */
  public String getTabName(int posiiton){
    if(items!=null && posiiton<items.size()){
      return items.get(posiiton).tabInfo.getName();
    }
    return null;
  }

  @Override
  public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
    if (holder instanceof GameTabItemHolder) {
      GameTabItemHolder gameTabItemHolder = (GameTabItemHolder) holder;
      // items is non-null here because getItemCount reports 0 until setTabs has built it.
      HomeTabInfo tabInfo = items.get(position);
      gameTabItemHolder.bindTabInfo(tabInfo);
    }
  }

  @Override
  public int getItemCount() {
    if(items == null){
      return 0;
    }
    return items.size();
  }

  public void setTabs(List<CategoryInfo> tabInfos){
    this.tabInfos = tabInfos;
    // A null or empty list leaves items as it was, so earlier pages remain, though
    // notifyDataSetChanged still runs.
    if(tabInfos!=null && tabInfos.size()>0){
      items = new ArrayList<>();
      for(int i = 0; i < tabInfos.size(); i++){
        CategoryInfo info = tabInfos.get(i);
        HomeTabInfo newTabInfo = new HomeTabInfo();
        // index records the tab's position in the list passed in.
        newTabInfo.index = i;
        newTabInfo.tabInfo = info;
        items.add(newTabInfo);
      }
    }
    notifyDataSetChanged();
  }
}
