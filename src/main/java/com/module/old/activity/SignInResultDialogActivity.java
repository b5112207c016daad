/*
 * Shows a sign-in result popup filled from an ActivityItem extra, then runs a timed sequence
 * driven by dialogHandler. 500 ms after onCreate, message 1 has six particle systems emit petals
 * from the empty view. Tapping the get button fades the content card out. When that fade ends, the
 * icon scales up, the rotating light appears and a sound plays. From then on, taps on the parent
 * layout close the screen, and message 2 finishes the activity 3000 ms later. onDestroy cancels
 * whichever particle systems exist and releases the player.
 */
package com.module.old.activity;

import com.plattysoft.leonids.ParticleSystem;
import android.animation.ObjectAnimator;
import android.animation.Animator;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import app.common.core.util.DensityUtils;
import app.core.legacy.util.SingleAudioPlayer;
import app.common.core.util.StringUtils;
import app.module.views.ActivityItem;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;

import me.grantland.widget.AutofitTextView;

/**
 * name: SignInResultDialogActivity
 * description: 签到结果弹框
 */
public class SignInResultDialogActivity extends BaseActivity implements View.OnClickListener {

    private TextView getButton;
    private RelativeLayout parentLayout;
    private FrameLayout contentLayout;
    private FrameLayout lightLayout;
    private ImageView lightImage;
    private ImageView iconImage;
    private AutofitTextView resultTitleText;
    private AutofitTextView descriptionText;
    private TextView nameText;
    private View emptyView;

    //花瓣
    public ParticleSystem petalAnimator1;
    /**
     * These stay null until message 1 runs initPetalViews, which is why onDestroy null-checks each
     * one before cancelling.
     */
    public ParticleSystem petalAnimator2;
    public ParticleSystem petalAnimator3;
    public ParticleSystem petalAnimator4;
    public ParticleSystem petalAnimator5;
    public ParticleSystem petalAnimator6;

    /**
     * Read from the "signInInfo" extra in onCreate, which then reads its remark, title, name and
     * icon URL directly.
     */
    private ActivityItem signInInfo;

    /**
     * Created only in startLightAnimation, so it is still null if the screen closes before the
     * light phase; onDestroy checks for that.
     */
    private SingleAudioPlayer voicePlayer;

    /**
     * Only what 1 (start petals) and what 2 (close) act; other values are ignored, as is any
     * message that arrives once the activity is finishing.
     */
    public Handler dialogHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            int what = msg.what;
            if (what == 1) {
                // Runs the emission from the empty view's message queue instead of directly, so
                // initPetals is called through the view it emits from.
                getEmptyView(SignInResultDialogActivity.this).post(new Runnable() {
                    @Override
                    public void run() {
                        initPetals(SignInResultDialogActivity.this);
                    }
                });
            } else if (what == 2) {
                finish();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.include_sign_in_result_dialog);

        Bundle bundle = getIntent().getExtras();
        signInInfo = (ActivityItem) bundle.get("signInInfo");

        resultTitleText = findViewById(R.id.title_tv);
        iconImage = findViewById(R.id.icon_img);
        contentLayout = findViewById(R.id.content_fl);
        lightImage = findViewById(R.id.light_img);
        parentLayout = findViewById(R.id.parent_rl);
        lightLayout = findViewById(R.id.light_fl);
        getButton = findViewById(R.id.btn_get);
        nameText = findViewById(R.id.name_tv);
        emptyView = findViewById(R.id.empty_view);

        descriptionText = findViewById(R.id.dec_tv);

        getButton.setOnClickListener(this);
        // A blank remark hides the description and uses the shorter red background. Any other
        // remark shows the text, switches to the taller background and sets the button's bottom
        // margin to 47 dp.
        if (StringUtils.isBlank(signInInfo.getRemark())) {
            descriptionText.setVisibility(View.GONE);
            contentLayout.setBackgroundResource(R.drawable.bg_sign_in_red);
        } else {
            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(signInInfo.getRemark());
            contentLayout.setBackgroundResource(R.drawable.bg_sign_in_red_height);

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getButton.getLayoutParams();
            layoutParams.bottomMargin = DensityUtils.dp2px(this, 47);
            getButton.setLayoutParams(layoutParams);
        }
        resultTitleText.setText(signInInfo.getResultTitle());
        nameText.setText(signInInfo.getResultName());
        ((RequestBuilder) Glide.with(CommonApplication.getInstance()).load(signInInfo.getIconUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(iconImage);
        // First step of the timed sequence: petals begin 500 ms after creation.
        dialogHandler.sendEmptyMessageDelayed(1, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops petal emission and particle animation so none outlive the activity.
        if (petalAnimator1 != null) petalAnimator1.cancel();
        if (petalAnimator2 != null) petalAnimator2.cancel();
        if (petalAnimator3 != null) petalAnimator3.cancel();
        if (petalAnimator4 != null) petalAnimator4.cancel();
        if (petalAnimator5 != null) petalAnimator5.cancel();
        if (petalAnimator6 != null) petalAnimator6.cancel();
        if (voicePlayer != null) {
            voicePlayer.release();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path ends here, including message 2 and the back key, so each one gets the
        // same exit transition.
        overridePendingTransition(R.anim.stand_anim_trans,R.anim.out_bottom_alpha);
    }

    /**
     * Set on the first get-button tap and never reset, so the fade-and-light sequence runs at most
     * once per screen.
     */
    public boolean clickHandled = false;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_get) {
            if (clickHandled) {
                return;
            }
            clickHandled = true;
            fadeOutContent();
        } else if (view.getId() == R.id.parent_rl) {//关闭界面
            // Drops any queued petal start or delayed close, so neither arrives after this
            // explicit close.
            dialogHandler.removeCallbacksAndMessages(null);
            finish();
        }
    }

    private void startLightAnimation() {
        // The parent click listener is attached only here, so taps outside the card do nothing
        // until the light phase starts.
        parentLayout.setOnClickListener(this);
        // The icon grows to 1.5 times its size on both axes over 400 ms.
        ObjectAnimator scale_x = ObjectAnimator.ofFloat(iconImage, "scaleX", 1.0f, 1.5f);
        ObjectAnimator scale_y = ObjectAnimator.ofFloat(iconImage, "scaleY", 1.0f, 1.5f);
        android.animation.AnimatorSet set = new android.animation.AnimatorSet();    //组合多个动画播放
        set.playTogether(scale_x, scale_y);
        set.setDuration(400);
        set.start();
        lightLayout.setVisibility(View.VISIBLE);
        Animation circle_anim = AnimationUtils.loadAnimation(this, R.anim.light_animation);
        LinearInterpolator interpolator = new LinearInterpolator();
        circle_anim.setInterpolator(interpolator);
        // Repeats without end, so the light keeps rotating until the screen closes.
        circle_anim.setRepeatCount(Animation.INFINITE);
        lightImage.startAnimation(circle_anim);
        // Auto-closes 3000 ms after the light phase begins unless the user closes it first.
        dialogHandler.sendEmptyMessageDelayed(2, 3000);

        voicePlayer = new SingleAudioPlayer(this);
        voicePlayer.playResource(R.raw.light_voice);
    }

    /**
     * Static accessors that let the handler and the listener classes reach private state through
     * an explicit instance.
     */
    public static View getEmptyView(SignInResultDialogActivity signInResultDialogActivity) {
        return signInResultDialogActivity.emptyView;
    }

    public static void startLight(SignInResultDialogActivity signInResultDialogActivity) {
        signInResultDialogActivity.startLightAnimation();
    }

    public static void initPetals(SignInResultDialogActivity signInResultDialogActivity) {
        signInResultDialogActivity.initPetalViews();
    }

    private void initPetalViews() {
        // Each system holds up to 24 particles that live 4000 ms and emits 4 per second from
        // emptyView. Leonids measures angles with y pointing down, so speed angles 0 to 180 spread
        // petals over the lower half. The 90-degree acceleration pulls them downward, and each
        // petal fades over its last 200 ms.
        petalAnimator1 = new ParticleSystem(this, 24, R.drawable.pic_lihua1, 4000);
        petalAnimator1.setScaleRange(0.4f, 1.2f);
        petalAnimator1.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        // Only this first system spins slower, at 40 to 100 degrees per second; the other five use
        // 90 to 180.
        petalAnimator1.setRotationSpeedRange(40, 100);
        petalAnimator1.setAcceleration(0.00013f, 90);
        petalAnimator1.setFadeOut(200, new AccelerateInterpolator());
        petalAnimator1.emit(emptyView, 4);

        petalAnimator2 = new ParticleSystem(this, 24, R.drawable.pic_lihua2, 4000);
        petalAnimator2.setScaleRange(0.4f, 1.2f);
        petalAnimator2.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        petalAnimator2.setRotationSpeedRange(90, 180);
        petalAnimator2.setAcceleration(0.00013f, 90);
        petalAnimator2.setFadeOut(200, new AccelerateInterpolator());
        petalAnimator2.emit(emptyView, 4);

        petalAnimator3 = new ParticleSystem(this, 24, R.drawable.pic_lihua3, 4000);
        petalAnimator3.setScaleRange(0.4f, 1.2f);
        petalAnimator3.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        petalAnimator3.setRotationSpeedRange(90, 180);
        petalAnimator3.setAcceleration(0.00013f, 90);
        petalAnimator3.setFadeOut(200, new AccelerateInterpolator());
        petalAnimator3.emit(emptyView, 4);

        petalAnimator4 = new ParticleSystem(this, 24, R.drawable.pic_lihua4, 4000);
        // Systems 4 to 6 draw larger petals, scaled 0.7 to 1.3, against 0.4 to 1.2 for systems 1
        // to 3.
        petalAnimator4.setScaleRange(0.7f, 1.3f);
        petalAnimator4.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        petalAnimator4.setRotationSpeedRange(90, 180);
        petalAnimator4.setAcceleration(0.00013f, 90);
        petalAnimator4.setFadeOut(200, new AccelerateInterpolator());
        petalAnimator4.emit(emptyView, 4);

        petalAnimator5 = new ParticleSystem(this, 24, R.drawable.pic_lihua5, 4000);
        petalAnimator5.setScaleRange(0.7f, 1.3f);
        petalAnimator5.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        petalAnimator5.setRotationSpeedRange(90, 180);
        petalAnimator5.setAcceleration(0.00013f, 90);
        petalAnimator5.setFadeOut(200, new AccelerateInterpolator());
        petalAnimator5.emit(emptyView, 4);

        petalAnimator6 = new ParticleSystem(this, 24, R.drawable.pic_lihua6, 4000);
        petalAnimator6.setScaleRange(0.7f, 1.3f);
        petalAnimator6.setSpeedModuleAndAngleRange(0.07f, 0.16f, 0, 180);
        petalAnimator6.setRotationSpeedRange(90, 180);
        petalAnimator6.setAcceleration(0.00013f, 90);
        petalAnimator6.setFadeOut(200, new AccelerateInterpolator());
        petalAnimator6.emit(emptyView, 4);
    }

    private void fadeOutContent() {
        // The card fades to transparent while growing to 1.05 times its size, all over 300 ms.
        ObjectAnimator content_alpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 1.0f, 0.0f);
        ObjectAnimator scale_x = ObjectAnimator.ofFloat(contentLayout, "scaleX", 1.0f, 1.05f);
        ObjectAnimator scale_y = ObjectAnimator.ofFloat(contentLayout, "scaleY", 1.0f, 1.05f);
        android.animation.AnimatorSet set = new android.animation.AnimatorSet();
        set.playTogether(content_alpha, scale_x, scale_y);
        set.setDuration(300);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The light phase starts only when the fade finishes, so the card is gone before
                // the icon grows and the light appears.
                startLight(SignInResultDialogActivity.this);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        set.start();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back closes the screen only during the light phase. Before that, returning false
            // without calling super means the down event never reaches the default back handling,
            // so back is ignored.
            if (lightLayout.getVisibility() == View.VISIBLE) {
                dialogHandler.removeCallbacksAndMessages(null);
                finish();
            }
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

}
