/*
 * Screen that shows the doll devices for one room type in a two-column grid. start puts the room
 * type and title into the intent. onCreate reads them back, sets up the grid and its adapter, then
 * asks the activity-scoped GameModel to load devices for that type. The loaded list is handed to
 * the adapter. The adapter must exist before loadDollDevices is called, because the result
 * callback writes into it.
 */
package com.module.game.home;

import app.lib.common.viewmodel.ViewModelUtils;
import app.lib.common.rx.ReportingObserver;

import io.reactivex.rxjava3.annotations.NonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.GridItemDecoration;
import com.module.game.GameModel;
import com.module.game.R;
import com.module.game.bean.DollDeviceList;
import com.module.game.room.item.GameItemAdapter;
import com.module.ui.databinding.UiActivityNewTabRoomBinding;

public class TabRoomActivity extends BaseActivity implements Observer<Integer> {
    private UiActivityNewTabRoomBinding binding;
    private int roomType;
    private GameItemAdapter gameItemAdapter;
    private GameModel gameModel;

    /**
     * The type and name extras are read back in onCreate under the same keys, so the keys must
     * stay in step.
     */
    public static void start(Context context, int type, String name) {
        Intent starter = new Intent(context, TabRoomActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_new_tab_room);
        binding.tabRoomBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        binding.tabRoomTitle.setText(getIntent().getStringExtra("name"));
        // A missing type extra falls back to room type 0.
        roomType = getIntent().getIntExtra("type", 0);
        binding.gameTabList.setLayoutManager(new GridLayoutManager(this, 2));
        gameItemAdapter = new GameItemAdapter();
        // Must be set before setAdapter, because RecyclerView refuses to change stable-id mode
        // once observers are registered.
        gameItemAdapter.setHasStableIds(true);
        // Grid spacing of 16 across 2 columns, matching the span count of the layout manager
        // above.
        binding.gameTabList.addItemDecoration(new GridItemDecoration(16, 2));
        binding.gameTabList.setItemAnimator(new DefaultItemAnimator());
        binding.gameTabList.setAdapter(gameItemAdapter);

        // The model is scoped to this activity, so it lives across configuration changes. observe
        // ties its Integer updates to this activity's lifecycle, with this activity as the
        // observer.
        gameModel = ViewModelUtils.getActivityViewModel(this, GameModel.class);
        gameModel.observe(this, this);

        gameModel.loadDollDevices(roomType, new ReportingObserver<DollDeviceList>() {
            @Override
            public void accept(@NonNull DollDeviceList deviceList) {
                // Reaches the adapter through the static accessor on the captured activity and
                // replaces its dolls with the loaded list.
                getGameItemAdapter(TabRoomActivity.this).setDolls(deviceList.list);
            }
        });
    }

    @Override
    public void onChanged(Integer integer) {

    }

    public static GameItemAdapter getGameItemAdapter(TabRoomActivity roomActivity) {
        return roomActivity.gameItemAdapter;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
