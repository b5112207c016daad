/*
 * Binds a list of DollInfo items to rows of shipped_doll_item and recycles each row view through a
 * DollViewHolder kept as the view's tag. Each bind sets the doll image, name, game number and
 * count. It ticks the row when its position is a key in the shared selectedPositions map, hides
 * the divider on the last row, and shows the noAlone label only when goodsType is 0 and specType
 * is 1. The list and the map are held by reference, so callers that change either must call
 * notifyDataSetChanged before rows refresh.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.DollInfo;

import app.image.loader.ImageLoader;

import java.util.List;
import java.util.Map;

public class DollListAdapter2 extends BaseAdapter {

    public Context context;
    public List<DollInfo> dolls;
    /**
     * Only the keys are read here: a row counts as selected when its position is a key, whatever
     * value it maps to. Keys are list indices, so they keep pointing at the same indices after
     * setDolls swaps the list.
     */
    public Map<Integer, Integer> selectedPositions;


    public DollListAdapter2(Context context, List<DollInfo> dolls, Map<Integer, Integer> selectPosition) {
        this.context = context;
        this.dolls = dolls;
        this.selectedPositions = selectPosition;
    }

    /**
     * Replaces only the list reference and sends no notification, so visible rows keep their old
     * data until notifyDataSetChanged is called.
     */
    public void setDolls(List<DollInfo> dolls) {
        this.dolls = dolls;
    }

    @Override
    public int getCount() {
        return dolls.size();
    }

    @Override
    public Object getItem(int position) {
        return dolls.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row index itself, so it does not follow an item when the list is reordered
        // or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DollViewHolder holder;
        View view;
        // First use of a row: inflate it once, cache every child view in the holder, and store the
        // holder as the tag so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new DollViewHolder();
            view = View.inflate(context, R.layout.shipped_doll_item, null);
            DollViewHolder.setDollImg(holder, (ImageView) view.findViewById(R.id.dollImg));
            DollViewHolder.setDollName(holder, (TextView) view.findViewById(R.id.dollName));
            DollViewHolder.setDollNum(holder, (TextView) view.findViewById(R.id.dollNum));
            DollViewHolder.setSelectImg(holder, (ImageView) view.findViewById(R.id.select_img));
            DollViewHolder.setNum(holder, (TextView) view.findViewById(R.id.num));
            DollViewHolder.setLine(holder, view.findViewById(R.id.line));
            DollViewHolder.setNoAlone(holder, (TextView) view.findViewById(R.id.noAlone));
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (DollViewHolder) view.getTag();
        }
        DollInfo doll = dolls.get(position);
        // Both branches set visibility because a recycled row may still carry the state of its
        // previous position. With 4 dolls, only position 3 hides the divider and positions 0 to 2
        // show it.
        if (position == dolls.size() - 1){
            DollViewHolder.getLine(holder).setVisibility(View.GONE);
        }else{
            DollViewHolder.getLine(holder).setVisibility(View.VISIBLE);
        }
        // The image request is tied to the application instance rather than the adapter's context.
        ImageLoader.with(CommonApplication.getInstance()).load(doll.getDollImg()).into(DollViewHolder.getDollImg(holder));
        DollViewHolder.getDollName(holder).setText(doll.getDollName());
        DollViewHolder.getDollNum(holder).setText("游戏编号: "+doll.getOptId());
        // Appending "" turns the int into a String, so the CharSequence overload of setText runs
        // instead of the overload that treats an int as a resource id.
        DollViewHolder.getNum(holder).setText(doll.getNum() + "");
        // Either drawable is set on every bind, so a recycled row never keeps a tick that belonged
        // to another position.
        if (selectedPositions.containsKey(position)) {
            DollViewHolder.getSelectImg(holder).setBackgroundResource(R.drawable.icon_ticked_orange);
        }else {
            DollViewHolder.getSelectImg(holder).setBackgroundResource(R.drawable.icon_untick);
        }
        // The label is shown only for this exact pair of values; any other goodsType or specType
        // hides it, which also clears state left by a recycled row.
        if (doll.getGoodsType() == 0 && doll.getSpecType() == 1){
            DollViewHolder.getNoAlone(holder).setVisibility(View.VISIBLE);
        }else{
            DollViewHolder.getNoAlone(holder).setVisibility(View.GONE);
        }
        return view;
    }


    /**
     * Holds the child views of one row. Each static setter takes the holder explicitly and returns
     * the view it stored, and each static getter reads that field back.
     */
    public class DollViewHolder {
        private ImageView dollImg;
        public static TextView setNoAlone(DollViewHolder holder, TextView noAlone) {
            holder.noAlone = noAlone;
            return noAlone;
        }

        public static ImageView setDollImg(DollViewHolder holder, ImageView dollImg) {
            holder.dollImg = dollImg;
            return dollImg;
        }

        public static TextView setDollNum(DollViewHolder holder, TextView dollNum) {
            holder.dollNum = dollNum;
            return dollNum;
        }

        public static View setLine(DollViewHolder holder, View line) {
            holder.line = line;
            return line;
        }

        public static ImageView setSelectImg(DollViewHolder holder, ImageView selectImg) {
            holder.selectImg = selectImg;
            return selectImg;
        }

        public static View getLine(DollViewHolder holder) {
            return holder.line;
        }

        public static TextView getNoAlone(DollViewHolder holder) {
            return holder.noAlone;
        }

        public static ImageView getDollImg(DollViewHolder holder) {
            return holder.dollImg;
        }

        public static TextView getDollName(DollViewHolder holder) {
            return holder.dollName;
        }

        public static TextView setNum(DollViewHolder holder, TextView num) {
            holder.num = num;
            return num;
        }

        public static TextView getDollNum(DollViewHolder holder) {
            return holder.dollNum;
        }

        public static TextView setDollName(DollViewHolder holder, TextView dollName) {
            holder.dollName = dollName;
            return dollName;
        }

        public static ImageView getSelectImg(DollViewHolder holder) {
            return holder.selectImg;
        }

        public static TextView getNum(DollViewHolder holder) {
            return holder.num;
        }

        private TextView dollName;
        private TextView dollNum;
        private ImageView selectImg;
        private TextView num;
        private View line;
        private TextView noAlone;
    }

}
