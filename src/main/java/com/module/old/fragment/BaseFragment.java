/*
 * Gives fragments one reusable loading dialog with a message and a spinner. showLoading shows it,
 * dismissLoading closes it, and it is also closed when the fragment is destroyed.
 */
package com.module.old.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.module.old.R;

public class BaseFragment extends Fragment {
	/**
	 * Created on the first showLoading call and reused afterwards, together with the two views
	 * below.
	 */
	private Dialog loadingDialog;
	private TextView dialogText;
	private ProgressBar progressBar;

	public void showLoading(Context mContext, String msg, int strId) {
		try {
			if (loadingDialog == null) {
				loadingDialog = new Dialog(mContext, R.style.MyDialogStyle);
				View loadingView = LayoutInflater.from(mContext).inflate(
						R.layout.loading_dialog, null);
				dialogText = (TextView) loadingView
						.findViewById(R.id.dialog_text);
				progressBar = (ProgressBar)loadingView.findViewById(R.id.progress);
				progressBar.setVisibility(View.VISIBLE);
				loadingDialog.setContentView(loadingView);
			}
			// A non-null msg takes priority; otherwise strId is used as a string resource id.
			if (msg == null) {
				dialogText.setText(strId);
			} else {
				dialogText.setText(msg);
			}
			loadingDialog.setCancelable(true);
			// Back press or cancel triggers this listener, which dismisses the cancelled dialog.
			loadingDialog
					.setOnCancelListener(new DialogInterface.OnCancelListener() {

						@Override
						public void onCancel(DialogInterface dialog) {
							if (dialog != null) {
								dialog.dismiss();
							}
						}
					});

			loadingDialog.show();
		} catch (OutOfMemoryError e) {
			// Running out of memory while building or showing the dialog only requests garbage
			// collection. The dialog is not shown and no error reaches the caller.
			System.gc();
		} catch (Exception e) {

		}
	}

	public void dismissLoading() {
		try {
			if (loadingDialog != null && loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}
		} catch (Exception e) {
            e.printStackTrace();
        }
    }

	@Override
	public void onDestroy() {
		// Dismissed before super.onDestroy, so the dialog is closed while the fragment is still
		// being torn down.
		dismissLoading();
		super.onDestroy();
	}
}
