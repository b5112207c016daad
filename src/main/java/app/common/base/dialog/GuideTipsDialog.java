/*
 * A tip dialog built with data binding. The constructor inflates the layout, installs it as
 * full-width window content and makes textView3 dismiss the dialog. setTipText replaces the text
 * shown in textView, and showGuide creates and shows a dialog in one step.
 */
package app.common.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.R;
import com.module.common.databinding.DialogGuideTipsBinding;

/**
 * 引导提示弹窗
 */
public class GuideTipsDialog extends Dialog {

    public DialogGuideTipsBinding binding;

    public GuideTipsDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_guide_tips, null, false);
        getWindow().setContentView(binding.getRoot());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(true);
        binding.textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setTipText(String tip) {
        binding.textView.setText(tip);
    }

    /**
     * Returns the already-shown dialog so callers can set its tip text or dismiss it later.
     */
    public static GuideTipsDialog showGuide(Context context) {
        GuideTipsDialog guideTipsDialog = new GuideTipsDialog(context);
        guideTipsDialog.show();
        return guideTipsDialog;
    }
}
