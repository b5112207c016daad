/*
 * Shows a full-width dialog with a three-column grid of recharge options, loaded from the novice
 * list request. showForNewUser asks for type 0 with an empty grid. showWithRechargeBean first
 * fills the grid from the bean it is given, then asks for type 1, so the given items show until a
 * reply replaces them. A reply whose state is true replaces rechargeBean and refills the grid
 * through the static helpers. The close button and the click listener handed to the adapter
 * dismiss the dialog.
 */
package com.app.pay.dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.pay.NoviceApi;
import app.lib.common.rx.ReportingObserver;
import app.lib.common.rx.StateDisposable;
import app.common.core.util.DensityUtils;
import app.common.core.util.ToastUtils;
import app.module.common.net.RetrofitClient;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.recycleview.GridItemDecoration2;
import com.module.common.rx.LifecycleObservable;
import com.module.pay.R;
import com.module.pay.databinding.DialogNewUserRechargeBinding;
import com.module.pay.dialog.DialogRechargeBean;
import com.module.pay.dialog.DrRechargeAdapter;

public class NewUserRechargeDialog extends Dialog {

    private DialogRechargeBean rechargeBean;
    private DrRechargeAdapter adapter;
    private DialogNewUserRechargeBinding binding;
    /**
     * Sent as the novice form field; it must be set before loadNoviceList, which reads it when
     * building the request.
     */
    private int noviceType = 0;


    public NewUserRechargeDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_new_user_recharge, null, false);
        getWindow().setContentView(binding.getRoot());
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Touches outside the window do not cancel it; the close button or the back key dismisses
        // it.
        setCanceledOnTouchOutside(false);
        //设置新手专享充值项
        adapter = new DrRechargeAdapter();
        binding.drGrid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        int divide = DensityUtils.dp2px(getContext(), 10);
        // The decoration takes the column count separately, so it must match the layout manager's
        // 3 columns; the 10dp gap is converted to pixels for the screen density.
        binding.drGrid.addItemDecoration(new GridItemDecoration2(divide, 3));
        binding.drGrid.setAdapter(adapter);
        binding.nrClose.setOnClickListener(this::onCloseClicked);
    }


    private void onCloseClicked(View view){
        dismiss();
    }

    public static void showForNewUser(Context context) {
        NewUserRechargeDialog dialog = new NewUserRechargeDialog(context);
        dialog.noviceType = 0;
        dialog.loadNoviceList();
        dialog.show();
    }

    public static void showWithRechargeBean(Context context, DialogRechargeBean bean) {
        NewUserRechargeDialog dialog = new NewUserRechargeDialog(context);
        dialog.rechargeBean = bean;
        dialog.populateAdapter();
        dialog.noviceType = 1;
        dialog.loadNoviceList();
        dialog.show();
    }

    private void onItemClicked(int position) {
        if (rechargeBean == null) {
            return;
        }
        DialogRechargeBean.DialogRechargeItem item = rechargeBean.data.get(position);
        if (item.use == 1) {
            ToastUtils.showToastIfNotEmpty("每个档位仅限一次");
        } else {
            ARouter.getInstance().build("/user/recharge/pay")
                    .withString("name", item.name)
                    .withString("price", item.price)
                    .withInt("code", item.code)
                    .withString("itemDetail", item.detail)
                    .navigation();
            dismiss();
        }
    }

    /**
     * Needs rechargeBean to be non-null; a null or empty data list leaves the adapter untouched,
     * so any items already shown stay.
     */
    private void populateAdapter() {
        if (rechargeBean.data != null && rechargeBean.data.size() > 0) {
            adapter.setItems(rechargeBean.data, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * A reply whose state flag is false leaves the current bean and grid as they are.
     */
    private void loadNoviceList() {
        RetrofitClient.createService(NoviceApi.class)
                .fetchNoviceList(noviceType)
                .compose(LifecycleObservable.bindRequest(new StateDisposable() {
                    @Override
                    public boolean isDisposed() {
                        return false;
                    }
                }))
                .subscribe(new ReportingObserver<DialogRechargeBean>() {
                    @Override
                    public void accept(DialogRechargeBean bean) {
                        if (bean.isState()) {
                            setRechargeBean(NewUserRechargeDialog.this,bean);
                            refreshAdapter(NewUserRechargeDialog.this);
                        }
                    }
                });
    }

    /**
     * Stores the bean on the given dialog and returns that same bean.
     */
    public static DialogRechargeBean setRechargeBean(NewUserRechargeDialog newUserRechargeDialog,DialogRechargeBean bean){
        newUserRechargeDialog.rechargeBean = bean;
        return bean;
    }

    public static void refreshAdapter(NewUserRechargeDialog newUserRechargeDialog){
        newUserRechargeDialog.populateAdapter();
    }
}
