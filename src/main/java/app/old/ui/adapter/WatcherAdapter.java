/*
 * Binds each UserInfo's head image into a list_item_watchers row, cropped to a circle, with a
 * round placeholder until the load finishes. Rows are inflated once and their ImageView is cached
 * in a WatcherHolder tag; recycled rows are only rebound.
 */
package app.old.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.UserInfo;

import java.util.List;

import app.core.legacy.util.CircleCropTransform;
import app.image.loader.ImageLoader;
import app.image.loader.request.options.ImageOptions;

/**
 * 功能简介：观众列表适配器。
 */
public class WatcherAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<UserInfo> users;

    /**
     * Replaces only the list reference. getCount and getView read the new list once the view
     * refreshes.
     */
    public void setUsers(List<UserInfo> users) {
        this.users = users;
    }

    public List<UserInfo> getUsers() {
        return users;
    }

    public WatcherAdapter(Activity activity, List<UserInfo> users) {
        this.users = users;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        WatcherHolder watcherHolder;
        if (convertView == null) {
            watcherHolder = new WatcherHolder();
            // Passing parent with attachToRoot false lets the row take layout params from the
            // parent without being added to it, since the list adds the row itself.
            convertView = inflater.inflate(R.layout.list_item_watchers, parent, false);
            watcherHolder.headImg = (ImageView) convertView.findViewById(R.id.head_img);
            convertView.setTag(watcherHolder);
        } else {
            watcherHolder = (WatcherHolder) convertView.getTag();
        }

        UserInfo user = users.get(position);
        // The placeholder stays visible until the head image loads, and the circle crop is applied
        // before the image is shown.
        ImageLoader.with(CommonApplication.getInstance()).load(user.getHead())
                .transform(new CircleCropTransform(CommonApplication.getInstance()))
                .placeholder(R.mipmap.pic_avatar_round).apply(ImageOptions.DEFAULT)
                .into(watcherHolder.headImg);
        return convertView;
    }

    public class WatcherHolder {
        public ImageView headImg;
    }

}
