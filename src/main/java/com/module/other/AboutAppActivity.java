/*
 * Fills an about screen. onCreate inflates the layout into the binding and then calls init. init
 * shows ChannelConfig.ICP_NUMBER and, when UserInfoManager holds an AppVersionBean, fills the
 * version, description, QR image and account id from its aboutUs part and wires a copy button for
 * that id. onAboutClick either closes the screen or opens a web page, depending on the tapped
 * view.
 */
package com.module.other;

import app.image.loader.ImageLoader;
import com.app.common.config.ChannelConfig;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.app.AppVersionBean;
import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.ui.databinding.UiActivityAboutAppBinding;

/**
 * The ARouter path lets other modules open this screen by path string without referring to the
 * class.
 */
@Route(path = "/other/about")
public class AboutAppActivity extends BaseActivity {
    private UiActivityAboutAppBinding binding;


    private void init() {
        binding.aboutAppCode.setText(ChannelConfig.ICP_NUMBER);
        AppVersionBean appVersion = UserInfoManager.getInstance().getAppVersionBean();
        // With no bean, only the ICP text is set and btnCopy gets no listener, so tapping it does
        // nothing.
        if (appVersion == null) return;
        binding.version.setText(appVersion.aboutUs.version);
        binding.describeUs.setText(appVersion.aboutUs.des);
        ImageLoader.load(binding.qrcodeImg,appVersion.aboutUs.qrCode);
        binding.wxCode.setText(appVersion.aboutUs.qrCodeDes);
        // The tag and the id are joined by a colon and a space, so a tag "ID" and an id "x1" show
        // as "ID: x1".
        binding.myId.setText(appVersion.aboutUs.wxIdTag + ": "+appVersion.aboutUs.wxId);

        binding.btnCopy.setOnClickListener(v-> {
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);;
                ClipData myClip = ClipData.newPlainText(null, appVersion.aboutUs.wxId);
                myClipboard.setPrimaryClip(myClip);
                Toast.makeText(this,"已复制",Toast.LENGTH_SHORT).show();
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutAppActivity.class));
    }

    public void onAboutClick(View view) {
        int id = view.getId();
        // Any id other than these two is ignored.
        if (id == R.id.about_back) {
            finish();
        } else if(id == R.id.about_app_code){
            WebViewActivity.start(this, "APP备案官网", "https://beian.miit.gov.cn/");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before init runs, because init reads every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_about_app);
        init();
    }
}
