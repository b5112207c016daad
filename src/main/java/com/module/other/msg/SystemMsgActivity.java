/*
 * Lists system messages stored in the local database. The activity fetches SystemMsgModel,
 * observes its integer live value, and starts the first load. Every change then hands the model's
 * current list to SystemMsmAdapter for a full redraw.
 */
package com.module.other.msg;

import app.lib.common.viewmodel.ViewModelUtils;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.other.R;
import com.module.other.databinding.ActivitySystemMsgBinding;

public class SystemMsgActivity extends BaseActivity implements Observer<Integer> {
    
    private ActivitySystemMsgBinding binding;
    
    private SystemMsgModel model;
    
    private SystemMsmAdapter adapter;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_system_msg);
        model = ViewModelUtils.getActivityViewModel(this, SystemMsgModel.class);
        // This activity is the observer, so every value from loadMessages arrives in onChanged.
        model.observe(this, this);
        init();
    }
    
    private void init() {
        adapter = new SystemMsmAdapter();
        binding.sysMsgList.setLayoutManager(new LinearLayoutManager(this));
        binding.sysMsgList.setItemAnimator(new DefaultItemAnimator());
        binding.sysMsgList.setAdapter(adapter);
        // Offset 0 asks for the first page, which replaces any list the model already holds.
        model.loadMessages(0);
    }
    
    public void onSysMsgClick(View view) {
        if (view.getId() == R.id.sys_msg_back) {
            finish();
        }
    }
    
    /**
     * The 0/1 value is ignored. The adapter always gets the model's current list, whether it was
     * replaced or appended to.
     */
    @Override
    public void onChanged(Integer integer) {
        adapter.setItems(model.getMessages());
    }
}
