/*
 * Binds a list of BusInfo2 records to list rows, one row per record in list order, each showing a
 * cover image, a name and a numbered label. getView inflates a row only when no recycled view is
 * passed in, caches its three child views in a DollViewHolder stored as the row's tag, and refills
 * them from the record at that position on every call.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.loader.ImageLoader;
import app.image.loader.request.options.ImageOptions;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import app.core.base.model.BusInfo2;

import java.util.List;

public class DollDeviceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so the row count and contents follow the caller's list at the moment the
     * list view asks.
     */
    private List<BusInfo2> devices;

    public DollDeviceAdapter(Context context, List<BusInfo2> devices) {
        this.context = context;
        this.devices = devices;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        DollViewHolder holder;

        // A recycled row already carries its holder as tag, so the findViewById lookups run once
        // per inflated row, not once per bind.
        if(convertView == null){

            holder = new DollViewHolder();
            convertView = View.inflate(context,R.layout.search_list_item,null);
            holder.setImageView((ImageView) convertView.findViewById(R.id.dollImg));
            holder.setNameView((TextView) convertView.findViewById(R.id.dollName));
            holder.setNumView((TextView) convertView.findViewById(R.id.dollNum));
            convertView.setTag(holder);
        }else{
            holder = (DollViewHolder) convertView.getTag();
        }

        BusInfo2 info = devices.get(position);

        // Loads through the application context, not the adapter's context, and shows a
        // placeholder avatar until the cover arrives.
        ImageLoader.with(CommonApplication.getInstance()).load(info.getCover()).
                apply(ImageOptions.AVATAR_OPTIONS).placeholder(R.drawable.pic_avatar).into(holder.getImageView());

        holder.getNameView().setText(info.getName());
        // A bus id of 5 shows as "5号机".
        holder.getNumView().setText(info.getBusId()+"号机");

        return convertView;
    }

    public class DollViewHolder {

        private ImageView imageView;
        private TextView nameView;
        private TextView numView;

        public ImageView getImageView() {
            return imageView;
        }

        public void setImageView(ImageView imageView) {
            this.imageView = imageView;
        }

        public TextView getNameView() {
            return nameView;
        }

        public void setNameView(TextView nameView) {
            this.nameView = nameView;
        }

        public TextView getNumView() {
            return numView;
        }

        public void setNumView(TextView numView) {
            this.numView = numView;
        }
    }
}
