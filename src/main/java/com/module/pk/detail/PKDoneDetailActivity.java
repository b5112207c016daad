/*
 * Screen for a finished PK. onCreate sets the content view through data binding, and init gives
 * its list a LinearLayoutManager and a PKDoneDetailListAdapter. Nothing in this class passes data
 * to the adapter, so the list shows whatever the adapter's base class reports. Tapping textView9
 * closes the screen through onDoneClick.
 */
package com.module.pk.detail;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.pk.R;
import com.module.pk.databinding.ActivityPkDoneDetailBinding;

/**
 * <pre>
 *     Pk详情
 * </pre>
 */
public class PKDoneDetailActivity extends BaseActivity {


    private ActivityPkDoneDetailBinding binding;

    private PKDoneDetailListAdapter adapter;

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new PKDoneDetailListAdapter();
        binding.pkDetailList.setLayoutManager(layoutManager);
        binding.pkDetailList.setAdapter(adapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_done_detail);
        // Must follow setContentView, since init reads pkDetailList from the binding.
        init();
    }


    public void onDoneClick(View view) {
        if (view.getId() == R.id.textView9) {
            finish();
        }
    }

}
