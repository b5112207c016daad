/*
 * Edits a short text note. The text passed in as the remarkTv extra is prefilled, and a counter
 * shows its length out of 50 as the user types. The title's right-hand action returns the current
 * text under the same key with result code 103.
 */
package com.module.old.activity.dollpage;

import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.module.old.R;
import com.module.old.activity.base.BaseActivity;

public class DollAddRemarkActivity extends BaseActivity {

    private EditText remarkEdit;
    private TextView surplusTv;
    /**
     * Incoming remark, read in onCreate before initData uses it; if it is null or blank, the
     * editor starts empty.
     */
    private String remark;

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        titleText.setText("添加备注");
        titleRightText.setVisibility(View.VISIBLE);
        titleRightText.setText("完成");
        remarkEdit = findViewById(R.id.remark);
        surplusTv = findViewById(R.id.surplusTvNum);
    }

    @Override
    public void initData() {
        super.initData();
        leftImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // StringUtils.isBlank guards the prefill, so a whitespace-only remark is not shown and the
        // counter is left as it is.
        if(!StringUtils.isBlank(remark)) {
            remarkEdit.setText(remark);
            surplusTv.setText(remark.length() + "/50");
            // Puts the cursor at the end of the prefilled text so typing appends to it.
            remarkEdit.setSelection(remarkEdit.length());
        }
        AppUtil.showKeyboardDelayed(this, remarkEdit);
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters of the whole text after each edit, so typing hello shows
                // 5/50; this code only displays the 50 and does not cut the text.
                surplusTv.setText(s.toString().length() + "/50");
            }
        });
        titleRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The edited text is returned even when it is unchanged or empty, while the back
                // button finishes without setting any result.
                intent.putExtra("remarkTv", remarkEdit.getText().toString());
                setResult(103, intent);
                finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_remark_activity);
        // Read before initViews and initData because initData prefills the editor from it.
        remark = getIntent().getStringExtra("remarkTv");
        initViews();
        initData();
    }
}
