/*
 * Shows one caught doll record, chosen by the "id" intent extra, and lets the user exchange it for
 * coins, recycle it, apply to have it shipped or claimed, follow shipping progress, and share a
 * rendered image card. Every request is built with ApiResponseHandler or ApiResponseHandler2, with
 * this activity as the RequestCallback. onSuccess and onFailure turn each reply into a Message,
 * and the Handler built in initHandler does all the UI work, switching on the request tag carried
 * in what. A detail load (tag 1508) refills dollInfo and the status lines, sets which action
 * panels show and rebuilds the off-screen share card; exchange, recycle and apply replies either
 * reload the detail or open a follow-up screen. initHandler must run before any request is sent,
 * and initViews must bind the views before initData attaches listeners and starts the first load.
 */
package com.module.old.activity.dollpage;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import app.core.legacy.util.BitmapUtils;
import app.core.legacy.util.CircleCropTransform;
import app.common.core.util.DensityUtils;
import app.core.legacy.util.ImageFileCache;
import app.common.core.util.StringUtils;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.UserPrefs;
import app.core.base.share.ShareRequester;
import app.core.ui.widget.dialog.ExplainDialog;
import app.common.base.dialog.CommonDialog;
import app.old.ui.adapter.DollMallAdapter;
import app.old.ui.adapter.ExpressAdapter;
import app.old.ui.adapter.TextListAdapter;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.activity.GeneralWebViewActivity;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.DollInfo;
import com.module.old.bean.DollOtherInfo;
import com.module.old.bean.DollSucceRes;
import com.module.old.bean.ExpressInfo;
import com.module.old.widget.MyListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Acts as its own RequestCallback and click listener, so every network reply and every button tap
 * returns to methods of this class. The fields below hold the latest server data and the views
 * that the handler rewrites on each detail load.
 */
public class DollDetailActivity extends BaseActivity implements RequestCallback, View.OnClickListener {

    /**
     * Record id read from the launching intent's "id" extra, 0 when absent; detail, exchange and
     * recycle requests send it as "id".
     */
    private long recordId;
    private ImageView dollImageView;
    private TextView dollNameView;
    private TextView dollNumView;
    private TextView exchangeView;
    private TextView timeView;
    private LinearLayout exchangeLayout;
    private Button exchangeButton;
    /**
     * Latest detail from a 1508 reply. It stays null until the first reply arrives, which is why
     * the exchange button and onActivityResult check it before use.
     */
    private DollInfo dollInfo;
    /**
     * One dialog shared by the exchange confirm, recycle confirm and recharge prompts; it is
     * created lazily and each showTwoButtons call reconfigures its text and buttons.
     */
    private CommonDialog confirmDialog;
    private TextView explainView;
    private Button applyButton;
    private LinearLayout exchangeSuccessLayout;
    private TextView exchangeRecordView;
    private LinearLayout sendLayout;
    private TextListAdapter statusAdapter;
    /**
     * Backing list of statusAdapter; the handler clears and refills this same instance and then
     * notifies the adapter, so the field must not be reassigned.
     */
    private List<String> statusLines = new ArrayList<String>();
    private MyListview proListView;
    private MyListview listView;
    /**
     * Backing list for the tracking entries of a 1524 reply; it is emptied and refilled in place
     * on each reply.
     */
    private List<ExpressInfo> expressList = new ArrayList<ExpressInfo>();
    private ExpressAdapter expressAdapter;
    private ExplainDialog noticeDialog;
    private TextView shareWxView;
    private TextView sharePyqView;
    private TextView shareWeiboView;
    private TextView shareQqView;
    private TextView shareQzoneView;
    /**
     * Reused for the navigation intents and the refresh broadcast alike, so its value only matters
     * right after it is assigned.
     */
    private Intent nextIntent;
    /**
     * Content, title, image and link below are used only by share type 5; they start as defaults
     * and the ShareRequester callback overwrites them with server values.
     */
    private String shareContent = "娃娃多，远程操控， 一款让人感兴趣的在线抓娃娃APP";

    private String shareImageUrl = "http://app.example/picture/icon-256.png";
    private String shareLinkUrl = "https://app.example/app/download/download.html";
    private String shareTitle = "娃娃多App";

    /**
     * Value returned by BitmapUtils.saveShareImage for the rendered card; empty until
     * drawShareImage succeeds, and once set every later share reuses it.
     */
    private String shareImageData = "";
    private LinearLayout clickExchangeLayout;

    /**
     * Off-screen card view inflated by buildShareCard and rendered by drawShareImage; it is never
     * added to this activity's window.
     */
    private View shareImageView;
    /**
     * Extra data from the 1508 reply, stored in onSuccess; it supplies the share code, the shop
     * page link and title, and the shipping notice text.
     */
    private DollOtherInfo dollOtherInfo;
    /**
     * Share-card data from the 1508 reply; buildShareCard returns early and shareToPlatform
     * refuses to share while it is null.
     */
    private DollSucceRes dollSuccessInfo;
    /**
     * Card size in pixels, kept at a 375:667 ratio by buildShareCard and reused by drawShareImage
     * when it lays out the card.
     */
    private int cardWidth;
    private int cardHeight;
    /**
     * Built with 3 in onCreate; buildShareCard asks it for a cached QR bitmap before falling back
     * to a Glide load.
     */
    private ImageFileCache qrCodeEncoder;
    private Random random;
    /**
     * Index into catchImageResIds picked by buildShareCard; the array holds six drawables to match
     * random.nextInt(6).
     */
    private int randomIndex;
    private int[] catchImageResIds = {R.drawable.bg_toast_catch1, R.drawable.bg_toast_catch2, R.drawable.bg_toast_catch3,
            R.drawable.bg_toast_catch4, R.drawable.bg_toast_catch5, R.drawable.bg_toast_catch6};
    private GridView mallGrid;
    private DollMallAdapter eDollAdapter;
    private TextView detailTipsView;
    private LinearLayout recoveryLayout;
    private Button recoveryButton;
    private LinearLayout mallLayout;
    private TextView exchangeTitleView;
    private TextView exchangeTipView;
    private TextView applySmallTitleView;
    private TextView recoveryView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doll_detail_layout);
        qrCodeEncoder = new ImageFileCache(3);
        // The Handler must exist before initData sends the first request, and initViews must bind
        // views before initData attaches listeners, hence this order.
        initHandler();
        initViews();
        initData();
        BitmapUtils.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so changes made in screens opened from here show on return; on
        // first launch the detail is therefore requested from both initData and here.
        loadDetail();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 closes this page as well; the follow-up screens opened from the 1513
        // case are started with request code 100.
        if (resultCode == 100) {
            finish();
        } else if (resultCode == 102) {
            if (dollInfo != null) {
                dollInfo.setEflag(0);
                exchangeTipView.setText("兑换后娃娃将不能再领取" + dollInfo.getDollName());
            }
        }
    }

    @Override
    public void initHandler() {
        // Single dispatch point for every reply: what holds the request tag (1508 detail, 1509
        // exchange, 1513 apply, 1524 tracking, 1525 recycle), or 100000 for any failure.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Replies that arrive after finish() are dropped so no view of a closing page is
                // touched.
                if (isFinishing()) {
                    return;
                }
                // Every message, success or failure, ends the loading indicator that the request
                // method started.
                hideLoading();
                AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
                switch (msg.what) {
                    case 1508:
                        // Runs before dollInfo is reassigned; it reads only dollSuccessInfo, which
                        // onSuccess stored before posting this message.
                        buildShareCard();
                        dollInfo = (DollInfo) msg.obj;
                        // The callback only fills the share fields used by share type 5; it does
                        // not touch the UI.
                        ShareRequester shareRequester = new ShareRequester(new ShareRequester.ShareInfoCallback() {

                            @Override
                            public void onShareInfo(int shareId, String shareUrl, String title, String content, String shortLinkUrl,
                                                    String imageUrl) {
                                shareTitle = title;
                                shareContent = content;
                                shareLinkUrl = shortLinkUrl;
                                shareImageUrl = imageUrl;
                            }
                        });
                        // Share info is requested only when the reply carried DollOtherInfo,
                        // because its share code is needed for the request.
                        if (dollOtherInfo != null) {
                            shareRequester.requestShare(UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L), dollOtherInfo.getShareCode());
                        }
                        // Loading through the application context ties the image request to the
                        // application rather than to this activity's lifecycle.
                        Glide.with(CommonApplication.getInstance()).load(dollInfo.getDollImg()).into(dollImageView);
                        // The status lines are emptied first, so each load rebuilds them instead
                        // of appending to the lines of the previous load.
                        statusLines.clear();
                        statusLines.removeAll(statusLines);
                        // goodsType 0 uses shipping wording with fixed lines for each status; any
                        // other goodsType uses claiming wording and picks its lines by specType.
                        if (dollInfo.getGoodsType() == 0) {
                            // eflag 0 means exchange is already allowed. Any other value shows the
                            // 24-hour wait and recharge hint, matching the two dialog paths in
                            // onClick.
                            if (dollInfo.getEflag() == 0) {
                                exchangeTipView.setText("兑换后娃娃将不能再申请发货。");
                            } else {
                                exchangeTipView.setText("抓中24小时后可兑换游戏币，充值用户可享受特权马上兑换。（兑换后不再发货）");
                            }
                            applySmallTitleView.setText("申请发货");
                            applyButton.setText("申请发货");
                            // setText resets the view before the append, so repeated loads never
                            // stack a second link.
                            explainView.setText("申请发货前请先阅读");
                            SpannableString ss = new SpannableString("发货前须知。");
                            // The span ends at length - 1, so the final character stays outside
                            // the clickable link; a tap opens dollOtherInfo's notice through
                            // NoticeSpan.
                            ss.setSpan(new NoticeSpan(ss.toString()), 0, ss.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            explainView.append(ss);
                            explainView.setMovementMethod(LinkMovementMethod.getInstance());// 开始响应事件
                            recoveryView.setText("回收后可得游戏币，游戏币可兑换其他物品，回收后不能再申请发货。");
                            // The mall panel stays hidden for every status, though its adapter is
                            // still kept up to date below.
                            mallLayout.setVisibility(View.GONE);
                            // The adapter is built once, from the first reply's EDollInfos list;
                            // later loads only hand it the newest dollOtherInfo before notifying.
                            if (eDollAdapter == null) {
                                eDollAdapter = new DollMallAdapter(DollDetailActivity.this, screenWidth, dollInfo.getEDollInfos());
                                mallGrid.setAdapter(eDollAdapter);
                            }
                            eDollAdapter.setDollOtherInfo(dollOtherInfo);
                            eDollAdapter.notifyDataSetChanged();
                            if (dollInfo.getStatus() == 0) {// 未兑换
                                exchangeView.setVisibility(View.VISIBLE);
                                // dollType 1 offers recycling instead of exchange and dollType 2
                                // offers neither. Any other type shows the exchange amount and
                                // leaves both panels' visibility as it was.
                                if (dollInfo.getDollType() == 1) {
                                    // Example: jewel 20, curDay 3 and totalDay 7 put 20 coins and
                                    // the 3/7 day count into the text.
                                    exchangeView.setText("可回收：" + dollInfo.getJewel() + "游戏币(" + dollInfo.getCurDay() + "天/"
                                            + dollInfo.getTotalDay() + "天)");
                                    clickExchangeLayout.setVisibility(View.GONE);
                                    recoveryLayout.setVisibility(View.VISIBLE);
                                } else if (dollInfo.getDollType() == 2) {
                                    exchangeView.setText("已寄存：" + dollInfo.getCurDay() + "天/" + dollInfo.getTotalDay() + "天");
                                    clickExchangeLayout.setVisibility(View.GONE);
                                    recoveryLayout.setVisibility(View.GONE);
                                } else {
                                    exchangeView.setText("可兑换：" + dollInfo.getCoin() + "币(" + dollInfo.getCurDay() + "天/"
                                            + dollInfo.getTotalDay() + "天)");
                                }
                                // Status 0 keeps the action panel visible and hides both the
                                // result panel and the shipping panel.
                                exchangeLayout.setVisibility(View.VISIBLE);
                                exchangeSuccessLayout.setVisibility(View.GONE);
                                sendLayout.setVisibility(View.GONE);
                            } else if (dollInfo.getStatus() == 1) {// 发货准备中
                                statusLines.add("状态：发货准备中");
                                statusLines.add("快递：待更新");
                                statusLines.add("运单编号：待更新");
                                statusLines.add("官方互动QQ群：" + cnf.getQqGroup());
                                statusAdapter.notifyDataSetChanged();
                                exchangeLayout.setVisibility(View.GONE);
                                exchangeSuccessLayout.setVisibility(View.GONE);
                                sendLayout.setVisibility(View.VISIBLE);
                                exchangeView.setVisibility(View.GONE);
                            } else if (dollInfo.getStatus() == 2) {// 已发货
                                statusLines.add("状态：已发货");
                                statusLines.add("快递：" + dollInfo.getExpressName());
                                statusLines.add("运单编号：" + dollInfo.getTrackingNum());
                                statusLines.add("官方互动QQ群：" + cnf.getQqGroup());
                                statusAdapter.notifyDataSetChanged();
                                // Only shipped records fetch tracking; dollInfo's own id goes out
                                // as udollId, and the reply arrives as tag 1524 to fill
                                // expressList.
                                requestExpressTrack(dollInfo.getId());
                                exchangeLayout.setVisibility(View.GONE);
                                exchangeSuccessLayout.setVisibility(View.GONE);
                                sendLayout.setVisibility(View.VISIBLE);
                                exchangeView.setVisibility(View.GONE);
                                mallLayout.setVisibility(View.GONE);
                            } else if (dollInfo.getStatus() == 3) {// 已兑换
                                exchangeTitleView.setText("兑换游戏币");
                                exchangeView.setText("已兑换：" + dollInfo.getEcoin() + "币");
                                exchangeRecordView.setText("已于" + dollInfo.getExchangeTime() + "兑换了" + dollInfo.getEcoin()
                                        + "游戏币。");
                                exchangeLayout.setVisibility(View.GONE);
                                exchangeSuccessLayout.setVisibility(View.VISIBLE);
                                sendLayout.setVisibility(View.GONE);
                            } else if (dollInfo.getStatus() == 4) {// 已拒绝
                                statusLines.add("状态：已拒绝");
                                statusLines.add("拒绝理由：" + dollInfo.getRejectReason());
                                statusLines.add("快递：/");
                                statusLines.add("运单编号：/");
                                statusLines.add("官方互动QQ群：" + cnf.getQqGroup());
                                statusAdapter.notifyDataSetChanged();
                                exchangeLayout.setVisibility(View.GONE);
                                exchangeSuccessLayout.setVisibility(View.GONE);
                                sendLayout.setVisibility(View.VISIBLE);
                                exchangeView.setVisibility(View.GONE);
                            } else if (dollInfo.getStatus() == 5) {// 已回收
                                exchangeTitleView.setText("回收");
                                exchangeView.setText("已回收：" + dollInfo.getRjewel() + "游戏币");
                                exchangeRecordView.setText("已于" + dollInfo.getRecycleTime() + "回收并获得"
                                        + dollInfo.getRjewel() + "游戏币。");
                                exchangeLayout.setVisibility(View.GONE);
                                exchangeSuccessLayout.setVisibility(View.VISIBLE);
                                sendLayout.setVisibility(View.GONE);
                            }
                        } else {
                            if (dollInfo.getEflag() == 0) {
                                exchangeTipView.setText("兑换后娃娃将不能再领取" + dollInfo.getDollName());
                            } else {
                                exchangeTipView.setText("抓中24小时后可兑换游戏币，充值用户可享受特权马上兑换。（兑换后不能再领取）");
                            }
                            // Claiming wording replaces the shipping wording here, and explainView
                            // gets plain text, so no notice link is attached.
                            applySmallTitleView.setText("领取");
                            applyButton.setText("领取");
                            explainView.setText("提交申请后客服24小时内审核，审核通过后即可领取" + dollInfo.getDollName());
                            recoveryView.setText("回收后可得游戏币，游戏币可兑换其他物品，回收后不能再领取" + dollInfo.getDollName());
                            mallLayout.setVisibility(View.GONE);
                            if (eDollAdapter == null) {
                                eDollAdapter = new DollMallAdapter(DollDetailActivity.this, screenWidth, dollInfo.getEDollInfos());
                                mallGrid.setAdapter(eDollAdapter);
                            }
                            eDollAdapter.setDollOtherInfo(dollOtherInfo);
                            eDollAdapter.notifyDataSetChanged();
                            if (dollInfo.getStatus() == 0) {// 未兑换
                                exchangeView.setVisibility(View.VISIBLE);
                                if (dollInfo.getDollType() == 1) {
                                    exchangeView.setText("可回收：" + dollInfo.getJewel() + "游戏币(" + dollInfo.getCurDay() + "天/"
                                            + dollInfo.getTotalDay() + "天)");
                                    clickExchangeLayout.setVisibility(View.GONE);
                                    recoveryLayout.setVisibility(View.VISIBLE);
                                } else if (dollInfo.getDollType() == 2) {
                                    exchangeView.setText("已寄存：" + dollInfo.getCurDay() + "天/" + dollInfo.getTotalDay() + "天");
                                    clickExchangeLayout.setVisibility(View.GONE);
                                    recoveryLayout.setVisibility(View.GONE);
                                } else {
                                    exchangeView.setText("可兑换：" + dollInfo.getCoin() + "币(" + dollInfo.getCurDay() + "天/"
                                            + dollInfo.getTotalDay() + "天)");
                                }
                                // specType 2 and 3 replace the explain text set above with the
                                // phone-number wording.
                                if (dollInfo.getSpecType() == 2 || dollInfo.getSpecType() == 3) {
                                    explainView.setText("填写手机号后客服48小时内审核，审核通过后即可领取" + dollInfo.getDollName());
                                }
                                exchangeLayout.setVisibility(View.VISIBLE);
                                exchangeSuccessLayout.setVisibility(View.GONE);
                                sendLayout.setVisibility(View.GONE);
                            } else if (dollInfo.getStatus() == 1) {// 发货准备中
                                statusLines.add("状态：发货准备中");
                                if (dollInfo.getSpecType() == 2 || dollInfo.getSpecType() == 3) {
                                    statusLines.add("手机号：" + dollInfo.getPhone());
                                    statusLines.add("温馨提示：" + dollInfo.getNotice());
                                    statusAdapter.notifyDataSetChanged();
                                } else if (dollInfo.getSpecType() == 4) {
                                    statusLines.add("卡号：/");
                                    statusLines.add("卡密：/");
                                    statusLines.add("其它：" + dollInfo.getOtherInfo());
                                    statusLines.add("温馨提示：" + dollInfo.getNotice());
                                    statusAdapter.notifyDataSetChanged();
                                } else if (dollInfo.getSpecType() == 5) {
                                    statusLines.add("其它：" + dollInfo.getOtherInfo());
                                    statusLines.add("温馨提示：" + dollInfo.getNotice());
                                    statusAdapter.notifyDataSetChanged();
                                }
                                exchangeLayout.setVisibility(View.GONE);
                                exchangeSuccessLayout.setVisibility(View.GONE);
                                sendLayout.setVisibility(View.VISIBLE);
                                exchangeView.setVisibility(View.GONE);
                            } else if (dollInfo.getStatus() == 2) {// 已发货
                                statusLines.add("状态：已发货");
                                if (dollInfo.getSpecType() == 2 || dollInfo.getSpecType() == 3) {
                                    statusLines.add("手机号：" + dollInfo.getPhone());
                                    statusLines.add("温馨提示：" + dollInfo.getNotice());
                                    statusAdapter.notifyDataSetChanged();
                                } else if (dollInfo.getSpecType() == 4) {
                                    statusLines.add("卡号：" + dollInfo.getCardNum());
                                    statusLines.add("卡密：" + dollInfo.getCardPwd());
                                    statusLines.add("其它：" + dollInfo.getOtherInfo());
                                    statusLines.add("温馨提示：" + dollInfo.getNotice());
                                    statusAdapter.notifyDataSetChanged();
                                } else if (dollInfo.getSpecType() == 5) {
                                    statusLines.add("其它：" + dollInfo.getOtherInfo());
                                    statusLines.add("温馨提示：" + dollInfo.getNotice());
                                    statusAdapter.notifyDataSetChanged();
                                }
                                exchangeLayout.setVisibility(View.GONE);
                                exchangeSuccessLayout.setVisibility(View.GONE);
                                sendLayout.setVisibility(View.VISIBLE);
                                exchangeView.setVisibility(View.GONE);
                            } else if (dollInfo.getStatus() == 3) {// 已兑换
                                exchangeTitleView.setText("兑换游戏币");
                                exchangeView.setText("已兑换：" + dollInfo.getEcoin() + "币");
                                exchangeRecordView.setText("已于" + dollInfo.getExchangeTime() + "兑换了" + dollInfo.getEcoin()
                                        + "游戏币。");
                                exchangeLayout.setVisibility(View.GONE);
                                exchangeSuccessLayout.setVisibility(View.VISIBLE);
                                sendLayout.setVisibility(View.GONE);
                            } else if (dollInfo.getStatus() == 4) {// 已拒绝
                                statusLines.add("状态：已拒绝");
                                if (dollInfo.getSpecType() == 2 || dollInfo.getSpecType() == 3) {
                                    statusLines.add("拒绝理由：" + dollInfo.getRejectReason());
                                    statusLines.add("手机号：" + dollInfo.getPhone());
                                    statusLines.add("温馨提示：" + dollInfo.getNotice());
                                    statusAdapter.notifyDataSetChanged();
                                } else if (dollInfo.getSpecType() == 4) {
                                    statusLines.add("拒绝理由：" + dollInfo.getRejectReason());
                                    statusLines.add("卡号：/");
                                    statusLines.add("卡密：/");
                                    statusLines.add("其它：" + dollInfo.getOtherInfo());
                                    statusLines.add("温馨提示：" + dollInfo.getNotice());
                                    statusAdapter.notifyDataSetChanged();
                                } else if (dollInfo.getSpecType() == 5) {
                                    statusLines.add("拒绝理由：" + dollInfo.getRejectReason());
                                    statusLines.add("其它：" + dollInfo.getOtherInfo());
                                    statusLines.add("温馨提示：" + dollInfo.getNotice());
                                    statusAdapter.notifyDataSetChanged();
                                }
                                exchangeLayout.setVisibility(View.GONE);
                                exchangeSuccessLayout.setVisibility(View.GONE);
                                sendLayout.setVisibility(View.VISIBLE);
                                exchangeView.setVisibility(View.GONE);
                            } else if (dollInfo.getStatus() == 5) {// 已回收
                                exchangeTitleView.setText("回收");
                                exchangeView.setText("已回收：" + dollInfo.getRjewel() + "游戏币");
                                exchangeRecordView.setText("已于" + dollInfo.getRecycleTime() + "回收并获得"
                                        + dollInfo.getRjewel() + "游戏币。");
                                exchangeLayout.setVisibility(View.GONE);
                                exchangeSuccessLayout.setVisibility(View.VISIBLE);
                                sendLayout.setVisibility(View.GONE);
                            }
                        }
                        // These header fields are filled for every goodsType and every status.
                        dollNameView.setText("娃娃名称：" + dollInfo.getDollName());
                        dollNumView.setText("游戏编号: " + dollInfo.getOptId());
                        timeView.setText(dollInfo.getTime());
                        break;
                    case 1509:
                        // Exchange succeeded: the stored coin balance grows by the doll's coin
                        // value before reloading, e.g. a stored 50 and coin 30 give 80, so screens
                        // reading the pref see the new balance.
                        int coin = UserPrefs.getInt(CommonApplication.getInstance(), "coin", 0);
                        UserPrefs.putInt(CommonApplication.getInstance(), "coin", coin + dollInfo.getCoin());
                        loadDetail();
                        ToastUtils.showToastIfNotEmpty((String) msg.obj);
                        // 通知刷新页面
                        nextIntent = new Intent("com.module.old.action.refresh_page");
                        // Broadcasts the refresh action so other pages listening for it reload
                        // their data.
                        sendBroadcast(nextIntent);
                        break;
                    case 1513:
                        // Apply check passed: the target screen is chosen by goodsType, then by
                        // specType; if no branch matches, nothing is started.
                        nextIntent = null;
                        if (dollInfo.getGoodsType() == 0) {
                            nextIntent = new Intent(DollDetailActivity.this, ApplyShippedActivity.class);
                            nextIntent.putExtra("defaultdoll", dollInfo);
                        } else if (dollInfo.getSpecType() == 2 || dollInfo.getSpecType() == 3) {
                            nextIntent = new Intent(DollDetailActivity.this, DollRechargeActivity.class);
                            nextIntent.putExtra("defaultdoll", dollInfo);
                        } else if (dollInfo.getSpecType() == 4) {
                            nextIntent = new Intent(DollDetailActivity.this, DollCardActivity.class);
                            nextIntent.putExtra("defaultdoll", dollInfo);
                        } else if (dollInfo.getSpecType() == 5) {
                            nextIntent = new Intent(DollDetailActivity.this, PeopleCheckActivity.class);
                            nextIntent.putExtra("defaultdoll", dollInfo);
                        }
                        if (nextIntent != null) {
                            // Request code 100 pairs with onActivityResult, where result code 100
                            // closes this page as well.
                            startActivityForResult(nextIntent, 100);
                        }
                        break;
                    case 1524:
                        // The cast assumes the 1524 reply object is a List<ExpressInfo>.
                        expressList.clear();
                        expressList.removeAll(expressList);
                        expressList.addAll((List<ExpressInfo>) msg.obj);
                        // The adapter is created on the first tracking reply; later replies pass
                        // the same list instance back and notify it.
                        if (expressAdapter == null) {
                            expressAdapter = new ExpressAdapter(DollDetailActivity.this, expressList);
                            listView.setAdapter(expressAdapter);
                        } else {
                            expressAdapter.setExpresses(expressList);
                            expressAdapter.notifyDataSetChanged();
                        }
                        break;
                    // Recycle succeeded: unlike 1509 the stored coin balance is left unchanged;
                    // the page reloads and the refresh broadcast goes out.
                    case 1525:
                        loadDetail();
                        ToastUtils.showToastIfNotEmpty((String) msg.obj);
                        nextIntent = new Intent("com.module.old.action.refresh_page");// 通知刷新页面
                        sendBroadcast(nextIntent);
                        break;
                    case 100000:// 请求网络失败
                        // arg1 holds the error code and arg2 the failed request's tag (see
                        // onFailure). Code 133 on the apply request is dropped silently, code 700
                        // on exchange opens the recharge prompt, and every other failure shows
                        // msg.obj as a toast.
                        if (msg.arg1 != 133 || msg.arg2 != 1513) {
                            if (msg.arg1 == 700 && msg.arg2 == 1509) {
                                if (confirmDialog == null) {
                                    confirmDialog = new CommonDialog(DollDetailActivity.this);
                                }
                                // In this prompt the recharge button only navigates and the cancel
                                // button dismisses; the onClick version also dismisses after
                                // navigating.
                                confirmDialog.showTwoButtons(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // Opens the recharge screen by its route path through
                                        // ARouter.
                                        ARouter.getInstance().build("/user/recharge/daily").navigation();
                                    }

                                }, "抓中24小时后可兑换游戏币，充值用户可享受特权马上兑换~~", new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        confirmDialog.dismiss();
                                    }

                                }, "取消", "去充值", null);
                            } else {
                                ToastUtils.showToastIfNotEmpty((String) msg.obj);
                            }
                        }
                        break;
                }
            }
        };
    }

    @Override
    public void initViews() {
        super.initViews();
        // Binds the title bar first, because initData sets titleText and the leftImageButton
        // listener.
        initTitleViews();
        dollImageView = (ImageView) findViewById(R.id.dollImg);
        dollNameView = (TextView) findViewById(R.id.dollName);
        dollNumView = (TextView) findViewById(R.id.dollNum);
        exchangeView = (TextView) findViewById(R.id.exchange);
        timeView = (TextView) findViewById(R.id.time);
        exchangeLayout = (LinearLayout) findViewById(R.id.exchangeLL);
        exchangeButton = (Button) findViewById(R.id.btn_exchange);
        explainView = (TextView) findViewById(R.id.explain);
        applyButton = (Button) findViewById(R.id.btn_apply);
        exchangeSuccessLayout = (LinearLayout) findViewById(R.id.exchangeSuccessLL);
        exchangeRecordView = (TextView) findViewById(R.id.exchangeRecord);
        sendLayout = (LinearLayout) findViewById(R.id.sendLL);
        proListView = (MyListview) findViewById(R.id.proListview);
        listView = (MyListview) findViewById(R.id.listview);

        shareWxView = (TextView) findViewById(R.id.shareWx);
        sharePyqView = (TextView) findViewById(R.id.sharePyq);
        shareWeiboView = (TextView) findViewById(R.id.shareWeiBo);
        shareQqView = (TextView) findViewById(R.id.shareQQ);
        shareQzoneView = (TextView) findViewById(R.id.shareQzone);
        clickExchangeLayout = (LinearLayout) findViewById(R.id.click_exchange_ll);
        recoveryLayout = (LinearLayout) findViewById(R.id.recoveryLL);
        recoveryButton = (Button) findViewById(R.id.btn_recovery);
        exchangeTitleView = (TextView) findViewById(R.id.exchangeTitleTv);
        exchangeTipView = (TextView) findViewById(R.id.exchange_tv);
        applySmallTitleView = (TextView) findViewById(R.id.apply_small_title);
        recoveryView = (TextView) findViewById(R.id.recovery_tv);
        mallLayout = (LinearLayout) findViewById(R.id.mall_ll);
        mallGrid = (GridView) findViewById(R.id.mallGrid);
        detailTipsView = (TextView) findViewById(R.id.detail_tips);
        // The group text comes from the app config and is set once here, apart from the copy that
        // case 1508 adds to statusLines on each load.
        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
        detailTipsView.setText("官方互动QQ群：" + cnf.getQqGroup());
    }

    @Override
    public void initData() {
        super.initData();
        // Read before loadDetail below, since the detail, exchange and recycle requests all send
        // recordId.
        recordId = getIntent().getLongExtra("id", 0L);
        titleText.setText("娃娃详情");
        leftImageButton.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
        applyButton.setOnClickListener(this);

        shareWxView.setOnClickListener(this);
        sharePyqView.setOnClickListener(this);
        shareWeiboView.setOnClickListener(this);
        shareQqView.setOnClickListener(this);
        shareQzoneView.setOnClickListener(this);

        // The nested lists and the grid are made non-focusable so they do not take focus inside
        // the page.
        listView.setFocusable(false);
        proListView.setFocusable(false);
        mallGrid.setFocusable(false);
        recoveryButton.setOnClickListener(this);

        // statusAdapter wraps statusLines itself; the handler changes that list and then calls
        // notifyDataSetChanged.
        statusAdapter = new TextListAdapter(this, statusLines);
        proListView.setAdapter(statusAdapter);
        mallGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Every grid cell opens the same shop page taken from dollOtherInfo; the clicked
                // position is unused, and taps before the first detail do nothing.
                if (dollOtherInfo != null) {
                    Intent intent = new Intent(DollDetailActivity.this, GeneralWebViewActivity.class);
                    intent.putExtra("url", dollOtherInfo.getShopUrl());
                    intent.putExtra("name", dollOtherInfo.getShopTitle());
                    startActivity(intent);
                }
            }
        });
        // First detail request; onResume requests it again right after.
        loadDetail();
    }

    @Override
    public void onClick(View v) {
        // Routes each registered button by its view id.
        int id = v.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.btn_exchange) {
            // Taps before the first detail arrives are ignored.
            if (dollInfo != null) {
                if (confirmDialog == null) {
                    confirmDialog = new CommonDialog(this);
                }
                // eflag 0 asks for confirmation and then posts the exchange; any other value shows
                // the recharge prompt instead.
                if (dollInfo.getEflag() == 0) {
                    confirmDialog.showTwoButtons(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The reply returns as tag 1509 on success or as a 100000 failure
                            // whose arg2 is 1509.
                            requestExchange();
                            confirmDialog.dismiss();
                        }

                    }, "确认把" + dollInfo.getDollName() + "兑换成" + dollInfo.getCoin() + "币？", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }

                    }, "取消", "确定", null);
                } else {
                    confirmDialog.showTwoButtons(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            ARouter.getInstance().build("/user/recharge/daily").navigation();
                            confirmDialog.dismiss();
                        }

                    }, "抓中24小时后可兑换游戏币，充值用户可享受特权马上兑换~~", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            confirmDialog.dismiss();
                        }

                    }, "取消", "去充值", null);
                }
            }
        } else if (id == R.id.btn_apply) {
            requestApply();
        } else if (id == R.id.shareWx) {
            // Share types 1 to 5 map to the five share views in order; shareToPlatform treats type
            // 5 differently from the rest.
            shareToPlatform(1);
        } else if (id == R.id.sharePyq) {
            shareToPlatform(2);
        } else if (id == R.id.shareWeiBo) {
            shareToPlatform(3);
        } else if (id == R.id.shareQQ) {
            shareToPlatform(4);
        } else if (id == R.id.shareQzone) {
            shareToPlatform(5);
        } else if (id == R.id.btn_recovery) {
            // The confirm text reads dollInfo's name and jewel, and requestRecycle sends
            // dollInfo's dollId, so this path relies on a detail having loaded.
            if (confirmDialog == null) {
                confirmDialog = new CommonDialog(DollDetailActivity.this);
            }
            confirmDialog.showTwoButtons(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    requestRecycle();
                    confirmDialog.dismiss();
                }

            }, "确认把" + dollInfo.getDollName() + "回收?\n（回收后可得" + dollInfo.getJewel() + "游戏币）", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    confirmDialog.dismiss();
                }

            }, "取消", "确定", null);
        }
    }

    /**
     * Wraps a success into a Message for the handler; side data goes into fields right away,
     * before posting, so case 1508 can read it when it runs.
     */
    @Override
    public void onSuccess(Object resp, Object otherInfo, Object shareAwardInfo, Object dollSucceRes, int what, int arg1, int arg2,
                          int arg3) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = resp;
        if (otherInfo != null) {
            // Side data is kept only for the detail request; the other tags bring nothing this
            // class uses.
            if (what == 1508) {
                dollOtherInfo = (DollOtherInfo) otherInfo;
            }
        }
        if (dollSucceRes != null) {
            if (what == 1508) {
                dollSuccessInfo = (DollSucceRes) dollSucceRes;
            }
        }
        // Only arg1 is forwarded; shareAwardInfo, arg2 and arg3 are not used.
        msg.arg1 = arg1;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailure(String resp, String error, int code, int what, int arg2, int arg3) {
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = resp;
        msg.arg1 = code;
        msg.arg2 = what;
        handler.sendMessage(msg);
    }

    /**
     * Posts the exchange for recordId with the stored uid and loginKey, which default to 0 and an
     * empty string; the handler reacts under tag 1509.
     */
    private void requestExchange() {
        showLoading(R.string.operationing, null);
        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
        // The URL is the config's HTTP base plus an ApiConfig path, and the last argument is the
        // tag that comes back as what.
        ApiRequest req = new ApiResponseHandler2(CommonApplication.getInstance(), DollDetailActivity.this, cnf.getHttpApi()
                + ApiConfig.packExchangeUrl, 1509);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        params.put("id", recordId);
        req.postParams(params, 0, null);
    }

    /**
     * Takes dollInfo.getId() rather than recordId and sends it as udollId; the reply tag is 1524.
     */
    private void requestExpressTrack(long udollId) {
        showLoading(R.string.loading_data, null);
        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest req = new ApiResponseHandler2(CommonApplication.getInstance(), DollDetailActivity.this, cnf.getHttpApi()
                + ApiConfig.logisticsUrl, 1524);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        params.put("udollId", udollId);
        req.postParams(params, 0, null);
    }

    /**
     * Uses ApiResponseHandler rather than ApiResponseHandler2 and sends only the user credentials,
     * with no record id; reply tag 1513 leads to the follow-up screen choice.
     */
    public void requestApply() {
        showLoading(R.string.operationing, null);
        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest req = new ApiResponseHandler(CommonApplication.getInstance(), DollDetailActivity.this, cnf.getHttpApi()
                + ApiConfig.shippingPhoneBindUrl, 1513);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        req.postParams(params, 0, null);
    }

    /**
     * 回收娃娃
     */
    private void requestRecycle() {
        // Besides the record id it sends dollInfo's dollId, so dollInfo must already be set; the
        // reply tag is 1525.
        showLoading(R.string.operationing, null);
        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest req = new ApiResponseHandler2(CommonApplication.getInstance(), DollDetailActivity.this, cnf.getHttpApi()
                + ApiConfig.packRecycleUrl, 1525);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        params.put("id", recordId);
        params.put("dollId", dollInfo.getDollId());
        req.postParams(params, 0, null);
    }

    /**
     * 加载娃娃详情
     */
    private void loadDetail() {
        // Each load shows the loading indicator; the handler hides it on any reply, success or
        // failure.
        showLoading(R.string.loading_data, null);
        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest req = new ApiResponseHandler2(CommonApplication.getInstance(), DollDetailActivity.this, cnf.getHttpApi()
                + ApiConfig.packDollDetailUrl, 1508);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        params.put("id", recordId);
        req.postParams(params, 0, null);
    }

    /**
     * Clickable span for the notice link that case 1508 appends to explainView.
     */
    public class NoticeSpan extends ClickableSpan {

        public String noticeText;

        public NoticeSpan(String noticeText) {
            this.noticeText = noticeText;
        }

        @Override
        public void onClick(View widget) {
            // The dialog is made on the first tap and reused; it opens only when dollOtherInfo
            // holds a non-blank notice, otherwise the tap does nothing.
            if (noticeDialog == null) {
                noticeDialog = new ExplainDialog(DollDetailActivity.this);
            }
            if (dollOtherInfo != null && !StringUtils.isBlank(dollOtherInfo.getNotice())) {
                noticeDialog.showExplain(dollOtherInfo.getNotice());
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(true);// 下划线
            // The link color comes from R.color.text_click_color instead of the default link
            // color.
            ds.setColor(getResources().getColor(R.color.text_click_color));
        }

    }

    /**
     * 生成分享图片
     */
    private void drawShareImage() {
        // Renders the off-screen card: measure with UNSPECIFIED specs, then force a layout at
        // cardWidth by cardHeight so the drawing cache has the card's size. buildShareCard must
        // have run first.
        shareImageView.setDrawingCacheEnabled(true);
        shareImageView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        shareImageView.layout(0, 0, cardWidth, cardHeight);
        shareImageView.buildDrawingCache();
        // A null cache leaves shareImageData empty, which shareToPlatform reports as a failed
        // image.
        Bitmap bitmap = shareImageView.getDrawingCache();
        if (bitmap != null) {
            shareImageData = BitmapUtils.saveShareImage(bitmap);
        }
    }

    /**
     * 构建分享卡片
     */
    private void buildShareCard() {
        // Without share data from the detail reply there is no card, and shareToPlatform will
        // refuse to share.
        if (dollSuccessInfo == null) {
            return;
        }
        // A fresh card view is inflated on each detail load and replaces the earlier one.
        View rootView = View.inflate(this, R.layout.include_share_image_view, null);
        shareImageView = rootView;
        cardWidth = screenWidth;
        // Keeps a 375:667 card. Width 1080 gives height 1080*667/375 = 1920; with screenHeight
        // 1800 the height is capped at 1800 and width becomes 1800*375/667 = 1011 by integer
        // division.
        cardHeight = cardWidth * 667 / 375;
        if (cardHeight > screenHeight) {
            cardHeight = screenHeight;
            cardWidth = cardHeight * 375 / 667;
        }
        ImageView codeImg = (ImageView) rootView.findViewById(R.id.code_img);
        // rootView and shareImageView are the same view, so lookups on either find the same
        // children.
        FrameLayout headImgFl = (FrameLayout) shareImageView.findViewById(R.id.head_img_fl);
        ImageView headImg = (ImageView) shareImageView.findViewById(R.id.head_img);
        FrameLayout parentFl = (FrameLayout) shareImageView.findViewById(R.id.parent_fl);
        // parent_fl gets the exact card size, so the card's content matches the layout forced in
        // drawShareImage.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        parentFl.setLayoutParams(params);

        FrameLayout contentFl = (FrameLayout) shareImageView.findViewById(R.id.content_fl);
        FrameLayout.LayoutParams contentFlParams = (FrameLayout.LayoutParams) contentFl.getLayoutParams();
        // Sizes below scale from the 375 by 667 design; for a 1080 by 1920 card the content box is
        // 904 by 1065 with a 489 top margin.
        contentFlParams.width = cardWidth * 314 / 375;
        contentFlParams.height = cardWidth * 370 / 375;
        contentFlParams.topMargin = cardHeight * 170 / 667;
        contentFl.setLayoutParams(contentFlParams);

        TextView userNameTv = (TextView) shareImageView.findViewById(R.id.user_name_tv);
        String userName = UserPrefs.getString(CommonApplication.getInstance(), "name", "");
        // The user name comes from stored prefs and is empty when never saved.
        userNameTv.setText(userName);

        FrameLayout.LayoutParams codeParams = (FrameLayout.LayoutParams) codeImg.getLayoutParams();
        // The QR image is square and scaled from the height: 1920*84/667 = 241, with margins of
        // 201 on the left and 34 at the bottom.
        codeParams.width = cardHeight * 84 / 667;
        codeParams.height = cardHeight * 84 / 667;
        codeParams.setMargins(cardWidth * 70 / 375, 0, 0, cardHeight * 12 / 667);

        FrameLayout.LayoutParams headImgParams = (FrameLayout.LayoutParams) headImgFl.getLayoutParams();
        headImgParams.topMargin = cardHeight * 134 / 667;
        headImgFl.setLayoutParams(headImgParams);

        codeImg.setLayoutParams(codeParams);
        // A cached bitmap is preferred; on a miss Glide loads the QR url straight into the view.
        if (dollSuccessInfo.getQrcode() != null) {
            Bitmap codeBitmap = qrCodeEncoder.getCachedBitmap(dollSuccessInfo.getQrcode());
            if (codeBitmap != null) {
                codeImg.setImageBitmap(codeBitmap);
            } else {
                Glide.with(CommonApplication.getInstance()).load(dollSuccessInfo.getQrcode()).into(codeImg);
            }
        }

        // 设置头像
        String head = UserPrefs.getString(CommonApplication.getInstance(), "head", "");
        // The avatar url comes from stored prefs and is empty when never saved.
        Glide.with(CommonApplication.getInstance()).load(head).into(headImg);
        TextView dollNameTv = (TextView) shareImageView.findViewById(R.id.doll_name_tv);
        TextView inviteCodeTv = (TextView) shareImageView.findViewById(R.id.invite_code_tv);
        LinearLayout inviteLl = (LinearLayout) shareImageView.findViewById(R.id.invite_ll);
        TextView tv1 = (TextView) shareImageView.findViewById(R.id.tv1);
        TextView tv2 = (TextView) shareImageView.findViewById(R.id.tv2);
        TextView weekTv = (TextView) shareImageView.findViewById(R.id.week_tv);
        View emptyView = shareImageView.findViewById(R.id.empty_view);
        ImageView catchImg = (ImageView) shareImageView.findViewById(R.id.catch_img);
        ImageView dollImg = (ImageView) shareImageView.findViewById(R.id.doll_img);
        ImageView lightImg = (ImageView) shareImageView.findViewById(R.id.light_img);
        dollNameTv.setText(dollSuccessInfo.getDollName());
        // The doll image is loaded with a circular crop.
        Glide.with(CommonApplication.getInstance()).load(dollSuccessInfo.getImgSuccess())
                .transform(new CircleCropTransform(CommonApplication.getInstance())).into(dollImg);
        // The invite row hides only when there is no invite number and no positive week value;
        // otherwise each half shows on its own.
        if (dollSuccessInfo.getInviteNum() == 0 && dollSuccessInfo.getWeek() <= 0) {
            inviteLl.setVisibility(View.GONE);
        } else {
            inviteLl.setVisibility(View.VISIBLE);
            if (dollSuccessInfo.getInviteNum() != 0) {
                tv1.setVisibility(View.VISIBLE);
                inviteCodeTv.setVisibility(View.VISIBLE);
                // Prefixing "" turns the int into text; passing a bare int to setText would be
                // read as a resource id.
                inviteCodeTv.setText("" + dollSuccessInfo.getInviteNum());
                TextView inviteDecTv = (TextView) shareImageView.findViewById(R.id.invite_dec_tv);
                // A null description becomes empty text.
                String inviteDec = dollSuccessInfo.getInviteDec() == null ? "" : dollSuccessInfo.getInviteDec();
                inviteDecTv.setText(inviteDec);
                FrameLayout.LayoutParams inviteDecParams = (FrameLayout.LayoutParams) inviteDecTv.getLayoutParams();
                // Puts the description above the QR code: the QR bottom margin plus the QR height
                // plus 8dp, i.e. 34 + 241 + 8dp on a 1080 by 1920 card.
                inviteDecParams.bottomMargin = codeParams.bottomMargin + codeParams.height + DensityUtils.dp2px(DollDetailActivity.this, 8.0F);
                inviteDecTv.setLayoutParams(inviteDecParams);
            } else {
                tv1.setVisibility(View.GONE);
                inviteCodeTv.setVisibility(View.GONE);
            }
            if (dollSuccessInfo.getWeek() > 0) {
                tv2.setVisibility(View.VISIBLE);
                weekTv.setVisibility(View.VISIBLE);
                weekTv.setText("" + dollSuccessInfo.getWeek());
            } else {
                tv2.setVisibility(View.GONE);
                weekTv.setVisibility(View.GONE);
            }
            // The spacer appears only when both the invite number and the week value are shown, to
            // separate them.
            if (inviteCodeTv.getVisibility() == View.VISIBLE && weekTv.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
        FrameLayout.LayoutParams catchParams = (FrameLayout.LayoutParams) catchImg.getLayoutParams();
        // For a 1080 by 1920 card the catch image is 904 by 691.
        catchParams.width = cardWidth * 314 / 375;
        catchParams.height = cardWidth * 240 / 375;
        catchImg.setLayoutParams(catchParams);

        FrameLayout.LayoutParams dollParams = (FrameLayout.LayoutParams) dollImg.getLayoutParams();
        // For a 1080 by 1920 card the doll image is 388 square and the light image below is 805
        // square.
        dollParams.width = cardHeight * 135 / 667;
        dollParams.height = cardHeight * 135 / 667;
        dollImg.setLayoutParams(dollParams);

        FrameLayout.LayoutParams lightParams = (FrameLayout.LayoutParams) lightImg.getLayoutParams();
        lightParams.width = cardHeight * 280 / 667;
        lightParams.height = cardHeight * 280 / 667;
        lightImg.setLayoutParams(lightParams);
        random = new Random();
        // nextInt(6) returns 0 to 5, one per entry of catchImageResIds; each card build picks
        // again.
        randomIndex = random.nextInt(6);
        if (randomIndex < 0 || randomIndex > 5) {
            randomIndex = 0;
        }
        catchImg.setImageResource(catchImageResIds[randomIndex]);
    }

    /**
     * 分享到平台
     *
     * @param type 类型
     */
    private void shareToPlatform(int type) {
        // Sharing needs data from the detail reply; without it only an error toast shows.
        if (dollSuccessInfo == null) {
            ToastUtils.showToastIfNotEmpty("数据错误");
            return;
        }
        // The card is rendered only while no image is saved; after one success the saved image is
        // reused even when later loads rebuild the card.
        if (StringUtils.isBlank(shareImageData)) {
            drawShareImage();
        }
        // The second check catches a failed render, such as a null drawing cache.
        if (StringUtils.isBlank(shareImageData)) {
            ToastUtils.showToastIfNotEmpty("图片生成失败");
            return;
        }
        // CommShareActivity performs the share; this method only builds its extras.
        Intent intent = new Intent(this, CommShareActivity.class);
        intent.putExtra("share_type", type);
        // Types 1 to 4 share only the local card image with fixed title and content; type 5 sends
        // the server or default text, image url and link instead.
        if (type != 5) {
            intent.putExtra("share_content", "娃娃多");
            intent.putExtra("share_title", "娃娃多");
            intent.putExtra("share_image", shareImageData);
            // The link is read from the app config at share time rather than taken from
            // shareLinkUrl.
            intent.putExtra("share_link", UserInfoManager.getInstance().getAppCnf().getShareUrl());
            intent.putExtra("localImage", true);
            intent.putExtra("imageOnly", true);
        } else {
            intent.putExtra("share_content", shareContent);
            intent.putExtra("share_title", shareTitle);
            intent.putExtra("share_image", shareImageUrl);
            intent.putExtra("share_link", shareLinkUrl);
        }
        startActivity(intent);
    }

}
