/*
 * Binds the header row of the PK list, which holds a create button, a rules link and a search box.
 * The create button opens the creation screen. The rules link opens a web page whose address is
 * built from the app config's HTML base URL. Search hands the typed text to the PkModel fetched
 * from the view's context, so the holder and the hosting screen share one model and the results
 * come back through it, not through this holder.
 */
package com.module.pk;

import app.lib.common.viewmodel.ViewModelUtils;
import com.app.common.config.AppConfig;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.pk.databinding.ItemPkHeaderBinding;

public class PkHeaderItemHolder extends BaseViewHolder<ItemPkHeaderBinding> {
    private PkModel model;

    public PkHeaderItemHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().pkCreateBtn.setOnClickListener(v -> PkCreateActivity.start(v.getContext()));
        // The model is looked up from the row's context, so it is the screen-level instance that
        // also delivers the search results.
        model = ViewModelUtils.getContextViewModel(binding.getRoot().getContext(), PkModel.class);
        getBinding().pkShuoming.setOnClickListener(v -> {
            AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
            WebViewActivity.start(v.getContext(), "PK说明", appCnf.getHtmlUrl() + "app/rule/pk/rule.html");
        });
        getBinding().pkClickSearch.setOnClickListener(v -> {
            search(v);
        });
    }

    private void search(View v) {
        String searchStr = getBinding().pkSearchEt.getEditableText().toString();
        // Without a model nothing happens: no loading indicator and no request.
        if (model != null) {
            ((BaseActivity) v.getContext()).showLoading("正在搜索..");
            // currentTab is set to 1 before the request, and page 1 is loaded with the typed text
            // as the filter.
            model.currentTab = 1;
            model.loadPkItem(1, searchStr);
        }
    }

    public static PkHeaderItemHolder create(ViewGroup viewGroup) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        ItemPkHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_pk_header, viewGroup, false);
        return new PkHeaderItemHolder(binding);
    }
}
