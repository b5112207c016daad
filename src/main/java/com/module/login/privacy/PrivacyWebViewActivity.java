/*
 * Shows a full-screen privacy prompt whose text links to the user agreement and the privacy
 * policy, and records the user's choice in SpHelper under "user_privacy": 0 means not yet asked, 1
 * agreed, 2 refused. checkPrivacyAgreed reads that value and opens the prompt only while it is 0.
 * Agreeing stores 1 and runs Initializer.initialize before closing. Refusing takes two clicks: the
 * first shows a dialog and relabels the button, the second stores 2 and closes.
 */
package com.module.login.privacy;

import app.common.base.dialog.PrivacyControlDialog;
import app.module.common.Initializer;
import app.common.core.util.SpHelper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.common.web.WebViewActivity;
import com.module.login.R;
import com.module.ui.databinding.UiDialogPrivacyTipsBinding;

public class PrivacyWebViewActivity extends BaseActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_dialog_privacy_tips);
        initPrivacyText();
    }

    /**
     * Assigned in onCreate before initPrivacyText runs; the disagree handler also uses it to
     * relabel its button.
     */
    private UiDialogPrivacyTipsBinding binding;
    /**
     * Kept only in memory, so a recreated activity shows the dialog again before a refusal can be
     * stored.
     */
    private boolean firstDisagreeClick = true;

    private void initPrivacyText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        CharSequence content = getResources().getText(R.string.privacy_content);
        spannableStringBuilder.append(content);
        // The resource must be plain text for this cast, and it must contain both bracketed
        // titles. Each title is six characters long including its brackets, which is why every
        // span ends at its index plus 6.
        String c = (String) content;
        int i1 = c.indexOf("《服务协议》");
        int i2 = c.indexOf("《隐私政策》");
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.ui_main));
        spannableStringBuilder.setSpan(span, i1, i1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ui_main)), i2, i2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Each title gets a colour span and a clickable span over the same range. The first title
        // opens type 2, the user agreement; the second opens type 1, the privacy policy.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openWebPage(2);
            }
        }, i1, i1 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ClickableSpan() {
                                           @Override
                                           public void onClick(@NonNull View widget) {
                openWebPage(1);
                                           }
                                       }
                , i2, i2 + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        binding.privacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.privacyContent.setText(spannableStringBuilder);
    }

    public static boolean checkPrivacyAgreed(Context context) {
        // Worked cases: 0 launches the prompt and returns false, 1 returns true, and 2 returns
        // false without reopening the prompt.
        int privacyStatus = SpHelper.getIntOrDefault("user_privacy", 0);
        if (privacyStatus == 0) {
            Intent intent = new Intent(context, PrivacyWebViewActivity.class);
            context.startActivity(intent);
        }
        return privacyStatus == 1;
    }

    private void openWebPage(int type) {
        // Any value other than 1 opens the user agreement.
        if (type == 1) {
            WebViewActivity.startPrivacyPolicy(this);
        } else {
            WebViewActivity.startUserAgreement(this);
        }
    }

    /**
     * 启动隐私协议页面
     *
     * @param mContext 上下文
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, PrivacyWebViewActivity.class);
        mContext.startActivity(intent);
    }

    public void agree(View view) {
        // Initialization runs only after consent has been stored; finish then closes the prompt.
        SpHelper.putValue("user_privacy", 1);
        Initializer.initialize();
        finish();
    }

    public void disagree(View view) {
        if (firstDisagreeClick) {
            PrivacyControlDialog.showPrivacyDialog(this);
            firstDisagreeClick = false;
            // The flag flips at once but the relabel waits one second, so a second click within
            // that second already stores the refusal while the old label still shows.
            binding.disagreeBtn.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.disagreeBtn.setText("退出");
                }
            }, 1000);
        } else {
            // Stores 2, which checkPrivacyAgreed treats as not agreed but does not reopen the
            // prompt for.
            SpHelper.putValue("user_privacy", 2);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //禁用返回键
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() ==
                KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
