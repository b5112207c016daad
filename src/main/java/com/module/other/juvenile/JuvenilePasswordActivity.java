/*
 * Collects a four-character password to switch youth mode on or off, in the mode given by the
 * "type" extra that start passes in. Open and close submit the typed text at once through
 * submitPassword. submitPassword calls updateJuvenileConfig and, on success, updates the cached
 * user flag, posts a JuvenileState event and finishes. Change mode is a two-step flow in
 * confirmPassword: step 1 keeps the entry in temPassword and clears the field, and step 2 needs a
 * matching repeat before it submits as "on". Both the on-screen back button and the system back
 * key undo step 2 by putting temPassword back into the field.
 */
package com.module.other.juvenile;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.AppUtil;
import app.common.core.util.ToastUtils;
import app.module.other.juvenile.JuvenileState;
import app.module.other.juvenile.JuvenileApi;

import io.reactivex.rxjava3.annotations.NonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.friends.FriendsActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityJuvenilePasswordBinding;

import org.greenrobot.eventbus.EventBus;

public class JuvenilePasswordActivity extends BaseActivity {
    //  1 开启 2 关闭
//  3 设置密码后开启，需要输入两次。
    public static final int TYPE_OPEN = 1;
    /**
     * Close mode is the only mode that shows textView6 and juvenileKefu.
     */
    public static final int TYPE_CLOSE = 2;
    /**
     * Sets a password by typing it twice, then switches youth mode on with it.
     */
    public static final int TYPE_CHANGE = 3;
    
    /**
     * The mode travels as the "type" extra and init reads it back; a missing extra falls back to
     * 1, which is TYPE_OPEN.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, JuvenilePasswordActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    private ActivityJuvenilePasswordBinding binding;
    // 1开启 2关闭
    private int type = 1;
    /**
     * Only used in TYPE_CHANGE: 1 means the first entry, 2 means the confirmation entry.
     */
    private int step = 1;
    /**
     * Holds the first entry between the two change steps. It is null until step 1 succeeds and is
     * set to "" when the flow resets.
     */
    private String temPassword;
    private JuvenileApi passwordModel;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_juvenile_password);
        // Must be created before any click reaches submitPassword, which uses it for the config
        // request.
        passwordModel = RetrofitClient.createService(JuvenileApi.class);
        init();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        // init opens the keyboard on the input field, so it is closed again when the activity is
        // no longer visible.
        AppUtil.hideKeyboard(this, binding.juvenilePwInputClick);
    }
    
    private void init() {
        binding.juvenilePwInputClick.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes only the current length. For example, typing the third character gives 3,
                // which fills the first three boxes.
                onPasswordLengthChanged(s.length());
            }
            
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        AppUtil.showKeyboard(this, binding.juvenilePwInputClick);
        // A missing extra reads as 1, so the screen behaves as TYPE_OPEN.
        type = getIntent().getIntExtra("type", 1);
        binding.textView6.setVisibility(type == TYPE_CLOSE ? View.VISIBLE:View.GONE);
        binding.juvenileKefu.setVisibility(type == TYPE_CLOSE ? View.VISIBLE:View.GONE);
        if (type == TYPE_OPEN) {
            binding.juvenilePwTitle.setText(getString(R.string.young_btn_open));
            binding.juvenilePwBtn.setText(getString(R.string.sure));
        } else if (type == TYPE_CLOSE) {
            binding.juvenilePwTitle.setText(getString(R.string.young_btn_close));
            binding.juvenilePwBtn.setText(getString(R.string.sure));
        } else if (type == TYPE_CHANGE) {
            binding.juvenilePwTitle.setText(getString(R.string.young_btn_open));
            binding.juvenilePwBtn.setText(getString(R.string.next));
            step = 1;
        }
    }
    
    
    /**
     * Box n is filled when the length is at least n. Length 0 leaves all four empty, and any
     * length of 4 or more fills all four.
     */
    private void onPasswordLengthChanged(int i) {
        //填充 1,2,3,4 的图片
        binding.juvenilePwInput1.setBackgroundResource(i >= 1 ? R.drawable.shape_juvenile_pw_p : R.drawable.shape_juvenile_pw_n);
        binding.juvenilePwInput2.setBackgroundResource(i >= 2 ? R.drawable.shape_juvenile_pw_p : R.drawable.shape_juvenile_pw_n);
        binding.juvenilePwInput3.setBackgroundResource(i >= 3 ? R.drawable.shape_juvenile_pw_p : R.drawable.shape_juvenile_pw_n);
        binding.juvenilePwInput4.setBackgroundResource(i >= 4 ? R.drawable.shape_juvenile_pw_p : R.drawable.shape_juvenile_pw_n);
    }
    
    /**
     * Picks the action by the clicked view's id. The confirm button goes to the handler that
     * matches the current mode.
     */
    public void onJuvenilePwClick(View view) {
        int id = view.getId();
        if (id == R.id.juvenile_back) {
            // 判断下type
            if (type == TYPE_CHANGE && step == 2) {
                binding.juvenilePwTitle.setText(getString(R.string.title_young_set_password));
                binding.juvenilePwBtn.setText(getString(R.string.next));
                // setText fires the TextWatcher, so the indicator boxes redraw to the restored
                // length.
                binding.juvenilePwInputClick.setText(temPassword);
                temPassword = "";
                step = 1;
            } else {
                finish();
            }
        } else if (id == R.id.juvenile_pw_btn) {
            if (type == TYPE_OPEN) {   //开启
                submitPassword(true);
            } else if (type == TYPE_CLOSE) {  // 关闭
                submitPassword(false);
            } else if (type == TYPE_CHANGE) { // 设置密码
                confirmPassword();
            }
        } else if (id == R.id.juvenile_kefu) {
            FriendsActivity.start(this);
        }
    }
    
    @Override
    public void onBackPressed() {
        // 这里需要判断type
        if (type == TYPE_CHANGE && step == 2) {
            binding.juvenilePwTitle.setText(getString(R.string.young_need_ps));
            binding.juvenilePwBtn.setText(getString(R.string.next));
            binding.juvenilePwInputClick.setText(temPassword);
            temPassword = "";
            step = 1;
        } else {
            super.onBackPressed();
        }
    }
    
    
    // 设置密码. 1开启，2关闭
    // 这里吧状态设置了直接返回
    private void submitPassword(boolean state) {
        String password = binding.juvenilePwInputClick.getEditableText().toString();
        // Fewer than four characters is rejected with a toast. Longer input is not cut here and is
        // sent as typed.
        if (password.length() < 4) {
            ToastUtils.showToastIfNotEmpty(getString(R.string.young_input_password));
            return;
        }
        // The server receives 1 to switch on and 0 to switch off, along with the password.
        passwordModel.updateJuvenileConfig(state ? 1 : 0 , password)
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ReportingObserver<RequestBean>() {
                    @Override
                    public void accept(@NonNull RequestBean requestBean) {
                        // On success the locally cached user gets the same 0/1 flag, and the
                        // JuvenileState event reaches subscribers such as
                        // JuvenileSettingActivity.onJuvenileEvent.
                        if (requestBean.isState()) {
                            UserInfoManager.getInstance().getUserInfo().setYoung(state ? 1 : 0);
                            EventBus.getDefault().post(new JuvenileState(state));
                            finish();
                        } else {
                            // On failure the server message is shown and the screen stays open, so
                            // the user can retry.
                            ToastUtils.showToastIfNotEmpty(requestBean.getMsg());
                        }
                    }
                });
    }
    
    private void confirmPassword() {
        // Only change mode runs the two-step flow; the other modes submit directly.
        if (type != TYPE_CHANGE) {
            return;
        }
        if (step == 1) {
            String password = binding.juvenilePwInputClick.getEditableText().toString();
            if (password.length() < 4) {
                ToastUtils.showToastIfNotEmpty(getString(R.string.young_input_password));
                return;
            }
            // Moves to the confirmation prompt, and the button now reads as the final "open"
            // action.
            binding.juvenilePwTitle.setText(getString(R.string.young_query_password));
            binding.juvenilePwBtn.setText(getString(R.string.young_sure_open));
            // 保存密码到临时密码
            temPassword = binding.juvenilePwInputClick.getEditableText().toString();
            // 清空输入框
            binding.juvenilePwInputClick.setText("");
            step = 2;
        } else if (step == 2) {
            String password = binding.juvenilePwInputClick.getEditableText().toString();
            if (password.length() < 4) {
                ToastUtils.showToastIfNotEmpty(getString(R.string.young_input_password));
                return;
            }
            // Step 1 always sets temPassword before step becomes 2, so it is non-null here. For
            // example, "1234" then "1243" shows a toast, clears the field and starts over at step
            // 1.
            if (!temPassword.equals(password)) {
                ToastUtils.showToastIfNotEmpty(getString(R.string.young_input_ps_again));
                binding.juvenilePwInputClick.setText("");
                temPassword = "";
                step = 1;
                return;
            }
            // A matching repeat switches youth mode on with that password.
            submitPassword(true);
        }
    }
}
