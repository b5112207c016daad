/*
 * Fills a grid of red packet cells from InviteRedPacket entries and picks one of four looks per
 * entry by uid: an invite entry with an optional bouncing hand, the current user's packet, an
 * empty unopened slot, or another user's packet. Packets with a positive countdown get a
 * RedPacketCountDownTimer that shows the remaining time and brings in the open button when it
 * ends. Timers are kept in a map keyed by position, and the one for a position or for a recycled
 * time view is cancelled when it is bound again. The hand animation runs only while the flag set
 * through setAnimating is true, and one shared animator is replaced on each bind.
 */
package app.old.ui.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.base.data.UserPrefs;
import app.core.legacy.util.CircleCropTransform;
import app.common.core.util.DateUtils;
import app.common.core.util.DensityUtils;
import app.image.loader.ImageLoader;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.InviteRedPacket;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedPacketAdapter extends BaseAdapter{

    private Context context;
    /**
     * One instance is shared by the invite layout, open layout and unopened image of every cell,
     * so all three have the same size.
     */
    private LinearLayout.LayoutParams itemLayoutParams;
    private List<InviteRedPacket> packets;
    private OnRedPacketClickListener listener;
    /**
     * Read only when the invite entry is bound, so a change shows once getView runs again for that
     * cell.
     */
    private boolean animating;
    /**
     * Only one animator is kept; binding an invite cell cancels the previous one before a new one
     * starts.
     */
    private ObjectAnimator arrowAnimator;
    private RelativeLayout.LayoutParams openLayoutParams;
    /**
     * Keyed by adapter position, not by view, which is why cancelTimerFor also searches by time
     * view.
     */
    private Map<Integer,CountDownTimer> countDownTimers = new HashMap<>();

    public RedPacketAdapter(Activity activity, int screenWidth, List<InviteRedPacket> data) {
        this.context = activity;
        this.packets = data;

        //根据屏幕适配
        int width = screenWidth;
        // Splits what is left after 172 dp across three cells. With screenWidth 1080 and dp2px
        // returning 516, width is (1080 - 516) / 3 = 188 px, and the next line gives a height of
        // 188 * 84 / 68 = 232 px after integer division, keeping a 68:84 shape.
        width = (width - DensityUtils.dp2px(activity, 172)) / 3;
        int height = width * 84 / 68;
        itemLayoutParams = new LinearLayout.LayoutParams(width, height);
    }

    /**
     * Cancels every tracked timer that drives this TextView, so a recycled cell stops showing the
     * countdown of the position it held before. Cancelled timers stay in the map.
     */
    private void cancelTimerFor(TextView timeView) {
        for (CountDownTimer t : countDownTimers.values()) {
            if (t instanceof RedPacketCountDownTimer && ((RedPacketCountDownTimer) t).countDownView == timeView) {
                t.cancel();
            }
        }
    }

    /**
     * countDownTime is in seconds. A zero or negative value starts no timer, and any exception
     * while starting one is printed and swallowed.
     */
    private void startCountDown(long countDownTime, final int position , final TextView timeView, final Button openButton) {

        //列表中显示倒计时,倒计时结束后直接显示开启按钮
        if(countDownTime > 0) {
            try {
                // Replaces any earlier timer for the same position, so two timers never update one
                // cell at once.
                if (countDownTimers.containsKey(position)) {
                    countDownTimers.get(position).cancel();
                }
                // Converts seconds to milliseconds with a one second tick, so 90 runs for 90000
                // ms.
                CountDownTimer timer = new RedPacketCountDownTimer(countDownTime * 1000, 1000, timeView
                        , openButton);
                timer.start();
                countDownTimers.put(position,timer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the live map rather than a copy, so changes made by a caller affect the timers this
     * adapter tracks and cancels.
     */
    public Map<Integer, CountDownTimer> getCountDownTimers() {
        return countDownTimers;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    public boolean getAnimating() {
        return animating;
    }

    @Override
    public int getCount() {
        return packets.size();
    }

    @Override
    public Object getItem(int i) {
        return packets.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Keeps a cell's time view and open button in step: the time shows while counting and the
     * button shows once the count ends.
     */
    public class RedPacketCountDownTimer extends CountDownTimer {

        private TextView countDownView;
        private Button actionButton;

        public RedPacketCountDownTimer(long millisInFuture, long countDownInterval ,TextView countDownView,Button actionButton) {
            super(millisInFuture, countDownInterval);
            this.countDownView = countDownView;
            this.actionButton = actionButton;
        }

        @Override
        public void onFinish() {

            // On finish the time view is removed and the open button is shown, so the packet
            // becomes openable with no rebind.
            countDownView.setVisibility(View.GONE);
            actionButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished){
            try {
                // Each tick sets both visibilities again, because the cell may have been shown in
                // another state between ticks.
                countDownView.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
                countDownView.setText(DateUtils.formatTimeGmt(millisUntilFinished));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        RedPacketViewHolder holder = null;
        if(view == null){
            holder = new RedPacketViewHolder();
            view = View.inflate(context , R.layout.grid_red_item,null);
            holder.setInviteLayout((RelativeLayout) view.findViewById(R.id.inviteRl));
            holder.setRemarkView((TextView) view.findViewById(R.id.getMoney));
            holder.setOpenLayout((LinearLayout)view.findViewById(R.id.openRedLL));
            holder.setPhotoImage((ImageView) view.findViewById(R.id.userPhoto));
            holder.setOpenButton((Button) view.findViewById(R.id.btn_open));
            holder.setTimeView((TextView) view.findViewById(R.id.time));
            holder.setNoOpenImage((ImageView) view.findViewById(R.id.noOpneRedImg));
            holder.setNameView((TextView)view.findViewById(R.id.name));
            holder.setPointImage((ImageView)view.findViewById(R.id.img_invite_point));
            holder.setHandImage((ImageView) view.findViewById(R.id.handImg));
            holder.getInviteLayout().setLayoutParams(itemLayoutParams);
            holder.getOpenLayout().setLayoutParams(itemLayoutParams);
            holder.getNoOpenImage().setLayoutParams(itemLayoutParams);
            view.setTag(holder);
        }else{
            holder = (RedPacketViewHolder) view.getTag();
        }

        InviteRedPacket packet = packets.get(position);
        // Runs before the uid branches, so the invite and empty looks also drop any countdown left
        // from a recycled cell.
        cancelTimerFor(holder.getTimeView());

        //uid 为 -3 时显示邀请入口
        if(packet.getUid() == -3L){

            // Each branch sets the visibility of every part, because a recycled cell may arrive in
            // any of the other looks.
            holder.getInviteLayout().setVisibility(View.VISIBLE);
            holder.getPointImage().setVisibility(View.VISIBLE);
            holder.getOpenLayout().setVisibility(View.GONE);
            holder.getNoOpenImage().setVisibility(View.GONE);
            holder.getNameView().setVisibility(View.INVISIBLE);
            holder.getRemarkView().setText(packet.getRemark());

            if(animating) {
                holder.getHandImage().setVisibility(View.VISIBLE);
                openLayoutParams = (RelativeLayout.LayoutParams) holder.getHandImage().getLayoutParams();
                // Places the hand just below the invite layout by using that layout's measured
                // height as top margin.
                openLayoutParams.topMargin = holder.getInviteLayout().getMeasuredHeight();
                holder.getHandImage().setLayoutParams(openLayoutParams);
                if (arrowAnimator != null) {
                    arrowAnimator.cancel();
                }
                // Moves the hand up by half the invite layout's height minus 15 dp. With a
                // measured height of 300 px and 15 dp at 45 px, it travels from 0 to -105 px.
                arrowAnimator = ObjectAnimator.
                        ofFloat(holder.getHandImage(), "translationY",
                                0, -(holder.getInviteLayout().getMeasuredHeight()/2 -
                                        DensityUtils.dp2px(CommonApplication.getInstance(),15)));
                arrowAnimator.setDuration(600);
                arrowAnimator.setInterpolator(new LinearInterpolator());
                // With REVERSE, each 600 ms leg alternates up and down, so the hand bobs for as
                // long as the animator runs.
                arrowAnimator.setRepeatCount(999999999);
                arrowAnimator.setRepeatMode(ValueAnimator.REVERSE);
                arrowAnimator.start();
            }else{
                holder.getHandImage().setVisibility(View.GONE);
            }

        }else if(packet.getUid() == UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L)) {

            // Matches the uid stored in UserPrefs. When none is stored the lookup gives 0, so a
            // packet with uid 0 takes this branch rather than the empty slot branch.
            holder.getInviteLayout().setVisibility(View.GONE);
            holder.getHandImage().setVisibility(View.GONE);
            holder.getPointImage().setVisibility(View.INVISIBLE);
            holder.getOpenLayout().setVisibility(View.VISIBLE);
            holder.getNoOpenImage().setVisibility(View.GONE);
            holder.getNameView().setVisibility(View.VISIBLE);
            // The current user's own packet is labelled "我" instead of by name.
            holder.getNameView().setText("我");
            ImageLoader.with(CommonApplication.getInstance()).load(packet.getHead())
                    .transform(new CircleCropTransform(CommonApplication.getInstance())).placeholder(R.mipmap.pic_avatar_round).into(holder.getPhotoImage());
            startCountDown(packet.getCountDownTime(), position, holder.getTimeView()
                    , holder.getOpenButton());
        }else if(packet.getUid() == 0){

            // Empty slot: only the unopened image shows, and no countdown is started.
            holder.getInviteLayout().setVisibility(View.GONE);
            holder.getHandImage().setVisibility(View.GONE);
            holder.getPointImage().setVisibility(View.INVISIBLE);
            holder.getOpenLayout().setVisibility(View.GONE);
            holder.getNoOpenImage().setVisibility(View.VISIBLE);
            holder.getNameView().setVisibility(View.INVISIBLE);

        }else {

            // Another user's packet, shown like the user's own but with the packet's name.
            holder.getInviteLayout().setVisibility(View.GONE);
            holder.getHandImage().setVisibility(View.GONE);
            holder.getPointImage().setVisibility(View.INVISIBLE);
            holder.getOpenLayout().setVisibility(View.VISIBLE);
            holder.getNoOpenImage().setVisibility(View.GONE);
            holder.getNameView().setVisibility(View.VISIBLE);
            holder.getNameView().setText(packet.getName());
            ImageLoader.with(CommonApplication.getInstance()).load(packet.getHead())
                    .transform(new CircleCropTransform(CommonApplication.getInstance())).placeholder(R.mipmap.pic_avatar_round).into(holder.getPhotoImage());
            startCountDown(packet.getCountDownTime(), position,holder.getTimeView()
                    ,holder.getOpenButton());
        }

        //显示按钮
        if(packet.getFreeFlag() == 0){
            // freeFlag 0 labels the button "开" and 1 labels it "免费开".
            holder.getOpenButton().setText("开");
        }else if(packet.getFreeFlag() == 1){
            holder.getOpenButton().setText("免费开");
        }

        //点击开
        holder.getOpenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at tap time. The position is passed instead of the packet, so the
                // listener resolves the entry against the adapter's current list.
                if(listener != null){
                    listener.onRedPacketOpen(position);
                }
            }
        });

        return view;
    }

    /**
     * Caches every child view of one cell, filled once when the cell is inflated, and sizes three
     * of them to the shared item layout.
     */
    public class RedPacketViewHolder{

        private RelativeLayout inviteLayout;    //邀请枚抽币
        private TextView remarkView;            //奖励说明文本

        private LinearLayout openLayout;        //开枚抽币
        private ImageView photoImage;           //用户头像显示图片
        private TextView timeView;              //时间显示
        private Button openButton;              //显示开枚抽币
        /**
         * Shown only in the invite entry look and made invisible, not gone, in the other looks, so
         * it still takes up its space.
         */
        private ImageView pointImage;
        private TextView nameView;
        private ImageView noOpenImage;
        /**
         * Shown and animated only for the invite entry while animating is true.
         */
        private ImageView handImage;

        public RelativeLayout getInviteLayout() {
            return inviteLayout;
        }

        public void setInviteLayout(RelativeLayout inviteLayout) {
            this.inviteLayout = inviteLayout;
        }

        public TextView getRemarkView() {
            return remarkView;
        }

        public void setRemarkView(TextView remarkView) {
            this.remarkView = remarkView;
        }

        public LinearLayout getOpenLayout() {
            return openLayout;
        }

        public void setOpenLayout(LinearLayout openLayout) {
            this.openLayout = openLayout;
        }

        public ImageView getPhotoImage() {
            return photoImage;
        }

        public void setPhotoImage(ImageView photoImage) {
            this.photoImage = photoImage;
        }

        public Button getOpenButton() {
            return openButton;
        }

        public void setOpenButton(Button openButton) {
            this.openButton = openButton;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public void setTimeView(TextView timeView) {
            this.timeView = timeView;
        }

        public ImageView getPointImage() {
            return pointImage;
        }

        public void setPointImage(ImageView pointImage) {
            this.pointImage = pointImage;
        }

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public ImageView getNoOpenImage() {
            return noOpenImage;
        }

        public void setNoOpenImage(ImageView noOpenImage) {
            this.noOpenImage = noOpenImage;
        }

        public ImageView getHandImage() {
            return handImage;
        }

        public void setHandImage(ImageView handImage) {
            this.handImage = handImage;
        }
    }

    /**
     * Receives the adapter position of the cell whose open button was tapped.
     */
    public interface OnRedPacketClickListener{
        void onRedPacketOpen(int position);
    }

    public void setListener(OnRedPacketClickListener listener) {
        this.listener = listener;
    }
}
