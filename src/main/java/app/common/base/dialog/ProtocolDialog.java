/*
 * A privacy consent dialog. The constructor builds the agreement text with two clickable, coloured
 * ranges that open the user agreement and the privacy policy in WebViewActivity, and it wires the
 * agree and disagree buttons. Agree stores user_privacy as 1 through SpHelper and closes. Disagree
 * works in two stages through canExit: the first press shows PrivacyControlDialog and relabels the
 * button, and the second calls the supplied listener and closes. showWithListener stores that
 * listener and shows the content in a fixed 340 by 400 dp window.
 */
package app.common.base.dialog;

import com.app.common.config.ChannelConfig;
import app.common.core.util.DensityUtils;
import app.common.core.util.SpHelper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.common.R;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;

/**
 * 隐私弹窗
 */
public class ProtocolDialog extends Dialog {

    private View.OnClickListener disagreeListener;
    private View contentView;
    /**
     * True until the first disagree press; after that, the next press exits.
     */
    private boolean canExit = true;

    /**
     * 第一次拒绝时弹出提示，再次拒绝时退出
     */
    public static void showProtocol(Context context, View.OnClickListener disagreeListener) {
        // A new dialog is built on each call, so the two-stage disagree state always starts fresh.
        ProtocolDialog protocolDialog = new ProtocolDialog(context);
        protocolDialog.showWithListener(disagreeListener);
    }

    public ProtocolDialog(@NonNull Context context) {
        super(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_protocol, null);
        TextView textView = contentView.findViewById(R.id.content);
        SpannableStringBuilder sbl = new SpannableStringBuilder();
        sbl.append("      尊敬的用户，欢迎您注册成为本应用用户，在注册前请您仔细阅读《用户协议》和《隐私政策》，了解我们对您使用我们APP制定的规则，您个人信息的处理以及申请权限的目的和使用范围。\n" +
                "　　经您确认后，本用户协议和隐私权政策即在您和本应用之间产生法律效力。请您务必在注册之前认真阅读全部服务协议内容，如有任何疑问，可向本应用客服咨询。");
        // The spans use fixed character offsets (35–41 and 42–48) into the appended text. Changing
        // the wording moves the bracketed titles, so these ranges, and the matching colour spans
        // below, must move with it.
        sbl.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Both pages share the server API base plus protocolPath; the user agreement ends
                // in a bare "?", and the privacy policy adds privacy=1.
                String url = UserInfoManager.getInstance().getAppCnf().getHttpApi() + ChannelConfig.protocolPath + "?";
                WebViewActivity.start(getContext(), "用户协议", url);
            }
        }, 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbl.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                String url = UserInfoManager.getInstance().getAppCnf().getHttpApi() + ChannelConfig.protocolPath + "?privacy=1";
                WebViewActivity.start(getContext(), "隐私政策", url);
            }
        }, 42, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbl.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5280")), 35, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sbl.setSpan(new ForegroundColorSpan(Color.parseColor("#ff5280")), 42, 48, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(sbl);

        contentView.findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpHelper.putValue("user_privacy", 1);
                dismiss();

            }
        });
        contentView.findViewById(R.id.disagree)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (canExit) {
                            PrivacyControlDialog.showPrivacyDialog(v.getContext());
                            // The flag flips at once, so a second press exits even before the 1200
                            // ms relabel runs.
                            canExit = false;
                            v.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    TextView textView = (TextView) v;
                                    textView.setText("退出");
                                }
                            }, 1200);
                        } else {
                            if (disagreeListener != null) {
                                disagreeListener.onClick(v);
                            }
                            dismiss();
                        }
                    }
                });
    }

    public void showWithListener(View.OnClickListener disagreeListener) {
        this.disagreeListener = disagreeListener;
        // Dismissing first lets a repeated call reinstall the content on a dialog that is already
        // showing; on a dialog not yet shown it does nothing.
        dismiss();
        Window window = getWindow();
        if (window != null) {
            window.setContentView(contentView);
            // dp values are converted to pixels so the window keeps the same physical size across
            // screen densities.
            getWindow().setLayout(DensityUtils.dp2px(getContext(), 340f), DensityUtils.dp2px(getContext(), 400f));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The decor padding is cleared so the content fills the fixed-size window.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(layoutParams);
            show();
        }
    }

}
