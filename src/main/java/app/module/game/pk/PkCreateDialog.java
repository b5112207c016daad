/*
 * Sets up a PK from a dialog. The player picks a count from up to ten option views, can turn on a
 * password, and submits to GameApi.createPk. createAndShow fills roomId, cardType, pkMode and the
 * count options before showing. selectCount keeps selectedView and selectedCount in step as the
 * user taps. The reply goes through handleCreateResult, which toasts, tells the PkCreateListener,
 * or opens one shared PicConfirmDialog to jump to a room or go to recharge. Room jumps are posted
 * as a JumpRoomBean on the default EventBus.
 */
package app.module.game.pk;

import com.alibaba.android.arouter.launcher.ARouter;
import app.core.base.model.BusInfo2;
import com.app.common.config.AppConfig;
import app.common.base.dialog.PicConfirmDialog;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.lib.common.rx.StateDisposable;
import app.common.core.util.ToastUtils;
import app.module.game.GameApi;


import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.module.common.bean.JumpRoomBean;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.game.R;
import com.module.game.databinding.GameDialogRoomPkCreateBinding;
import com.module.game.pk.GameToCreatePkResult;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PkCreateDialog extends Dialog {
    /**
     * Request parameters, set only by createAndShow; a dialog built with the constructor alone
     * sends zeros.
     */
    private int cardType, roomId, pkMode;
    private GameDialogRoomPkCreateBinding binding;
    /**
     * Created lazily by showConfirm and reused for every later prompt.
     */
    private PicConfirmDialog confirmDialog;

    /**
     * Room from the latest reply with result 10; the type-2 confirm button jumps here.
     */
    private BusInfo2 pkRoom;


    public PkCreateDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_dialog_room_pk_create, null, false);
        ViewGroup root = (ViewGroup) binding.getRoot();
        getWindow().setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        // List order matches countOptions indexes: bindCountOptions labels view i with option i,
        // and selectCount maps a tapped view back to its index.
        countViews = new ArrayList<>();
        countViews.add(binding.pkCount2);
        countViews.add(binding.pkCount3);
        countViews.add(binding.pkCount4);
        countViews.add(binding.pkCount5);
        countViews.add(binding.pkCount6);
        countViews.add(binding.pkCount8);
        countViews.add(binding.pkCount10);
        countViews.add(binding.pkCount15);
        countViews.add(binding.pkCount20);
        countViews.add(binding.pkCountX);

        binding.pkCount2.setOnClickListener(this::onPKCreateClick);
        binding.pkCount3.setOnClickListener(this::onPKCreateClick);
        binding.pkCount4.setOnClickListener(this::onPKCreateClick);
        binding.pkCount5.setOnClickListener(this::onPKCreateClick);
        binding.pkCount6.setOnClickListener(this::onPKCreateClick);
        binding.pkCount8.setOnClickListener(this::onPKCreateClick);
        binding.pkCount10.setOnClickListener(this::onPKCreateClick);
        binding.pkCount15.setOnClickListener(this::onPKCreateClick);
        binding.pkCount20.setOnClickListener(this::onPKCreateClick);
        binding.pkCountX.setOnClickListener(this::onPKCreateClick);
        binding.pkCreateDone.setOnClickListener(this::onPKCreateClick);
        binding.pkShuoming.setOnClickListener(this::onPKCreateClick);
        // dialogLoading's id matches no branch in onPKCreateClick, so a click on it does nothing
        // further.
        binding.dialogLoading.setOnClickListener(this::onPKCreateClick);
        binding.btnPkClose.setOnClickListener(this::onPKCreateClick);
        // The default selection pairs with selectedCount 2 until bindCountOptions takes the
        // server's first option; a picked view then sends the count its label shows.
        selectedView = binding.pkCount2;
        binding.gameYeuzhanCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The password field is editable only while the checkbox is on; its starting
                // enabled state comes from the layout.
                binding.gamePkPw.setEnabled(isChecked);
            }
        });
    }

    /**
     * Fields must be set before bindCountOptions, which reads countOptions, and before show. A
     * null options list keeps the layout's labels and visibility and a count of 2.
     */
    public static PkCreateDialog createAndShow(Context context, int roomId, int cardType, int pkMode, List<Integer> options) {
        PkCreateDialog pkCreateDialog = new PkCreateDialog(context);
        pkCreateDialog.roomId = roomId;
        pkCreateDialog.cardType = cardType;
        pkCreateDialog.pkMode = pkMode;
        pkCreateDialog.countOptions = options;
        pkCreateDialog.bindCountOptions();
        pkCreateDialog.show();
        return pkCreateDialog;
    }

    public static void dispatchResult(PkCreateDialog dialog, GameToCreatePkResult result) {
        dialog.handleCreateResult(result);
    }

    public static GameDialogRoomPkCreateBinding getBinding(PkCreateDialog pkCreateDialog) {
        return pkCreateDialog.binding;
    }

    public static PicConfirmDialog getConfirmDialog(PkCreateDialog pkCreateDialog) {
        return pkCreateDialog.confirmDialog;
    }

    public static BusInfo2 getPkRoom(PkCreateDialog pkCreateDialog) {
        return pkCreateDialog.pkRoom;
    }

    public static void jumpToRoomFrom(PkCreateDialog pkCreateDialog, BusInfo2 pkRoom) {
        pkCreateDialog.jumpToRoom(pkRoom);
    }

    /**
     * Card types 1, 2 and 3 each have their own text, and any other value, 0 included, uses
     * pk_txt_card4. The text is wrapped between pk_dialog_tips1 and pk_dialog_tips2 and shown as a
     * type-3 confirm, whose button opens the daily recharge route.
     */
    private void showCardTip() {
        String txt = "";
        if(cardType == 1){
            txt = getContext().getString(R.string.pk_txt_card1);
        }
        else if(cardType == 2){
            txt = getContext().getString(R.string.pk_txt_card2);
        }
        else if(cardType == 3){
            txt = getContext().getString(R.string.pk_txt_card3);
        }
        else{
            txt = getContext().getString(R.string.pk_txt_card4);
        }
        showConfirm(3, getContext().getString(R.string.pk_dialog_tips1) + txt + getContext().getString(R.string.pk_dialog_tips2));
    }

    /**
     * type sets both the button label and the action: 1 uses pk_sure_btn2, 2 pk_sure_btn3, 3
     * pk_sure_btn4, any other type pk_sure_btn1. On confirm, type 2 jumps to pkRoom when it is
     * set, type 3 opens recharge, and every type then dismisses the confirm dialog.
     */
    private void showConfirm(int type, String msg){
        if (confirmDialog == null) {
            confirmDialog = new PicConfirmDialog(getContext());
        }

        String confirmTxt = getContext().getString(R.string.pk_sure_btn1);
        if(type == 1){
            confirmTxt = getContext().getString(R.string.pk_sure_btn2);
        }
        else if(type == 2){
            confirmTxt = getContext().getString(R.string.pk_sure_btn3);
        }
        else if(type == 3){
            confirmTxt = getContext().getString(R.string.pk_sure_btn4);
        }
        confirmDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 2) {
                    if (pkRoom != null) {
                        //跳转房间
                        jumpToRoom(pkRoom);
                    }
                }
                else if (type == 3) {
                    ARouter.getInstance().build("/user/recharge/daily")
                            .withInt("jump", 0)
                            .navigation();
                }
                getConfirmDialog(PkCreateDialog.this).dismiss();
            }
        }, msg, null, null,confirmTxt, null, R.mipmap.pic_q2, true);
    }
    /**
     * Every reply except result 20 toasts its message first. With isState true, result 10 saves
     * the room and offers a jump, and any other result tells the listener status 1. With isState
     * false, 20 shows the card tip, 10 acts as above, and anything else stops after the toast.
     * Example: isState false with result 20 gives no toast, only the card tip.
     */
    private void handleCreateResult(GameToCreatePkResult result) {
        if (result == null) return;
        if (result.getResult() != 20) {
            ToastUtils.showToast(getContext(), result.getMsg());
        }
        if (result.isState()) {
            if (result.getResult() == 10) {
                pkRoom = result.data;
                showConfirm(2, result.getMsg());
            } else if (listener != null) {
                listener.onStatusChanged(1);
            }
        } else {
            if (result.getResult() == 20) {
                showCardTip();
            } else if (result.getResult() == 10) {
                pkRoom = result.data;
                showConfirm(2, result.getMsg());
            }
        }
    }


    /**
     * The Gson string serves only as an emptiness check. The listener hears status 2 before the
     * JumpRoomBean carrying data's busId is posted.
     */
    private void jumpToRoom(BusInfo2 data) {
        Gson gson = new Gson();
        String gsonStr = gson.toJson(data);
        if(!TextUtils.isEmpty(gsonStr)){
            if (listener != null) {
                listener.onStatusChanged(2);
            }
            JumpRoomBean jumpRoomBean = new JumpRoomBean();
            jumpRoomBean.busId = data.getBusId();
            EventBus.getDefault().post(jumpRoomBean);
        }
    }

    /**
     * In password mode the entry needs at least four characters, so "abc" gives a toast and no
     * request. With the box off, typed text is ignored and an empty password is sent.
     */
    private void submit() {
        boolean yeuzhan = binding.gameYeuzhanCb.isChecked();
        String pw = binding.gamePkPw.getEditableText().toString();
        if (yeuzhan && (TextUtils.isEmpty(pw) || pw.length() < 4)) {
            ToastUtils.showToastIfNotEmpty(getContext().getString(R.string.pk_input_password));
            return;
        }
        // Hidden again on error, or after a reply has been handled.
        binding.dialogLoading.setVisibility(View.VISIBLE);
        RetrofitClient.createService(GameApi.class)
                .createPk(roomId, cardType, pkMode, selectedCount, !yeuzhan ? "" : pw)
                .compose(LifecycleObservable.bindRequest(new StateDisposable() {
                    @Override
                    public boolean isDisposed() {
                        return false;
                    }
                }))
                .doOnError(e -> binding.dialogLoading.setVisibility(View.GONE))
                .subscribe(new ReportingObserver<GameToCreatePkResult>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull GameToCreatePkResult result) {
                        // The reply is handled first, and then this dialog is dismissed whatever
                        // the result.
                        dispatchResult(PkCreateDialog.this, result);
                        PkCreateDialog.this.dismiss();
                        binding.dialogLoading.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Shows one view per option, up to the ten views; options past the tenth never appear, and 0
     * shows the pk_item_max label. Example: [3, 0] puts "3" on pkCount2 and the max label on
     * pkCount3, hides the other eight views, and sets selectedCount to 3.
     */
    private void bindCountOptions() {
        if (countOptions == null) return;
        for (int i = 0; i < countViews.size(); i++) {
            TextView textView = countViews.get(i);
            textView.setVisibility(i < countOptions.size() ? View.VISIBLE : View.GONE);
            if (i < countOptions.size()) {
                if (countOptions.get(i) == 0) {
                    textView.setText(getContext().getString(R.string.pk_item_max));
                } else {
                    textView.setText( "" + countOptions.get(i));
                }
            }
        }
        if (!countOptions.isEmpty()) {
            selectedCount = countOptions.get(0);
        }
    }

    /**
     * Starts as pkCount2, the first view in the list; selectCount resets its background when
     * another view is tapped.
     */
    private View selectedView;
    /**
     * Count sent to createPk; 0 comes from the unlimited option.
     */
    private int selectedCount = 2;   // 默认
    /**
     * Null unless createAndShow got a list; when set, taps read counts from it instead of the
     * fixed values.
     */
    private List<Integer> countOptions;
    private List<TextView> countViews;

    /**
     * With countOptions set, the count argument is ignored and the option at the view's index is
     * used: with [3, 0], tapping pkCount3 (index 1) selects 0, not 3. Without options, the fixed
     * count from onPKCreateClick applies.
     */
    private void selectCount(View v, int count) {
        selectedView.setBackgroundResource(R.mipmap.bg_room_pk_num);
        v.setBackgroundResource(R.mipmap.bg_room_pk_selected);
        selectedView = v;
        selectedCount = countOptions != null ? countOptions.get(countViews.indexOf(v)) : count;
    }


    /**
     * Told status 1 after a created PK that needs no room jump, and status 2 just before a room
     * jump.
     */
    private PkCreateListener listener;




    public void setListener(PkCreateListener listener) {
        this.listener = listener;
    }

    public void onPKCreateClick(View v) {
        int id = v.getId();
        if (id == R.id.pk_count2) {
            selectCount(v, 2);
        } else if (id == R.id.pk_count3) {
            selectCount(v, 3);
        } else if (id == R.id.pk_count4) {
            selectCount(v, 4);
        } else if (id == R.id.pk_count5) {
            selectCount(v, 5);
        } else if (id == R.id.pk_count6) {
            selectCount(v, 6);
        } else if (id == R.id.pk_count8) {
            selectCount(v, 8);
        } else if (id == R.id.pk_count10) {
            selectCount(v, 10);
        } else if (id == R.id.pk_count15) {
            selectCount(v, 15);
        } else if (id == R.id.pk_count20) {
            selectCount(v, 20);
        } else if (id == R.id.pk_countX) {
            // 不限
            selectCount(v, 0);
        } else if (id == R.id.pk_create_done) {
            // 完成
            submit();
        } else if (id == R.id.pk_shuoming) {
            // 规则说明
            AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
            // The rule page URL is the config's html base with a fixed path appended.
            WebViewActivity.start(v.getContext(),getContext().getString(R.string.pk_title_shows), appCnf.getHtmlUrl() + "app/rule/pk/rule.html");
        } else if (id == R.id.btn_pk_close) {
            dismiss();
        }
    }


    public interface PkCreateListener{
        void onStatusChanged(int status);
    }

}
