/*
 * Lets the user compose a timeline post with text, emoji, picked pictures, an optional topic and a
 * gold viewing fee, then publish it. Publishing runs as a callback chain. onPublishClicked
 * validates the form and resets uploadIndex and picPaths. uploadNextImage advances the index,
 * uploadPicture resolves the file and fetches an upload token, and uploadImage sends the file
 * through Qiniu; on success it appends the CDN URL and calls uploadNextImage again. Once the index
 * passes the last picture, publishDynamic sends the post, and saveDynamicRecord posts a local copy
 * on EventBus and finishes. Picture add and remove requests and topic choices arrive through
 * EventBus subscriber methods.
 */
package com.comm.dynamic.publish;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import modules.upload.qiniu.net.ServerUrls;
import com.qiniu.android.http.ResponseInfo;
import app.common.base.dialog.CommonDialog;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.PermissionUtils;
import base.lib.common.util.ScreenAdapter;
import app.common.core.util.ToastUtils;
import app.lib.common.viewmodel.ViewModelUtils;
import com.app.im.util.PictureImageLoader;
import com.app.im.util.SmileyParser;
import modules.social.dynamic.media.MediaItem;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.comm.dynamic.DynamicModel;
import com.comm.dynamic.R;
import com.comm.dynamic.bean.DynamicTopicBean;
import com.comm.dynamic.bean.UploadDynamicResult;
import com.comm.dynamic.databinding.ActivityDynamicPublishBinding;
import com.comm.dynamic.item.DynamicItemBean;
import com.comm.dynamic.item.PicAdapter;
import com.comm.dynamic.publish.topic.TopicSelectedActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.BaseActivity;
import com.module.common.recycleview.GridItemDecoration;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.SocialUserData;
import com.module.common.user.UserInfoManager;
import com.module.im.chat.data.QiNiuTokenBean;
import com.module.im.view.ScrollFaceOperationChat;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class DynamicPublishActivity extends BaseActivity {

    private ActivityDynamicPublishBinding binding;
    private CommonDialog exitDialog;
    private PicAdapter picAdapter;
    private TextWatcher textWatcher;

    private DynamicModel dynamicModel;

    private KeyEvent deleteKeyEvent;

    private SmileyParser emojiHelper;

    /**
     * CDN URLs of the pictures uploaded in the current publish attempt, in picture order. They are
     * joined with commas for addTimeline, and the list is cleared at each publish tap.
     */
    private ArrayList<String> picPaths = new ArrayList<>();
    /**
     * Index of the picture being uploaded, -1 before the first. uploadNextImage increments it
     * before use, so -1 yields index 0. Failure paths step it back, and onPublishClicked resets it
     * to -1 in any case.
     */
    private int uploadIndex = -1;
    /**
     * Post type from the intent extra (default 0); it is only copied into the local record through
     * setType.
     */
    private int type;
    /**
     * Non-zero when the caller fixes a topic; while it is non-zero the topic button does not open
     * topic selection.
     */
    private int topicId;
    private String topicName;
    /**
     * Topic attached to the post; created in init and replaced whenever selectedTopic receives
     * one.
     */
    private DynamicTopicBean.Topic topic;


    /**
     * Opens the screen with a preset topic; init treats a topicId of 0 as no topic.
     */
    public static void start(Context context, int type, int topicId, String topicName) {
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        context.startActivity(intent);
    }

    /**
     * Opens without topic extras, so init reads topicId as 0 and topicName as null.
     */
    public static void startWithType(Context context, int type) {
        Intent intent = new Intent(context, DynamicPublishActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_publish);
        // Activity-scoped model whose getApi() supplies both the upload-token call and the
        // addTimeline call.
        dynamicModel = ViewModelUtils.getActivityViewModel(this, DynamicModel.class);
        init();
    }

    private void init() {
        type = getIntent().getIntExtra("type", 0);
        topicId = getIntent().getIntExtra("topicId", 0);
        topicName = getIntent().getStringExtra("topicName");

        // Creating topic here means it is non-null before any publish. Its name starts empty and
        // is replaced only when a non-zero preset topicId is given.
        topic = new DynamicTopicBean.Topic();
        topic.name = "";
        if (topicId != 0) {
            topic.name = topicName;
            topic.topicId = topicId;
            binding.publishTopic.setText(topic.name);
        }

        // Emoji panel sized to the screen width. A face tap inserts that smiley's text at the
        // cursor, and its delete button sends a DEL key to the input.
        binding.scrollFaceOperation.init(this, ScreenAdapter.screenWidth);
        binding.scrollFaceOperation.setOnFaceEventListener(new ScrollFaceOperationChat.FaceActionListener() {
            @Override
            public void onFaceSelected(int pageIndex, int position) {
                insertEmoji(emojiHelper.getSmileyText(pageIndex, position));
            }

            @Override
            public void onDeleteClick() {
                dispatchDeleteKey();
            }
        });

        exitDialog = new CommonDialog(this);
        emojiHelper = new SmileyParser(this);
        // A single DEL key-down event, reused by dispatchDeleteKey so the input deletes as a
        // hardware backspace would.
        deleteKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
        // The counter starts at 0/1000, and afterTextChanged keeps it current.
        binding.publishInputMaxTv.setText("0/1000");
        binding.publishInputTv.addTextChangedListener(textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows length/1000 and turns red past 1000; for example, 1001 characters show
                // 1001/1000 in red. Only the colour changes, and nothing here blocks further
                // input.
                int inptLen = binding.publishInputTv.getText().toString().length();
                binding.publishInputMaxTv.setText(binding.publishInputTv.getText().toString().length() + "/1000");
                binding.publishInputMaxTv.setTextColor(getResources().getColor((inptLen > 1000 ? R.color.red_90 : R.color.line_color_db)));
            }
        });
        // Tapping the input hides the emoji panel.
        binding.publishInputTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.scrollFaceOperation.setVisibility(View.GONE);
            }
        });
        initPicList();
    }

    private void initPicList() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.publishPicsList.getLayoutParams();
        // Three-column grid with 10-unit spacing for the picked pictures.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.publishPicsList.setLayoutManager(gridLayoutManager);
        binding.publishPicsList.setItemAnimator(new DefaultItemAnimator());
        binding.publishPicsList.addItemDecoration(new GridItemDecoration(10, 10, 3));
        picAdapter = new PicAdapter(true);
        binding.publishPicsList.setAdapter(picAdapter);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the counter watcher added in init.
        binding.publishInputTv.removeTextChangedListener(textWatcher);
    }

    /**
     * Dispatches clicks by view id. Back asks for confirmation only when text has been typed;
     * selected pictures alone do not trigger the dialog.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.publish_back) {
            if (binding.publishInputTv.getText().toString().length() > 0) {
                showExitConfirm();
            } else {
                finish();
            }

        } else if (id == R.id.publish_create_btn) {
            onPublishClicked();
        } else if (id == R.id.btn_photo) {
            hideKeyboard();
            // Hides the keyboard, opens the picker, then closes the emoji panel.
            openPicker();
            binding.scrollFaceOperation.setVisibility(View.GONE);
        } else if (view.getId() == R.id.btn_face) {
            hideKeyboard();
            // Toggles the emoji panel between shown and hidden.
            binding.scrollFaceOperation.setVisibility(binding.scrollFaceOperation.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
        } else if (id == R.id.publish_topic_btn) {
            // A preset topic locks the choice. Without one, the selection screen opens, and its
            // result comes back through selectedTopic.
            if (topicId == 0) {
                TopicSelectedActivity.start(this);
            }
        }
    }

    private void onPublishClicked() {
        Editable inputEditable = binding.publishInputTv.getText();
        List<LocalMedia> images = picAdapter.getItems();
        String goldS = binding.publishGoldInput.getEditableText().toString();
        // The fee may not exceed 20, so "25" is rejected and "20" passes. An empty field passes
        // here and becomes "0" in publishDynamic.
        if (!TextUtils.isEmpty(goldS) && Integer.parseInt(goldS) > 20) {
            ToastUtils.showToast(this, "查看动态费用过高，请限制在[0~20]之间");
            return;
        }
        // Rejects only when both the text and the picture list are empty; text alone or pictures
        // alone are enough.
        if ((inputEditable == null || inputEditable.toString().length() <= 0) && (images == null || images.size() <= 0)) {
            Toast.makeText(this, "发布内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading dialog stays up across the whole chain until a failure path hides it or the
        // activity finishes.
        showLoading("正在发布动态..");
        // Starts the upload chain from the first picture. With no pictures this goes straight to
        // publishDynamic.
        uploadIndex = -1;
        picPaths.clear();
        uploadNextImage();
    }

    private void publishDynamic() {
        Editable inputEditable = binding.publishInputTv.getText();
        StringBuilder builder = new StringBuilder();
        // Joins the uploaded URLs with commas, so [a, b] gives "a,b".
        for (int i = 0; i < picPaths.size(); i++) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(picPaths.get(i));
        }
        String goldS = binding.publishGoldInput.getEditableText().toString();

        if (TextUtils.isEmpty(goldS)) {
            goldS = "0";
        }

        String content = inputEditable.toString();
        // With a topic id above 0, the text gets a prefix: name Travel, id 5 and text hi give
        // #Travel:5#hi.
        if (topic.topicId > 0) {
            content = "#" + topic.name + ":" + topic.topicId + "#" + inputEditable.toString();
        }
        // Sends the content, the joined URLs and the fee, with topic.name passed in two positions.
        dynamicModel.getApi().addTimeline(
                "",
                content,
                builder.toString(),
                topic.name, goldS,
                topic.name

        )
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ReportingObserver<UploadDynamicResult>() {
                    @Override
                    public void accept(UploadDynamicResult result) {
                        // On success, the server id goes into the local record. On failure,
                        // loading is hidden and the screen stays open, so another tap re-uploads
                        // every picture.
                        if (result.isState()) {
                            saveDynamicRecord(result.id);
                        } else {
                            ToastUtils.showToastIfNotEmpty(result.getMsg());
                            hideLoading();
                        }
                    }
                });
    }

    /**
     * Builds a local copy of the new post from the form and the cached user info, then posts it on
     * EventBus for subscribers. Its images use the local picker paths, not the CDN URLs in
     * picPaths, and its content is the raw text without the topic prefix.
     */
    private void saveDynamicRecord(int id) {
        Editable inputEditable = binding.publishInputTv.getText();
        List<LocalMedia> images = picAdapter.getItems();
        DynamicItemBean dynamicItemBean = new DynamicItemBean();
        dynamicItemBean.content = inputEditable.toString();
        dynamicItemBean.id = id;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < images.size(); i++) {
            builder.append(images.get(i).getPath());
            if (i != images.size() - 1) {
                builder.append(",");
            }
        }
        dynamicItemBean.images = builder.toString();
        dynamicItemBean.setPics(images);
        dynamicItemBean.uid = UserInfoManager.getInstance().getUid();
        dynamicItemBean.avatar = UserInfoManager.getInstance().getUserInfo().getHead();
        dynamicItemBean.sex = UserInfoManager.getInstance().getUserInfo().getGender();
        dynamicItemBean.name = UserInfoManager.getInstance().getUserInfo().getName();
        dynamicItemBean.topic = topic.name;
        // Creation time in seconds.
        dynamicItemBean.createTime = System.currentTimeMillis() / 1000;
        dynamicItemBean.setType(type);
        dynamicItemBean.setUploadStatus(1);
        dynamicItemBean.initItemData(emojiHelper);
        org.greenrobot.eventbus.EventBus.getDefault().post(dynamicItemBean);

        SocialUserData socialUserData = UserInfoManager.getInstance().getSocialUserData();
        // Bumps the cached timeline count only when social data is loaded.
        if (socialUserData != null) {
            socialUserData.timelineNum++;
        }
        ToastUtils.showToastIfNotEmpty("发布成功，正等待审核");
        finish();
    }

    // Uploads the selected pictures one after another, then publishes the post.
    private void uploadNextImage() {
        List<LocalMedia> images = picAdapter.getItems();
        // This method is re-entered from the Qiniu completion callback, so pictures upload
        // strictly one after another.
        uploadIndex++;
        // With 2 pictures, indices 0 and 1 upload, and index 2 moves on to publishDynamic; with no
        // pictures, index 0 goes there directly.
        if (uploadIndex < images.size()) {
            // Progress is 1-based, so index 1 of 3 shows (2/3).
            setLoadingTitle("正在上传图片..(" + (uploadIndex + 1) + "/" + images.size() + ")");
            // Takes the first non-empty of the compressed, real, plain, Android Q and original
            // paths.
            String uri = images.get(uploadIndex).getCompressPath();
            if (TextUtils.isEmpty(uri)) {
                uri = images.get(uploadIndex).getRealPath();
            }
            if (TextUtils.isEmpty(uri)) {
                uri = images.get(uploadIndex).getPath();
            }
            if (TextUtils.isEmpty(uri)) {
                uri = images.get(uploadIndex).getAndroidQToPath();
            }
            if (TextUtils.isEmpty(uri)) {
                uri = images.get(uploadIndex).getOriginalPath();
            }
            uploadPicture(uri);
        } else {
            publishDynamic();
        }
    }


    private void uploadPicture(final String realPath) {
        String path = realPath;
        // Media-store content URIs are resolved to a file path through the DATA column; any other
        // string is used as a file path directly.
        if (realPath.startsWith("content://media")) {
            path = getRealPathFromUri(Uri.parse(realPath), getContentResolver());
        }
        final File file = path == null ? null : new File(path);
        // Stops the chain when path resolution gave null or the file does not exist.
        if (file == null || !file.exists()) {
            ToastUtils.showToastIfNotEmpty("图片找不到或不存在");
            hideLoading();
            // Steps the index back; the next publish tap starts the uploads again from the first picture.
            uploadIndex--;
            return;
        }

        // Fetches a fresh token for each picture with type 3, the same value sent as x:type in
        // uploadImage.
        dynamicModel.getApi().getQiniuToken(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), 3)
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ReportingObserver<QiNiuTokenBean>() {
                    @Override
                    public void accept(QiNiuTokenBean qiniuToken) {
                        if (qiniuToken.isState()) {
                            uploadImage(file, qiniuToken);
                        } else {
                            ToastUtils.showToastIfNotEmpty(qiniuToken.getMsg());
                            // As for a missing file: the dialog goes and the next tap starts the uploads again.
                            hideLoading();
                            uploadIndex--;
                        }
                    }
                });


    }

    /**
     * Reads the DATA column of the first row for the uri and returns null when the cursor has no
     * row.
     */
    public static String getRealPathFromUri(Uri uri, ContentResolver cr) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = cr.query(uri, proj, null, null, null);
        String result = null;
        if (cursor.moveToFirst()) {
            result = cursor.getString(cursor.getColumnIndex(proj[0]));
        }
        cursor.close();
        return result;
    }


    private void uploadImage(File file, QiNiuTokenBean qiniuToken) {
        HashMap<String, String> config = new HashMap<>();
        // x:-prefixed entries are Qiniu custom variables sent along with the upload.
        config.put("x:loginKey", UserInfoManager.getInstance().getLoginKey());
        config.put("x:uid", UserInfoManager.getInstance().getUid() + "");
        config.put("x:fileName", qiniuToken.data.fileName);
        config.put("x:token", qiniuToken.data.token);
        config.put("x:type", "3");
        final UploadOptions options = new UploadOptions(config, null, false, null, null);
        // Builds a new manager for each picture, using the upload zone from ServerUrls.
        Configuration requestConfig = new Configuration.Builder().zone(ServerUrls.getUploadZone()).build();
        UploadManager uploader = new UploadManager(requestConfig);

        // The object key is the token's key prefix followed by its fileName.
        uploader.put(file, qiniuToken.data.key + qiniuToken.data.fileName, qiniuToken.data.token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo response, JSONObject respJson) {
                if (response.isOK()) {
                    // The returned key appended to the CDN base gives the public URL. After it is
                    // stored, the next picture starts.
                    String resPath = ServerUrls.getMediaCdnUrl() + key;
                    picPaths.add(resPath);
                    uploadNextImage();
                } else {

                    ToastUtils.showToastIfNotEmpty("上传失败，请稍后再试");
                    hideLoading();
                    uploadIndex--;
                }
            }

        }, options);
    }

    /**
     * Without read-storage permission, requests read and write with code 7001 and returns;
     * onRequestPermissionsResult reopens the picker once every permission is granted.
     */
    private void openPicker() {
        if (!PermissionUtils.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 7001);
            return;
        }
        // Remaining slots are 6 minus the pictures already held, so 4 held allows 2 more. The
        // result returns to onActivityResult with code 22.
        int maxSelectNum = 6 - picAdapter.getSize();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageLoader.getInstance())
                .minSelectNum(1)
                .maxSelectNum(maxSelectNum)
                .isCamera(false)
                .compress(true)
                .enableCrop(false)
                .withAspectRatio(1, 1)
                .forResult(22);
    }


    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.publishInputTv.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * The first listener only dismisses the dialog; the second dismisses it and finishes,
     * discarding the draft.
     */
    private void showExitConfirm() {
        exitDialog.showTwoButtons(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        }, "所编辑内容将丢失，确定退出吗？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                finish();
            }
        }, "退出", "取消", "提示");
    }


    // Type 1 asks to add pictures, type 2 removes one from the list.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPicEvent(MediaItem mediaItem) {
        // Type 1 goes through openPicker, so the permission check and slot limit apply.
        switch (mediaItem.getType()) {
            case 1:
                openPicker();
                break;
            case 2:
                picAdapter.removeMedia(mediaItem.getMedia());
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Reopens the picker only for code 7001 and only when every permission was granted; a
        // denial leaves it closed.
        if (PermissionUtils.allGranted(grantResults)) {
            if (requestCode == 7001) {
                openPicker();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Appends the picked images to the adapter; a cancelled picker changes nothing.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            picAdapter.addMedia(result);
        }
    }


    /**
     * Handles three cases. Blank or whitespace-only input is replaced by the icon. A caret that is
     * invalid or at the end appends the icon. Otherwise the icon is inserted at the caret. Each
     * case re-runs addSmileys over the text through setText and then places the caret after the
     * icon.
     */
    public void insertEmoji(String icon) {
        if (binding.publishInputTv.getText().toString().trim().equals("")) {
            binding.publishInputTv.setText(emojiHelper.addSmileys(icon));
            Editable etable = binding.publishInputTv.getText();
            Selection.setSelection(etable, etable.length());
        } else {
            int start = binding.publishInputTv.getSelectionStart();
            Editable editable = binding.publishInputTv.getEditableText();
            if (start < 0 || start >= editable.length()) {
                binding.publishInputTv.setText(emojiHelper.addSmileys(binding.publishInputTv.getText().toString() + icon));
                Editable etable = binding.publishInputTv.getText();
                Selection.setSelection(etable, etable.length());
            } else {
                editable.insert(start, icon);
                // setText moves the caret, so the position uses start saved earlier: a caret at 3
                // with a 4-character icon ends at 7.
                binding.publishInputTv.setText(emojiHelper.addSmileys(binding.publishInputTv.getText()));
                Selection.setSelection(binding.publishInputTv.getText(), start + icon.length());
            }
        }
    }

    public void dispatchDeleteKey() {
        // Sends the shared DEL event to the input.
        binding.publishInputTv.dispatchKeyEvent(deleteKeyEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectedTopic(DynamicTopicBean.Topic topic) {
        binding.publishTopic.setText("#" + topic.name + "#");
        this.topic = topic;
    }
}
