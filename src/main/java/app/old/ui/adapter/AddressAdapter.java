/*
 * Backs a list of saved delivery addresses. getCount and getItem read directly from the address
 * list, and getView builds or reuses a row, caching its child views in an AddressHolder stored as
 * the row's tag. Each row shows the joined address parts and the receiver with phone, and hides
 * its divider on the last row. Tapping a row's edit button opens AddAddressActivity with that
 * row's address under request code 102, so the result comes back to the hosting activity.
 * setAddresses only swaps the field, so the caller must refresh the list afterwards.
 */
package app.old.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.old.R;
import com.module.old.activity.dollpage.AddAddressActivity;
import com.module.old.bean.UserAddressInfo;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
    /**
     * The list is kept by reference, so changes the caller makes to it show up at the next
     * getCount or getView.
     */
    public List<UserAddressInfo> addresses;
    /**
     * An Activity rather than a plain Context is needed because the edit button calls
     * startActivityForResult on it.
     */
    public Activity activity;

    public AddressAdapter(Activity activity, List<UserAddressInfo> addresses) {
        this.activity = activity;
        this.addresses = addresses;
    }

    public void setAddresses(List<UserAddressInfo> addresses) {
        this.addresses = addresses;
    }

    @Override
    public int getCount() {
        return addresses.size();
    }

    @Override
    public Object getItem(int position) {
        return addresses.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the slot, not the address, if the list
        // is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AddressHolder holder;
        // A null convertView means no recycled row is available, so the findViewById lookups run
        // only here and later binds reuse the cached views.
        if (convertView == null) {
            holder = new AddressHolder();
            convertView = View.inflate(activity, R.layout.update_address_item, null);
            holder.setAddressView((TextView) convertView.findViewById(R.id.addressTv));
            holder.setNamePhoneView((TextView) convertView.findViewById(R.id.name_phone_tv));
            holder.setUpdateButton((ImageView) convertView.findViewById(R.id.btn_update));
            holder.setLineView( convertView.findViewById(R.id.line));
            convertView.setTag(holder);
        } else {
            holder = (AddressHolder) convertView.getTag();
        }

        final UserAddressInfo address = addresses.get(position);
        // Both branches are set because a recycled row keeps its old visibility; with 3 addresses,
        // position 2 hides the divider and positions 0 and 1 show it.
        if (position == addresses.size() - 1) {
            holder.getLineView().setVisibility(View.GONE);
        } else {
            holder.getLineView().setVisibility(View.VISIBLE);
        }
        // Province, city, district and full address are joined with no separator between them.
        holder.getAddressView().setText(address.getProvince()+address.getCity()+address.getDistrict() + address.getFullAddress());
        holder.getNamePhoneView().setText(address.getReceiver()+"  "+address.getPhone());

        //修改收货地址
        holder.getUpdateButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so a recycled row always edits the
                // address captured for its current position.
                Intent intent = new Intent(activity, AddAddressActivity.class);
                intent.putExtra("useraddressinfo", address);
                activity.startActivityForResult(intent, 102);
            }
        });
        return convertView;
    }

    /**
     * Caches one row's child views; each setter also returns the view it stores, though getView
     * ignores that value.
     */
    public class AddressHolder {
        private TextView addressView, namePhoneView;
        private ImageView updateButton;
        private View lineView;

        public TextView getAddressView() {
            return addressView;
        }

        public TextView getNamePhoneView() {
            return namePhoneView;
        }

        public TextView setAddressView(TextView addressView) {
            this.addressView = addressView;
            return addressView;
        }

        public TextView setNamePhoneView(TextView namePhoneView) {
            this.namePhoneView = namePhoneView;
            return namePhoneView;

        }

        public ImageView getUpdateButton() {
            return updateButton;
        }

        public ImageView setUpdateButton(ImageView updateButton) {
            this.updateButton = updateButton;
            return updateButton;

        }

        public View setLineView(View lineView) {
            this.lineView = lineView;
            return lineView;

        }

        public View getLineView() {
            return lineView;
        }
    }

}
