/*
 * Shows task rewards, one row per TaskInfo, each with an icon chosen by type and an auto-fitting
 * reward description. Rows are recycled through a DecViewHolder kept as the view tag.
 */
package app.old.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.module.old.R;
import com.module.old.bean.TaskInfo;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * 任务盒
 */
public class TaskBoxAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    /**
     * The empty initial list is replaced by the constructor argument; a null argument makes
     * getCount throw NullPointerException.
     */
    private List<TaskInfo> taskInfos = new ArrayList<>();

    public TaskBoxAdapter(Activity activity, List<TaskInfo> taskInfos) {
        this.taskInfos = taskInfos;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * The list is not notified, so callers must call notifyDataSetChanged for it to refresh.
     */
    public void setTaskInfos(List<TaskInfo> taskInfos) {
        this.taskInfos = taskInfos;
    }

    @Override
    public int getCount() {
        return taskInfos.size();
    }

    /**
     * Returns the position boxed as an Integer, not the TaskInfo itself.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    /**
     * Every row reports id 0.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DecViewHolder holder;
        if (convertView == null) {
            holder = new DecViewHolder();
            // Inflating with the parent and false takes layout params from the parent without
            // attaching, as an AdapterView requires.
            convertView = inflater.inflate(R.layout.list_item_task_box_dec, parent, false);
            holder.imageView = (ImageView) convertView.findViewById(R.id.dec_img);
            holder.descTv = (AutofitTextView) convertView.findViewById(R.id.dec_tv);
            convertView.setTag(holder);
        } else {
            holder = (DecViewHolder) convertView.getTag();
        }
        TaskInfo taskInfo = taskInfos.get(position);
        // Type 1 shows the hongbao icon; any other type shows the coin icon.
        holder.imageView.setImageResource(taskInfo.getType()==1?R.drawable.ic_task_hongbao:R.drawable.ic_task_coin);
        holder.descTv.setText(taskInfo.getRewardDec());
        return convertView;
    }

    public class DecViewHolder {
        public ImageView imageView;

        public AutofitTextView descTv;

        private DecViewHolder() {}
    }
}
