/*
 * Shows a checkout screen for a catalog recharge item, an item given by plain extras, or postage
 * on a pending parcel, and pays it through the channel the user picks. The launch extras decide
 * what init shows, and init also picks a default channel from the user's enabled ways. Pressing
 * pay asks RechargeModel for a payment request, and the model answers through onChanged with an
 * integer event. The pay bean then picks one hand-off: the Alipay SDK screen, WeChat app pay, a
 * cashier SDK, a WeChat mini program, UnionPay, an external browser, or a hidden WebView that
 * redirects into wallet apps. Results come back through onActivityResult, onNewIntent deep links,
 * SDK callbacks, or onResume clearing the loading dialog.
 */
package com.module.user.pay;

import app.lib.common.viewmodel.ViewModelUtils;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;
import app.common.core.util.StringUtils;
import app.common.core.util.LogUtil;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.module.common.base.BaseActivity;
import com.module.common.base.RequestBean;
import com.module.common.user.UserInfoManager;
import com.module.google.GooglePayActivity;
import com.module.old.bean.PreOrderInfo;
import com.module.pay.AliSdkPayActivity;
import com.module.ui.databinding.UiRechargeActivityPayBinding;
import com.module.user.R;
import com.module.user.recharge.model.HfMiniData;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargeModel;
import com.module.user.recharge.model.RechargePayBean;
import com.module.user.recharge.model.WeiXinMiniData;
import com.module.user.recharge.model.WeiXinResData;
import com.pay.paytypelibrary.base.OnPayResultListener;
import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;


import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under this ARouter path, so the screen can be opened by route as well as by the
 * static starters; it observes the model's Integer events itself, which is why onChanged is
 * defined here.
 */
@Route(path = "/user/recharge/pay")
public class RechargePayActivity extends BaseActivity implements Observer<Integer> {

    private UiRechargeActivityPayBinding binding;

    /**
     * Activity-scoped view model that sends the payment requests and exposes the pay beans read
     * back in onChanged.
     */
    private RechargeModel rechargeModel;
    private String name;

    /**
     * Kept as text for display and labels; rechargeCode, applePayPid and freePlay are filled only
     * from a CatalogItem, so with plain extras applePayPid stays null and freePlay stays 0.
     */
    private String price;
    private int rechargeCode;
    private String applePayPid;
    private int freePlay;

    private String itemDetail;
    /**
     * Set in initWxApi, which onCreate runs after init; onPayClick reads getThirdPay from it when
     * the pay button is pressed.
     */
    private AppConfig appConfig;

    /**
     * Channel code sent with every request: 1 WeChat, 2 Alipay, 9 UnionPay, 10 the Google pay row;
     * init and the row clicks overwrite it.
     */
    private int payType = 2; //默认支付宝支付
    /**
     * Registered in initWxApi with the configured app id and used only by sendWxPay.
     */
    private IWXAPI wxApi;

    private PreOrderInfo preOrderInfo; // 待发货包裹付运费
    /**
     * When set, this takes priority over preOrderInfo in onPayClick, so the request pays that
     * order rather than submitting shipping.
     */
    private String orderNum; // 已下单未付邮费的订单号，付该订单的邮费

    /**
     * Opens the screen for a catalog item; init copies its price, name, code, product id, freePlay
     * and detail into fields.
     */
    public static void startWithRechargeInfo(Context context, RechargeListBean.CatalogItem catalogItem,
            boolean applyShipped2Recharge) {
        Intent intent = new Intent(context, RechargePayActivity.class);
        intent.putExtra("rechargeInfo", catalogItem);
        intent.putExtra("apply_shipped_to_recharge", applyShipped2Recharge);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in postage mode; a non-null PreOrderInfo makes init ignore the recharge
     * extras.
     */
    public static void startWithPreOrder(Context context, PreOrderInfo preOrderInfo) {
        Intent intent = new Intent(context, RechargePayActivity.class);
        intent.putExtra("preOrderInfo", preOrderInfo);
        context.startActivity(intent);
    }

    /**
     * Opens the screen for an item described only by plain extras; a missing code extra becomes 0.
     */
    public static void startWithItem(Context context, String name, String price, int code, String itemDetail) {
        Intent intent = new Intent(context, RechargePayActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("price", price);
        intent.putExtra("code", code);
        intent.putExtra("itemDetail", itemDetail);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, because init writes straight into its views.
        binding = DataBindingUtil.setContentView(this, R.layout.ui_recharge_activity_pay);
        rechargeModel = ViewModelUtils.getActivityViewModel(this, RechargeModel.class);
        // Subscribes this activity to the model's integer events, which arrive in onChanged.
        rechargeModel.observe(this, this);
        // init does not use appConfig or wxApi, so running it before initWxApi works; both are set
        // before any click can reach onPayClick.
        init();
        initWxApi();

    }

    private void init() {
        // Postage mode is checked first; when it applies, name, price and rechargeCode stay at
        // their defaults and the item detail is hidden.
        preOrderInfo = (PreOrderInfo) getIntent().getSerializableExtra("preOrderInfo");
        orderNum = getIntent().getStringExtra("orderNum");
        if (preOrderInfo != null) {
            binding.coin.setText("¥ " + preOrderInfo.getPostage());
            binding.money.setText("邮费");
            binding.btnPay.setText("确认支付  ¥" + preOrderInfo.getPostage());
            binding.userDetailLine.setVisibility(View.GONE);
            binding.detailTv.setVisibility(View.GONE);
        } else {
            RechargeListBean.CatalogItem rechargeInfo = (RechargeListBean.CatalogItem) getIntent().getSerializableExtra(
                    "rechargeInfo");

            if (rechargeInfo != null) {
                // Appending an empty string turns the catalog price into text whatever its type,
                // so a price of 6 is shown as "6元" and "确认支付  ¥6".
                price = rechargeInfo.price + "";
                name = rechargeInfo.name;
                rechargeCode = rechargeInfo.code;
                applePayPid = rechargeInfo.applePayPID;
                freePlay = rechargeInfo.freePlay;
                itemDetail = rechargeInfo.itemDetail;
            } else {
                name = getIntent().getStringExtra("name");
                price = getIntent().getStringExtra("price");
                rechargeCode = getIntent().getIntExtra("code", 0);
                itemDetail = getIntent().getStringExtra("itemDetail");
            }

            binding.coin.setText(name);
            binding.money.setText(price + "元");
            binding.btnPay.setText("确认支付  ¥" + price);
            // The divider and the detail text are shown or hidden together, and are shown only
            // when itemDetail has text.
            binding.userDetailLine.setVisibility(TextUtils.isEmpty(itemDetail) ? View.GONE : View.VISIBLE);
            binding.detailTv.setVisibility(TextUtils.isEmpty(itemDetail) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(itemDetail)) {
                Spanned spanned = null;
                // From Android N the flags overload of Html.fromHtml is used; older versions use
                // the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = Html.fromHtml(itemDetail, Html.FROM_HTML_MODE_LEGACY);
                } else {
                    spanned = Html.fromHtml(itemDetail);
                }
                binding.detailTv.setText(spanned);
            }
        }

        // If the list is null or empty, the layout's own visibilities and the default payType of 2
        // are left as they are.
        List<String> showWays = UserInfoManager.getInstance().getShowCWay();
        if (showWays != null && showWays.size() > 0) {
            binding.userPayUnion.setVisibility(showWays.contains("union") ? View.VISIBLE : View.GONE);
            binding.iconUnion.setVisibility(showWays.contains("union") ? View.VISIBLE : View.GONE);

            binding.userPayAlipay.setVisibility(showWays.contains("ali") ? View.VISIBLE : View.GONE);
            binding.userView6.setVisibility(showWays.contains("ali") ? View.VISIBLE : View.GONE);

            binding.userPayWechat.setVisibility(showWays.contains("wechat") ? View.VISIBLE : View.GONE);
            binding.userView5.setVisibility(showWays.contains("wechat") ? View.VISIBLE : View.GONE);

            // The default picks WeChat first, then Alipay, else UnionPay; for example
            // ["ali","union"] selects Alipay with payType 2, and a list with none of the three
            // keys falls to UnionPay.
            if (showWays.contains("wechat")) {
                binding.selectWX.setVisibility(View.VISIBLE);
                payType = 1;
            } else if (showWays.contains("ali")) {
                binding.selectAlipay.setVisibility(View.VISIBLE);
                payType = 2;
            } else {
                binding.selectUnion.setVisibility(View.VISIBLE);
                payType = 9;
            }
        }
    }

    /**
     * A blank URL shows an error toast and stops. With flag 1 the Referer header goes with every
     * load, and on Android 4.4.3 and 4.4.4 the URL is handed to an external browser instead of the
     * WebView.
     */
    public void loadPayUrl(String url, String referer, int flag) {
        if (StringUtils.isBlank(url)) {
            Toast.makeText(this, "数据返回错误", Toast.LENGTH_SHORT).show();
            return;
        }
        if (flag == 1) {
            String systemVersion = Build.VERSION.RELEASE;
            if ("4.4.3".equals(systemVersion) || "4.4.4".equals(systemVersion)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                startActivity(intent);
                return;
            }
        }
        weixinLaunched = false;
        // The WebView is built once and reused; it is not added to any layout here and only
        // follows redirects until a wallet scheme appears.
        if (webView == null) {
            webView = new WebView(this);
            WebSettings webSettings = webView.getSettings();
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            webSettings.setBlockNetworkImage(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setAllowFileAccess(false);
            if (Build.VERSION.SDK_INT >= 21) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webView.setVisibility(View.GONE);
            // This client keeps the flag and referer of the call that created it; later calls
            // reuse the same client.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // WeChat is opened once per loadPayUrl call; a repeated weixin URL falls
                    // through past the Alipay check and is loaded in the WebView.
                    if (url.startsWith("weixin://wap/pay?")) { //微信
                        if (!weixinLaunched) {
                            weixinLaunched = true;
                            try {
                                final Intent browsable = new Intent();
                                browsable.setAction("android.intent.action.VIEW");
                                browsable.setData(Uri.parse(url));
                                startActivity(browsable);
                            } catch (ActivityNotFoundException e) {
                                Toast.makeText(RechargePayActivity.this, "请安装微信最新版", Toast.LENGTH_SHORT).show();
                            }
                            return true;
                        }

                    }
                    // Alipay schemes go to the Alipay app; any exception, not just a missing
                    // activity, shows the install hint and clears the loading dialog.
                    if (url.startsWith("alipays:") || url.startsWith("alipay")) { //支付宝
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        } catch (Exception e) {
                            Toast.makeText(RechargePayActivity.this, "未检测到支付宝客户端，请重试。", Toast.LENGTH_SHORT).show();
                            hideLoading();
                        }
                        return true;
                    } else {
                        // Every other URL stays in the hidden WebView, and in flag-1 mode the
                        // Referer is sent again so redirects keep it.
                        if (flag == 1) {
                            Map<String, String> extraHeaders = new HashMap<>();
                            extraHeaders.put("Referer", referer);
                            view.loadUrl(url, extraHeaders);
                        } else {
                            view.loadUrl(url);
                        }
                        return true;
                    }
                }
            });
        }
        if (flag == 1) {
            Map<String, String> extraHeaders = new HashMap<>();
            extraHeaders.put("Referer", referer);
            webView.loadUrl(url, extraHeaders);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * The cashier callback reads the channel through this when the callback fires, so it sees the
     * selection at that moment rather than at the click.
     */
    public static int getPayType(RechargePayActivity rechargeActivity) {
        return rechargeActivity.payType;
    }

    /**
     * Click handler dispatching on view id: the channel rows move the check mark and set payType,
     * the back view finishes, and btn_pay sends a request.
     */
    public void onPayClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.recharge_pay_back) {
            finish();
        } else if (viewId == R.id.user_pay_wechat) {
            binding.selectWX.setVisibility(View.VISIBLE);
            binding.selectAlipay.setVisibility(View.GONE);
            binding.selectUnion.setVisibility(View.GONE);
            payType = 1;
        } else if (viewId == R.id.user_pay_alipay) {
            binding.selectWX.setVisibility(View.GONE);
            binding.selectAlipay.setVisibility(View.VISIBLE);
            binding.selectUnion.setVisibility(View.GONE);
            payType = 2;
        } else if (viewId == R.id.user_pay_union) {
            binding.selectWX.setVisibility(View.GONE);
            binding.selectAlipay.setVisibility(View.GONE);
            binding.selectUnion.setVisibility(View.VISIBLE);
            payType = 9;
        } else if (viewId == R.id.user_google_pay) {
            binding.selectWX.setVisibility(View.GONE);
            binding.selectAlipay.setVisibility(View.GONE);
            binding.selectUnion.setVisibility(View.GONE);
            payType = 10;
        } else if (viewId == R.id.btn_pay) {
            // The loading dialog stays up until onChanged, a result callback, a deep link or
            // onResume hides it.
            showLoading("请稍后...");
            // Request choice: payType 10 uses requestMiniPay; otherwise a third-party setting of 1
            // with no parcel uses requestPayWithIds; then an orderNum pays that order, a parcel
            // submits shipping, and the rest use requestPayment. For example, Alipay for a catalog
            // item with getThirdPay 0 calls requestPayment(2, freePlay, rechargeCode).
            if (payType == 10) {
                rechargeModel.requestMiniPay(payType, freePlay, rechargeCode);
            } else {
                if (appConfig.getThirdPay() == 1 && preOrderInfo == null) {
                    rechargeModel.requestPayWithIds(payType, freePlay, rechargeCode);
                } else {
                    if (orderNum != null) {
                        rechargeModel.requestPayByOrder(payType, orderNum);
                    } else if (preOrderInfo != null) {
                        // A JSONException here is only printed, so the user sees no message and
                        // the loading dialog stays until onResume or a later event.
                        try {
                            rechargeModel.submitShipping(payType, preOrderInfo);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        rechargeModel.requestPayment(payType, freePlay, rechargeCode);
                    }
                }
            }
        }
    }

    /**
     * Built lazily by loadPayUrl and destroyed in onDestroy.
     */
    public WebView webView;

    /**
     * Stops a run of weixin redirects within one load from starting WeChat more than once.
     */
    public boolean weixinLaunched;

    /**
     * Results with null data are ignored. Request code 1000 closes this screen on RESULT_OK; any
     * other code is read as a payment result with a pay_result extra of success, fail or cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 支付页面返回处理
        if (data == null) {
            return;
        }
        if (requestCode == 1000) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
            return;
        }

        String msg = "";
        String panresult = data.getExtras().getString("pay_result");
        if (panresult.equalsIgnoreCase("success")) {
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    JSONObject resultJson = new JSONObject(result);
                    resultJson.getString("sign");
                    resultJson.getString("data");
                } catch (JSONException e) {
                }
            }
            // An unrecognised pay_result leaves msg empty, so no toast is shown, though the
            // loading dialog is still hidden.
            msg = "支付成功！";
        } else if (panresult.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (panresult.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }
        ToastUtils.showToastIfNotEmpty(msg);
        hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideLoading();
    }

    @Override
    public void onDestroy() {
        // The WebView is stopped and destroyed before super.onDestroy, and the field is nulled so
        // a later loadPayUrl would build a new one.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    /**
     * Static bridge the cashier success callback uses for WeChat.
     */
    public static void onWxPaySuccess(RechargePayActivity rechargeActivity, OrderInfo orderInfo) {
        rechargeActivity.launchMiniProgram(orderInfo);
    }

    /**
     * Builds the mini-program launch from the cashier SDK's OrderInfo. The path is the returned
     * path with token_id appended, so "pages/pay?" and token "abc" give "pages/pay?token_id=abc".
     * The type string must parse as an int, or Integer.parseInt throws NumberFormatException.
     */
    private void launchMiniProgram(OrderInfo orderInfo) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, orderInfo.getWxAppId());
        api.registerApp(orderInfo.getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = orderInfo.getGhOriId();
        req.path = orderInfo.getPathUrl() + "token_id=" + orderInfo.getTokenId();
        req.miniprogramType = Integer.parseInt(orderInfo.getMiniProgramType());
        api.sendReq(req);
    }

    /**
     * The HF mini data is serialised with Gson and handed to the cashier SDK. On error the loading
     * dialog is hidden; on success payType 1 launches the WeChat mini program, 2 goes to
     * onAlipayPaySuccess, and any other type does nothing.
     */
    private void cashierPay(HfMiniData hfMiniData) {
        String json = new Gson().toJson(hfMiniData);
        LogUtil.logFormat("do pay", json);
        PayUtil.CashierPaySingle(this, json, new OnPayResultListener() {
            @Override
            public void onError(String errMsg) {
                LogUtil.logFormat("error", errMsg);
                ToastUtils.showToastIfNotEmpty("支付失败");
                hideLoading();
            }

            @Override
            public void onSuccess(OrderInfo orderInfo) {
                LogUtil.logInfo("onSuccess");
                if (getPayType(RechargePayActivity.this) == 1) { //微信支付
                    onWxPaySuccess(RechargePayActivity.this, orderInfo);
                } else if (getPayType(RechargePayActivity.this) == 2) {
                    onAlipayPaySuccess(RechargePayActivity.this, orderInfo);
                }

            }
        });
    }

    /**
     * Static bridge the cashier success callback uses for Alipay, forwarding to onOrderPaid.
     */
    public static void onAlipayPaySuccess(RechargePayActivity rechargeActivity, OrderInfo orderInfo) {
        rechargeActivity.onOrderPaid(orderInfo);
    }

    private void onOrderPaid(OrderInfo orderInfo) {
    }

    /**
     * A deep link back into this screen reports the result: payCode "2" counts as success and
     * closes the screen, while any other or missing value shows a failure toast and keeps it open.
     * An intent without data is ignored.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri uri = intent.getData();
        if (uri != null) {
            String payCode = uri.getQueryParameter("payCode");
            if ("2".equals(payCode)) {
                ToastUtils.showToastIfNotEmpty("支付成功");
                hideLoading();
                finish();
            } else {
                ToastUtils.showToastIfNotEmpty("支付失败，请重试");
            }
        }
    }

    /**
     * Builds a WeChat app-pay request from the server's wxRes fields; packageValue is a fixed
     * string, not taken from the server. onChanged calls this only when wxRes is non-null, and the
     * loading dialog stays until onResume.
     */
    private void sendWxPay() {
        RechargePayBean payBean = rechargeModel.getPayBean();
        WeiXinResData wxRes = payBean.wxRes;
        if (wxRes == null) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = wxRes.appid;
        req.partnerId = wxRes.partnerid;
        req.prepayId = wxRes.prepayid;
        req.nonceStr = wxRes.noncestr;
        req.timeStamp = wxRes.timestamp;
        req.packageValue = "Sign=WXPay";
        req.sign = wxRes.sign;
        wxApi.sendReq(req);
    }

    /**
     * Must run before the pay button is used, since onPayClick reads appConfig.
     */
    private void initWxApi() {
        appConfig = UserInfoManager.getInstance().getAppCnf();
        wxApi = WXAPIFactory.createWXAPI(this, appConfig.getWxAppId());
        wxApi.registerApp(appConfig.getWxAppId());
    }

    @Override
    public void onChanged(Integer event) {
        if (event == 1) {

            // Order matters: a failed state stops with its message, then the Alipay SDK flag wins,
            // then WeChat app pay; only a bean with neither reaches payByChannel.
            RechargePayBean payBean = rechargeModel.getPayBean();
            if (payBean == null) {
                return;
            }
            if (!payBean.isState()) {
                hideLoading();
                ToastUtils.showToastIfNotEmpty(payBean.getMsg());
                return;
            }

            // The loading dialog is hidden before leaving for the Alipay SDK screen.
            if (payBean.aliSdkPay) {
                hideLoading();
                AliSdkPayActivity.start(this, payBean.aliRes);
                return;
            }

            if (payBean.wxRes != null) {
                sendWxPay();
                return;
            }

            payByChannel();

        } else if (event == 2) {
            payByChannel();

        } else if (event == 6) {
            hideLoading();

        } else if (event == 7) {
            // On success the Google pay screen opens with applePayPid, which is null unless the
            // screen was started with a CatalogItem.
            hideLoading();
            RequestBean bean = rechargeModel.getAltPayBean();
            if (bean != null) {
                if (rechargeModel.getAltPayBean().isState()) {
                    GooglePayActivity.start(this, applePayPid);
                } else {
                    ToastUtils.showToastIfNotEmpty(bean.getMsg());
                }
            }
        }
    }

    /**
     * Picks the hand-off for the current pay bean: openInBrowser first, then hfMiniData through
     * the cashier SDK, then a WeChat mini program, then UnionPay when payType is 9 and union data
     * exists, and last the hidden WebView with flag 2, which sends no Referer and skips the
     * browser fallback. For example, payType 9 without unionPayData goes to the WebView.
     */
    private void payByChannel() {
        RechargePayBean rechargePayBean = rechargeModel.getPayBean();

        if (rechargePayBean == null) {
            return;
        }

        // The browser path does not hide the loading dialog; onResume clears it when the user
        // comes back.
        if (rechargePayBean.openInBrowser) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(rechargePayBean.payUrl);
            intent.setData(content_url);
            startActivity(intent);

        } else {
            HfMiniData hfMiniData = rechargePayBean.hfMiniData;

            if (hfMiniData != null) {
                cashierPay(hfMiniData);
            } else {
                WeiXinMiniData weiXinMiniData = rechargePayBean.wxMini;
                if (weiXinMiniData != null) {
                    launchWxMiniProgram(weiXinMiniData.userName, weiXinMiniData.path, weiXinMiniData.miniProgramType);
                } else {
                    if (payType == 9 && rechargePayBean.unionPayData != null) {
                        LogUtil.logFormat("union", rechargePayBean.unionPayData.tn);
                        // Starts UnionPay with the server's transaction number and the fixed
                        // unionPayMode; the SDK reports back through onActivityResult.
                        UPPayAssistEx.startPay(this, null, null, rechargePayBean.unionPayData.tn, unionPayMode);
                    } else {
                        loadPayUrl(rechargePayBean.payUrl, rechargePayBean.payReferer, 2);
                    }
                }
            }
        }

    }

    /**
     * Unlike launchMiniProgram, this uses the configured app id and does not call registerApp.
     */
    private void launchWxMiniProgram(String userName,String path,int miniProgramType) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, UserInfoManager.getInstance().getAppCnf().getWxAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = miniProgramType;
        api.sendReq(req);
    }

    /**
     * Mode string passed to UPPayAssistEx.startPay.
     */
    private final String unionPayMode = "00";

}
