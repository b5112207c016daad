/*
 * Asks for a PK room password and checks it with the server before joining. showDialog builds the
 * dialog, attaches the room and shows it. The confirm button runs submitPassword, which validates
 * locally, shows a loading overlay and posts the room id and password. On an accepted reply it
 * opens the join screen and closes itself. The binding made in the constructor is the state every
 * step shares.
 */
package app.modules.pk.dialog;

import project.module.pk.PkApi;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.lib.common.rx.StateDisposable;
import app.common.core.util.ToastUtils;


import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.RequestBean;
import com.module.common.rx.LifecycleObservable;
import com.module.game.R;
import com.module.pk.PkJoinActivity;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.DialogPkPwBinding;

public class PkPasswordDialog extends Dialog {

  private PkItemBean.PkRoomItem pkItem;

  private DialogPkPwBinding binding;

  private void submitPassword() {
    Editable text = binding.dialogPkPw.getEditableText();
    String password = text.toString();
    // Short input never reaches the server: "123" only shows the prompt toast, while "1234" is
    // sent.
    if (TextUtils.isEmpty(password) || password.length() < 4) {
      ToastUtils.showToastIfNotEmpty(getContext().getString(com.module.pk.R.string.pk_input_password));
      return;
    }
    // The overlay is hidden again on error or inside the response handler below.
    binding.dialogLoading.setVisibility(View.VISIBLE);
    RetrofitClient.createService(PkApi.class)
        .checkPassword(pkItem.pkRoomId, password)
        .compose(LifecycleObservable.bindRequest(new StateDisposable() {
          @Override
          public boolean isDisposed() {
            return false;
          }
        }))
        .doOnError(throwable -> binding.dialogLoading.setVisibility(View.GONE))
        .subscribe(
            new ReportingObserver<RequestBean>() {
              @Override
              public void accept(@io.reactivex.rxjava3.annotations.NonNull RequestBean requestBean) {
                binding.dialogLoading.setVisibility(View.GONE);
                if (requestBean.isState()) {
                  PkJoinActivity.start(
                      getContext(), pkItem.pkRoomId, pkItem.cardType, password);
                  dismiss();
                } else {
                  ToastUtils.showToastIfNotEmpty(
                      getContext().getString(com.module.pk.R.string.pk_input_password_error));
                }
              }
            });
  }

  private void onPasswordClick(View v) {
    submitPassword();
  }

  public PkPasswordDialog(
      @NonNull Context context) {
    super(context, R.style.GameMyDialogStyle);
    LayoutInflater inflater = LayoutInflater.from(context);
    // Inflating with a null parent leaves sizing to the window, which is why setLayout below sets
    // full width and content height.
    binding = DataBindingUtil.inflate(inflater, com.module.pk.R.layout.dialog_pk_pw, null, false);
    ViewGroup view = (ViewGroup) binding.getRoot();
    Window window = getWindow();
    window.setContentView(view);
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setCanceledOnTouchOutside(true);
    binding.dialogPkPwBtn.setOnClickListener(v -> onPasswordClick(v));
    // Swallows clicks while the loading overlay is shown.
    binding.dialogLoading.setOnClickListener(v -> {});
  }

  /**
   * The only place pkItem is assigned, so a dialog must be opened through here before
   * submitPassword can read the room.
   */
  public static void showDialog(Context context, PkItemBean.PkRoomItem pkItemBean) {
    PkPasswordDialog customDialog = new PkPasswordDialog(context);
    customDialog.pkItem = pkItemBean;
    customDialog.show();
  }
}
