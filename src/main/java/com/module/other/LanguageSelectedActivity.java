package com.module.other;

import BAbffBbB.zAAB.bhbA.Abhff.LocaleUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.common.base.BaseActivity;
import com.module.common.base.CommonOpt;

import org.greenrobot.eventbus.EventBus;

/**
 * Language choice: simplified Chinese, English or Thai. A new choice is applied to the app's
 * resources through LocaleUtils; then the app starts again from its launcher screen and the open
 * screens close (CommonOpt type_change_language), so every screen shows the new language.
 */
public class LanguageSelectedActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LanguageSelectedActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.language_selected_activity);
    }

    public void onLanguageClick(View view) {
        int id = view.getId();
        if (id == R.id.language_back) {
            finish();
        } else if (id == R.id.language_zh) {
            selectLanguage("zh");
        } else if (id == R.id.language_en) {
            selectLanguage("en");
        } else if (id == R.id.language_th) {
            selectLanguage("th");
        }
    }

    /**
     * The language in use only closes this screen.
     */
    private void selectLanguage(String languageKey) {
        if (languageKey.equals(LocaleUtils.getLocale(this).getLanguage())) {
            finish();
            return;
        }
        LocaleUtils.setLocale(getApplicationContext(), languageKey);
        Intent restart = getPackageManager().getLaunchIntentForPackage(getPackageName());
        restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(restart);
        EventBus.getDefault().post(new CommonOpt(CommonOpt.type_change_language));
    }
}
