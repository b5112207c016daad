/*
 * Shows jackpot amounts and up to three seat slots, each with an avatar, a background and a room
 * number. The views are built in the constructor. The static showDialog binds caller-supplied data
 * if there is any, then requests fresh data for the current room; a successful response is bound
 * again through refreshData on the main thread. Tapping a seat background whose avatar is empty
 * opens a two-button confirm. Confirming it posts a JpEvent on the default EventBus and closes
 * both dialogs.
 */
package app.main.game.dialog;

import app.common.base.dialog.PicConfirmDialog;
import app.image.loader.ImageLoader;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.module.game.GameApi;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.user.UserInfoManager;
import com.module.game.R;
import com.module.game.databinding.GameDialogTipsBinding;
import com.module.game.dialog.JpDataBean;
import com.module.game.dialog.JpEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * @description jp信息展示
 */
public class JpDialog extends Dialog {

    /**
     * Created in initView from the constructor, so it is non-null before any bind.
     */
    private GameDialogTipsBinding binding;
    /**
     * Last bound data; seat taps read players from it.
     */
    private JpDataBean jpData;
    /**
     * Set by showDialog before loadJpData, which sends it in the query.
     */
    private int currentRoomId;

    /**
     * initView runs here, so binding and the click listeners exist before showDialog binds data.
     */
    public JpDialog(@NonNull Context context) {
        super(context, R.style.Common_MyDialogStyle);
        initView();
    }

    /**
     * seatIndex is 0, 1 or 2, one per seat background; the player list must hold that index, or
     * get throws.
     */
    private void showSeatActionDialog(int seatIndex) {
        if (jpData != null && jpData.player != null) {
            // only seats without an avatar open the confirm dialog
            if (!TextUtils.isEmpty(jpData.player.get(seatIndex).head)) {
                return;
            }
            // bus is parsed as an int, so a non-numeric value throws NumberFormatException.
            int roomId = Integer.valueOf(jpData.player.get(seatIndex).bus);
            // Example: with currentRoomId 5, a seat whose bus is "5" offers to board here with
            // type 1; bus "8" offers a jump to room 8 with type 0.
            boolean isSameRoom = roomId == currentRoomId;
            String message = roomId == currentRoomId ? "正在当前房间，是否上机？" : "跳转到" + roomId + "房间？";
            JpEvent jpEvent = new JpEvent();
            jpEvent.busId = roomId;
            jpEvent.type = isSameRoom ? 1 : 0; // 0 - change room  1 - jump to machine
            PicConfirmDialog dialog = new PicConfirmDialog(getContext());
            // The positive action dismisses the confirm, posts the event and then closes this
            // dialog.
            dialog.showTwoButtons((v -> {
                dialog.dismiss();
                EventBus.getDefault().post(jpEvent);
                this.dismiss();
            }), message, null, "取消", isSameRoom ? "上机" : "跳转", "", R.mipmap.pic_q3, false);
        }
    }

    /**
     * When jpDataBean is null, the views keep their layout defaults until the network response
     * arrives.
     */
    public static void showDialog(Context context, int currentRoomId, JpDataBean jpDataBean) {
        JpDialog dialog = new JpDialog(context);
        dialog.currentRoomId = currentRoomId;
        if (jpDataBean != null) {
            dialog.bindData(jpDataBean);
        }
        dialog.loadJpData();
        dialog.show();
    }

    private void onSeat3Clicked(View view /* not used */) {
        showSeatActionDialog(2);
    }

    /**
     * Jackpot numbers are turned into strings through "" concatenation before setText.
     */
    private void bindData(JpDataBean jpDataBean) {
        this.jpData = jpDataBean;
        binding.gameTipsJp1.setText("" + jpDataBean.jp1);
        binding.gameTipsJp2.setText("" + jpDataBean.jp2);
        binding.gameTipsJp3.setText("" + jpDataBean.jp3);
        binding.gameJpDialogAll.setText("" + jpDataBean.all);

        // Visibility follows list size; for example, with two players seats 1 and 2 show and seat
        // 3 is gone, which also hides its tap target.
        if (jpDataBean.player != null) {
            binding.gameJpHeader1.setVisibility(jpDataBean.player.size() > 0 ? View.VISIBLE : View.GONE); // header photo
            binding.gameJpHeader2.setVisibility(jpDataBean.player.size() > 1 ? View.VISIBLE : View.GONE);
            binding.gameJpHeader3.setVisibility(jpDataBean.player.size() > 2 ? View.VISIBLE : View.GONE);
            binding.gameJpHeaderBg1.setVisibility(jpDataBean.player.size() > 0 ? View.VISIBLE : View.GONE); //header background
            binding.gameJpHeaderBg2.setVisibility(jpDataBean.player.size() > 1 ? View.VISIBLE : View.GONE);
            binding.gameJpHeaderBg3.setVisibility(jpDataBean.player.size() > 2 ? View.VISIBLE : View.GONE);

            binding.gameJpDialogRoom1.setVisibility(jpDataBean.player.size() > 0 ? View.VISIBLE : View.GONE);// room id
            binding.gameJpDialogRoom2.setVisibility(jpDataBean.player.size() > 1 ? View.VISIBLE : View.GONE);
            binding.gameJpDialogRoom3.setVisibility(jpDataBean.player.size() > 2 ? View.VISIBLE : View.GONE);

            if (jpDataBean.player.size() > 0) {
                // Each avatar loads through ImageLoader with icon_jp_default passed as its default
                // image.
                ImageLoader.load(binding.gameJpHeader1, jpDataBean.player.get(0).head, R.mipmap.icon_jp_default);
                binding.gameJpDialogRoom1.setText(jpDataBean.player.get(0).bus);
            }
            if (jpDataBean.player.size() > 1) {
                ImageLoader.load(binding.gameJpHeader2, jpDataBean.player.get(1).head, R.mipmap.icon_jp_default);
                binding.gameJpDialogRoom2.setText(jpDataBean.player.get(1).bus);
            }
            if (jpDataBean.player.size() > 2) {
                ImageLoader.load(binding.gameJpHeader3, jpDataBean.player.get(2).head, R.mipmap.icon_jp_default);
                binding.gameJpDialogRoom3.setText(jpDataBean.player.get(2).bus);
            }
        }
    }

    /**
     * The query sends the stored uid, login key and currentRoomId; it subscribes on the io
     * scheduler and delivers on the main thread because bindData touches views.
     */
    private void loadJpData() {
        RetrofitClient.createService(GameApi.class).queryJp(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), currentRoomId)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReportingObserver<JpDataBean>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull JpDataBean jpResponse) {
                        // Responses whose state is false are ignored and the earlier data stays
                        // shown.
                        if (jpResponse.isState()) {
                            JpDialog.refreshData(JpDialog.this, jpResponse);
                        }
                    }
                });
    }

    private void onSeat1Clicked(View view /* not used */) {
        showSeatActionDialog(0);
    }

    /**
     * The close button and an outside tap both dismiss the dialog.
     */
    private void initView() {
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.game_dialog_tips, null);
        binding = (GameDialogTipsBinding) DataBindingUtil.bind(rootView);

        getWindow().setContentView(rootView);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setCanceledOnTouchOutside(true);

        rootView.findViewById(R.id.game_tip_close).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }
        );

        // Seat backgrounds map to player indices 0, 1 and 2 in this order.
        binding.gameJpHeaderBg1.setOnClickListener((view1 -> onSeat1Clicked(view1)));
        binding.gameJpHeaderBg2.setOnClickListener((view1 -> onSeat2Clicked(view1)));
        binding.gameJpHeaderBg3.setOnClickListener((view1 -> onSeat3Clicked(view1)));

    }

    private void onSeat2Clicked(View view /* not used */) {
        showSeatActionDialog(1);
    }

    /**
     * Static entry point that the network observer uses to rebind the views.
     */
    public static void refreshData(JpDialog dialog, JpDataBean jpDataBean) {
        dialog.bindData(jpDataBean);
    }
}
