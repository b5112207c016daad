/*
 * Runs the invite-reward screen: on create it posts the stored uid and loginKey to the invite
 * endpoint, and onSuccess/onFailure pass the result to a main-thread Handler that fills the page.
 * The reply's invite code picks one of two layouts: with a code above zero the page shows the
 * code, QR image and invite and assist lists in a two-page pager; otherwise it shows an
 * explanation text. In both cases a matching poster view is inflated off screen, sized to a
 * 375:667 ratio, and later drawn into a bitmap whose saved file path is handed to
 * CommShareActivity. Tapping a reward in either list posts a claim, updates a stored notice
 * counter and reloads the page data.
 */
package com.module.old.activity.me;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.old.ui.adapter.InviteRewardAdapter;
import app.core.base.data.BannerPrefs;
import app.core.base.data.UserPrefs;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.share.ShareRequester;
import app.core.legacy.util.BitmapUtils;
import app.core.legacy.util.CircleCropTransform;
import app.common.core.util.DensityUtils;
import app.common.core.util.StringUtils;
import app.core.ui.widget.dialog.RewardDescribeDialog;
import com.app.common.config.AppConfig;
import com.app.common.config.ChannelConfig;
import app.common.core.util.ToastUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.activity.base.BaseActivity;
import com.module.old.adapter.MyViewPagerAdapter;
import com.module.old.bean.InviteRewardInfo;
import com.module.old.bean.InviteRewardMine;
import com.module.old.widget.AutoScrollTextView;
import com.module.old.widget.MyListview;
import com.module.old.widget.MyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//邀请奖励
public class InviteRewardActivtiy extends BaseActivity implements RequestCallback, View.OnClickListener{

    /**
     * Looked up in initViews and kept here, but no method in this class reads it afterwards.
     */
    private ScrollView scrollView;
    private LinearLayout contentLayout, inviteCodeLayout;
    /**
     * Filled and changed only in the invite-code branch of the handler, to set the top margin of
     * contentLayout to 32dp.
     */
    private RelativeLayout.LayoutParams contentLayoutParams;
    private RelativeLayout inviteEmptyLayout;//空的layout
    private LinearLayout shareLayout;//分享的layout
    private LinearLayout getRewardLayout;//获取奖励的layout
    private LinearLayout getInviteLayout;//获取邀请的layout
    private LinearLayout getAssistsLayout;//助力的layout
    private TextView explainTv;//不满足条件的介绍说明
    private ImageView userPhoto;//用户头像
    private TextView nameTv;//用户name
    private TextView myInviteCodeTv;//我的邀请码
    private ImageView inviteCodeImg, invitePhoneCodeImg;//我的邀请二维码
    private TextView getInviteTv, assistsTextView, assistsTv;
    private ImageView getInviteBottomImg, getAssistsBottomImg;
    /**
     * Holds invitePage and assistsPage in that order, so pager index 0 is the invite list and
     * index 1 is the assist list, matching the tab handling in onPageSelected and onClick.
     */
    private List<View> pageViews = new ArrayList<View>();
    private MyViewPager viewPager;
    private MyViewPagerAdapter pagerAdapter;
    private AutoScrollTextView scrollTextView;//滚动的文字
    private TextView shareRewardDesTv, sharePhoneRewardDesTv, inviteRewardDesTv;
    private TextView shareQzoneTv, shareQqTv, shareWeiboTv, sharePyqTv, shareWxTv;
    private TextView inviteCodeTv;
    /**
     * Backing list for inviteAdapter; onSuccess refills it in place so the adapter keeps the same
     * list object and only needs notifyDataSetChanged.
     */
    private List<InviteRewardInfo> inviteList = new ArrayList<InviteRewardInfo>();
    private MyListview inviteListView;
    private RelativeLayout scrollTvLayout;//滚动栏目layout
    private RelativeLayout posterRootLayout;//海报根布局
    private RelativeLayout assistsEmptyLayout;//空的layout
    private RelativeLayout photoLayout, codeImgLayout;
    private View invitePage, assistsPage, phonePosterPage;
    /**
     * Off-screen poster used when the invite code is above zero; inflated by initPosterLayout and
     * never attached to the window, so generatePosterImage must measure and lay it out by hand
     * before drawing it.
     */
    private View posterPage;
    /**
     * posterWidth/posterHeight size posterPage and phonePosterWidth/phonePosterHeight size
     * phonePosterPage; both pairs are the screen size fitted to a 375:667 ratio and are reused as
     * the layout bounds when the bitmap is drawn.
     */
    private int posterWidth, posterHeight, phonePosterHeight, phonePosterWidth;//海报宽高和实际展示高度
    private RewardDescribeDialog shareHelper;
    private ImageView twoCodeImg;
    private InviteRewardAdapter inviteAdapter, assistsAdapter;
    /**
     * Backing list for assistsAdapter, refilled in place by onSuccess in the same way as
     * inviteList.
     */
    private List<InviteRewardInfo> assistsList = new ArrayList<InviteRewardInfo>();
    private MyListview assistsListView;
    /**
     * Null until the first invite-data reply is handled; generatePosterImage and the help button
     * both check for null, so sharing or tapping help before the load finishes does nothing.
     */
    private InviteRewardMine rewardMine;
    /**
     * Taken from the fourth value of a successful reply and passed to ShareRequester when the
     * invite data is handled.
     */
    private String inviteUrl;
    private boolean isLoading2;
    /**
     * These four share values are used only for share type 5. They start with the defaults below
     * and are replaced by the ShareRequester callback once the invite data arrives.
     */
    private String shareContent = "娃娃多，远程操控， 一款让人感兴趣的在线抓娃娃APP";
    private String shareImageUrl = "http://download.example/picture/icon-256.png";
    private String shareLinkUrl = "https://download.example/app/download/download.html";
    private String shareTitle = "娃娃多App";
    private LinearLayout contentLl;
    /**
     * Empty means no poster file yet. shareToPlatform creates the file on first use, and later
     * shares in the same activity reuse it.
     */
    private String posterImagePath = "";

    /**
     * Claims one reward. The request id inviteRewardOp routes the reply to that case in the
     * handler, which updates the counter, reloads the page and shows the message. A missing uid or
     * loginKey is sent as 0 or the empty string.
     */
    private void rewardInvite(long id){
        showLoading(R.string.operationing,null);
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        String api = appConfig.getHttpApi();
        // The api base comes from the app config and the endpoint from ApiConfig; this activity is
        // passed as the RequestCallback, so the reply comes back through onSuccess or onFailure.
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(),this,api+ApiConfig.inviteRewardUrl,inviteRewardOp);
        HashMap<String,Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("uid",UserPrefs.getLong(CommonApplication.getInstance(),"uid",0L));
        stringObjectMap.put("loginKey",UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
        stringObjectMap.put("rewardId",id);
        request.postParams(stringObjectMap,0,null);
    }

    /**
     * Fetches the user's invite data. It runs from onCreate and again after each reward claim, and
     * its reply is handled under inviteRewardReqId.
     */
    private void loadInviteData(){
        //获取邀请奖励
        showLoading(R.string.loading_data,null);
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        String api = appConfig.getHttpApi();
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(),this,api+ApiConfig.inviteMineUrl,inviteRewardReqId);
        HashMap<String,Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("uid",UserPrefs.getLong(CommonApplication.getInstance(),"uid",0L));
        stringObjectMap.put("loginKey",UserPrefs.getString(CommonApplication.getInstance(),"loginKey",""));
        request.postParams(stringObjectMap,0,null);
    }

    /**
     * Request ids that are copied into Message.what, so handleMessage can tell an invite-data
     * reply from a reward-claim reply. Failures use 100000 instead.
     */
    private static final int inviteRewardReqId = 1522;
    private static final int inviteRewardOp = 1523;
    @Override
    public void onSuccess(Object data, Object data2, Object data3, Object data4, int reqId, int arg1, int arg2, int arg3) {
        Message msg = new Message();
        msg.what = reqId;
        msg.obj = data;
        if (data2 != null){
            inviteList.clear();
            inviteList.removeAll(inviteList);
            // The unchecked casts assume the second and third values are lists of
            // InviteRewardInfo; any other type throws ClassCastException here.
            inviteList.addAll((List<InviteRewardInfo>) data2);
        }
        if (data3 != null){
            assistsList.clear();
            assistsList.removeAll(assistsList);
            assistsList.addAll((List<InviteRewardInfo>) data3);
        }
        if (data4 != null){
            inviteUrl = (String) data4;
        }
        // Posting to the handler moves the UI work onto the thread that created it; initHandler
        // runs in onCreate, so that is the main thread.
        handler.sendMessage(msg);
    }

    /**
     * Builds the poster used when the user has an invite code. It is called from the handler
     * before the code, QR image and description are written into these views, so the poster is
     * drawn with current data only after the handler finishes.
     */
    private void initPosterLayout(){
        posterPage = View.inflate(this, R.layout.reward_share_view, null);
        posterRootLayout = (RelativeLayout) posterPage.findViewById(R.id.parent_rl);
        contentLl = (LinearLayout) posterPage.findViewById(R.id.content_ll);
        photoLayout = (RelativeLayout) posterPage.findViewById(R.id.photo_rl);

        userPhoto = (ImageView) posterPage.findViewById(R.id.userPhoto);
        nameTv = (TextView) posterPage.findViewById(R.id.name);
        myInviteCodeTv = (TextView) posterPage.findViewById(R.id.myInviteCode);
        inviteCodeImg = (ImageView) posterPage.findViewById(R.id.inviteCodeImg);
        shareRewardDesTv = (TextView) posterPage.findViewById(R.id.shareRewardDes);

        // Loads a default QR image only when BitmapUtils has a non-blank URL for it. The handler
        // later loads the server QR into the same view.
        if (!StringUtils.isBlank(BitmapUtils.getDefaultQrUrl())){
            Glide.with(CommonApplication.getInstance())
                    .load(BitmapUtils.getDefaultQrUrl())
                    .into(inviteCodeImg);
        }

        RequestBuilder imageRequest = (RequestBuilder) Glide.with(CommonApplication.getInstance()).load(UserInfoManager.getInstance().getUserInfo().getHead()).transform(new CircleCropTransform(CommonApplication.getInstance()));
        imageRequest.into(userPhoto);
        nameTv.setText(UserPrefs.getString(CommonApplication.getInstance(),"name",""));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // setLetterSpacing only exists from API 21, so older devices keep normal spacing for
            // the code.
            myInviteCodeTv.setLetterSpacing(0.65f);
        }

        // Fits a 375x667 design to the screen. For a 1080-wide screen the height is 1080*667/375 =
        // 1920. If the screen is only 1800 high, the height is capped at 1800 and the width
        // becomes 1800*375/667 = 1011. Multiplying before dividing keeps the integer result close.
        posterWidth = screenWidth;
        posterHeight = posterWidth * 667 / 375;
        if (posterHeight > screenHeight){
            posterHeight = screenHeight;
            posterWidth = posterHeight * 375 / 667;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(posterWidth, posterHeight);
        posterRootLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLl.getLayoutParams();
        // The content box is a square 335/375 of the poster width, placed 252/667 of the height
        // down. At 1080x1920 that is 964 px wide and high, with a top margin of 725.
        params.width = posterWidth * 335 / 375;
        params.height = posterWidth * 335 / 375;
        params.topMargin = posterHeight * 252 / 667;
        contentLl.setLayoutParams(params);

        RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) photoLayout.getLayoutParams();
        // The avatar block sits 208/667 down, which is 598 px at a height of 1920. That puts it
        // above the content box top at 725, so the avatar overlaps the box's upper edge.
        photoParams.topMargin = posterHeight * 208 / 667;
        photoLayout.setLayoutParams(photoParams);
    }

    /**
     * Builds the poster used when the user has no invite code. Its views are local, except the QR
     * image and description views, which the handler fills right after this call.
     */
    public void inflatePhonePosterLayout(){
        phonePosterPage = View.inflate(this, R.layout.reward_share_phone_view, null);
        RelativeLayout posterRootLayout = (RelativeLayout) phonePosterPage.findViewById(R.id.parent_rl);
        LinearLayout contentLl = (LinearLayout) phonePosterPage.findViewById(R.id.content_ll);
        RelativeLayout photoLayout = (RelativeLayout) phonePosterPage.findViewById(R.id.photo_rl);

        ImageView userPhoto = (ImageView) phonePosterPage.findViewById(R.id.userPhoto);
        TextView nameTv = (TextView) phonePosterPage.findViewById(R.id.name);
        invitePhoneCodeImg = (ImageView) phonePosterPage.findViewById(R.id.invitePhoneCodeImg);
        sharePhoneRewardDesTv = (TextView) phonePosterPage.findViewById(R.id.sharePhoneRewardDes);

        if (!StringUtils.isBlank(BitmapUtils.getDefaultQrUrl())){
            Glide.with(CommonApplication.getInstance())
                    .load(BitmapUtils.getDefaultQrUrl())
                    .into(invitePhoneCodeImg);
        }

        RequestBuilder imageRequest = (RequestBuilder) Glide.with(CommonApplication.getInstance()).load(UserInfoManager.getInstance().getUserInfo().getHead()).transform(new CircleCropTransform(CommonApplication.getInstance()));
        imageRequest.into(userPhoto);
        nameTv.setText(UserPrefs.getString(CommonApplication.getInstance(),"name",""));

        // Uses the same 375:667 fit as initPosterLayout, so at 1080x1920 the poster is again 1080
        // by 1920.
        phonePosterWidth = screenWidth;
        phonePosterHeight = phonePosterWidth * 667 / 375;
        if (phonePosterHeight > screenHeight){
            phonePosterHeight = screenHeight;
            phonePosterWidth = phonePosterHeight * 375 / 667;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(phonePosterWidth, phonePosterHeight);
        posterRootLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) contentLl.getLayoutParams();
        // This content box is not square: at width 1080 it is 964 px wide and 1080*283/375 = 815
        // high, with a top margin of 1920*281/667 = 808. The avatar margin is 1920*237/667 = 682.
        params.width = phonePosterWidth * 335 / 375;
        params.height = phonePosterWidth * 283 / 375;
        params.topMargin = phonePosterHeight * 281 / 667;
        contentLl.setLayoutParams(params);

        RelativeLayout.LayoutParams photoParams = (RelativeLayout.LayoutParams) photoLayout.getLayoutParams();
        photoParams.topMargin = phonePosterHeight * 237 / 667;
        photoLayout.setLayoutParams(photoParams);
    }

    /**
     * Shares the poster or the text link. Types 1 to 5 come from the five share buttons in
     * onClick. Types 1 to 4 send the saved poster image with the configured share URL, and type 5
     * sends the text, image URL and link from the fields.
     */
    private void shareToPlatform(int type){
        // Storage permission is checked only on API 23 and above. If it is missing, this asks for
        // it and returns, so this tap shares nothing and the user has to tap again after granting
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(InviteRewardActivtiy.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            return;
        }
        // The poster is created on demand. If rewardMine is still null, generatePosterImage
        // returns without a path, so the second check shows the failure toast instead of starting
        // the share screen.
        if (StringUtils.isBlank(posterImagePath)) {
            generatePosterImage();
        }
        if (StringUtils.isBlank(posterImagePath)) {
            ToastUtils.showToastIfNotEmpty("图片生成失败");
            return;
        }
        Intent intent = new Intent(this, CommShareActivity.class);
        intent.putExtra("share_type", type);
        if (type != 5) {
            intent.putExtra("share_content", getString(R.string.app_name));
            intent.putExtra("share_title", getString(R.string.app_name));
            intent.putExtra("share_image", posterImagePath);
            intent.putExtra("share_link", UserInfoManager.getInstance().getAppCnf().getShareUrl());// 分享链接
            // fromInvite is set to 1 or 2 only for types 1 and 2; types 3 and 4 send the poster
            // without it.
            if (type == 1) {// 分享到微信好友
                intent.putExtra("fromInvite", 1);
            } else if (type == 2) {// 分享到朋友圈
                intent.putExtra("fromInvite", 2);
            }
            // These two flags tell the share screen the image is a local file path to share as an
            // image alone. They are not set for type 5, which shares a remote image URL with a
            // link.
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

    /**
     * Draws whichever poster the handler inflated, picked with the same invite-code test, so the
     * view chosen here is always the one that was built. The drawing cache needs the view measured
     * and laid out because it was never attached to a window. The layout uses the stored poster
     * size, not the measured size, so the bitmap is exactly posterWidth by posterHeight.
     */
    private void generatePosterImage(){
        if (rewardMine == null) {
            return;
        }
        Bitmap bitmap;
        if (rewardMine.getInvitedCode() > 0){//id采集码
            posterPage.setDrawingCacheEnabled(true);
            int measureWidth = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int measureHeight = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            //重新measure一下,进行绘制缓存
            posterPage.measure(measureWidth, measureHeight);
            posterPage.layout(0, 0, posterWidth, posterHeight);
            posterPage.buildDrawingCache();
            // getDrawingCache may return null, for example when the view has no size. In that case
            // no file is saved and the path stays empty.
            bitmap = posterPage.getDrawingCache();
        }else {//不是id采集码
            phonePosterPage.setDrawingCacheEnabled(true);
            //获取私有控件的宽高信息
            int measureWidth = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int measureHeight = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            //重新measure一下,进行绘制缓存
            phonePosterPage.measure(measureWidth, measureHeight);
            phonePosterPage.layout(0, 0, phonePosterWidth, phonePosterHeight);
            phonePosterPage.buildDrawingCache();
            bitmap = phonePosterPage.getDrawingCache();
        }
        if (bitmap != null) {
            // Only the returned file path is kept. Because it is saved once and then reused, later
            // changes to the poster views do not reach shares made afterwards.
            posterImagePath = BitmapUtils.saveShareImage(bitmap);
        }
    }

    @Override
    public void onFailure(String data, String errorCode, int reqId, int arg1, int arg2, int arg3) {
        Message msg = new Message();
        msg.what = 100000;
        msg.obj = data;
        msg.arg1 = reqId;
        msg.arg2 = arg1;
        handler.sendMessage(msg);
    }

    @Override
    public void initHandler() {
        // A Handler made without a Looper uses the current thread's looper. It is created in
        // onCreate, so messages from onSuccess and onFailure are handled on the main thread.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Replies that arrive after finish() would touch views of a closing screen, so
                // they are dropped.
                if (isFinishing()) {
                    return;
                }
                // Every reply ends the loading shown by loadInviteData or rewardInvite, whether
                // the case is known or not.
                hideLoading();
                switch (msg.what) {
                    case inviteRewardReqId://邀请奖励
                        rewardMine = (InviteRewardMine) msg.obj;
                        // Asks for share text and links for this uid and inviteUrl; the callback
                        // overwrites the four share fields used by share type 5. The result code
                        // and error message are not checked, so whatever values come back replace
                        // the defaults.
                        ShareRequester shareRequester = new ShareRequester(new ShareRequester.ShareInfoCallback() {
                            @Override
                            public void onShareInfo(int resultCode, String errorMsg, String shareTitle, String shareContent, String shareLinkUrl, String shareImageUrl) {
                                InviteRewardActivtiy.this.shareTitle = shareTitle;
                                InviteRewardActivtiy.this.shareContent = shareContent;
                                InviteRewardActivtiy.this.shareLinkUrl = shareLinkUrl;
                                InviteRewardActivtiy.this.shareImageUrl = shareImageUrl;
                            }
                        });
                        shareRequester.requestShare(UserPrefs.getLong(CommonApplication.getInstance(),"uid",0L),inviteUrl);

                        // An invite code above zero shows the full page and builds posterPage;
                        // zero or below hides the code, lists and help button, shows the
                        // explanation and builds phonePosterPage. generatePosterImage relies on
                        // this same test to pick the poster.
                        if (rewardMine.getInvitedCode() > 0){
                            initPosterLayout();
                            inviteCodeLayout.setVisibility(View.VISIBLE);
                            codeImgLayout.setVisibility(View.VISIBLE);
                            getRewardLayout.setVisibility(View.VISIBLE);//显示获取奖励的layout
                            rightImageButton.setVisibility(View.VISIBLE);
                            contentLayoutParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                            contentLayoutParams.topMargin = DensityUtils.dp2px(CommonApplication.getInstance(),32.0F);
                            contentLayout.setLayoutParams(contentLayoutParams);
                            explainTv.setVisibility(View.GONE);

                            Glide.with(CommonApplication.getInstance())
                                    .load(rewardMine.getQrcode())
                                    .into(twoCodeImg);
                            inviteCodeTv.setText(rewardMine.getInvitedCode() + "");
                            inviteRewardDesTv.setText(Html.fromHtml("" + rewardMine.getInviteRewardDes()));

                            // Each list is hidden and its empty layout shown when it has no rows.
                            // Only the assist page puts the server's success text into its empty
                            // layout.
                            if(inviteList.size() == 0){
                                inviteListView.setVisibility(View.GONE);
                                inviteEmptyLayout.setVisibility(View.VISIBLE);
                            }else {
                                inviteListView.setVisibility(View.VISIBLE);
                                inviteEmptyLayout.setVisibility(View.GONE);
                            }

                            if(assistsList.size() == 0){
                                assistsListView.setVisibility(View.GONE);
                                assistsEmptyLayout.setVisibility(View.VISIBLE);
                                assistsTv.setText(Html.fromHtml(rewardMine.getInvitesuccessDes()));
                            }else {
                                assistsListView.setVisibility(View.VISIBLE);
                                assistsEmptyLayout.setVisibility(View.GONE);
                            }

                            myInviteCodeTv.setText(rewardMine.getInvitedCode() + "");
                            Glide.with(CommonApplication.getInstance())
                                    .load(rewardMine.getQrcode())
                                    .into(inviteCodeImg);

                            // Swaps the literal color #EE1E1E for white in the description HTML
                            // before it goes on the poster; the on-page description at 367 keeps
                            // the original HTML.
                            String s = rewardMine.getShareRewardDes().replaceAll("#EE1E1E","#ffffff");
                            shareRewardDesTv.setText(Html.fromHtml(s));

                            // The lists were already refilled in onSuccess, so a notify is enough.
                            // In the other branch the adapters are not notified, and the lists
                            // stay hidden.
                            inviteAdapter.notifyDataSetChanged();
                            assistsAdapter.notifyDataSetChanged();
                        }else {//不是id采集码
                            inflatePhonePosterLayout();
                            inviteCodeLayout.setVisibility(View.GONE);
                            codeImgLayout.setVisibility(View.GONE);
                            getRewardLayout.setVisibility(View.GONE);//隐藏获取奖励的layout
                            rightImageButton.setVisibility(View.GONE);
                            explainTv.setVisibility(View.VISIBLE);

                            explainTv.setText(Html.fromHtml(rewardMine.getInvitedHtml()));
                            Glide.with(CommonApplication.getInstance())
                                    .load(rewardMine.getQrcode())
                                    .into(invitePhoneCodeImg);
                            sharePhoneRewardDesTv.setText(Html.fromHtml(rewardMine.getShareRewardDes()));
                        }

                        // Joins all scroll entries, each followed by four spaces, into one marquee
                        // string. A null or empty list leaves it empty, and the bar is then hidden
                        // instead of scrolling nothing.
                        String tvs = "";
                        if (rewardMine.getSrcollList() != null){
                            for (int i = 0; i < rewardMine.getSrcollList().size(); i++) {
                                tvs += rewardMine.getSrcollList().get(i) + "    ";
                            }
                        }
                        if (!StringUtils.isBlank(tvs)){
                            scrollTvLayout.setVisibility(View.VISIBLE);
                            scrollTextView.setText(tvs);
                            // The text is measured before scrolling starts, right after setText,
                            // so the scroll width matches the new string.
                            scrollTextView.measureText(InviteRewardActivtiy.this);
                            scrollTextView.startScrolling();
                        }else {
                            scrollTvLayout.setVisibility(View.GONE);
                        }
                        break;
                    // A reward claim succeeded. The stored comment_notice count goes down by one
                    // but never below zero. When it is zero, including when it was already zero,
                    // the show-notice broadcast is sent. Example: 1 becomes 0 and the broadcast is
                    // sent; 3 becomes 2 and nothing is sent.
                    case inviteRewardOp:
                        int commentNum = UserPrefs.getInt(CommonApplication.getInstance(), "comment_notice", 0);
                        if (commentNum > 0) {
                            commentNum--;
                        }
                        UserPrefs.putInt(CommonApplication.getInstance(),"comment_notice",commentNum);
                        if (commentNum == 0) {
                            Intent intent = new Intent("com.module.old.action.show_comment_notice");
                            sendBroadcast(intent);
                        }

                        // Reloads the invite data so the claimed row and the counts update; this
                        // shows a new loading indicator that the next reply hides.
                        loadInviteData();
                        ToastUtils.showToastIfNotEmpty((String) msg.obj);
                        break;
                    case 100000:
                        ToastUtils.showToastIfNotEmpty((String) msg.obj);
                        break;
                }
            }

        };
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        contentLayout = (LinearLayout) findViewById(R.id.contentLL);
        inviteCodeLayout = (LinearLayout) findViewById(R.id.inviteCoedLL);
        codeImgLayout = (RelativeLayout) findViewById(R.id.codeImgRl);
        twoCodeImg = (ImageView) findViewById(R.id.twoCodeImg);//二维码
        inviteCodeTv = (TextView) findViewById(R.id.inviteCode);//id采集码
        shareLayout = (LinearLayout) findViewById(R.id.shareLL);//分享布局
        shareWxTv = (TextView) findViewById(R.id.shareWx);//分享微信
        sharePyqTv = (TextView) findViewById(R.id.sharePyq);//分享朋友圈
        shareWeiboTv = (TextView) findViewById(R.id.shareWeiBo);//分享微博
        shareQqTv = (TextView) findViewById(R.id.shareQQ);//分享qq
        shareQzoneTv = (TextView) findViewById(R.id.shareQzone);//分享qq空间
        explainTv = (TextView) findViewById(R.id.explainTv);//不满足条件的介绍说明

        getRewardLayout = (LinearLayout) findViewById(R.id.getRewardLL);
        getInviteLayout = (LinearLayout) findViewById(R.id.getInviteLL);
        getAssistsLayout = (LinearLayout) findViewById(R.id.getAssistsLL);
        getInviteTv = (TextView) findViewById(R.id.getInviteTv);
        getInviteBottomImg = (ImageView) findViewById(R.id.getInviteBottomImg);
        assistsTextView = (TextView) findViewById(R.id.getAssistsTv);
        getAssistsBottomImg = (ImageView) findViewById(R.id.getAssistsBottomImg);
        viewPager = (MyViewPager) findViewById(R.id.viewPager);
        scrollTextView = (AutoScrollTextView) findViewById(R.id.autoTv);
        inviteRewardDesTv = (TextView) findViewById(R.id.inviteRewardDes);
        scrollTvLayout = (RelativeLayout) findViewById(R.id.scroll_tv_rl);

        invitePage = View.inflate(this, R.layout.get_invite_reward_layout, null);
        inviteListView = invitePage.findViewById(R.id.listview);
        inviteEmptyLayout = (RelativeLayout) invitePage.findViewById(R.id.assistsTvRl);

        assistsPage = View.inflate(this, R.layout.get_invite_reward_layout, null);
        assistsListView = assistsPage.findViewById(R.id.listview);
        assistsEmptyLayout = (RelativeLayout) assistsPage.findViewById(R.id.assistsTvRl);
        assistsTv = (TextView) assistsPage.findViewById(R.id.assistsTv);

        // The share bar is shown only when ChannelConfig.enabled is true, so on other channels
        // none of the five share buttons can be reached.
        if(ChannelConfig.enabled)
            findViewById(R.id.shareLL).setVisibility(View.VISIBLE);
        else {
            findViewById(R.id.shareLL).setVisibility(View.GONE);
        }
        BitmapUtils.init();
    }

    @Override
    public void initData() {
        super.initData();
        titleText.setText("邀请奖励");
        rightImageButton.setBackgroundResource(R.drawable.btn_question_22);

        leftImageButton.setOnClickListener(this);
        rightImageButton.setOnClickListener(this);
        shareWxTv.setOnClickListener(this);
        sharePyqTv.setOnClickListener(this);
        shareWeiboTv.setOnClickListener(this);
        shareQqTv.setOnClickListener(this);
        shareQzoneTv.setOnClickListener(this);
        getInviteLayout.setOnClickListener(this);
        getAssistsLayout.setOnClickListener(this);

        shareHelper = new RewardDescribeDialog(this);

        inviteListView.setFocusable(false);
        assistsListView.setFocusable(false);

        //邀请记录
        inviteAdapter = new InviteRewardAdapter(this,inviteList);
        inviteListView.setAdapter(inviteAdapter);
        // Both adapters send a tap to rewardInvite with the row id, so invite and assist rewards
        // are claimed through the same request.
        inviteAdapter.setListener(new InviteRewardAdapter.OnRewardClickListener() {
            @Override
            public void onRewardClick(InviteRewardInfo rewardInfo) {
                rewardInvite(rewardInfo.getId());
            }
        });

        //助力记录
        assistsAdapter = new InviteRewardAdapter(this,assistsList);
        assistsListView.setAdapter(assistsAdapter);
        assistsAdapter.setListener(new InviteRewardAdapter.OnRewardClickListener() {
            @Override
            public void onRewardClick(InviteRewardInfo rewardInfo) {
                rewardInvite(rewardInfo.getId());
            }
        });

        pageViews.add(invitePage);
        pageViews.add(assistsPage);
        pagerAdapter = new MyViewPagerAdapter(pageViews);
        // A limit of 3 is more than the two pages, so both pages stay created and their lists are
        // never rebuilt on swipe.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        // The invite tab starts selected to match the pager's first page; onPageSelected does not
        // run for that initial page.
        getInviteTv.setTextColor(getResources().getColor(R.color.select_text_color));
        getInviteBottomImg.setVisibility(View.VISIBLE);
        assistsTextView.setTextColor(getResources().getColor(R.color.auxi_text_color));
        getAssistsBottomImg.setVisibility(View.INVISIBLE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Sets the pager height to the measured height of child i, so the pager takes the
                // height of that page inside the scroll view. If there is no child at that index,
                // the height is left as it was.
                View view = viewPager.getChildAt(i);
                if (view != null) {
                    int h = view.getMeasuredHeight();
                    LinearLayout.LayoutParams viewPagerLayoutParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
                    viewPagerLayoutParams.height = h;
                    viewPager.setLayoutParams(viewPagerLayoutParams);
                }
                // Highlights the tab for the selected page and shows its underline. Index 0 is the
                // invite tab and 1 the assist tab, matching the order in pageViews.
                switch (i){
                    case 0:
                        getInviteTv.setTextColor(getResources().getColor(R.color.select_text_color));
                        getInviteBottomImg.setVisibility(View.VISIBLE);
                        assistsTextView.setTextColor(getResources().getColor(R.color.auxi_text_color));
                        getAssistsBottomImg.setVisibility(View.INVISIBLE);
                        break;
                    case 1:
                        getInviteTv.setTextColor(getResources().getColor(R.color.auxi_text_color));
                        getInviteBottomImg.setVisibility(View.INVISIBLE);
                        assistsTextView.setTextColor(getResources().getColor(R.color.select_text_color));
                        getAssistsBottomImg.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

    }

    @Override
    public void onClick(View v) {
        // Share buttons map to types 1 to 5 in button order, and the last one is the only type
        // that shares a link instead of the poster. The two tab layouts move the pager to page 0
        // or 1, which runs onPageSelected.
        int id = v.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.right_img) {
            // Until the invite data has loaded there is no text to give the help dialog, so the
            // button does nothing.
            if(rewardMine != null)
                shareHelper.setDescribe(rewardMine.getInvitedHtml());
        } else if (id == R.id.shareWx) {
            shareToPlatform(1);
        } else if (id == R.id.sharePyq) {
            shareToPlatform(2);
        } else if (id == R.id.shareWeiBo) {
            shareToPlatform(3);
        } else if (id == R.id.shareQQ) {
            shareToPlatform(4);
        } else if (id == R.id.shareQzone) {
            shareToPlatform(5);
        } else if (id == R.id.getInviteLL) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.getAssistsLL) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. The content view must exist before initViews looks up views, and the
        // handler must exist before loadInviteData starts a request whose reply is posted to it.
        setContentView(R.layout.invite_reward_activity);
        // Clears the show_get_coin_img banner flag each time this screen opens.
        BannerPrefs.putBoolean(CommonApplication.getInstance(),"show_get_coin_img", false);
        initHandler();
        initViews();
        initData();

        loadInviteData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
