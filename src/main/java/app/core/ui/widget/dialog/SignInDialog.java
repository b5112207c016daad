/*
 * Shows a daily sign-in dialog with twelve reward slots, sends the sign-in request, and plays a
 * lottery-style spin that lands on the slot of the returned reward. showRecords fills the slots
 * and the streak count, and tapping the sign-in image sends the request. The request callbacks
 * post messages to the handler, so replies are processed on the UI thread. A successful reply
 * updates stored cash or coin totals, notifies the listener and starts a background thread that
 * paces highlight steps onto the UI. A delayed message switches the spin to deceleration, and
 * after the highlight reaches the target twice another message dismisses the dialog and opens the
 * result activity; closing or pressing back mid-spin stops it and opens the result at once.
 */
package app.core.ui.widget.dialog;

import app.common.core.util.AppUtil;
import app.common.core.util.DensityUtils;
import app.core.legacy.util.HtmlImageGetter;
import app.core.common.constant.ValueListener;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler2;
import app.core.base.data.BannerPrefs;
import app.core.base.data.UserPrefs;
import app.module.views.ActivityItem;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.SignInResultDialogActivity;
import com.module.old.widget.SignInItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class SignInDialog extends Dialog implements View.OnClickListener, RequestCallback {
    private ViewGroup contentView = null;
    private ValueListener listener;
    private Activity activity;
    private AutofitTextView daysText;
    private ImageView signImage;
    /**
     * Must hold at least twelve items once showRecords runs; slot i shows records.get(i), and
     * reward ids are matched against these entries.
     */
    private List<ActivityItem> records = new ArrayList<ActivityItem>();
    private ArrayList<SignInItem> signItems = new ArrayList<SignInItem>();
    private int totalDays;
    private ImageView doneImage;//已签到
    private TextView decText;
    private ImageView arrowImage;
    /**
     * requesting blocks a second request while one is in flight; running is true while the spin
     * thread loops; decelerating makes each step slower instead of faster.
     */
    private boolean requesting = false;
    private boolean running = false;
    private boolean decelerating = false;
    /**
     * Index of the highlighted slot, advanced only on the UI thread and wrapped from 11 back to 0.
     */
    private int position = 0;
    private int stepCount = 0;
    /**
     * Step pace bounds in milliseconds: a spin starts at 130, speeds up by 10 per step down to 40,
     * and slows back by 10 per step up to 130 once decelerating.
     */
    private static final int MIN_DELAY = 40;
    private static final int MAX_DELAY = 130;
    /**
     * Slot the spin must stop on; it also records the slot already won today when showRecords
     * finds the saved id.
     */
    private int targetIndex = 0;
    private int delay = MAX_DELAY;
    /**
     * Copy of the matched slot plus the server's result text; it is passed to the result activity,
     * and openResult does nothing while it is null.
     */
    private ActivityItem result;
    /**
     * Activity id read from BannerPrefs in showRecords; 0 means no saved slot.
     */
    private long savedSignId = 0;
    private HtmlImageGetter textScroller;

    public SignInDialog(final Activity context, ValueListener listener) {
        super(context, R.style.MyDialogStyle);
        activity = context;
        this.listener = listener;
        contentView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.ui_dialog_sigin_in, null);
        daysText = (AutofitTextView) contentView.findViewById(R.id.sign_in_days_tv);
        ImageView closeImg = (ImageView) contentView.findViewById(R.id.close_img);
        SignInItem signItem1 = (SignInItem) contentView.findViewById(R.id.sign_item1);
        SignInItem signItem2 = (SignInItem) contentView.findViewById(R.id.sign_item2);
        SignInItem signItem3 = (SignInItem) contentView.findViewById(R.id.sign_item3);
        SignInItem signItem4 = (SignInItem) contentView.findViewById(R.id.sign_item4);
        SignInItem signItem5 = (SignInItem) contentView.findViewById(R.id.sign_item5);
        SignInItem signItem6 = (SignInItem) contentView.findViewById(R.id.sign_item6);
        SignInItem signItem7 = (SignInItem) contentView.findViewById(R.id.sign_item7);
        SignInItem signItem8 = (SignInItem) contentView.findViewById(R.id.sign_item8);
        SignInItem signItem9 = (SignInItem) contentView.findViewById(R.id.sign_item9);
        SignInItem signItem10 = (SignInItem) contentView.findViewById(R.id.sign_item10);
        SignInItem signItem11 = (SignInItem) contentView.findViewById(R.id.sign_item11);
        SignInItem signItem12 = (SignInItem) contentView.findViewById(R.id.sign_item12);
        signItems.add(signItem1);
        signItems.add(signItem2);
        signItems.add(signItem3);
        signItems.add(signItem4);
        signItems.add(signItem5);
        signItems.add(signItem6);
        signItems.add(signItem7);
        signItems.add(signItem8);
        signItems.add(signItem9);
        signItems.add(signItem10);
        signItems.add(signItem11);
        signItems.add(signItem12);
        signImage = (ImageView) contentView.findViewById(R.id.sign_in_img);
        doneImage = (ImageView)contentView .findViewById(R.id.sign_in_done_img);
        decText = (TextView) contentView.findViewById(R.id.dec_tv);
        arrowImage = (ImageView) contentView.findViewById(R.id.arrow_operation_img);
        textScroller = new HtmlImageGetter(decText,context, DensityUtils.dp2px(context, 12.0F));
        setCanceledOnTouchOutside(false);
        closeImg.setOnClickListener(this);
        arrowImage.setOnClickListener(this);
        signImage.setOnClickListener(this);
        this.setOnKeyListener(keyListener);//设置dialog监听取消
    }

    /**
     * Back first opens the result if a spin is running, then returns false so the dialog's own
     * back handling still runs; every other key returns true and is consumed.
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                openResult();
                return false;
            }
            return true;
        }
    };

    private void openResult() {
        // Acts only during a spin with a known result. stopRolling drops pending handler messages,
        // so the delayed dismiss-and-open message cannot open a second result activity.
        if (running == true && result != null) {
            stopRolling();
            Intent intent = new Intent(activity, SignInResultDialogActivity.class);
            intent.putExtra("signInInfo", result);
            activity.startActivity(intent);
        }
    }

    public void showRecords(List<ActivityItem> records, boolean signDone) {
        savedSignId = BannerPrefs.getLong(activity, "sign_id", 0L);
        this.records = records;
        // Assumes records has at least twelve entries; with fewer, get throws
        // IndexOutOfBoundsException here.
        for (int i = 0; i < 12; i++) {
            signItems.get(i).setContent(records.get(i));
        }
        totalDays = records.get(0).getDrawTimes();//最新连签天数
        if (signDone) {//今天已签到
            doneImage.setVisibility(View.VISIBLE);
            signImage.setVisibility(View.GONE);
            // Restores today's highlight only when no target is set yet and an id was saved. The
            // loop has no break, so if several slots share the id, each is highlighted and
            // targetIndex ends on the last of them.
            if (targetIndex < 1 && savedSignId > 0) {
                for (int i = 0; i < 12; i++) {
                    if (savedSignId == records.get(i).getActivityId()) {
                        signItems.get(i).setState(true);
                        targetIndex = i;
                    }
                }
            }
        } else {
            doneImage.setVisibility(View.GONE);
            signImage.setVisibility(View.VISIBLE);
            // Not signed in yet: the target goes back to slot 0 before any spin.
            targetIndex = 0;
        }
        daysText.setText("" + totalDays);
        Window window = getWindow();
        window.setContentView(contentView);
        window.setLayout(-1, -2);
        show();
    }

    private void requestSignIn() {
        requesting = true;
        AppConfig mAppCnfBean = UserInfoManager.getInstance().getAppCnf();
        // 1161: request code of the sign-in call
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(), this,
                mAppCnfBean.getHttpApi() + ApiConfig.signinUrl, 1161);
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Credentials come from UserPrefs; a missing uid is sent as 0 and a missing loginKey as an
        // empty string.
        params.put("uid", UserPrefs.getLong(activity, "uid", 0L));
        params.put("loginKey", UserPrefs.getString(activity, "loginKey", ""));
        request.postParams(params, 0, null);
    }

    @Override
    public void onSuccess(Object o, Object o2, Object o3, Object o4, int what, int i1, int i2, int i3) {
        // Both callbacks hand their data to the handler so views are touched only on its thread;
        // what carries the request code, 1161 for sign-in.
        Message msg = new Message();
        msg.obj = o;
        msg.arg1 = i1;
        msg.what = what;
        handler.sendMessage(msg);
    }

    @Override
    public void onFailure(String s, String s2, int what, int i1, int i2, int i3) {
        Message msg = new Message();
        msg.obj = s;
        msg.arg1 = i1;
        msg.arg2 = what;
        // 100000 marks a failure, distinct from the request code and the spin messages 1 and 2;
        // the request code moves to arg2.
        msg.what = 100000;
        handler.sendMessage(msg);
    }

    public Handler handler = new Handler() {//dialog请求数据
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages that arrive while the host activity is finishing are dropped, including the
            // spin stop and result messages.
            if (activity != null && !activity.isFinishing()) {
                if (msg.what == 100000) {
                    requesting = false;
                    ToastUtils.showToastIfNotEmpty((String) msg.obj);
                } else if (msg.what == 1) {
                    // Sent two seconds after startRolling; it begins deceleration toward the slot
                    // found for the reward.
                    stopAt(currentIndex);
                } else if (msg.what == 2) {
                    dismiss();
                    Intent intent = new Intent(activity, SignInResultDialogActivity.class);
                    intent.putExtra("signInInfo", result);
                    activity.startActivity(intent);
                } else if (msg.what == 1161) {
                    requesting = false;
                    // The sign-in counts as done before the reply is parsed: the status is stored
                    // and the listener gets code 1 even when the reply carries no item.
                    UserPrefs.putInt(activity, "signinStatus", 1);
                    if (listener != null) {
                        listener.onValueChanged(1, 0.0);
                    }
                    ActivityItem item;
                    if (msg.obj != null) {
                        item = (ActivityItem) msg.obj;
                        // Maps the returned activity id to a slot. On no match, result stays
                        // null and currentIndex keeps its earlier value.
                        result = null;
                        for (int i = 0; i < 12; i++) {
                            ActivityItem net = records.get(i);
                            if (net.getActivityId() == item.getActivityId()) {
                                result = new ActivityItem();
                                result.setName(net.getName());
                                result.setIconUrl(net.getIconUrl());
                                result.setType((net.getType()));
                                result.setActivityId(net.getActivityId());
                                result.setRewardCount(net.getRewardCount());
                                result.setRemark(item.getRemark());
                                result.setResultName(item.getResultName());
                                result.setResultTitle(item.getResultTitle());
                                currentIndex = i;
                                break;
                            }
                        }

                        if (item.getType() == 1) {//现金
                            // Cash reward: the stored amount plus the reward, e.g. 2.0 plus 0.5,
                            // is saved as the string "2.5" and sent to the listener with code 2.
                            double amt = UserPrefs.getDouble(activity, "redPacketAmt") + item.getRewardCount();
                            UserPrefs.putString(activity, "redPacketAmt", "" + amt);
                            if (listener != null) {
                                listener.onValueChanged(2, amt);
                            }
                        } else if (item.getType() == 2) {//金币
                            try {
                                // The coin reward is cast to int, so a fractional count loses its
                                // fraction; e.g. 100 stored plus a reward of 20 gives 120.
                                int reward = (int) item.getRewardCount();
                                UserPrefs.putInt(activity, "coin", UserPrefs.getInt(activity, "coin", 0) + reward);
                            } catch (Exception e) {
                                System.out.println(AppUtil.getStackTraceString(e, -1));
                            }
                        }
                        // No spin if the dialog was closed while the request was in flight, or
                        // if the reward matched no slot.
                        if (isShowing() && result != null)
                            startRolling();
                    } else {
                        // A fixed error toast when the reply has no item; the streak below still
                        // goes up by one.
                        ToastUtils.showToastIfNotEmpty("\u6570\u636e\u8fd4\u56de\u9519\u8bef");
                    }
                    //更新当天签到
                    totalDays++;
                    daysText.setText("" + totalDays);
                    doneImage.setVisibility(View.VISIBLE);
                    signImage.setVisibility(View.GONE);
                }
            }
        }
    };
    /**
     * Slot of the last matched reward; the deceleration message and stopRolling read it so that
     * slot is the one left highlighted.
     */
    private int currentIndex = 0;
    /**
     * Resets pacing and the arrival count, highlights slot 0 alone and schedules deceleration in
     * two seconds. The worker thread only sleeps and posts; every view change runs in posted
     * runnables on the UI thread.
     */
    public void startRolling() {
        running = true;
        decelerating = false;
        delay = MAX_DELAY;
        roundCount = 0;
        position = 0;
        for (int i =0; i < 12; i++) {
            signItems.get(i).setState(false);
        }
        signItems.get(position).setState(true);
        handler.sendEmptyMessageDelayed(1, 2000);
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isRunning()) {
                    try {
                        // While speeding up, the delays run 120, 110, and so on down to 40, so the
                        // first nine steps take 720 ms and later ones 40 ms each until
                        // deceleration starts.
                        Thread.sleep(nextDelay());
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    contentView.post(new Runnable() {
                        @Override
                        public void run() {
                            // pos is the slot being left; e.g. from 11 the highlight wraps to 0
                            // and slot 11 is cleared.
                            final int pos = getPosition();
                            position++;
                            if (position >= signItems.size()) {
                                position = 0;
                            }


                            if (isRunning()) {
                                signItems.get(pos).setState(false);
                                signItems.get(position).setState(true);
                            }
                            // Each time a decelerating step lands on the target, the arrival count
                            // rises; the second arrival ends the loop and schedules the
                            // dismiss-and-open message one second later.
                            if (isDecelerating()) {
                                if (getTargetIndex() == getPosition()) {
                                    roundCount++;
                                    if (getRoundCount() >= 2) {
                                        running = false;
                                        handler.sendEmptyMessageDelayed(2, 1000);
                                    }
                                }
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Only sets the target and switches the pacing; the spin goes on until the step runnable
     * counts two arrivals at the target.
     */
    public void stopAt(int index) {
        targetIndex = index;
        decelerating = true;
    }

    public void stopRolling() {
        try {
            running = false;
            int i;
            for (i = 0; i < 12; i++) {
                signItems.get(i).setState(false);
            }
            // Leaves only the reward slot highlighted and drops every pending handler message,
            // including the deceleration and result messages.
            signItems.get(currentIndex).setState(true);
            handler.removeCallbacksAndMessages(null);
        } catch (Exception e) {
        }
    }

    /**
     * Shows the dialog with whatever slots were last filled, without reloading records.
     */
    public void showDialog() {
        Window window = getWindow();
        window.setContentView(contentView);
        window.setLayout(-1, -2);
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.arrow_operation_img) {
            // Toggles the description text and flips the arrow icon to match.
            if (decText.getVisibility() == View.VISIBLE) {
                decText.setVisibility(View.GONE);
                arrowImage.setImageResource(R.drawable.ic_sign_in_arrow_down);
            } else {
                decText.setVisibility(View.VISIBLE);
                arrowImage.setImageResource(R.drawable.ic_sign_in_arrow_up);

            }
        } else if (id == R.id.sign_in_img) {
            // Ignores taps while a request is pending or a spin is running.
            if (requesting == false && isSigningIn() == false) {
                requestSignIn();
            }
        } else if (id == R.id.close_img) {
            // Opens the result first if a spin is running, then always closes.
            openResult();
            dismiss();
        }
    }

    public boolean isSigningIn() {
        return running;
    }

    private long nextDelay() {
        stepCount++;
        if ((decelerating == false)) {
            // Example: a delay of 50 becomes 40; from 40 it would become 30, so it is clamped back
            // to 40.
            if ((delay -= 10) < MIN_DELAY) {
                delay = MIN_DELAY;
            }
        } else {
            if ((delay += 10) > MAX_DELAY) {
                delay = MAX_DELAY;
            }
        }
        return delay;
    }

    private int roundCount = 0;

    private boolean isDecelerating() {
        return decelerating;
    }

    private int getRoundCount() {
        return roundCount;
    }

    private boolean isRunning() {
        return running;
    }

    private int getTargetIndex() {
        return targetIndex;
    }

    private int getPosition() {
        return position;
    }

}
