/*
 * Bottom sheet dialog that lists strings in a ListView, marks the one equal to a selected value
 * with a check image, and closes from its finish button. showItems sets the selection, fills or
 * refreshes the shared OptionAdapter and shows the window. updateItems changes the list and
 * message of a dialog already up, without touching the selection. Item taps go to the listener
 * given to setItemClickListener, which can read the tapped text from each row's tag.
 */
package app.core.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.module.old.R;

@SuppressLint("InflateParams")
public class RadioListDialog extends Dialog {

    private ViewGroup contentView = null;
    public Button finishButton;
    public TextView messageText;
    public ListView listView;
    /**
     * Compared with each item by equals in getView; null hides every check mark.
     */
    public String selected;
    public String[] items;

    public RadioListDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        contentView = (ViewGroup) LayoutInflater.from(context).inflate(
                R.layout.include_radio_list_dialog, null);
        finishButton = (Button) contentView.findViewById(R.id.btn_finish);
        listView = (ListView) contentView.findViewById(R.id.listview);
        messageText = (TextView) contentView.findViewById(R.id.dialog_text);
        finishButton.setOnClickListener(this.dismissListener);
        this.setCanceledOnTouchOutside(true);
    }

    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public void setItemClickListener(AdapterView.OnItemClickListener listener){
        listView.setOnItemClickListener(listener);
    }

    public void setFinishText(String text){
        finishButton.setText(text);
    }

    public void showItems(String[] items, int msgId,String selected) {
        this.selected = selected;
        // Resets the button label on each show, undoing any text set earlier by setFinishText.
        finishButton.setText(R.string.cancel);

        // The adapter is created once and reused; later calls swap its array and refresh the list.
        if (adapter == null){
            adapter = new OptionAdapter(items);
            listView.setAdapter(adapter);
        }else{
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
        messageText.setText(msgId);

        // A view can have only one parent, so contentView is detached from any earlier window
        // before it is set again.
        ViewGroup localView = (ViewGroup) contentView.getParent();
        if (localView!=null)
            localView.removeView(contentView);

        Window dialogWindow = getWindow();
        dialogWindow.setContentView(contentView);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        lp.windowAnimations = R.style.AnimationBottom;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        show();
    }

    public void updateItems(String[] items, int msgId){
        if (adapter == null){
            adapter = new OptionAdapter(items);
            listView.setAdapter(adapter);
        }else{
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
        messageText.setText(msgId);
    }

    public Context context;
    public OptionAdapter adapter;

    public class OptionAdapter extends BaseAdapter {
        public OptionAdapter(String[] items){
            this.items = items;
        }

        public void setItems(String[] items) {
            this.items = items;
        }
        public String[] getItems(){
            return this.items;
        }

        public String[] items;

        @Override
        public int getCount() {
            // The item array must not be null; an empty array gives an empty list.
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself, not the string; callers that want the text should use
            // the row tag or getItems.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_item_dialog, null);
                holder = new ItemHolder();
                holder.nameText = (TextView) convertView.findViewById(R.id.name_tv);
                holder.divider = convertView.findViewById(R.id.devide_view);
                holder.checkedImage = (ImageView) convertView.findViewById(R.id.selected_img);
                convertView.setTag(holder);
            } else
                holder = (ItemHolder) convertView.getTag();

            // The divider under the last row is hidden; views are recycled, so it is set both ways
            // every time.
            if (position == items.length - 1)
                holder.divider.setVisibility(View.GONE);
            else
                holder.divider.setVisibility(View.VISIBLE);

            if (selected == null){
                holder.checkedImage.setVisibility(View.GONE);
            }else{
                // The raw string is compared while the row shows it parsed as HTML, so selected
                // must match the markup text exactly.
                if (items[position].equals(selected)){
                    holder.checkedImage.setVisibility(View.VISIBLE);
                }else{
                    holder.checkedImage.setVisibility(View.GONE);
                }
            }
            // Stores the raw item text under the R.string.app_name key, apart from the holder tag,
            // so a click listener can get it from the row view.
            convertView.setTag(R.string.app_name, items[position]);
            holder.nameText.setText(Html.fromHtml(items[position]));
            return convertView;
        }
    }

    /**
     * Caches one row's child views in the row's tag so recycled rows skip findViewById.
     */
    public static final class ItemHolder {
        public TextView nameText;
        public View divider;
        public ImageView checkedImage;
    }

}
