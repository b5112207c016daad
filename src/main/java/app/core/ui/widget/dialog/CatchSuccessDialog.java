/*
 * Shows a full-screen result dialog after a catch and can turn the same result into a shareable
 * picture. The constructor only inflates the layout and wires the buttons. showCatchResult fills
 * the dialog, builds a separate off-screen share view through buildShareView, and then shows the
 * dialog. When a share button is tapped, shareTo renders that share view to a bitmap once, saves
 * it, and passes the file path to CommShareActivity. requestDollWin can replace the text-and-link
 * share fields, and only the Qzone button uses those fields.
 */
package app.core.ui.widget.dialog;

import app.core.legacy.util.BitmapUtils;
import app.common.core.util.DensityUtils;
import app.core.legacy.util.ImageFileCache;
import app.common.core.util.StringUtils;
import app.core.base.data.UserPrefs;
import app.core.base.share.ShareRequester;
import app.image.loader.ImageLoader;
import app.common.core.util.ToastUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.CommShareActivity;
import com.module.old.widget.StrokeTextView;

import java.util.Random;

public class CatchSuccessDialog extends Dialog implements View.OnClickListener {

    /**
     * Held so the dialog can start CommShareActivity, load the light animation and convert dp
     * values to pixels.
     */
    private Context context;

    /**
     * Inflated in the constructor, but attached to the window only in showCatchResult.
     */
    private ViewGroup contentView = null;

    private ImageView lightImage;

    private ImageView boxImage;

    private StrokeTextView dollNameText;

    private ImageView catchImage;

    private TextView inviteCodeText;

    private ImageButton closeButton;

    private TextView shareRewardText;

    private ImageView qrCodeImage;

    private TextView shareWxText;

    private TextView sharePyqText;

    private TextView shareWeiboText;

    private TextView shareQqText;

    private TextView shareQzoneText;

    private Random random;

    /**
     * Belongs to the off-screen share view, not to the dialog layout. It stays null until
     * buildShareView assigns it.
     */
    private ImageView dollImage;

    /**
     * The layout that buildShareBitmap renders to an image. It is null until buildShareView runs,
     * so sharing needs showCatchResult to have been called first.
     */
    private View shareView;

    private ImageView headImage;

    private ImageView codeImage;

    /**
     * Pixel size of the share image, worked out in buildShareView from a 375:667 design frame.
     */
    private int shareWidth;

    private int shareHeight;

    /**
     * Empty until buildShareBitmap saves an image. buildShareView resets it, so each new result
     * renders a new picture, and shareTo treats a blank value as "not built yet".
     */
    public String shareImagePath;// 临时图片

    private Bitmap shareBitmap;

    private ImageFileCache bitmapCache;

    /**
     * Picked once per result and used by both the dialog and the share view, so both show the same
     * background.
     */
    private int bgIndex;

    /**
     * Four backgrounds, indexed by bgIndex.
     */
    private int[] bgResIds = {R.drawable.bg_toast_catch2, R.drawable.bg_toast_catch3, R.drawable.bg_toast_catch4, R.drawable.bg_toast_catch5};

    /**
     * Public so that code outside this class can attach a plain dismiss action to its own views.
     */
    public View.OnClickListener dismissClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            CatchSuccessDialog.this.dismiss();
        }
    };

    /**
     * Text-share fields. The constructor sets defaults and the requestDollWin callback may replace
     * them. Only the Qzone branch of onClick reads them.
     */
    private String shareContent;

    private String shareImageUrl;

    private String shareLink;

    private String shareTitle;

    private LinearLayout shareLayout;

    /**
     * Inflates and wires the views but shows nothing. showCatchResult supplies the content and
     * calls show().
     */
    public CatchSuccessDialog(Context context) {
        super(context, R.style.MyDialogStyle);

        shareImagePath = "";
        shareContent = "娃娃多，远程操控， 一款让人感兴趣的在线抓娃娃APP";
        shareImageUrl = "http://share.example/picture/icon-256.png";
        shareLink = "https://share.example/app/download/download.html";
        shareTitle = "娃娃多App";

        this.context = context;

        System.gc();

        bitmapCache = new ImageFileCache(3);

        contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.include_get_doll_success_dialog, null);

        lightImage = (ImageView) contentView.findViewById(R.id.light_img);
        boxImage = (ImageView) contentView.findViewById(R.id.doll_img);
        dollNameText = (StrokeTextView) contentView.findViewById(R.id.doll_name_tv);
        catchImage = (ImageView) contentView.findViewById(R.id.catch_img);
        closeButton = (ImageButton) contentView.findViewById(R.id.close_img);
        inviteCodeText = (TextView) contentView.findViewById(R.id.invite_code_tv);
        shareRewardText = (TextView) contentView.findViewById(R.id.share_reward_tv);
        qrCodeImage = (ImageView) contentView.findViewById(R.id.code_img);
        shareWxText = (TextView) contentView.findViewById(R.id.shareWx);
        sharePyqText = (TextView) contentView.findViewById(R.id.sharePyq);
        shareWeiboText = (TextView) contentView.findViewById(R.id.shareWeiBo);
        shareQqText = (TextView) contentView.findViewById(R.id.shareQQ);
        shareQzoneText = (TextView) contentView.findViewById(R.id.shareQzone);
        shareLayout = (LinearLayout) contentView.findViewById(R.id.share_ll);

        dollNameText.setBorderTextColor(R.color.black);

        closeButton.setOnClickListener(this);
        shareWxText.setOnClickListener(this);
        sharePyqText.setOnClickListener(this);
        shareWeiboText.setOnClickListener(this);
        shareQqText.setOnClickListener(this);
        shareQzoneText.setOnClickListener(this);

        setCanceledOnTouchOutside(true);

        random = new Random();
    }

    /**
     * The close button dismisses the dialog. The four image-share buttons pass type codes 1 to 4
     * to shareTo. Qzone instead sends a text-and-link share with type 5, built from the share
     * fields, and does not render an image.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_img) {
            dismiss();
        } else if (v.getId() == R.id.shareWx) {
            shareTo(1);
        } else if (v.getId() == R.id.sharePyq) {
            shareTo(2);
        } else if (v.getId() == R.id.shareWeiBo) {
            shareTo(3);
        } else if (v.getId() == R.id.shareQQ) {
            shareTo(4);
        } else if (v.getId() == R.id.shareQzone) {
            Intent intent = new Intent(context, CommShareActivity.class);
            intent.putExtra("share_type", 5);
            intent.putExtra("share_content", shareContent);
            intent.putExtra("share_image", shareImageUrl);
            intent.putExtra("share_link", shareLink);
            intent.putExtra("share_title", shareTitle);

            intent.putExtra("fromRoom", 1);
            context.startActivity(intent);
        }
    }

    /**
     * Entry point for each result. It fills the dialog, builds the matching share view, and shows
     * the dialog.
     */
    public void showCatchResult(final String remarkImage, String dollName, long inviteCode, int width, int height, int rankNumber, String codeUrl, String rewardDescribe) {
        shareLayout.setVisibility(View.GONE);
        // nextInt(4) returns 0 to 3, which covers the four entries of bgResIds.
        bgIndex = random.nextInt(4);
        if (bgIndex < 0 || bgIndex > 4) {
            bgIndex = 0;
        }
        dollNameText.setText(dollName);

        // Builds an HTML line. For example, code 12345 and rank 7 give "我的邀请码: 12345", three
        // non-breaking spaces, then "周排名: 7", with both numbers in yellow. An invite code of 0 or
        // a rank of 0 or less leaves that part out.
        StringBuffer inviteDescribe = new StringBuffer();
        if (inviteCode != 0) {
            inviteDescribe.append("我的邀请码: <font color='#ffe003'>" + inviteCode + "</font>");
        }

        if (rankNumber > 0) {
            // The spacer is added only when an invite-code part already comes before the rank.
            if (!inviteDescribe.toString().trim().equals("")) {
                inviteDescribe.append("&nbsp;&nbsp;&nbsp;");
            }
            inviteDescribe.append("周排名: <font color='#ffe003'>");
            inviteDescribe.append(rankNumber);
            inviteDescribe.append("</font>");
        }

        // The reward text appears only next to an invite or rank line. When both are absent, the
        // line is hidden and the reward text is cleared.
        if (!inviteDescribe.toString().trim().equals("")) {
            inviteCodeText.setVisibility(View.VISIBLE);
            inviteCodeText.setText(Html.fromHtml(inviteDescribe.toString()));
            shareRewardText.setText(StringUtils.isBlank(rewardDescribe) ? "" : rewardDescribe);
        } else {
            inviteCodeText.setVisibility(View.GONE);
            shareRewardText.setText("");
        }

        ImageLoader.load(qrCodeImage, codeUrl);
        catchImage.setImageResource(bgResIds[bgIndex]);

        // The content view is attached here rather than in the constructor, and the window fills
        // the screen.
        getWindow().setContentView(contentView);
        getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.light_animation);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        // Repeats forever at a constant speed, so the light image keeps moving while the dialog is
        // open.
        animation.setRepeatCount(Animation.INFINITE);
        lightImage.startAnimation(animation);

        // Must run before the image loading below, because it assigns dollImage. The share image
        // height is capped at the given height minus 24dp.
        buildShareView(dollName, inviteCode, width, height - DensityUtils.dp2px(context, 24.0F), rankNumber, codeUrl, rewardDescribe);

        // A null or empty remarkImage falls back to the box5 drawable in both the dialog and the
        // share image.
        if (remarkImage != null && !remarkImage.equals("")) {
            ImageLoader.load(boxImage, remarkImage);
            ImageLoader.load(dollImage, remarkImage);
        } else {
            boxImage.setImageResource(R.drawable.box5);
            dollImage.setImageResource(R.drawable.box5);
        }

        show();
    }

    /**
     * Asks ShareRequester for "doll_win" share data for this gift and room. The callback
     * overwrites the four share fields, so a Qzone tap sends whatever values are present at that
     * moment.
     */
    public void requestDollWin(int giftId, long roomId) {
        ShareRequester shareRequester = new ShareRequester(new ShareRequester.ShareInfoCallback() {
            @Override
            public void onShareInfo(int shareType, String shareName, String title, String content, String link, String imageLink) {
                CatchSuccessDialog.setShareTitle(CatchSuccessDialog.this, title);
                CatchSuccessDialog.setShareContent(CatchSuccessDialog.this, content);
                CatchSuccessDialog.setShareLink(CatchSuccessDialog.this, link);
                CatchSuccessDialog.setShareImageUrl(CatchSuccessDialog.this, imageLink);
            }
        });
        shareRequester.setShareId(giftId);
        shareRequester.requestShare(roomId, "doll_win");
    }

    /**
     * Inflates a new share layout and scales its parts from a 375×667 design frame. It fills the
     * layout with the user name, avatar, QR code, doll name, invite code and rank. The image
     * itself is rendered later by buildShareBitmap.
     */
    private void buildShareView(String dollName, long inviteCode, int width, int maxHeight, int rankNumber, String codeUrl, String rewardDescribe) {
        BitmapUtils.trimCache();
        shareImagePath = "";
        shareView = View.inflate(getContext(), R.layout.include_share_image_view, null);
        // keep the 375:667 ratio within the available height
        shareWidth = width;
        shareHeight = shareWidth * 667 / 375;
        // Example: width 1080 with maxHeight 1800 gives a height of 1080*667/375 = 1920, which is
        // too tall. The height becomes 1800 and the width 1800*375/667 = 1011 under integer
        // division.
        if (shareHeight > maxHeight) {
            shareHeight = maxHeight;
            shareWidth = shareHeight * 375 / 667;
        }
        codeImage = shareView.findViewById(R.id.code_img);
        TextView usernameText = shareView.findViewById(R.id.user_name_tv);
        FrameLayout headFrame = shareView.findViewById(R.id.head_img_fl);
        headImage = shareView.findViewById(R.id.head_img);
        FrameLayout parentFrame = shareView.findViewById(R.id.parent_fl);

        // Fixing the root frame to the computed size makes the rendered bitmap match shareWidth ×
        // shareHeight.
        parentFrame.setLayoutParams(new FrameLayout.LayoutParams(shareWidth, shareHeight));

        FrameLayout contentFrame = shareView.findViewById(R.id.content_fl);
        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) contentFrame.getLayoutParams();
        // Every size is a design value scaled by shareWidth/375 or shareHeight/667, using integer
        // division. With width 1011, this frame is 1011*314/375 = 846 pixels wide.
        imageParams.width = shareWidth * 314 / 375;
        imageParams.height = shareWidth * 370 / 375;
        imageParams.topMargin = shareHeight * 170 / 667;
        contentFrame.setLayoutParams(imageParams);

        FrameLayout.LayoutParams codeParams = (FrameLayout.LayoutParams) codeImage.getLayoutParams();
        codeParams.width = shareHeight * 84 / 667;
        codeParams.height = shareHeight * 84 / 667;
        codeParams.setMargins(shareWidth * 70 / 375, 0, 0, shareHeight * 12 / 667);

        FrameLayout.LayoutParams headParams = (FrameLayout.LayoutParams) headFrame.getLayoutParams();
        headParams.topMargin = shareHeight * 134 / 667;
        headFrame.setLayoutParams(headParams);

        codeImage.setLayoutParams(codeParams);
        // A null codeUrl leaves the QR image unset. A bitmap from bitmapCache is used when
        // present, otherwise the image loader fetches the URL.
        if (codeUrl != null) {
            Bitmap bitmap = bitmapCache.getCachedBitmap(codeUrl);
            if (bitmap == null) {
                ImageLoader.load(codeImage, codeUrl);
            } else {
                codeImage.setImageBitmap(bitmap);
            }
        }

        // The user name is read from preferences and is empty if none is stored.
        usernameText.setText(UserPrefs.getString(CommonApplication.getInstance(), "name", ""));

        ImageLoader.loadAvatar(headImage, UserInfoManager.getInstance().getUserInfo().getHead(),
                R.mipmap.pic_avatar_round);

        TextView dollNameText = shareView.findViewById(R.id.doll_name_tv);
        TextView inviteCode_text = shareView.findViewById(R.id.invite_code_tv);
        LinearLayout inviteLayout = shareView.findViewById(R.id.invite_ll);
        TextView inviteHint1 = shareView.findViewById(R.id.tv1);
        TextView inviteHint2 = shareView.findViewById(R.id.tv2);
        TextView weekRankText = shareView.findViewById(R.id.week_tv);
        View emptyView = shareView.findViewById(R.id.empty_view);

        ImageView catchImage = shareView.findViewById(R.id.catch_img);
        dollImage = shareView.findViewById(R.id.doll_img);
        ImageView lightImage = shareView.findViewById(R.id.light_img);

        dollNameText.setText(dollName);

        // The whole invite block is hidden when there is no invite code (0) and no positive rank.
        if (inviteCode == 0 && rankNumber <= 0) {
            inviteLayout.setVisibility(View.GONE);
        } else {
            inviteLayout.setVisibility(View.VISIBLE);
            if (inviteCode != 0) {
                inviteHint1.setVisibility(View.VISIBLE);
                inviteCode_text.setVisibility(View.VISIBLE);
                inviteCode_text.setText(inviteCode + "");

                TextView rewardDescText = shareView.findViewById(R.id.invite_dec_tv);
                rewardDescText.setText(rewardDescribe == null ? "" : rewardDescribe);
                FrameLayout.LayoutParams descParams = (FrameLayout.LayoutParams) rewardDescText.getLayoutParams();
                // Places the reward text above the QR code. With shareHeight 1800, the code height
                // is 1800*84/667 = 226 and its bottom margin is 32, so this margin is 258 pixels
                // plus 6dp.
                descParams.bottomMargin = codeParams.bottomMargin + codeParams.height +
                        DensityUtils.dp2px(context, 6.0F);
                rewardDescText.setLayoutParams(descParams);
            } else {
                inviteHint1.setVisibility(View.GONE);
                inviteCode_text.setVisibility(View.GONE);
            }
            if (rankNumber > 0) {
                inviteHint2.setVisibility(View.VISIBLE);
                weekRankText.setVisibility(View.VISIBLE);
                weekRankText.setText(rankNumber + "");
            } else {
                inviteHint2.setVisibility(View.GONE);
                weekRankText.setVisibility(View.GONE);
            }

            // The spacer appears only when both the invite code and the rank are shown, to
            // separate the two.
            if (inviteCode_text.getVisibility() == View.VISIBLE &&
                    weekRankText.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }

        FrameLayout.LayoutParams catchImageParams = (FrameLayout.LayoutParams) catchImage.getLayoutParams();
        catchImageParams.width = shareWidth * 314 / 375;
        catchImageParams.height = shareWidth * 240 / 375;
        catchImage.setLayoutParams(catchImageParams);

        FrameLayout.LayoutParams dollImageParams = (FrameLayout.LayoutParams) dollImage.getLayoutParams();
        dollImageParams.width = shareHeight * 135 / 667;
        dollImageParams.height = shareHeight * 135 / 667;
        dollImage.setLayoutParams(dollImageParams);

        FrameLayout.LayoutParams lightImageParams = (FrameLayout.LayoutParams) lightImage.getLayoutParams();
        lightImageParams.width = shareHeight * 280 / 667;
        lightImageParams.height = shareHeight * 280 / 667;
        lightImage.setLayoutParams(lightImageParams);

        // Uses the same bgIndex as the dialog's catchImage, so the shared picture matches what the
        // user saw.
        catchImage.setImageResource(bgResIds[bgIndex]);
    }

    /**
     * Renders the share image on the first tap only. Later taps reuse the saved path until
     * buildShareView resets it.
     */
    private void shareTo(int arg) {
        if (StringUtils.isBlank(shareImagePath)) {
            buildShareBitmap();
        }

        // A path that is still blank means either the drawing cache gave no bitmap or the save
        // returned nothing. The user gets a toast and nothing is launched.
        if (StringUtils.isBlank(shareImagePath)) {
            ToastUtils.showToastIfNotEmpty("图片生成失败");
            return;
        }

        Intent intent = new Intent(context, CommShareActivity.class);
        intent.putExtra("share_type", arg);
        // Image-only share of the local file. Title and content are fixed strings, and the link
        // comes from the app configuration rather than from the share fields.
        intent.putExtra("share_content", "娃娃多");
        intent.putExtra("share_image", shareImagePath);
        intent.putExtra("share_link", UserInfoManager.getInstance().getAppCnf().getShareUrl());
        intent.putExtra("share_title", "娃娃多");
        intent.putExtra("localImage", true);
        intent.putExtra("imageOnly", true);
        intent.putExtra("fromRoom", 1);
        context.startActivity(intent);
    }

    private void buildShareBitmap() {
        shareView.setDrawingCacheEnabled(true);
        // The view is never attached to a window, so it has to be measured and laid out here to
        // the fixed share bounds before the drawing cache can hold a bitmap of it.
        shareView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        shareView.layout(0, 0, shareWidth, shareHeight);
        shareView.buildDrawingCache();
        Bitmap bitmap = shareView.getDrawingCache();
        if (bitmap != null) {
            shareImagePath = BitmapUtils.saveShareImage(bitmap);
        }
    }

    /**
     * Static setters used by the requestDollWin callback. Each one stores the value and returns it
     * unchanged.
     */
    public static String setShareLink(CatchSuccessDialog dialog, String string) {
        dialog.shareLink = string;
        return string;
    }

    public static String setShareTitle(CatchSuccessDialog dialog, String string) {
        dialog.shareTitle = string;
        return string;
    }

    public static String setShareContent(CatchSuccessDialog dialog, String string) {
        dialog.shareContent = string;
        return string;
    }

    public static String setShareImageUrl(CatchSuccessDialog dialog, String string) {
        dialog.shareImageUrl = string;
        return string;
    }
}
