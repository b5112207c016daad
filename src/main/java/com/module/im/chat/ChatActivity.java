/*
 * Runs a one-to-one chat screen for the session passed in the Intent extra "friend", showing
 * messages in a reversed RecyclerView where new items go in through addMsgFirst and the list is
 * scrolled to position 0. Older pages are fetched from ChatModel when the list is scrolled to its
 * last item, and the model reports results through onChanged, where status 2 leads to
 * onHistoryLoaded. Typed text is mirrored into draftText and sent from there; voice, image and
 * video messages are created through the model, and images and videos are queued with
 * FileOptService. Upload, download and incoming-message events arrive through EventBus subscriber
 * methods on the main thread and update the adapter. The flag MsgSwitchHelper.inChatRoom is set in
 * init and cleared in onDestroy.
 */
package com.module.im.chat;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import app.core.ui.widget.dialog.RadioListDialog;
import app.lib.common.viewmodel.ViewModelUtils;
import app.common.core.util.ToastUtils;
import app.common.core.util.PermissionUtils;
import base.lib.common.util.ScreenAdapter;
import app.common.core.util.LogUtil;
import app.common.core.util.SpHelper;
import app.common.core.util.AppUtil;
import com.app.im.util.SmileyParser;
import com.app.im.util.PictureImageLoader;
import com.module.im2.chat.api.bean.ChatSession;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.module.common.base.BaseActivity;
import com.module.im2.R;
import com.module.im.chat.data.ChatModel;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.chat.download.ChatHistoryBean;
import com.module.im.chat.download.DownloadBean;
import com.module.im.chat.upload.FileOptService;
import com.module.im.chat.upload.UploadBean;
import com.module.im.databinding.ActivityChatBinding;
import com.module.im.message.MsgSwitchHelper;
import com.module.im.view.ScrollFaceOperationChat;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Reachable under the router path /chat/index; launch starts it with an explicit Intent instead.
 */
@Route(path = "/chat/index")
public class ChatActivity extends BaseActivity implements Observer<Integer> {
    private ActivityChatBinding binding;
    /**
     * Activity-scoped model that holds the chat session, builds outgoing messages and reports
     * history loads to onChanged.
     */
    private ChatModel chatModel;

    private ChatListAdapter listAdapter;
    private SmileyParser faceHelper;
    private LinearLayoutManager layoutManager;

    /**
     * Set by pickMedia because onActivityResult gets only the picker result and needs this to
     * choose the video or the image branch.
     */
    private boolean pickVideo = false;
    /**
     * Kept current by the TextWatcher on every edit and set directly by insertText; sendMessage
     * reads it instead of the EditText, and setText("") after a send resets it through the
     * watcher.
     */
    private CharSequence draftText;

    /**
     * True while a page request is in flight, so scroll callbacks don't ask for the same page
     * twice; cleared in onHistoryLoaded.
     */
    private boolean loadingHistory = false;
    /**
     * Turns false once the model returns a page with a null or empty history list, which stops all
     * further scroll-triggered fetches.
     */
    private boolean hasMoreHistory = true;
    /**
     * Page last requested, starting at 1; incremented before each fetch and stepped back if the
     * model returns no history object.
     */
    private int pageIndex = 1;
    /**
     * Created on the first report and reused afterwards.
     */
    private RadioListDialog optionsPopup;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat);
        chatModel = ViewModelUtils.getActivityViewModel(this, ChatModel.class);
        // From here on, status codes from the model reach onChanged, tied to this activity's
        // lifecycle.
        chatModel.observe(this, this);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.chatVoiceRecord.release();
        // Resets the flag that init sets, so it holds only while this screen exists.
        MsgSwitchHelper.inChatRoom = false;
    }

    private void init() {
        setupChatList();
        // The session must be set on the model before updateUnreadCount and receiveMsg, which both
        // read getChatSession().
        ChatSession friend = (ChatSession) getIntent().getSerializableExtra("friend");
        chatModel.setChatSession(friend);
        // A touch on the chat area closes the keyboard and both panels; returning false lets the
        // touch go on to normal handling.
        binding.chatClick.setOnTouchListener((v, event) -> {
            hideKeyboard();
            binding.chatFaceGroup.setVisibility(View.GONE);
            binding.chatOtherLayout.setVisibility(View.GONE);
            return false;
        });

        faceHelper = new SmileyParser(this);
        binding.chatVoiceRecord.init(this, binding.chatRecordView, (audioFilePath, duration, size) -> {
            LogUtil.logFormat("voice", audioFilePath, duration, size);
            File file = new File(audioFilePath);
            // A recording file that doesn't exist or has zero length is dropped and no audio
            // message is created.
            if (file.exists() && file.length() > 0) {
                LogUtil.logFormat("voice2", audioFilePath, duration, size);
                ChatMsgBean audioMsg = chatModel.createAudioMsg(audioFilePath, duration);
                listAdapter.addMsgFirst(audioMsg);
            }
        });
        // Gaining focus hides the face and extra panels so that only the keyboard is open.
        binding.messageEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.chatFaceGroup.setVisibility(View.GONE);
                binding.chatOtherLayout.setVisibility(View.GONE);
            }
        });

        binding.messageEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                draftText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        MsgSwitchHelper.inChatRoom = true;
        // Runs after setChatSession, because it reads the session's unread count.
        updateUnreadCount();
        chatModel.clearHistory();
        // The indicator shown here is hidden in onHistoryLoaded.
        showLoading("正在加载聊天数据。。");
        chatModel.fetchUserInfo();
        LogUtil.logFormat("cache", getExternalCacheDir().getAbsolutePath());
    }

    private void setupChatList() {
        // reverseLayout is true, so position 0 sits at the bottom and scrolling upward moves
        // toward higher positions and older messages.
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        binding.chatList.setLayoutManager(layoutManager);
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        listAdapter = new ChatListAdapter();
        binding.chatList.setAdapter(listAdapter);
        binding.chatList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull @NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                // The list is reversed, so reaching the last item means the oldest message is shown: load the next page
                if (!loadingHistory && layoutManager.findLastCompletelyVisibleItemPosition() == listAdapter.getItemCount() - 1
                        && hasMoreHistory) {
                    // Set before the fetch so further onScrolled calls in the same gesture don't
                    // fire another request. If getItemCount() is 0, both sides of the position
                    // check are -1 (RecyclerView.NO_POSITION), so the condition holds then as
                    // well.
                    loadingHistory = true;
                    // Pre-increment: with pageIndex 1, the first trigger asks for page 2 and
                    // leaves pageIndex at 2.
                    chatModel.fetchHistory(++pageIndex);
                }
            }
        });
    }

    @Override
    public void onChanged(Integer arg) {
        // Only status 2 is handled; every other value is ignored.
        if (arg == 2) {
            onHistoryLoaded();
        }
    }

    private void onHistoryLoaded() {
        ChatHistoryBean chatHistory = chatModel.getCurrentHistory();
        hideLoading();
        // A null result rolls the page back, so the next trigger asks for the same page again. For
        // example, if page 3 fails, pageIndex goes back to 2 and the next scroll requests 3.
        if (chatHistory == null) {
            pageIndex--;
            loadingHistory = false;
        } else if (chatHistory.history == null) {
            hasMoreHistory = false;
            listAdapter.setFooterVisible(false);
        } else {
            // Each message is prepared before it reaches the adapter: for subtypes 202 and 102,
            // imgUrl is passed to addPendingText; for 201 and 101, txtContent is replaced with the
            // result of addSmileys.
            for (int i = 0; i < chatHistory.history.size(); i++) {
                ChatMsgBean chatMsgBean = chatHistory.history.get(i);
                if (chatMsgBean.subType == 202
                        || chatMsgBean.subType == 102) {
                    chatModel.addPendingText(chatMsgBean.imgUrl);
                }
                if (chatMsgBean.subType == 201
                        || chatMsgBean.subType == 101) {
                    chatMsgBean.txtContent = faceHelper.addSmileys(chatMsgBean.txtContent);
                }
            }
            // An empty page ends paging and hides the footer, just as a null list does.
            hasMoreHistory = chatHistory.history.size() > 0;
            listAdapter.setFooterVisible(hasMoreHistory);
            listAdapter.addMoreMsgs(chatHistory.history);
            // For the first page, loadingHistory stays true until the delayed scroll to position 0
            // has run, so no page-2 fetch can start during those 200 ms.
            if (pageIndex == 1) {
                binding.chatList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.chatList.scrollToPosition(0);
                        loadingHistory = false;
                    }
                }, 200);
            } else {
                loadingHistory = false;
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; a click on message_et does nothing here.
     */
    public void onChatClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.chat_btn_face) {
            toggleFacePanel();
        } else if (id == R.id.chat_btn_voice) {
            toggleVoiceInput();
        } else if (id == R.id.chat_btn_send) {
            sendMessage();
        } else if (id == R.id.chat_btn_more) {
            showMoreOptions();
        } else if (id == R.id.chat_opt_pic) {
            pickMedia(false);
        } else if (id == R.id.chat_opt_video) {
            pickMedia(true);
        } else if (id == R.id.message_et) {
        } else if (id == R.id.chat_other_btn) {
            showReportOptions();
        }
    }

    private void showReportOptions() {
        if (optionsPopup == null) {
            optionsPopup = new RadioListDialog(this);
        }
        // The chosen string itself is passed to reportMessage. The listener is set again on every
        // call, so it indexes this call's array by the clicked position.
        String[] items = new String[]{"内容色情", "恶意谩骂", "传播消极内容", "传销内容", "涉嫌诈骗"};
        optionsPopup.setItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            chatModel.reportMessage(2, items[position]);
            optionsPopup.dismiss();
        });
        optionsPopup.showItems(items, R.string.app_name, null);
    }

    private void hideKeyboard() {
        // Clearing focus means that a later tap on the field fires the focus listener again, which
        // hides the panels.
        binding.messageEt.clearFocus();
        AppUtil.hideKeyboard(this, binding.messageEt);
    }

    private void toggleFacePanel() {
        hideKeyboard();
        LogUtil.logFormat("list height", binding.chatList.getHeight());
        // The voice panel is closed first and its button icon reset, so the face panel and the
        // recorder never show together.
        if (binding.chatVoiceRecord.getVisibility() == View.VISIBLE) {
            binding.chatVoiceRecord.setVisibility(View.GONE);
            binding.chatBtnVoice.setBackgroundResource(R.drawable.btn_voice_36);
        }
        // The face panel is set up only once, sized by the screen width, and keeps this listener
        // for the life of the activity.
        if (!binding.chatFaceGroup.isInitialized()) {
            binding.chatFaceGroup.init(this, ScreenAdapter.screenWidth);
            binding.chatFaceGroup.setOnFaceEventListener(new ScrollFaceOperationChat.FaceActionListener() {
                @Override
                public void onFaceSelected(int position, int data) {
                    insertText(faceHelper.getSmileyText(position, data));
                }

                @Override
                public void onDeleteClick() {
                    // A DEL key-down sent to the EditText removes the character before the cursor,
                    // as a keyboard backspace would.
                    binding.messageEt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            });
        }
        binding.chatOtherLayout.setVisibility(View.GONE);
        // Toggles the face panel, while showMoreOptions only ever shows its layout.
        if (binding.chatFaceGroup.getVisibility() == View.GONE) {
            binding.chatFaceGroup.setVisibility(View.VISIBLE);
        } else {
            binding.chatFaceGroup.setVisibility(View.GONE);
        }
    }

    private void showMoreOptions() {
        hideKeyboard();
        binding.chatFaceGroup.setVisibility(View.GONE);
        binding.chatOtherLayout.setVisibility(View.VISIBLE);
    }

    private void toggleVoiceInput() {
        // Permission is only requested here; the recorder panel is toggled anyway, without waiting
        // for the result.
        if (!PermissionUtils.hasAudioPermission(this)) {
            PermissionUtils.requestAudioPermission(this);
        }

        binding.chatFaceGroup.setVisibility(View.GONE);
        binding.chatOtherLayout.setVisibility(View.GONE);
        if (binding.chatVoiceRecord.getVisibility() == View.GONE) {
            binding.chatVoiceRecord.setVisibility(View.VISIBLE);
            // While the recorder shows, the button shows the keyboard icon, and tapping it again
            // brings back the field and the keyboard.
            binding.chatBtnVoice.setBackgroundResource(R.drawable.btn_keyboard_36);
            hideKeyboard();
        } else {
            binding.chatVoiceRecord.setVisibility(View.GONE);
            binding.chatBtnVoice.setBackgroundResource(R.drawable.btn_voice_36);
            binding.messageEt.requestFocus();
            AppUtil.showKeyboard(this, binding.messageEt);
        }
    }

    private void insertText(String faceText) {
        // Field empty or whitespace only: the face text replaces it (the whitespace is dropped),
        // and the cursor goes to the end.
        if (binding.messageEt.getText().toString().trim().equals("")) {
            draftText = faceHelper.addSmileys(faceText);
            binding.messageEt.setText(draftText);
            Editable content = binding.messageEt.getText();
            Selection.setSelection(content, content.length());
            return;
        }
        int currentPosition = binding.messageEt.getSelectionStart();
        Editable editable = binding.messageEt.getEditableText();
        // A cursor that is missing (below 0) or at the end means append: the whole text is rebuilt
        // through addSmileys, and the cursor goes to the end.
        if (currentPosition < 0 || currentPosition >= editable.length()) {
            draftText = faceHelper.addSmileys(binding.messageEt.getText().toString() + faceText);
            binding.messageEt.setText(draftText);
            Editable content = binding.messageEt.getText();
            Selection.setSelection(content, content.length());
            return;
        }
        // Mid-text insert: the text is converted again after insertion, and the cursor is placed
        // after the face text. For example, with the cursor at 3 and a face text of length 4, the
        // selection ends at 7.
        editable.insert(currentPosition, faceText);
        draftText = faceHelper.addSmileys(binding.messageEt.getText());
        binding.messageEt.setText(faceHelper.addSmileys(binding.messageEt.getText()));
        Selection.setSelection(binding.messageEt.getText(), currentPosition + faceText.length());
    }

    private void sendMessage() {
        CharSequence sendMsg = draftText;
        // Null or empty drafts are ignored, so the send button does nothing on an empty field.
        if (TextUtils.isEmpty(sendMsg)) {
            return;
        }
        // The message is shown locally before sendTextMsg is called; sendMsg keeps the text,
        // because clearing the field replaces draftText through the watcher.
        ChatMsgBean txt = chatModel.createTextMsg(sendMsg);
        listAdapter.addMsgFirst(txt);
        binding.chatList.scrollToPosition(0);
        binding.messageEt.setText("");
        chatModel.sendTextMsg(sendMsg.toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(ChatMsgBean chatMsgBean) {
        // Events with a type of 0 or less are ignored here, and so are messages from anyone but
        // this chat's peer.
        if (chatMsgBean.type > 0 && chatMsgBean.fromUid == chatModel.getChatSession().user.uid) {
            listAdapter.addMsgFirst(chatMsgBean);
            // Only subtype 202 is passed to addPendingText here, while history loading also takes
            // 102.
            if (chatMsgBean.subType == 202) {
                chatModel.addPendingText(chatMsgBean.imgUrl);
            }
            binding.chatList.scrollToPosition(0);
        }
    }

    private void pickMedia(boolean pick) {
        pickVideo = pick;
        // Without storage permission, this only requests it (request code 1) and returns; the
        // picker opens only on a later call made once permission is held.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }

        // One item at most, with no camera entry, compression on and no crop; request code 188 is
        // matched in onActivityResult.
        PictureSelector.create(this)
                .openGallery(pick ? PictureMimeType.ofVideo() : PictureMimeType.ofImage())
                .imageEngine(PictureImageLoader.getInstance())
                .maxSelectNum(1)
                .isCamera(false)
                .compress(true)
                .enableCrop(false)
                .withAspectRatio(1, 1)
                .forResult(188);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode && requestCode == 188) {
            // maxSelectNum(1) is why only the first entry is read.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (pickVideo) {
                String videoPath = selectList.get(0).getRealPath();
                LogUtil.logFormat("url", videoPath, selectList.get(0).getRealPath());
                File file = new File(videoPath);
                if (file.exists()) {
                    // The limit is 1024 * 1024 * 40 = 41,943,040 bytes; a larger file shows a
                    // toast, and no message is created.
                    if (file.length() > 1024 * 1024 * 40) {
                        ToastUtils.showToast(this, "文件超过40M，不支持上传此文件");
                        return;
                    }
                    ChatMsgBean imageMsg = chatModel.createVideoMsg(videoPath);
                    // Width and height come from the picker's media entry, not from the file.
                    imageMsg.changeWH(selectList.get(0).getWidth(), selectList.get(0).getHeight());
                    listAdapter.addMsgFirst(imageMsg);
                    binding.chatList.scrollToPosition(0);
                    LogUtil.logFormat("video", selectList.get(0).getWidth(), selectList.get(0).getHeight());
                    // The upload is queued after the message is in the list; its progress comes
                    // back as UploadBean events to uploadStatus.
                    FileOptService.enqueueUpload(this, chatModel.toUploadBean(imageMsg));
                }
            } else {
                String imageUrl = selectList.get(0).getRealPath();
                // A path that doesn't exist is skipped without any message or toast.
                if (new File(imageUrl).exists()) {
                    ChatMsgBean imageMsg = chatModel.createImageMsg(imageUrl);
                    imageMsg.changeWH(selectList.get(0).getWidth(), selectList.get(0).getHeight());
                    listAdapter.addMsgFirst(imageMsg);
                    chatModel.addPendingText(imageUrl);
                    binding.chatList.scrollToPosition(0);
                    LogUtil.logFormat("iamge", selectList.get(0).getWidth(), selectList.get(0).getHeight());
                    FileOptService.enqueueUpload(this, chatModel.toUploadBean(imageMsg));
                }
            }
        }
    }

    public static void launch(Context context, ChatSession session) {
        Intent intent = new Intent(context, ChatActivity.class);
        // Stored under "friend", the key that init reads back with getSerializableExtra.
        intent.putExtra("friend", session);
        context.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadStatus(UploadBean bean) {
        LogUtil.logFormat("uploadSuccessful", bean.toString());
        // Runs on the main thread and lets the adapter update the message that the UploadBean
        // refers to.
        listAdapter.updateUploadStatus(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadSuccessful(DownloadBean bean) {
        LogUtil.logFormat("downloadSuccessful", bean.toString());
        // A finished download resets the status of the message with bean.msgId.
        listAdapter.resetStatusById(bean.msgId);
    }

    private void updateUnreadCount() {
        int unReadCount = SpHelper.getIntOrDefault("chat_unread", 0);
        int readCount = chatModel.getChatSession().unMsgCount;
        // Subtracts this session's unread count from the stored total. The stored value is clamped
        // at 0, but the event gets the unclamped number: a total of 3 and a session count of 5
        // store 0 and post -2.
        unReadCount -= readCount;
        SpHelper.putValue("chat_unread", Math.max(0, unReadCount));
        // Event that carries the new unread count
        ChatMsgBean eventBean = new ChatMsgBean(-100);
        eventBean.unReadCount = unReadCount;
        EventBus.getDefault().post(eventBean);
    }
}
