/*
 * Shows the user's cards in a pull-to-refresh list that loads page by page. The refresh and
 * load-more listeners ask CardModel for a page, and the activity observes the model. When the
 * model signals 1, loadCards reads the model's current list. The shared page field decides which
 * spinner to stop and whether the result replaces or extends the adapter's list, so it must match
 * the request that produced the data.
 */
package com.module.user.bill.card;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.lib.common.viewmodel.ViewModelUtils;
import app.common.core.util.DensityUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.RvItemDecoration;
import com.module.ui.databinding.UiActivityCardPackageBinding;
import com.module.user.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

public class CardPackageActivity extends BaseActivity implements Observer<Integer> {

    public static void launch(Context context) {
        Intent intent = new Intent(context, CardPackageActivity.class);
        context.startActivity(intent);
    }


    private UserCardAdapter adapter;
    private CardModel cardModel;

    private UiActivityCardPackageBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_card_package);
        // The model is scoped to the activity, and observing it with this activity sends its
        // Integer updates to onChanged.
        cardModel = ViewModelUtils.getActivityViewModel(this, CardModel.class);
        cardModel.observe(this, this);
        init();
    }

    private void init() {
        binding.userCardList.setLayoutManager(new LinearLayoutManager(this));
        binding.userCardList.addItemDecoration(new RvItemDecoration(0, DensityUtils.dp2px(this, 10f), 0, DensityUtils.dp2px(this, 10f)));
        adapter = new UserCardAdapter();
        binding.userCardList.setAdapter(adapter);
        binding.userCardRefresh.autoRefresh();
        // Load more starts out disabled, and only loadCards turns it on once a full page arrives.
        binding.userCardRefresh.setEnableLoadMore(false);
        binding.userCardRefresh.setRefreshHeader(new MaterialHeader(this));
        binding.userCardRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.userCardRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is incremented before the request, so loadCards later appends the result
                // instead of replacing the list.
                cardModel.loadCards(++page);
            }
        });
        binding.userCardRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the next result replace the list and stop the refresh
                // header.
                page = 1;
                cardModel.loadCards(page);
            }
        });
    }

    /**
     * Holds the current page number; the two listeners write it and loadCards reads it.
     */
    private int page = 1;

    public void onCardClick(View view) {
        if (view.getId() == R.id.user_card_back) {
            finish();
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // Any value other than 1 is ignored.
        if (integer == 1) {
            loadCards();
        }
    }

    private void loadCards() {
        CardListBean listBean = cardModel.getCardList();
        // The spinner is stopped before the null check, so a missing result still ends the refresh
        // or load-more animation.
        if (page == 1) {
            binding.userCardRefresh.finishRefresh();
        } else {
            binding.userCardRefresh.finishLoadMore();
        }
        // With no result the adapter keeps its current items.
        if (listBean == null) {
            return;
        }
        if (page == 1) {
            adapter.setCards(listBean.cardList);
        } else {
            adapter.appendCards(listBean.cardList);
        }

        // fewer than a full page of 20 means there is nothing more to load
        if (listBean.cardList != null && listBean.cardList.size() < 20) {
            binding.userCardRefresh.setEnableLoadMore(false);
        } else {
            // A full page, or a null cardList, leaves load more enabled. For example, 20 cards on
            // page 1 let the next pull request page 2, while 7 cards stop further loading.
            binding.userCardRefresh.setEnableLoadMore(true);
        }
    }
}
