package com.module.im.chat.friends;

import app.lib.common.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.databinding.ActivityFriendsBinding;
import com.module.im2.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The chat sessions (support and friends) as a screen of its own: opened from the home's support
 * tab, the Me menu and the rooms. The list is reloaded each time the screen shows and whenever a
 * chat message arrives.
 */
public class FriendsActivity extends BaseActivity implements Observer<Integer> {

    private ActivityFriendsBinding binding;
    private FriendsModel model;
    private final FriendsAdapter adapter = new FriendsAdapter(false);

    public static void start(Context context) {
        context.startActivity(new Intent(context, FriendsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_friends);
        model = ViewModelUtils.getActivityViewModel(this, FriendsModel.class);
        model.observe(this, this);
        binding.friendsList.setLayoutManager(new LinearLayoutManager(this));
        binding.friendsList.setAdapter(adapter);
        binding.btnBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        model.loadFriends();
    }

    @Override
    public void onChanged(Integer value) {
        if (value == 1) {
            adapter.setSessions(model.getFriends());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean bean) {
        // Unread totals (type -100) come from loadFriends itself.
        if (bean.type > 0) {
            model.loadFriends();
        }
    }
}
