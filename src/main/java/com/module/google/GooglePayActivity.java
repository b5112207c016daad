/*
 * Screen that buys one in-app product through Google Play Billing and then consumes it. onCreate
 * reads the product id from the intent and builds the billing client. Once the connection reports
 * OK, the product's details are queried and the purchase flow is launched for the first result.
 * Purchase updates go to handlePurchase, while cancel, failure or a failed connection close the
 * screen with a message. A lost connection is retried through a 10-second timer bound to the
 * activity, and codes 2 and -2 from the shared GoogleLoginModel also close the screen.
 */
package com.module.google;

import lib.base.data.constant.TimeConfig;
import app.lib.common.rx.ConsumerObserver;
import app.common.core.util.ToastUtils;
import app.common.core.util.LogUtil;
import app.lib.common.viewmodel.ViewModelUtils;

import io.reactivex.rxjava3.core.Observable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.wallet.PaymentsClient;
import com.module.common.base.BaseActivity;
import com.module.common.rx.LifecycleObservable;
import com.module.google.databinding.ActivityGooglePayBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class GooglePayActivity extends BaseActivity implements Observer<Integer> {

    private BillingClient billingClient;
    private JSONArray pendingPurchases;
    private PaymentsClient paymentsClient;
    private static final int PURCHASE_REQUEST_CODE = 991;
    private static final long CONNECT_TIMEOUT_MILLIS = TimeConfig.INTERVAL * 90;
    private GoogleLoginModel loginModel;
    private String productId;
    private JSONObject purchaseData;
    private ActivityGooglePayBinding binding;

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume and only logs the number of owned in-app purchases and the
        // first order id. billingClient is set in onCreate, which runs before the first onResume.
        billingClient.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                LogUtil.logFormat("queryPurchasesAsync", list.size());
                if (list.size() > 0) {
                    LogUtil.logFormat("queryPurchasesAsync", list.get(0).getOrderId());
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google_pay);
        loginModel = ViewModelUtils.getActivityViewModel(this, GoogleLoginModel.class);
        loginModel.observe(this, this);
        init();
    }

    private void init() {
        // 获取商品ID
        productId = getIntent().getStringExtra("productId");

        // 初始化谷歌支付
        initBilling();
    }

    public static void start(Context from, String productId) {
        Intent intent = new Intent(from, GooglePayActivity.class);
        intent.putExtra("productId", productId);
        from.startActivity(intent);
    }

    // 发起支付
    private void requestBillingBuy(SkuDetails skuDetails) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
        int responseCode = billingClient.launchBillingFlow(this, flowParams).getResponseCode();
        // Response code 0 is OK in the billing library; any other code closes the screen with the
        // failure message.
        if (responseCode != 0) {
            finishWithMessage(getString(R.string.google_pay_failed));
        }
        LogUtil.logFormat("requestBillingBuy", responseCode);
    }

    // google支付初始化
    private void initBilling() {
        showLoading(getString(R.string.google_pay_loading));
        // The billing library calls this with the outcome of the flow started by
        // launchBillingFlow.
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
                // Code 0 with a purchase list consumes each purchase, and code 1 is user cancel.
                // Anything else, including 0 with a null list, is treated as failure.
                if (billingResult.getResponseCode() == 0 && purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                } else if (billingResult.getResponseCode() == 1) {
                    showMessageAndFinish(GooglePayActivity.this, getString(R.string.google_pay_cancel));
                } else {
                    showMessageAndFinish(GooglePayActivity.this, getString(R.string.google_pay_failed));
                }
            }
        };
        billingClient = BillingClient.newBuilder(this)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // Connecting is asynchronous, and product details are only queried from the setup
        // callback.
        connectBilling();
        //查询已购买但未消耗的商品
        billingClient.queryPurchasesAsync("inapp", new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
                LogUtil.logFormat("queryPurchasesAsync", list.size());
                if (list.size() > 0)
                    LogUtil.logFormat("queryPurchasesAsync", list.get(0).getOrderId());
            }
        });
    }

    private void connectBilling() {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                LogUtil.logFormat("onBillingSetupFinished", billingResult.getResponseCode());
                if (billingResult.getResponseCode() == 0) {
                    onBillingReady(GooglePayActivity.this);
                } else {
                    // The failure message and finish are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showMessageAndFinish(GooglePayActivity.this, getString(R.string.google_pay_connected_failed));
                        }
                    });
                }
            }

            // 连接断开后10秒重连
            @Override
            public void onBillingServiceDisconnected() {
                // Each disconnect schedules one reconnect after 10 seconds. If that connection
                // drops again, this handler schedules another.
                Observable.timer(10L, TimeUnit.SECONDS).compose(LifecycleObservable.bindUntilDestroyed(GooglePayActivity.this))
                        .subscribe(new ConsumerObserver<Long>() {
                            @Override
                            public void accept(@io.reactivex.rxjava3.annotations.NonNull Long aLong) {
                                retryBillingConnection(GooglePayActivity.this);
                            }
                        });
            }
        });

    }

    /**
     * Each of these static helpers forwards to one instance method of the given activity.
     */
    public static void showMessageAndFinish(GooglePayActivity activity, String message) {
        activity.finishWithMessage(message);
    }

    // 重试
    public static void retryBillingConnection(GooglePayActivity activity) {
        activity.connectBilling();
    }

    /**
     * Every cancel, failure and verification-result path ends here: toast, clear loading, then
     * finish.
     */
    private void finishWithMessage(String message) {
        ToastUtils.showToastIfNotEmpty(message);
        hideLoading();
        finish();
    }

    public static void onBillingReady(GooglePayActivity activity) {
        activity.querySkuDetails();
    }

    public static void launchBillingFlowFor(GooglePayActivity activity, SkuDetails details) {
        activity.requestBillingBuy(details);
    }

    // 获取支付商品详情
    private void querySkuDetails() {
        List<String> skuList = new ArrayList<>();
        // Only this one product id is requested. A null or empty details list launches nothing.
        skuList.add(productId);
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        builder.setSkusList(skuList).setType("inapp");
        billingClient.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull BillingResult billingResult, List<SkuDetails> skuDetailsList) {
                LogUtil.logFormat("getBillingList", skuDetailsList == null ? 0 : skuDetailsList.size());
                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                    // Only the first details entry is bought.
                    launchBillingFlowFor(GooglePayActivity.this, skuDetailsList.get(0));
                }
            }
        });
    }

    @Override
    public void onChanged(Integer code) {
        // 2 and -2 are the codes GoogleLoginModel.bindAccount posts. Any other value, such as
        // login code 1, is ignored.
        if (code == 2) {
            finishWithMessage(getString(R.string.google_pay_recharge_successful));
        } else if (code == -2) {
            finishWithMessage(getString(R.string.google_pay_recharge_failed));
        }
    }

    public void handlePurchase(Purchase purchase) {
        // Loading is cleared as soon as a purchase arrives, before consumption completes.
        hideLoading();
        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()) // 储存交易令牌的
                .build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                // A successful consume only logs the token and leaves the screen open, while a
                // failed consume closes it.
                if (billingResult.getResponseCode() == 0) {
                    //处理消耗掉的商品的状态
                    LogUtil.logFormat("buy success ", purchaseToken);

                } else {
                    //处理消耗品未成功时的状态
                    showMessageAndFinish(GooglePayActivity.this, getString(R.string.google_pay_failed));
                }
                LogUtil.logFormat("handlePurchase", billingResult.getDebugMessage());
            }
        };
        //消耗商品
        billingClient.consumeAsync(consumeParams, listener);
    }
}
