/*
 * Hosts the ranking screen. It can be opened through launch or the "/rank/new" route, inflates
 * activity_new_ranking, and adds a RankingFragment into ranking_container.
 */
package com.module.rank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;

@Route(path = "/rank/new")
public class NewRankingActivity extends BaseActivity {

    /**
     * 加载Activity
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, NewRankingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ranking);
        RankingFragment fragment = new RankingFragment();
        // commitAllowingStateLoss does not throw if the activity state is already saved. In that
        // case the transaction can be lost on restore.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.ranking_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * 返回按钮点击
     */
    public void onNewRankingClick(View view) {
        // This handler can be shared by several views; only ranking_back finishes the activity.
        if (view.getId() == R.id.ranking_back) {
            finish();
        }
    }
}
