/*
 * Lets the user pick one of two video players in a full-width dialog, stored through SpHelper as
 * an int under the sp_video_type key: 0 for the da_niu button and 1 for the other. The constructor
 * reads the saved value to check the matching button, and the videoType field tracks later changes
 * until it is written back.
 */
package app.module.other.video;

import app.common.core.util.SpHelper;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.module.other.R;

public class VideoTypeDialog extends Dialog {

    //当前选择的播放器
    private int videoType = 0;

    public VideoTypeDialog(@NonNull Context context) {
        super(context, R.style.GameMyDialogStyle);

        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.dialog_selected_video_player, null);
        getWindow().setContentView(layout);

        getWindow().setLayout(-1, -2);
        // A stored value other than 0 or 1 leaves both buttons unchecked. videoType then keeps
        // that value, and saves it back unchanged, unless a button is picked.
        videoType = SpHelper.getIntOrDefault("sp_video_type", 0);
        RadioButton daniu = layout.findViewById(R.id.da_niu);
        RadioButton anylive = layout.findViewById(R.id.any_live);
        daniu.setChecked(videoType == 0);
        anylive.setChecked(videoType == 1);

        setCanceledOnTouchOutside(true);

        RadioGroup group = layout.findViewById(R.id.select_group);
        // The listener is attached after the initial setChecked calls, so restoring the saved
        // state does not trigger it.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than da_niu maps to 1, so a change can only set 0 or 1.
                videoType = checkedId == R.id.da_niu ? 0 : 1;
            }
        });

        int id = R.id.textView3;
        layout.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The confirm button saves the pick and then closes; textView3 above only closes.
        layout.findViewById(R.id.textView2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpHelper.putValue("sp_video_type", videoType);
                dismiss();
            }
        });

    }

    public static void showDialog(Context context) {
        new VideoTypeDialog(context).show();
    }

}
