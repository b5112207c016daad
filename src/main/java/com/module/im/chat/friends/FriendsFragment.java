/*
 * Shows the chat sessions in the main screen's tab using the tab row layout, with the back button
 * hidden. The list reloads on each resume and on each incoming chat message. The adapter is
 * refilled whenever the model reports 1 after a successful load.
 */
package com.module.im.chat.friends;

import app.lib.common.viewmodel.ViewModelUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseFragment;
import com.module.im.chat.data.ChatMsgBean;
import com.module.ui.databinding.UiFragmentFriendsBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The chat sessions as the main screen's second tab (compact style): the list of
 * FriendsActivity without the way back.
 */
public class FriendsFragment extends BaseFragment implements Observer<Integer> {

    private UiFragmentFriendsBinding binding;
    private FriendsModel model;
    private final FriendsAdapter adapter = new FriendsAdapter(true);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = UiFragmentFriendsBinding.inflate(inflater, container, false);
        model = ViewModelUtils.getOwnerViewModel(this, FriendsModel.class);
        model.observe(getViewLifecycleOwner(), this);
        // The tab sits inside the main screen and has nowhere to go back to.
        binding.btnBack.setVisibility(View.GONE);
        binding.friendsList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.friendsList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        model.loadFriends();
    }

    @Override
    public void onChanged(Integer value) {
        // 1 is the value loadFriends sets once a reply has replaced the sessions. Any other value
        // leaves the shown list as it is.
        if (value == 1) {
            adapter.setSessions(model.getFriends());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chatMsg(ChatMsgBean bean) {
        // loadFriends itself posts the type -100 events, so reloading on them would start another
        // load after every load without end. The model is only set in onCreateView, so an event
        // that arrives before the view exists is skipped.
        if (bean.type > 0 && model != null) {
            model.loadFriends();
        }
    }
}
