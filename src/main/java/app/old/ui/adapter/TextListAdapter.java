/*
 * Adapts a list of strings into rows that each contain one TextView. Rows are reused through a
 * TextHolder stored as the view tag, and each string is rendered as HTML markup.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.module.old.R;

import java.util.List;

public class TextListAdapter extends BaseAdapter
{
    private Context context;
    private List<String> texts;

    public TextListAdapter(Context context, List<String> texts)
    {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public int getCount()
    {
        // The row count follows the list at call time, since the constructor keeps the list
        // reference.
        return texts.size();
    }

    @Override
    public Object getItem(int position)
    {
        return texts.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        TextHolder holder;
        // A new row is inflated and its TextView looked up only when no recycled view is passed
        // in.
        if (view == null)
        {
            holder = new TextHolder();
            view = View.inflate(context, R.layout.doll_pro_item, null);
            holder.setTextView((TextView) view.findViewById(R.id.proTv));
            view.setTag(holder);
        }
        else
        {
            holder = (TextHolder) view.getTag();
        }
        String text = texts.get(position);
        // 每项文字按 HTML 解析后显示
        holder.getTextView().setText(Html.fromHtml(text));
        return view;
    }

    /**
     * Holds the single TextView of a row so that the lookup happens once per inflated row.
     */
    public class TextHolder
    {
        private TextView textView;

        public TextView getTextView()
        {
            return textView;
        }

        public void setTextView(TextView textView)
        {
            this.textView = textView;
        }
    }
}
