/*
 * Backs a list of user addresses with one row per entry, showing the region and full address, the
 * receiver and phone, and a tick on the row whose id matches the selected address. getView
 * inflates a row only when the list passes no recycled view. It caches that row's child views in
 * an AddressViewHolder stored as the view's tag. It rebinds every field on each call, so a reused
 * row carries no state from its previous position. After changing the list or the selection
 * through the setters, notifyDataSetChanged must be called for visible rows to redraw.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.bean.UserAddressInfo;

import java.util.List;

public class AddressAdapter2 extends BaseAdapter {

    /**
     * Matched against each row by id only, so a different object with the same id still shows as
     * ticked; null leaves every row unticked.
     */
    public UserAddressInfo selectedAddress;
    /**
     * Must not be null: getCount, getItem and getView all call it directly, and positions index
     * straight into it.
     */
    public List<UserAddressInfo> addresses;
    public Context context;

    /**
     * 初始化适配器
     *
     * @param context   上下文对象
     * @param addresses 数据列表
     */
    public AddressAdapter2(Context context, List<UserAddressInfo> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public void setAddresses(List<UserAddressInfo> addresses) {
        // Replaces only the reference; the list keeps drawing old rows until notifyDataSetChanged
        // runs.
        this.addresses = addresses;
    }

    public void setSelectedAddress(UserAddressInfo selectedAddress) {
        // Takes effect on the next getView for each row, so visible rows change only after a
        // redraw.
        this.selectedAddress = selectedAddress;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int i) {
        return addresses.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id belongs to a slot, not to an address, and
        // shifts when the list changes.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // 使用 ViewHolder 缓存子视图
        final AddressViewHolder viewHolder;
        if (convertView == null) {
            // 创建视图对象,加载每个视图的对象
            viewHolder = new AddressViewHolder();
            convertView = View.inflate(context, R.layout.select_address_item, null);
            viewHolder.setAddress((TextView) convertView.findViewById(R.id.addressTv));
            viewHolder.setNamePhone((TextView) convertView.findViewById(R.id.name_phone_tv));
            viewHolder.setSelectImage((ImageView) convertView.findViewById(R.id.select_img));
            viewHolder.setLine(convertView.findViewById(R.id.line));
            // The else branch reads this tag back when the row is recycled, so each inflated row
            // must get its holder here.
            convertView.setTag(viewHolder);
        } else {
            // 复用已有视图，取出缓存的 ViewHolder
            viewHolder = (AddressViewHolder) convertView.getTag();
        }

        UserAddressInfo addressInfo = addresses.get(position);
        // Hides the divider under the last row only; for example, with 3 addresses, position 2
        // hides it. The else branch must restore it because a recycled view may come from a former
        // last row.
        if (position == addresses.size() - 1) {
            viewHolder.getLine().setVisibility(View.GONE);
        } else {
            viewHolder.getLine().setVisibility(View.VISIBLE);
        }
        // The four parts are joined with no separator, so they run together as one string.
        viewHolder.getAddress().setText(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getDistrict() + addressInfo.getFullAddress());
        viewHolder.getNamePhone().setText(addressInfo.getReceiver() + "  " + addressInfo.getPhone());
        // Both branches set the icon, so a recycled row that was ticked is reset when it shows
        // another address.
        if (selectedAddress != null && selectedAddress.getId() == addressInfo.getId()) {
            viewHolder.getSelectImage().setBackgroundResource(R.drawable.icon_ticked_orange);
        } else {
            viewHolder.getSelectImage().setBackgroundResource(R.drawable.icon_untick);
        }

        return convertView;
    }

    /**
     * Holder for one row's child views; each setter stores the view and also returns it.
     */
    public class AddressViewHolder {
        private TextView address;
        private TextView namePhone;
        private ImageView selectImage;
        private View line;

        public TextView setAddress(TextView address) {
            return this.address = address;
        }

        public TextView setNamePhone(TextView namePhone) {
            return this.namePhone = namePhone;
        }

        public ImageView setSelectImage(ImageView selectImage) {
            return this.selectImage = selectImage;
        }

        public View setLine(View line) {
            return this.line = line;
        }

        public TextView getAddress() {
            return address;
        }

        public TextView getNamePhone() {
            return namePhone;
        }

        public ImageView getSelectImage() {
            return selectImage;
        }

        public View getLine() {
            return line;
        }
    }
}
