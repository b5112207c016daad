/*
 * Shows a four-column grid of default avatars, lets the user pick one and submits it. init
 * requests the avatar list, and UserModel reports progress as integer codes to onChanged. Code 2
 * fills the grid from the default-avatar bean and code 100 closes the screen. Item taps mark a
 * selection inside that bean, and the confirm button reads it back for updateHead. A gallery
 * result with request code 66 is returned to the caller as a url extra.
 */
package com.module.user.header;

import com.luck.picture.lib.PictureSelector;
import app.lib.common.viewmodel.ViewModelUtils;
import app.common.core.util.ToastUtils;
import app.common.core.util.DensityUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.BaseActivity;
import com.module.common.recycleview.GridItemDecoration3;
import com.module.user.R;
import com.module.user.databinding.UiActivitySelectHeaderBinding;
import com.module.user.me.UserModel;

import java.util.List;

@Route(path = "/user/selected/header")
public class SelectHeaderActivity extends BaseActivity implements Observer<Integer>{

    private UiActivitySelectHeaderBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_select_header);

        userModel = ViewModelUtils.getActivityViewModel(this, UserModel.class);
        // The activity itself is the observer, so every code that UserModel posts arrives in
        // onChanged.
        userModel.observe(this, this);

        init();
    }

    private UserModel userModel;

    private HeaderAdapter adapter;

    public void init(){

        adapter = new HeaderAdapter();

        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.headerList.setLayoutManager(layoutManager);

        // The same 10dp pixel value is passed for all four spacings, and the last argument, 4,
        // matches the grid's column count.
        int space = DensityUtils.dp2px(this, 10);

        binding.headerList.addItemDecoration(new GridItemDecoration3(space, space, space, space, 4));
        binding.headerList.setAdapter(adapter);

        userModel.requestDefaultAvatars();
        // The loading indicator is hidden in onChanged on whatever code arrives next.
        showLoading("加载数据中...");
    }

    public void onHeaderClick(View v){

        int id = v.getId();

        if (id == R.id.header_back){
            finish();
        }else if (id == R.id.header_sure){

            submitSelectedAvatar();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 10000 finishes the screen whatever the request code is, and it is checked
        // before the picker branch.
        if (resultCode == 10000){

            finish();

        }else if (requestCode == 66){

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first entry is used, which matches maxSelectNum(1). getCutPath gives the
            // cropped file because the picker was opened with cropping on.
            if (selectList != null && selectList.size() > 0){

                Intent headerIntent = new Intent();
                headerIntent.putExtra("url", selectList.get(0).getCutPath());
                setResult(RESULT_OK, headerIntent);
                finish();
            }
        }
    }

    public void refreshHeaders(){

        UserDefaultAvatarBean bean = userModel.getDefaultAvatar();
        if (bean == null) return;

        if (bean.isState() ){
            // init rebuilds headerUIList from the raw URL list, so every item starts unselected
            // each time this runs.
            bean.init();

            adapter.setItems(bean.headerUIList);
        }
    }

    private void submitSelectedAvatar(){

        // The selection is read from the default-avatar bean. Before that bean is loaded nothing
        // is selected, so the choose-an-avatar message shows.
        UserDefaultAvatarBean bean = userModel.getDefaultAvatar();
        String selected = bean == null ? null : bean.getSelectedAvatar();

        if (TextUtils.isEmpty(selected)){

            ToastUtils.showToastIfNotEmpty("请选择一个头像");
            return;
        }

        showLoading("正在更新...");
        userModel.updateHead(selected);
    }

    @Override
    public void onChanged(Integer integer) {

        hideLoading();

        // 2: default avatars loaded, 100: head updated
        if (integer == 2){

            refreshHeaders();

        }else if(integer == 100){

            finish();
        }
    }
}
