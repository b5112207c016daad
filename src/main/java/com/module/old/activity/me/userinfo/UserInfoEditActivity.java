/*
 * Lets the signed-in user edit their avatar, nickname, birthday and gender. Each edit compares the
 * new value with the one stored in UserPrefs and sets one of three changed flags, and the
 * title-bar save button is enabled while any flag is set. Saving posts only the flagged fields
 * through an ApiResponseHandler tagged 1103. The RequestCallback methods repost each outcome to a
 * Handler, where a success copies the server values into the cached UserInfo and clears the flags.
 * An avatar upload runs in two steps: a token request whose LiveData result triggers a Qiniu
 * upload of the cropped file, which then updates the image and the cached head path.
 */
package com.module.old.activity.me.userinfo;

import app.core.base.data.UserPrefs;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler;
import com.luck.picture.lib.style.PictureParameterStyle;
import app.core.ui.widget.dialog.BackdropPopup;
import app.core.ui.widget.dialog.RadioListDialog;
import app.common.core.ui.picker.DatePicker;
import app.common.core.util.AppUtil;
import app.common.core.util.StringUtils;
import com.app.common.config.AppConfig;
import app.common.base.dialog.LoadingDialog;
import app.image.loader.ImageLoader;
import app.common.core.util.LogUtil;
import app.common.core.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import modules.upload.qiniu.net.ServerUrls;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.bean.UserInfo;
import com.module.old.requestengine.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class UserInfoEditActivity extends BaseActivity implements RequestCallback,View.OnClickListener {

    /**
     * Starts the screen with no extras; every field is filled from UserInfoManager and UserPrefs,
     * so callers pass nothing.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, UserInfoEditActivity.class);
        context.startActivity(starter);
    }


    private LinearLayout headLayout;

    private ImageView defaultAvatarView, photoView;

    private EditText nickEdit;

    private TextView genderTextView,birthdayTextView;

    private LinearLayout genderLayout,birthdayLayout;

    // 生日选择器
    private DatePicker birthdayPicker;
    private View birthdayPopupView;
    private BackdropPopup popupManager;

    // 性别修改提示框
    private RadioListDialog genderPicker;

    /**
     * True only while the field differs from its UserPrefs value. Together the flags decide
     * whether save is enabled and which keys saveUserInfo sends, and they are all cleared after a
     * successful save.
     */
    private boolean nameChanged,birthdayChanged,genderChanged;
    /**
     * Created lazily in onActivityResult and reused for later uploads; every upload exit path
     * (missing file, token failure, upload completion) dismisses it.
     */
    private LoadingDialog progressDialog = null;


    private void openImagePicker() {
        if (ContextCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
        PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            return;
        }
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                .maxSelectNum(1)
                .isCamera(true)
                .enableCrop(true)
                .isGif(false)
                .withAspectRatio(1, 1)
                .forResult(188);
    }



    /**
     * Shows the loading indicator, which the handler hides on whichever message (success or
     * failure) arrives next.
     */
    private void saveUserInfo() {
        showLoading(0,"正在保存信息中...");
        AppConfig mac = UserInfoManager.getInstance().getAppCnf();
        // Passing this activity as the callback and 1103 as the code makes the response arrive in
        // onSuccess with arg5 = 1103, which the handler matches.
        ApiRequest request = new ApiResponseHandler(
                getApplicationContext(),
                this,
                mac.getHttpApi()+ ApiConfig.updateUserUrl,
                1103
        );
        // uid and loginKey are always sent; the other keys only when flagged. For example, with
        // only gender changed the map holds uid, loginKey and gender.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", UserInfoManager.getInstance().getUid());
        params.put("loginKey", UserInfoManager.getInstance().getLoginKey());
        if(nameChanged) {
            params.put("name", nickEdit.getText().toString());
        }
        if(birthdayChanged) {
            params.put("birday", birthdayTextView.getText().toString());
        }
        if(genderChanged) {
            // Maps the shown label back to a number: "男" gives 1, "女" gives 2, and any other text
            // gives 0.
            int genderInt = genderTextView.getText().toString().equals("男")?1:genderTextView.getText().toString().equals("女")?2:0;
            params.put("gender", genderInt);
        }
        LogUtil.logFormat("fdsfsd", params.keySet().toString());
        request.postParams(params,0,null);
    }

    private void uploadAvatar(String path) {
        final File file = new File(path);
        // A missing file ends the flow here: the toast is shown, the dialog is dismissed and no
        // token is requested.
        if (!file.exists()) {
            ToastUtils.showToastIfNotEmpty("头像文件不存在");
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            return;
        }
        final AppConfig mac = UserInfoManager.getInstance().getAppCnf();
        // A fresh LiveData for each call, observed with the activity as lifecycle owner, so the
        // token result is delivered only while the activity is at least started.
        MutableLiveData<QiNiuTokenBean> dataLiveData = new MutableLiveData<QiNiuTokenBean>();
        dataLiveData.observe(this, new Observer<QiNiuTokenBean>() {
            @Override
            public void onChanged(QiNiuTokenBean qiNiuTokenBean) {
                // Only a token response whose state is true goes on to the upload; otherwise its
                // message is shown and the dialog is closed.
                if (qiNiuTokenBean.isState()) {
                    uploadToQiniu(file,qiNiuTokenBean);
                } else {
                    ToastUtils.showToastIfNotEmpty(qiNiuTokenBean.getMsg());
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }
        });
        // Asks the server for an upload token. Type 2 matches the "x:type" value that
        // uploadToQiniu sends with the file.
        PostRequest.Builder()
                .url(mac.getHttpApi() + "api/qiniu/getToken")
                .code(100)
                .resultClass(QiNiuTokenBean.class)
                .addParam("uid", UserInfoManager.getInstance().getUid())
                .addParam("loginKey", UserInfoManager.getInstance().getLoginKey())
                .addParam("type", 2)
                .resultLiveData(dataLiveData)
                .request();
    }

    /**
     * Uploads the file to Qiniu under the object key data.key + data.fileName, authorised by the
     * token from the previous step.
     */
    private void uploadToQiniu(final File file,final QiNiuTokenBean qiNiuTokenBean) {
        Map<String,String> params =  new HashMap<String,String>();
        // Keys prefixed with "x:" are Qiniu custom variables that travel with the upload alongside
        // the file.
        params.put("x:loginKey",UserInfoManager.getInstance().getLoginKey());
        params.put("x:uid",""+UserInfoManager.getInstance().getUid());
        params.put("x:fileName",qiNiuTokenBean.data.fileName);
        params.put("x:token",qiNiuTokenBean.data.token);
        params.put("x:type","2");

        UploadOptions options = new UploadOptions(
                params,
                null,
                false,
                null,
                null);
        Configuration config = new Configuration.Builder().zone(ServerUrls.getUploadZone()).build();
        UploadManager uploader = new UploadManager(config);
        uploader.put(file,qiNiuTokenBean.data.key+qiNiuTokenBean.data.fileName,qiNiuTokenBean.data.token, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo uploadResult, JSONObject jsonObject) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (uploadResult.isOK()) {
                    ToastUtils.showToastIfNotEmpty("成功更新头像");
                    ImageLoader.load(photoView,file.getAbsolutePath(), R.mipmap.pic_avatar_round);
                    // The cached head is set to the local file path, so the onResume reload keeps
                    // showing the new image without fetching it again.
                    UserInfoManager.getInstance().getUserInfo().setHead(file.getAbsolutePath());
                } else {
                    ToastUtils.showToastIfNotEmpty("上传失败，请稍后再试");
                }
            }
        },options);

    }

    /**
     * Moves the result onto the handler: the request code (1103 for the save) becomes msg.what and
     * the parsed result becomes msg.obj, which the handler casts to UserInfo.
     */
    @Override
    public void onSuccess(Object arg1, Object arg2, Object arg3, Object arg4, int arg5, int arg6, int arg7, int arg8) {
        Message message = new Message();
        message.what = arg5;
        message.obj = arg1;
        handler.sendMessage(message);
    }

    /**
     * Failures use the fixed code 100000 so the handler can tell them apart from request codes;
     * the message text in arg1 becomes the toast.
     */
    @Override
    public void onFailure(String arg1, String arg2, int arg3, int arg4, int arg5, int arg6) {
        Message message = new Message();
        message.what = 100000;
        message.obj = arg1;
        message.arg1 = arg3;
        message.arg2 = arg4;
        handler.sendMessage(message);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_edit_activity);
        initHandler();
        initViews();
        initData();
    }

    @Override
    public void initHandler() {
        // Created in onCreate before any request can be made, so the callbacks always have a
        // handler to post to.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Skips all handling once the activity is finishing, so no views or toasts are
                // touched after close.
                if (UserInfoEditActivity.this.isFinishing()) return;
                hideLoading();
                switch (msg.what) {
                    case 100000 :
                        ToastUtils.showToastIfNotEmpty((String) msg.obj);
                        break;
                    case 1103 :
                        UserInfo serverInfo = (UserInfo) msg.obj;
                        // Only fields that were flagged are copied from the server response into
                        // the cached UserInfo; the rest keep their cached values.
                        if(nameChanged) {
                            UserInfoManager.getInstance().getUserInfo().setName(serverInfo.getName());
                            nickEdit.setText(serverInfo.getName());
                        }
                        if(birthdayChanged) {
                            UserInfoManager.getInstance().getUserInfo().setBirthday(serverInfo.getBirthday());
                        }
                        if(genderChanged) {
                            UserInfoManager.getInstance().getUserInfo().setGender(serverInfo.getGender());
                        }
                        // Clearing the flags and disabling save means a second tap needs a new
                        // edit first.
                        nameChanged = false;
                        birthdayChanged = false;
                        genderChanged = false;
                        titleRightText.setEnabled(false);
                        ToastUtils.showToastIfNotEmpty("保存成功");
                        break;
                }
            }
        };
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        titleText.setText(getString(R.string.title_edit_user_info));
        titleRightText.setText(getString(R.string.btn_save));
        // Save starts disabled here; initData enables it after the views are filled.
        titleRightText.setEnabled(false);
        titleRightText.setVisibility(View.VISIBLE);
        headLayout = (LinearLayout) findViewById(R.id.head_ll);
        defaultAvatarView = (ImageView) findViewById(R.id.userDefault);
        photoView = (ImageView) findViewById(R.id.userPhoto);
        nickEdit = (EditText) findViewById(R.id.nick);
        birthdayLayout = (LinearLayout) findViewById(R.id.birthdayLL);
        birthdayTextView = (TextView) findViewById(R.id.birthday_tv);
        genderLayout = (LinearLayout) findViewById(R.id.genderLL);
        genderTextView = (TextView) findViewById(R.id.gender);
        // Inflated once and reused by showBirthdayPicker on every tap; the DatePicker is bound to
        // this view.
        birthdayPopupView = View.inflate(this, R.layout.pop_select_birthday, null);
        birthdayPicker = new DatePicker(birthdayPopupView,this);
        popupManager = new BackdropPopup(this);
        genderPicker = new RadioListDialog(this);
        // 点击背景收缩键盘
        findViewById(R.id.parent_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.hideKeyboard(UserInfoEditActivity.this, nickEdit);
            }
        });

    }

    @Override
    public void initData() {
        super.initData();
        leftImageButton.setOnClickListener(this);
        birthdayLayout.setOnClickListener(this);
        genderLayout.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        titleRightText.setOnClickListener(this);
        titleRightText.setEnabled(true);
        ImageLoader.load(photoView,UserInfoManager.getInstance().getUserInfo().getHead(),
                R.mipmap.pic_avatar_round);
        // The text watcher is attached only after the fields are filled, so loading the stored
        // name does not set nameChanged.
        nickEdit.setText(UserInfoManager.getInstance().getUserInfo().getName());
        birthdayTextView.setText(UserInfoManager.getInstance().getUserInfo().getBirthday());
        AppUtil.setGenderText(UserInfoManager.getInstance().getUserInfo().getGender(),genderTextView);
        nickEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares with the name in UserPrefs rather than the cached UserInfo, so typing
                // back the original name clears the flag.
                if (!UserPrefs.getString(CommonApplication.getInstance(),"name", "").equals(s.toString())) {
                    nameChanged = true;
                } else {
                    nameChanged = false;
                }
                // Save stays enabled while any of the three flags is set.
                titleRightText.setEnabled(birthdayChanged || genderChanged || nameChanged);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker or crop leaves everything as it was.
        if(RESULT_OK == resultCode) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectMediaList = PictureSelector.obtainMultipleResult(data);
                    if(progressDialog == null){
                        progressDialog = new LoadingDialog(this);
                    }
                    progressDialog.setMessage("正在上传头像，请稍后...");
                    progressDialog.show();
                    // Uses the crop output path of the first selected item.
                    uploadAvatar(selectMediaList.get(0).getCutPath());
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.birthdayLL) {
            AppUtil.hideKeyboard(UserInfoEditActivity.this, nickEdit);
            showBirthdayPicker();
        } else if (id == R.id.genderLL) {
            if(genderPicker == null){
                genderPicker = new RadioListDialog(this);
            }
            genderPicker.showItems(getResources().getStringArray(R.array.choose_gender), R.string.gender,
                    genderTextView.getText().toString().trim());
            // A new listener is attached on every open, always with the "genderon" action, so a
            // row click updates the gender.
            genderPicker.setItemClickListener(new GenderItemClickListener("genderon"));
        } else if (id == R.id.head_ll) {
            // The avatar change is handled on another screen reached through the router; onResume
            // reloads the image on return.
            ARouter.getInstance().build("/user/selected/header").navigation();
        } else if (id == R.id.title_right_tv) {
            saveUserInfo();
        }
    }

    /**
     * The constructor is private, so instances come only from showBirthdayPicker.
     */
    public class BirthdaySelectListener implements BackdropPopup.ActionListener{

        private BirthdaySelectListener() {
        }

        @Override
        public void onAction(View v) {
            // Acts only when the view passed in is birthdayLayout, the anchor given to
            // popupManager.show.
            if (v == birthdayLayout) {
                String date = birthdayPicker.getDate();
                if(!StringUtils.isBlank(date)){
                    // Pads month and day to two digits: "1995-3-7" becomes "1995-03-07". A blank
                    // date is left as it is.
                    date = date.split("-")[0] + "-"
                            + (Integer.parseInt(date.split("-")[1]) < 10 ? ("0" + date.split("-")[1]) : date.split("-")[1]) + "-"
                            + (Integer.parseInt(date.split("-")[2]) < 10 ? ("0" + date.split("-")[2]) : date.split("-")[2]);
                }
                birthdayTextView.setText(date);
                // Compares the padded date with the "birthday" stored in UserPrefs, so reselecting
                // the original date clears the flag.
                if (!date.equals(UserPrefs.getString(CommonApplication.getInstance(),"birthday", ""))) {
                    birthdayChanged = true;
                } else {
                    birthdayChanged = false;
                }
                if (!birthdayChanged && !genderChanged && !nameChanged) {
                    titleRightText.setEnabled(false);
                } else {
                    titleRightText.setEnabled(true);
                }
            }
        }
    }

    /**
     * Handles gender picks. Under "genderon", row id 0 becomes gender 1 and id 1 becomes gender 2;
     * other ids only close the dialog. "default" just closes it.
     */
    public class GenderItemClickListener implements AdapterView.OnItemClickListener {

        public String action = "";

        public GenderItemClickListener(String action) {
            this.action = action;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if(action.equals("genderon")){
                genderPicker.dismiss();
                if((int) id == 0){
                    updateGender(1);
                }else if((int) id == 1){
                    updateGender(2);
                }
            }else if(action.equals("default")){
                genderPicker.dismiss();

            }

        }

    }


    /**
     * Opens the date popup at the shown birthday. An empty value or "保密" opens at 1990-01-01.
     */
    private void showBirthdayPicker() {
        popupManager.setContentView(birthdayPopupView);
        String birthday = birthdayTextView.getText().toString().trim();
        int year = 1990;
        int month = 1;
        int day = 1;
        if (TextUtils.isEmpty(birthday) || birthday.equals("保密")) {
            // The month is passed as month - 1: a shown "1995-03-07" gives setDate(1995, 2, 7).
            birthdayPicker.setDate(year, month - 1, day);
        } else {
            try {
                year = Integer.parseInt(birthday.split("-")[0]);
                month = Integer.parseInt(birthday.split("-")[1]);
                day = Integer.parseInt(birthday.split("-")[2]);
            } catch (Exception e) {
                year = 1990;
                month = 1;
                day = 1;
            }
            birthdayPicker.setDate(year, month - 1, day);
        }
        popupManager.show(birthdayLayout);
        // A new listener is set after each show; it reads the picker only when an action arrives.
        popupManager.setListener(new BirthdaySelectListener());
    }



    private void updateGender(int gender) {
        // Compares with the gender stored in UserPrefs (0 if absent), so choosing the stored
        // gender again clears the flag.
        int uGender = UserPrefs.getInt(CommonApplication.getInstance(),"gender", 0);
        if (gender != uGender) {
            genderChanged = true;
        } else {
            genderChanged = false;
        }
        if (!birthdayChanged && !genderChanged && !nameChanged) {
            titleRightText.setEnabled(false);
        } else {
            titleRightText.setEnabled(true);
        }
        // The label is updated whether or not the value differs from the stored one.
        AppUtil.setGenderText(gender, genderTextView);
    }
    @Override
    public void onResume() {
        super.onResume();
        ImageLoader.load(photoView,UserInfoManager.getInstance().getUserInfo().getHead(),
                R.mipmap.pic_avatar_round);
    }
}
