/*
 * Lets the user pick a topic by category or type a new one. onCreate binds the layout, gets the
 * shared DynamicModel, observes its status codes and asks for categories; code 4 builds a column
 * of category labels and selects the first, which requests that category's topics, and code 5
 * hands the loaded topics to TopicChildAdapter. A topic chosen from the list or typed in is posted
 * through EventBus, and any Topic event delivered to selectedTopic closes the screen.
 */
package com.comm.dynamic.publish.topic;

import app.lib.common.viewmodel.ViewModelUtils;
import app.common.core.util.DensityUtils;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.comm.dynamic.DynamicModel;
import com.comm.dynamic.R;
import com.comm.dynamic.bean.DynamicCategoryBean;
import com.comm.dynamic.bean.DynamicTopicBean;
import com.comm.dynamic.databinding.ActivityTopicSelectedBinding;
import com.module.common.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class TopicSelectedActivity extends BaseActivity implements Observer<Integer> {

    private ActivityTopicSelectedBinding binding;
    private TopicChildAdapter adapter;
    private DynamicModel model;
    private ArrayList<TextView> categoryViews = new ArrayList<>();
    /**
     * -1 means nothing is selected yet, so the first selectCategory(0, ...) call always differs
     * from it and triggers a load.
     */
    private int selectedCategoryIndex = -1;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_selected);
        model = ViewModelUtils.getActivityViewModel(this, DynamicModel.class);
        model.observe(this, this);
        init();
    }

    public void onTopicCLick(View v) {
        if (v.getId() == R.id.btn_back) {
            finish();
        } else if (v.getId() == R.id.view11) {
            DynamicTopicBean.Topic topic = new DynamicTopicBean.Topic();
            topic.name = binding.newTopicInput.getEditableText().toString();
            EventBus.getDefault().post(topic);
            finish();
        }
    }

    /**
     * Closes the screen when a Topic event arrives on the main thread, such as one posted by a
     * tapped list row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectedTopic(DynamicTopicBean.Topic topic) {
        finish();
    }

    private void init() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        adapter = new TopicChildAdapter();
        binding.topicChildList.setLayoutManager(manager);
        binding.topicChildList.setAdapter(adapter);

        model.loadRecommendCategories();
        // Mirrors the input into a "#text#" preview and shows the new-topic row only while the
        // input is non-empty.
        binding.newTopicInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                binding.topicName.setText("#"+charSequence+"#");
                binding.newTopicLayout.setVisibility(charSequence.length() > 0 ? View.VISIBLE: View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void loadTopics() {
        DynamicTopicBean bean = model.getCurrentTopic();
        if (bean == null) {
            return;
        }
        // A bean with no topic list leaves the rows from the previous category on screen.
        if (bean.topic != null) {
            adapter.setTopics(bean.topic);
        }
    }

    private void buildCategories() {
        DynamicCategoryBean bean = model.getCategory();
        if (bean == null) {
            return;
        }
        if (bean.category != null && !bean.category.isEmpty()) {
            for (int i = 0; i < bean.category.size(); i++) {
                TextView tv = new TextView(this);
                // Each label fills the container width and is 60dp tall, converted to pixels for
                // the current screen density.
                tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 60.0F)));
                tv.setTextSize(14);
                tv.setTypeface(Typeface.DEFAULT_BOLD);
                tv.setTextColor(getResources().getColor(R.color.black));
                tv.setText(bean.category.get(i).name);
                tv.setGravity(Gravity.CENTER);
                // Copied into a final local so the click lambda captures this iteration's index.
                final int position = i;
                tv.setOnClickListener((v)->{
                    onCategoryClicked(position, bean, v);
                });
                binding.topicCategoryContainer.addView(tv);
                categoryViews.add(tv);
            }
            // Selects the first category right after building the labels, so its topics load
            // without a tap.
            selectCategory(0, bean.category.get(0));
        }
    }

    private void onCategoryClicked(int position, DynamicCategoryBean bean, View v) {
        selectCategory(position, bean.category.get(position));
    }

    public static void start(AppCompatActivity activity) {
        Intent intent = new Intent(activity, TopicSelectedActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onChanged(Integer integer) {
        // 4: categories loaded, 5: topics loaded
        if (integer == 4) {
            buildCategories();
        } else if (integer == 5) {
            loadTopics();
        }
    }

    /**
     * Repaints every label, white for the chosen index and transparent for the rest, but asks the
     * model for topics only when the index changes: with index 0 selected, tapping label 0 again
     * only repaints, while tapping label 2 sets the index to 2 and loads that category's type with
     * an empty second argument.
     */
    private void selectCategory(int position, DynamicCategoryBean.Category category) {
        for (int i = 0; i < categoryViews.size(); i++) {
            TextView view = categoryViews.get(i);
            view.setBackgroundColor(getResources().getColor(i == position ? R.color.white: R.color.transparent));
            if (i == position && position != selectedCategoryIndex) {
                selectedCategoryIndex = i;
                model.loadTopicCached(category.type,"");
            }
        }
    }
}
