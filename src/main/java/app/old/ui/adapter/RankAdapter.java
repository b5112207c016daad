/*
 * Shows a ranking list in which each row is built from a RankInfo: a rank marker, a round-cropped
 * avatar, a name, a score line and an optional reward text. Rows reuse views through a RankHolder
 * kept as the view tag. getView resets every visibility and background it changes, so recycled
 * rows carry no state from their previous position. The rankType passed to the constructor
 * decides, for all rows, whether the score line shows the catch count or the value with its label.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import app.core.legacy.util.CircleCropTransform;
import app.common.core.util.StringUtils;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.RankInfo;

import java.util.List;

public class RankAdapter extends BaseAdapter
{
    /**
     * These fields are public, and getView reads them on each call rather than caching them.
     */
    public Context context;
    public List<RankInfo> rankList;
    // 0 显示抓中次数，其他显示豪气值
    public int rankType;

    public RankAdapter(Context context, List<RankInfo> rankList, int rankType)
    {
        this.context = context;
        this.rankList = rankList;
        this.rankType = rankType;
    }

    @Override
    public int getCount()
    {
        return rankList.size();
    }

    @Override
    public Object getItem(int position)
    {
        return rankList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        RankHolder holder;
        if (view == null)
        {
            holder = new RankHolder();
            // Inflation and view lookup happen only for new rows. The holder filled here is stored
            // as the tag and read back for recycled rows.
            view = View.inflate(context, R.layout.week_rank_item, null);
            holder.setRankNumText((TextView) view.findViewById(R.id.rankNum));
            holder.setUserPhoto((ImageView) view.findViewById(R.id.userPhoto));
            holder.setCrownImage((ImageView) view.findViewById(R.id.crownImg));
            holder.setUserNameText((TextView) view.findViewById(R.id.userName));
            holder.setGetNumText((TextView) view.findViewById(R.id.getNum));
            holder.setRewardText((TextView) view.findViewById(R.id.rewardTv));
            holder.setRichText((TextView) view.findViewById(R.id.richTv));
            holder.setDividerLine(view.findViewById(R.id.line));
            view.setTag(holder);
        }
        else
        {
            holder = (RankHolder) view.getTag();
        }
        RankInfo rankInfo = rankList.get(position);
        // Only the last row hides its divider. The else branch restores the divider for a recycled
        // view that was previously the last row.
        if (position == rankList.size() - 1)
        {
            holder.getDividerLine().setVisibility(View.GONE);
        }
        else
        {
            holder.getDividerLine().setVisibility(View.VISIBLE);
        }
        // Positions 0 to 2 replace the number with a medal drawable and show a matching crown. The
        // text is cleared so that only the drawable shows.
        if (position == 0)
        {
            holder.getRankNumText().setText("");
            holder.getRankNumText().setBackgroundResource(R.drawable.icon_top1);
            holder.getCrownImage().setVisibility(View.VISIBLE);
            holder.getCrownImage().setBackgroundResource(R.drawable.icon_crown1_18);
        }
        else if (position == 1)
        {
            holder.getRankNumText().setText("");
            holder.getRankNumText().setBackgroundResource(R.drawable.icon_top2);
            holder.getCrownImage().setVisibility(View.VISIBLE);
            holder.getCrownImage().setBackgroundResource(R.drawable.icon_crown2_18);
        }
        else if (position == 2)
        {
            holder.getRankNumText().setText("");
            holder.getRankNumText().setBackgroundResource(R.drawable.icon_top3);
            holder.getCrownImage().setVisibility(View.VISIBLE);
            holder.getCrownImage().setBackgroundResource(R.drawable.icon_crown3_18);
        }
        else
        {
            // From the fourth row on, the number is position plus one, so position 3 shows 4.
            // Background colour 0 is transparent and removes any medal drawable left by recycling,
            // and the crown is hidden.
            holder.getRankNumText().setText((position + 1) + "");
            holder.getRankNumText().setBackgroundColor(0);
            holder.getCrownImage().setVisibility(View.GONE);
        }
        // The avatar is loaded through the application instance and cropped to a circle. A round
        // avatar placeholder shows until the image arrives.
        Glide.with(CommonApplication.getInstance()).load(rankInfo.getUserPhoto()).transform(new
                CircleCropTransform(CommonApplication.getInstance())).placeholder(R.mipmap.pic_avatar_round).into
                 (holder.getUserPhoto());
        // A blank user name marks an unfilled slot. The else branch shows the placeholder text and
        // hides the score and reward views.
        if (!StringUtils.isBlank(rankInfo.getUserName()))
        {
            holder.getUserNameText().setText(rankInfo.getUserName());
            if (rankType == 0)
            {
                holder.getRichText().setVisibility(View.GONE);
                holder.getNumTextView().setText("抓中：" + rankInfo.getGetNum() + "次");
            }
            else
            {
                holder.getRichText().setVisibility(View.VISIBLE);
                // Values of zero or less are shown as 0, so a value of -3 displays 0. In this mode
                // the count view holds only the fixed label.
                if (rankInfo.getValue() <= 0)
                {
                    holder.getRichText().setText("0");
                }
                else
                {
                    holder.getRichText().setText(rankInfo.getValue() + "");
                }
                holder.getNumTextView().setText("豪气值");
            }
            // Reward text appears only when it is non-blank. It is hidden otherwise, so a recycled
            // row does not keep an old reward.
            if (!StringUtils.isBlank(rankInfo.getRewardStr()))
            {
                holder.getRewardText().setVisibility(View.VISIBLE);
                holder.getRewardText().setText(rankInfo.getRewardStr());
            }
            else
            {
                holder.getRewardText().setVisibility(View.GONE);
            }
        }
        else
        {
            holder.getUserNameText().setText("虚位以待");
            // The count view is cleared, and the avatar request above still runs for the unfilled
            // slot.
            holder.getNumTextView().setText("");
            holder.getRewardText().setVisibility(View.GONE);
            holder.getRichText().setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Caches the eight child views of one row. getNumTextView and setGetNumText read and write the
     * same getNumText field.
     */
    public class RankHolder
    {
        private View dividerLine;
        private TextView rankNumText;
        private ImageView crownImage;
        private ImageView photoImage;
        private TextView userNameText;
        private TextView getNumText;
        private TextView rewardText;
        private TextView richText;

        public TextView getRichText()
        {
            return richText;
        }

        public void setRichText(TextView richText)
        {
            this.richText = richText;
        }

        public TextView getRankNumText()
        {
            return rankNumText;
        }

        public void setRankNumText(TextView rankNumText)
        {
            this.rankNumText = rankNumText;
        }

        public ImageView getCrownImage()
        {
            return crownImage;
        }

        public void setCrownImage(ImageView crownImage)
        {
            this.crownImage = crownImage;
        }

        /**
         * getUserPhoto and setUserPhoto both use the photoImage field.
         */
        public ImageView getUserPhoto()
        {
            return photoImage;
        }

        public void setUserPhoto(ImageView userPhoto)
        {
            this.photoImage = userPhoto;
        }

        public TextView getUserNameText()
        {
            return userNameText;
        }

        public void setUserNameText(TextView userNameText)
        {
            this.userNameText = userNameText;
        }

        public TextView getNumTextView()
        {
            return getNumText;
        }

        public void setGetNumText(TextView getNumText)
        {
            this.getNumText = getNumText;
        }

        public TextView getRewardText()
        {
            return rewardText;
        }

        public void setRewardText(TextView rewardText)
        {
            this.rewardText = rewardText;
        }

        public View getDividerLine()
        {
            return dividerLine;
        }

        public void setDividerLine(View dividerLine)
        {
            this.dividerLine = dividerLine;
        }
    }
}
