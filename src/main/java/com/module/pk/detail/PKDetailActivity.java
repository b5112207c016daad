/*
 * Screen that shows one PK's detail in a list. start puts the id and a type into the intent.
 * onCreate sets the layout and registers the activity as an Integer observer of the
 * activity-scoped PkModel. init then reads the extras, shows a loading message, asks the model to
 * load and installs the adapter. Each status the model emits hides the loading message; status 6
 * makes loadDetail take the result from the model and hand it to the adapter, but only when the
 * result is non-null and its state is true. Tapping textView9 closes the screen.
 */
package com.module.pk.detail;

import app.lib.common.viewmodel.ViewModelUtils;
import app.core.legacy.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.pk.PkModel;
import com.module.pk.R;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.databinding.ActivityPkDetailBinding;

/**
 * <pre>
 *     Pk详情
 * </pre>
 */
public class PKDetailActivity extends BaseActivity implements Observer<Integer> {


    /**
     * Both extras are read back in init; type 1 picks the in-progress title and header, and any
     * other value picks the finished ones.
     */
    @SuppressWarnings("SameParameterValue")
    public static void start(Context context, int id, int type) {

        Intent starter = new Intent(context, PKDetailActivity.class);
        starter.putExtra("pkId", id);
        starter.putExtra("type", type);
        context.startActivity(starter);

    }

    private ActivityPkDetailBinding binding;

    private PKDetailListAdapter adapter;

    private int pkId;

    private PkModel model;


    private void loadDetail() {

        PKDetailResult detailResult = model.getDetail();
        // A missing result or a false state leaves the adapter untouched, so the list stays as it
        // was.
        if (detailResult == null) {
            return;
        }
        if (detailResult.isState()) {
            adapter.setResult(detailResult);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatusBar(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk_detail);

        model = ViewModelUtils.getActivityViewModel(this, PkModel.class);
        model.observe(this, this);

        init();

    }

    private void init() {
        // Missing extras fall back to id 0 and type 1.
        pkId = getIntent().getIntExtra("pkId", 0);
        final int type = getIntent().getIntExtra("type", 1);
        binding.textView9.setText(getString(type == 1 ? R.string.title_pk_detail : R.string.title_pk_detail_done));
        showLoading(getString(R.string.loading1));
        model.loadDetail(pkId);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The type becomes the adapter's header view type, so 1 yields PkDetailHeaderItemHolder
        // and 2 yields PkDoneDetailHeaderItemHolder.
        adapter = new PKDetailListAdapter(type);
        binding.pkDetailList.setLayoutManager(layoutManager);
        binding.pkDetailList.setAdapter(adapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.pkDetailList.setAdapter(null);
    }

    public void onPkDetailClick(View view) {
        if (view.getId() == R.id.textView9) {
            finish();
        }
    }

    @Override
    public void onChanged(Integer integer) {
        hideLoading();
        // Only status 6 leads to reading the detail; any other status just hides the loading
        // message.
        if (integer == 6) {
            loadDetail();
        }
    }

}
