/*
 * Binds a list of doll game records to rows showing the doll image, name, time and a result label.
 * getView reuses recycled rows through a GameRecordViewHolder kept in the view's tag, or inflates
 * and fills a new holder when none is passed. It rebinds the image, text and color on every call.
 * A result of 0 counts as failure and every other value as success.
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

public class GameRecordAdapter extends BaseAdapter {

    /**
     * Must not be null: getCount, getItem and getView call it directly and index it by position.
     */
    public List<DollInfo> dolls;
    public Context context;

    /**
     * 初始化适配器
     *
     * @param context 上下文对象
     * @param dolls   数据列表
     */
    public GameRecordAdapter(Context context, List<DollInfo> dolls) {
        this.context = context;
        this.dolls = dolls;
    }

    public void setDolls(List<DollInfo> dolls) {
        // Replaces only the reference; notifyDataSetChanged must follow for rows to redraw.
        this.dolls = dolls;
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
        // The position doubles as the id, so ids follow slots, not records.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 使用 ViewHolder 缓存子视图
        final GameRecordViewHolder viewHolder;
        if (convertView == null) {
            // 创建视图对象,加载每个视图的对象
            viewHolder = new GameRecordViewHolder();
            convertView = View.inflate(context, R.layout.game_record_item, null);
            viewHolder.setImage((ImageView) convertView.findViewById(R.id.dollImg));
            viewHolder.setName((TextView) convertView.findViewById(R.id.dollName));
            viewHolder.setTime((TextView) convertView.findViewById(R.id.time));
            viewHolder.setResult((TextView) convertView.findViewById(R.id.result));
            // Stored so the else branch can fetch these child views when this row is recycled.
            convertView.setTag(viewHolder);
        } else {
            // 复用已有视图，取出缓存的 ViewHolder
            viewHolder = (GameRecordViewHolder) convertView.getTag();
        }

        DollInfo dollInfo = dolls.get(position);
        // Loads through the application instance rather than the adapter's context, into the
        // holder's ImageView, which is reused across positions.
        ImageLoader.with(CommonApplication.getInstance()).load(dollInfo.getDollImg()).into(viewHolder.getImage());
        viewHolder.getName().setText(dollInfo.getDollName());
        viewHolder.getTime().setText(dollInfo.getTime());
        // Only 0 means failure; any other value, such as 1 or 2, shows the success text. Both
        // branches set text and color, so a recycled row never keeps the previous record's label
        // or color.
        if (dollInfo.getResult() == 0) {
            viewHolder.getResult().setText("抓取失败");
            viewHolder.getResult().setTextColor(context.getResources().getColor(R.color.dec_text_color));
        } else {
            viewHolder.getResult().setText("抓取成功");
            viewHolder.getResult().setTextColor(context.getResources().getColor(R.color.reduce_coin_color));
        }
        return convertView;
    }

    /**
     * Holder for one row's child views; each setter stores the view and also returns it.
     */
    public class GameRecordViewHolder {
        private ImageView image;
        private TextView name;
        private TextView time;
        private TextView result;

        public ImageView setImage(ImageView image) {
            return this.image = image;
        }

        public TextView setName(TextView name) {
            return this.name = name;
        }

        public TextView setTime(TextView time) {
            return this.time = time;
        }

        public TextView setResult(TextView result) {
            return this.result = result;
        }

        public ImageView getImage() {
            return image;
        }

        public TextView getName() {
            return name;
        }

        public TextView getTime() {
            return time;
        }

        public TextView getResult() {
            return result;
        }
    }
}
