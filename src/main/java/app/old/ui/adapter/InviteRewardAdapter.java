/*
 * Renders invite rewards as list rows, each with a round avatar, a title, an optional detail line
 * and either a claim button or a claimed label, and forwards button taps to a registered
 * OnRewardClickListener. Rows are recycled through a RewardViewHolder kept in the view's tag, and
 * getView rebinds every shown field from the InviteRewardInfo at that position. setRewards only
 * swaps the backing list, so the caller has to ask for a refresh before the list view shows the
 * new data.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.legacy.util.CircleCropTransform;
import app.image.loader.ImageLoader;
import app.image.loader.request.options.ImageOptions;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.InviteRewardInfo;

import java.util.List;

public class InviteRewardAdapter extends BaseAdapter {

    private Context context;
    private List<InviteRewardInfo> rewards;
    /**
     * Null until setListener is called; taps made while it is null do nothing.
     */
    private OnRewardClickListener listener;

    public InviteRewardAdapter(Context context, List<InviteRewardInfo> data) {
        this.context = context;
        this.rewards = data;
    }

    /**
     * Replaces the list reference without notifying observers; getCount and getView read the new
     * list on their next call.
     */
    public void setRewards(List<InviteRewardInfo> rewards) {
        this.rewards = rewards;
    }

    @Override
    public int getCount() {
        return rewards.size();
    }

    @Override
    public Object getItem(int position) {
        return rewards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        RewardViewHolder holder = null;

        // On a recycled row the holder from the tag is reused, so all five child views are looked
        // up once per inflated row.
        if(convertView == null){
            holder = new RewardViewHolder();
            convertView = View.inflate(context ,R.layout.get_invite_reward_item,null);
            holder.setPhotoImage((ImageView) convertView.findViewById(R.id.userPhoto));
            holder.setTitleView((TextView) convertView.findViewById(R.id.titleTv));
            holder.setDetailView((TextView) convertView.findViewById(R.id.detailTv));
            holder.setGetButton((Button) convertView.findViewById(R.id.btn_get));
            holder.setStatusView((TextView)convertView.findViewById(R.id.tv_get));

            convertView.setTag(holder);
        }else{
            holder = (RewardViewHolder) convertView.getTag();
        }

        // Final so the click listener below reports the reward bound in this call, even after the
        // row is later recycled for another position.
        final InviteRewardInfo reward = rewards.get(position);

        //头像
        ImageLoader.with(CommonApplication.getInstance()).load(reward.getHead())
                .transform(new CircleCropTransform(CommonApplication.getInstance())).placeholder(R.mipmap.pic_avatar_round)
                .apply(ImageOptions.AVATAR_OPTIONS).into(holder.getPhotoImage());

        //titleView设置大小
        if(reward.getType() == 1){
            // Type 1 rows are a single title line, so the detail is hidden and the title grows to
            // 16 sp; type 2 rows show the detail under a 14 sp title.
            holder.getDetailView().setVisibility(View.GONE);
            holder.getTitleView().setTextSize(16);
        }else if(reward.getType() == 2){
            holder.getDetailView().setVisibility(View.VISIBLE);
            holder.getTitleView().setTextSize(14);
        }

        //标题
        if(reward.getId() == 0){
            // An id of 0 gives a count title from the row position, so position 2 reads "邀请到3位好友";
            // any other id names the invited friend instead.
            holder.getTitleView().setText("邀请到" + (position + 1) + "位好友");
        }else{
            holder.getTitleView().setText("邀请到好友" + reward.getName());
        }

        //详细描述
        holder.getDetailView().setText(reward.getRemark());

        //// 0:未领取,不可点击、1:未领取,可点击、2:已领取不可再点击
        if(reward.getState() == 0){
            // Both unclaimed states show the same text, which for a reward of 10 reads "领取+10币".
            // Only the enabled flag differs, and a disabled button does not deliver clicks, so
            // state 0 never reaches the listener.
            holder.getStatusView().setVisibility(View.GONE);
            holder.getGetButton().setVisibility(View.VISIBLE);
            holder.getGetButton().setEnabled(false);
            holder.getGetButton().setText("领取+"+reward.getReward()+"币");
        }else if(reward.getState() == 1){
            holder.getStatusView().setVisibility(View.GONE);
            holder.getGetButton().setVisibility(View.VISIBLE);
            holder.getGetButton().setEnabled(true);
            holder.getGetButton().setText("领取+"+reward.getReward()+"币");
        }else if(reward.getState() == 2){
            // The button is hidden here, so its click listener cannot be reached for claimed rows.
            holder.getStatusView().setVisibility(View.VISIBLE);
            holder.getGetButton().setVisibility(View.GONE);
        }

        //奖励领取事件
        holder.getGetButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked at tap time, so a listener registered after the row was bound still
                // receives the tap.
                if(listener != null){
                    listener.onRewardClick(reward);
                }
            }
        });

        return convertView;
    }

    /**
     * Caches the avatar, title, detail, claim button and claimed label of one row, filled once
     * when the row is inflated.
     */
    public class RewardViewHolder{

        private ImageView photoImage;
        private TextView titleView;
        private TextView detailView;
        private Button getButton;
        private TextView statusView;

        public TextView getStatusView() {
            return statusView;
        }

        public void setStatusView(TextView statusView) {
            this.statusView = statusView;
        }

        public ImageView getPhotoImage() {
            return photoImage;
        }

        public void setPhotoImage(ImageView photoImage) {
            this.photoImage = photoImage;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public void setTitleView(TextView titleView) {
            this.titleView = titleView;
        }

        public TextView getDetailView() {
            return detailView;
        }

        public void setDetailView(TextView detailView) {
            this.detailView = detailView;
        }

        public Button getGetButton() {
            return getButton;
        }

        public void setGetButton(Button getButton) {
            this.getButton = getButton;
        }
    }

    /**
     * Receives the InviteRewardInfo whose enabled claim button was tapped.
     */
    public interface OnRewardClickListener{
        void onRewardClick(InviteRewardInfo reward);
    }

    public void setListener(OnRewardClickListener listener) {
        this.listener = listener;
    }
}
