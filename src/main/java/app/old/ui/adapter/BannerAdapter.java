/*
 * Supplies banner rows to a list-style AdapterView. Each row is inflated from one layout, its
 * child views are cached in a BannerHolder stored as the row's tag, and getView fills the row from
 * the BannerInfo at that position. Every row uses one LayoutParams computed in the constructor
 * from the screen width, so all banner boxes have the same size. Only the first row shows its
 * title and description block and gets padding above it.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import app.common.core.util.DensityUtils;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.BannerInfo;

import java.util.List;

public class BannerAdapter extends BaseAdapter
{
    private Context context;
    private List<BannerInfo> banners;
    /**
     * One instance is built once and assigned to the body layout of every inflated row, so
     * changing it resizes all rows together.
     */
    private RelativeLayout.LayoutParams layoutParams;

    public BannerAdapter(Context context, int screenWidth, List<BannerInfo> banners)
    {
        this.context = context;
        this.banners = banners;
        // Width is the screen width less 32dp, and height keeps a 343:168 ratio using integer
        // division. For a 1080px screen where 32dp is 96px, width is 984 and height is 984*168/343
        // = 481.
        int width = screenWidth - DensityUtils.dp2px(context, 32.0F);
        layoutParams = new RelativeLayout.LayoutParams(width, width * 168 / 343);
    }

    @Override
    public int getCount()
    {
        return banners.size();
    }

    @Override
    public Object getItem(int position)
    {
        return banners.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        BannerHolder holder;
        if (view == null)
        {
            holder = new BannerHolder();
            // Rows are inflated and their views looked up only when no recycled view is passed in.
            // A recycled view already carries its holder as a tag and already has the shared size.
            view = View.inflate(context, R.layout.arena_item, null);
            holder.setBodyLayout((RelativeLayout) view.findViewById(R.id.body_rl));
            holder.setStoreImage((ImageView) view.findViewById(R.id.storeImg));
            holder.setTextLayout((LinearLayout) view.findViewById(R.id.tvLL));
            holder.setStoreName((TextView) view.findViewById(R.id.storeName));
            holder.setDescribeText((TextView) view.findViewById(R.id.describeTv));
            holder.getBodyLayout().setLayoutParams(layoutParams);
            view.setTag(holder);
        }
        else
        {
            holder = (BannerHolder) view.getTag();
        }
        BannerInfo bannerInfo = banners.get(position);
        // The image request is made through the application instance rather than the adapter's
        // context.
        Glide.with(CommonApplication.getInstance()).load(bannerInfo.getImgUrl()).into(holder.getStoreImage());
        // Both branches set padding and text visibility because a recycled view may have been the
        // first row before. The first row gets 16dp above and below; the others get 16dp below
        // only.
        if (position == 0)
        {
            view.setPadding(0, DensityUtils.dp2px(context, 16.0F), 0, DensityUtils.dp2px(context, 16.0F));
            holder.getTextLayout().setVisibility(View.VISIBLE);
            holder.getStoreName().setText(bannerInfo.getTitle());
            holder.getDescribeText().setText(bannerInfo.getDescribe());
        }
        else
        {
            holder.getTextLayout().setVisibility(View.GONE);
            view.setPadding(0, 0, 0, DensityUtils.dp2px(context, 16.0F));
        }
        return view;
    }

    /**
     * Holds one row's looked-up child views so that findViewById runs only once per inflated row.
     */
    public class BannerHolder
    {
        private RelativeLayout bodyLayout;
        private ImageView storeImage;
        private TextView storeName;
        private TextView describeText;
        private LinearLayout textLayout;

        public RelativeLayout getBodyLayout()
        {
            return bodyLayout;
        }

        public void setBodyLayout(RelativeLayout bodyLayout)
        {
            this.bodyLayout = bodyLayout;
        }

        public ImageView getStoreImage()
        {
            return storeImage;
        }

        public void setStoreImage(ImageView storeImage)
        {
            this.storeImage = storeImage;
        }

        public TextView getStoreName()
        {
            return storeName;
        }

        public void setStoreName(TextView storeName)
        {
            this.storeName = storeName;
        }

        public LinearLayout getTextLayout()
        {
            return textLayout;
        }

        public void setTextLayout(LinearLayout textLayout)
        {
            this.textLayout = textLayout;
        }

        public TextView getDescribeText()
        {
            return describeText;
        }

        public void setDescribeText(TextView descriveText)
        {
            this.describeText = descriveText;
        }
    }
}
