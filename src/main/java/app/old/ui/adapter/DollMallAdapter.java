/*
 * Supplies one cell view per entry of a shared EDollInfo list to an AdapterView, showing each
 * entry's image, name, exchange count and diamond price. The constructor fixes a square image size
 * from the screen width once, and getView applies it to every newly inflated cell. Cells are
 * reused through a view holder kept in the view's tag, so each call rewrites all four views from
 * the entry at that position. The list is read directly and never copied.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.DollOtherInfo;
import com.module.old.bean.EDollInfo;
import app.common.core.util.DensityUtils;

import java.util.List;

public class DollMallAdapter extends BaseAdapter {

    private Context context;
    private List<EDollInfo> dolls;
    private int itemWidth;
    private LinearLayout.LayoutParams layoutParams;

    private DollOtherInfo dollOtherInfo;

    public void setDollOtherInfo(DollOtherInfo dollOtherInfo) {
        this.dollOtherInfo = dollOtherInfo;
    }

    public DollOtherInfo getDollOtherInfo() {
        return dollOtherInfo;
    }

    public DollMallAdapter(Context context, int screenWidth, List<EDollInfo> dolls) {
        this.context = context;
        this.dolls = dolls;
        // Two items share the width left after a 62dp margin, using integer division: if dp2px
        // returns 186 on a 1080px screen, (1080 - 186) / 2 = 447px.
        itemWidth = (screenWidth - DensityUtils.dp2px(context, 62.0F)) / 2;

        // A single params object with equal width and height makes every doll image the same
        // square, and all cells share it.
        layoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
    }

    @Override
    public int getCount() {
        return dolls.size();
    }

    @Override
    public Object getItem(int i) {
        return dolls.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        DollViewHolder viewHolder;
        if(view == null){
            viewHolder = new DollViewHolder();
            view = View.inflate(context, R.layout.doll_mall_item, null);
            viewHolder.dollImg = (ImageView) view.findViewById(R.id.dollImg);
            viewHolder.dollName = (TextView) view.findViewById(R.id.dollName);
            viewHolder.exchangeTv = (TextView) view.findViewById(R.id.exchangeTv);
            viewHolder.diamondTv = (TextView) view.findViewById(R.id.diamondTv);
            // Set only at inflation, since a recycled view already carries the same shared square
            // params.
            viewHolder.dollImg.setLayoutParams(layoutParams);
            view.setTag(viewHolder);
        }else {
            viewHolder = (DollViewHolder) view.getTag();
        }

        EDollInfo dollInfo = dolls.get(i);

        // Glide loads into the recycled ImageView, replacing whatever image the view showed for
        // its previous position.
        Glide.with(CommonApplication.getInstance())
                .load(dollInfo.getDollImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.dollImg);

        viewHolder.dollName.setText(dollInfo.getDollName());
        viewHolder.exchangeTv.setText("已有" + dollInfo.getExchangedNum() + "人兑换");
        // Appending an empty string turns the number into text, so setText takes a CharSequence
        // instead of treating an int as a resource id.
        viewHolder.diamondTv.setText(dollInfo.getJewelNum() + "");

        return view;
    }

    /**
     * Holds the views found once at inflation so recycled cells skip findViewById.
     */
    public class DollViewHolder {
        private ImageView dollImg;
        private TextView dollName;
        private TextView exchangeTv;
        private TextView diamondTv;
    }
}
