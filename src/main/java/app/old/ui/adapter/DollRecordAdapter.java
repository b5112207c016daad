/*
 * Lists user records, each with a round avatar, a name and a time, and supports a collapsed
 * length. While expanded is false and there are more than five records, getCount reports five. The
 * divider check also goes through getCount, so the list then behaves as if it held only the first
 * five. setExpanded, setRecords and updateRecords only change fields, so the caller must refresh
 * the view after calling them. Rows are recycled through a RecordHolder kept as the row's tag.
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
import com.module.old.bean.UserInfo;

import com.bumptech.glide.Glide;
import app.core.legacy.util.CircleCropTransform;
import app.common.core.util.DateUtils;

import java.util.List;

public class DollRecordAdapter extends BaseAdapter{
    public Context context;
    public List<UserInfo> records;
    /**
     * Starts false, so a new adapter shows at most five rows until setExpanded(true) is called.
     */
    private boolean expanded;

    public DollRecordAdapter(Context context, List<UserInfo> records){
        this.context = context;
        this.records = records;
    }

    public void setExpanded(boolean expanded){
        this.expanded = expanded;
    }

    public boolean isExpanded(){
        return expanded;
    }

    public void setRecords(List<UserInfo> records){
        this.records = records;
    }

    @Override
    public int getCount() {
        //未展开时最多显示5条
        if (records.size() > 5) {
            // For example, 8 records give 5 when collapsed and 8 when expanded, while 3 records
            // give 3 either way.
            return expanded? records.size() : 5;
        } else {
            return records.size();
        }

    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordHolder holder;
        if(convertView == null){
            holder = new RecordHolder();
            convertView = View.inflate(context, R.layout.doll_record_item, null);

            holder.setPhotoView((ImageView)convertView.findViewById(R.id.userPhoto));
            holder.setNameView((TextView)convertView.findViewById(R.id.userName));
            holder.setTimeView((TextView)convertView.findViewById(R.id.time));
            holder.setLineView(convertView.findViewById(R.id.line_view));

            convertView.setTag(holder);
        }else{
            holder = (RecordHolder) convertView.getTag();
        }

        UserInfo info = records.get(position);
        // The load is tied to the application object rather than to this adapter's context. The
        // placeholder avatar shows until the head image arrives.
        Glide.with(CommonApplication.getInstance())
                .load(info.getHead())
                .transform(new CircleCropTransform(CommonApplication.getInstance()))
                .placeholder(R.mipmap.pic_avatar_round)
                .into(holder.getPhotoView());
        holder.getNameView().setText(info.getName());
        holder.getTimeView().setText(DateUtils.friendlyTimeAgo(info.getTime()));

        // This compares against getCount, not records.size, so in the collapsed state the fifth
        // row loses its divider; with 8 records collapsed, position 4 hides it.
        if(position == getCount() -1){
            holder.getLineView().setVisibility(View.GONE);
        }else{
            holder.getLineView().setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches one row's avatar, name, time and divider views so rebinding skips findViewById.
     */
    public class RecordHolder{
        private ImageView photoView;
        private TextView nameView, timeView;
        private View lineView;

        public ImageView getPhotoView() {
            return photoView;
        }

        public ImageView setPhotoView(ImageView photoView) {
            this.photoView = photoView;
            return photoView;

        }

        public TextView getNameView() {
            return nameView;
        }

        public TextView getTimeView() {
            return timeView;
        }

        public TextView setNameView(TextView nameView) {
            this.nameView = nameView;
            return nameView;

        }

        public TextView setTimeView(TextView timeView) {
            this.timeView = timeView;
            return timeView;

        }

        public View setLineView(View lineView) {
            this.lineView = lineView;
            return lineView;

        }

        public View getLineView() {
            return lineView;
        }
    }

    /**
     * Does the same as setRecords: it only replaces the list reference.
     */
    public void updateRecords(List<UserInfo> records) {
        this.records = records;
    }

}
