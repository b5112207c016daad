/*
 * Connects the ranking module's seven layout resources to their generated binding classes. The
 * static layoutCodes table turns a resource id into a local code from 1 to 7. getDataBinder
 * switches on that code and checks the root view's tag against the expected "layout/<name>_0"
 * string before it builds the binding. LayoutTagMap maps the same tag strings back to resource
 * ids, and BindingBrNames maps binding variable ids to their names. collectDependencies returns
 * the base adapters mapper and the mappers of two other modules, so lookups can reach their
 * layouts too.
 */
package com.module.rank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.rank.databinding.ActivityNewRankingBindingImpl;
import com.module.rank.databinding.FragmentRankingBattleBindingImpl;
import com.module.rank.databinding.FragmentRankingBindingImpl;
import com.module.rank.databinding.FragmentRankingTabBindingImpl;
import com.module.rank.databinding.IncludeRankHeaderItemBindingImpl;
import com.module.rank.databinding.ItemRankListBindingImpl;
import com.module.rank.databinding.ItemRankListHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYNEWRANKING = 1;

  private static final int LAYOUT_FRAGMENTRANKING = 2;

  private static final int LAYOUT_FRAGMENTRANKINGBATTLE = 3;

  private static final int LAYOUT_FRAGMENTRANKINGTAB = 4;

  private static final int LAYOUT_INCLUDERANKHEADERITEM = 5;

  private static final int LAYOUT_ITEMRANKLIST = 6;

  private static final int LAYOUT_ITEMRANKLISTHEADER = 7;

  /**
   * The capacity of 7 matches the seven entries put in the static block.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(7);

  static {
    layoutCodes.put(R.layout.activity_new_ranking, LAYOUT_ACTIVITYNEWRANKING);
    layoutCodes.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    layoutCodes.put(R.layout.fragment_ranking_battle, LAYOUT_FRAGMENTRANKINGBATTLE);
    layoutCodes.put(R.layout.fragment_ranking_tab, LAYOUT_FRAGMENTRANKINGTAB);
    layoutCodes.put(R.layout.include_rank_header_item, LAYOUT_INCLUDERANKHEADERITEM);
    layoutCodes.put(R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
    layoutCodes.put(R.layout.item_rank_list_header, LAYOUT_ITEMRANKLISTHEADER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in brNames, so unknown ids give null instead of
    // an exception.
    return BindingBrNames.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // A layout from another module maps to 0, skips the switch and reaches the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout. A known layout with a wrong
      // tag throws IllegalArgumentException instead of returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWRANKING: {
          if ("layout/activity_new_ranking_0".equals(tag)) {
            return new ActivityNewRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGBATTLE: {
          if ("layout/fragment_ranking_battle_0".equals(tag)) {
            return new FragmentRankingBattleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_battle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKINGTAB: {
          if ("layout/fragment_ranking_tab_0".equals(tag)) {
            return new FragmentRankingTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERANKHEADERITEM: {
          if ("layout/include_rank_header_item_0".equals(tag)) {
            return new IncludeRankHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_rank_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLIST: {
          if ("layout/item_rank_list_0".equals(tag)) {
            return new ItemRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLISTHEADER: {
          if ("layout/item_rank_list_header_0".equals(tag)) {
            return new ItemRankListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_header is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag missing from layoutTags.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The switch below has no cases. A known layout with a tagged first view still ends at return
    // null, and an untagged first view throws.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  public static class BindingBrNames {
    public static final SparseArray<String> brNames = new SparseArray<String>(2);
    static {
      // Id 0 is "_all" and id 1 is "target", the variable that RankItemHolder fills through
      // setTarget.
      brNames.put(0, "_all");
      brNames.put(1, "target");
    }

    private BindingBrNames() {}
  }

  public static class LayoutTagMap {
    /**
     * The keys are the same tag strings that getDataBinder compares against. Keep both places in
     * step when adding a layout.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(7);

    static {
      layoutTags.put("layout/activity_new_ranking_0", R.layout.activity_new_ranking);
      layoutTags.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      layoutTags.put("layout/fragment_ranking_battle_0", R.layout.fragment_ranking_battle);
      layoutTags.put("layout/fragment_ranking_tab_0", R.layout.fragment_ranking_tab);
      layoutTags.put("layout/include_rank_header_item_0", R.layout.include_rank_header_item);
      layoutTags.put("layout/item_rank_list_0", R.layout.item_rank_list);
      layoutTags.put("layout/item_rank_list_header_0", R.layout.item_rank_list_header);
    }

    private LayoutTagMap() {}
  }
}
