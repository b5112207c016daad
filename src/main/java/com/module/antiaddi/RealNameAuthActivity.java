/*
 * Collects a player's name and id card number for the real-name check. submit validates both
 * fields locally, shows loading and calls the certificate service, composed with
 * LifecycleObservable.bindUntilDestroyed(this); a successful reply updates UserInfoManager and
 * closes the screen.
 */
package com.module.antiaddi;

import app.common.core.util.ToastUtils;
import app.lib.common.rx.ReportingObserver;
import app.module.antiaddiction.AuthApi;
import app.module.common.net.RetrofitClient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.ui.R;
import com.module.ui.databinding.UiGameRealNameAuthBinding;

/**
 * Real-name check: the player's name and id card number go to api/user/certificate. On success the
 * account counts as verified (certificate 2) and the prompt no longer opens.
 */
public class RealNameAuthActivity extends BaseActivity {
    private UiGameRealNameAuthBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, RealNameAuthActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_game_real_name_auth);
        binding.realNameSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private void submit() {
        // Both fields are trimmed, so spaces alone count as empty.
        String name = binding.realNameEt.getText().toString().trim();
        String card = binding.realCardEt.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToastIfNotEmpty(getString(R.string.real_name_hint));
            return;
        }
        // Only the length is checked: a 17-character entry stops here with the card hint, while
        // any 18 characters go on to the request.
        if (card.length() != 18) {
            ToastUtils.showToastIfNotEmpty(getString(R.string.real_card_hint));
            return;
        }
        // Loading is hidden in doOnError when the request fails and in accept when a reply
        // arrives.
        showLoading("");
        RetrofitClient.createService(AuthApi.class).submitCertificate(name, card, "")
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .doOnError(throwable -> hideLoading())
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(RequestBean bean) {
                        hideLoading();
                        // On success verify becomes 0 and certificate 2 before finish; the
                        // server's msg is toasted either way, and a failed check leaves the screen
                        // open.
                        if (bean.isState()) {
                            UserInfoManager.getInstance().setVerify(0);
                            UserInfoManager.getInstance().setCertificate(2);
                            finish();
                        }
                        ToastUtils.showToastIfNotEmpty(bean.getMsg());
                    }
                });
    }
}
