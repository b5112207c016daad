/*
 * Shows the system-message conversation screen, oldest message at the top. A background thread
 * reads stored push messages from the DAO one page at a time and posts each page to the
 * main-thread handler, which puts it at the head of the shared list. Live messages arrive by
 * broadcast or EventBus and are added at the tail. onCreate must build the views, the adapter and
 * then the handler before the first load, because the load thread posts to that handler. Opening
 * the screen clears the unread counter in two stores, cancels notification 50 and posts a marker
 * message.
 */
package com.module.old.activity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.app.old.broadcast.IntentCallback;
import BAbffBbB.zAAB.bhbA.Afb.MessageDao;
import app.core.base.data.UserConfig;
import app.common.core.util.DateUtils;
import app.common.core.util.DensityUtils;
import app.core.legacy.util.JumpRouter;
import app.common.core.util.StringUtils;
import app.core.ui.widget.dialog.RadioListDialog;
import BAbffBbB.zAAB.bhbA.Afb.MessageDatabaseManager;
import app.common.base.bean.PushMessage;
import app.common.core.util.LogUtil;
import app.common.core.util.SpHelper;
import app.common.core.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.ClipboardManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.activity.base.BaseStatusActivity;
import com.module.old.broadcast.BaseReceiver;
import com.module.old.widget.ChatListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Gets BaseReceiver intents through IntentCallback.onIntentReceived and handles the back button
 * through View.OnClickListener.
 */
public class SystemMessageActivity extends BaseStatusActivity implements View.OnClickListener, IntentCallback {

    private ChatListView chatListView;
    private MessageAdapter messageAdapter;


    private UserConfig userPreferences;
    private BaseReceiver receiver;
    /**
     * Backing list for the adapter, oldest first: older pages are put at index 0 and live messages
     * are added at the end. The loader thread also reads its size to get the next offset.
     */
    private List<PushMessage> messages = new ArrayList<PushMessage>();
    /**
     * The what code shared by the loader thread and the handler; the only other code the handler
     * acts on is 100000.
     */
    private final int LOAD_MESSAGES_WHAT = 12;
    // 是否还有更多
    private boolean hasMore;

    // 消息表
    private MessageDao messageRepository;

    /**
     * Created lazily on the first tap action and reused after that.
     */
    private JumpRouter forwardDialog;

    // 消息操作菜单
    private RadioListDialog operationDialog;

    /**
     * Order matters: the menu listener treats index 0 as copy and index 1 as delete.
     */
    private String[] operationItems = new String[]{"复制", "删除"};

    /**
     * 显示消息操作的菜单
     */
    public void showOperationMenu(int position, final PushMessage message) {
        // One dialog is reused; the click listener is replaced on every call so that it holds the
        // message just long-pressed.
        if (null == operationDialog) {
            operationDialog = new RadioListDialog(this);
        }

        operationDialog.showItems(operationItems, R.string.operation, null);
        operationDialog.setItemClickListener(createMenuItemListener(2, position, message));
    }

    /**
     * The returned listener closes the dialog first and then acts on the chosen index; any index
     * other than 0 or 1 only closes it.
     */
    private AdapterView.OnItemClickListener createMenuItemListener(int menutype, final int position,
                                                                   final PushMessage message) {
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int idx, long arg3) {
                operationDialog.dismiss();
                if (idx == 0) {
                    // Copies only the message body, through the older android.text clipboard API.
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboardManager.setText(message.getBody());
                } else if (idx == 1) {
                    removeMessage(position, message);
                }
            }
        };
        return listener;
    }

    /**
     * 删除消息
     *
     * @param position
     */
    private void removeMessage(int position, PushMessage pushMessage) {
        // Deletes the row by id and mobile id, then removes the entry at the adapter position
        // captured when the row was bound, so the list and the table stay aligned.
        LogUtil.logFormat("deleteMessage", pushMessage.getId(), pushMessage.getMobileId());
        messageRepository.deleteMessage(pushMessage.getId(), pushMessage.getMobileId());
        messages.remove(position);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initHandler() {
        super.initHandler();
        // A no-argument Handler binds to the looper of the thread that runs onCreate, so
        // handleMessage runs on the main thread and may touch views and the message list.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Drops a load result that arrives after the activity has started finishing.
                if(isFinishing()) return;
                switch (msg.what) {
                    case LOAD_MESSAGES_WHAT:
                        chatListView.onRefreshComplete();
                        // Stops the pull spinner and turns pulling off once the loader has found
                        // no more pages.
                        chatListView.setRefreshable(hasMore);
                        Object obj = msg.obj;
                        if (obj != null) {
                            List msgList = (List) obj;
                            // Each page holds older messages, so it goes at the head. Selecting
                            // index msgList.size() keeps the old first row in view: with 15 rows
                            // shown and a page of 20 arriving, the list grows to 35 and row 20 is
                            // the former row 0.
                            messages.addAll(0, msgList);
                            messageAdapter.notifyDataSetChanged();
                            chatListView.requestFocusFromTouch();
                            if (messages.size() != 0) {
                                chatListView.setSelection(msgList.size());
                            }
                        }
                        break;
                    // Error path: hides the loading view and shows obj as text; the string
                    // concatenation turns a null obj into the text "null".
                    case 100000:
                        hideLoading();
                        Object errorMsg = msg.obj;
                        ToastUtils.showToastIfNotEmpty(errorMsg + "");
                        break;
                }
            }

        };
    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        chatListView = (ChatListView) findViewById(R.id.chatting_lv);
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // Matches the action registered in onCreate. The "notificationEntity" extra is cast to
        // PushMessage, added at the tail and scrolled into view.
        if (intent.getAction().equals("com.module.old.action.chat.system")) {
            Bundle b = intent.getExtras();
            PushMessage notificationEntity = (PushMessage) b.get("notificationEntity");
            messages.add(notificationEntity);
            messageAdapter.notifyDataSetChanged();
            chatListView.setSelection(messages.size() - 1);
        }
    }

    @Override
    public void initContent() {
        super.initContent();
        titleText.setText(getString(R.string.title_sys_msg));
        messageAdapter = new MessageAdapter();

        leftImageButton.setOnClickListener(this);
        chatListView.setAdapter(messageAdapter);
        // Pulling down loads the next older page; when hasMore is false the spinner is stopped at
        // once and nothing is queried.
        chatListView.setonRefreshListener(new ChatListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                if (hasMore) {
                    loadMessages(1);
                } else {
                    chatListView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_img) {
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_system);
        // Listens for the system chat action; onDestroy unregisters this receiver.
        receiver = new BaseReceiver(this, this);
        receiver.registerActions(new String[]{"com.module.old.action.chat.system"});

        // The DAO must exist before loadMessages runs, since the loader thread uses it.
        messageRepository = new MessageDao(MessageDatabaseManager.getInstance().getDatabase());
        userPreferences = new UserConfig(this);
        // Order matters: initContent needs the list view from initViews, and the load needs the
        // handler from initHandler.
        initViews();
        initContent();
        initHandler();
        loadMessages(0);

        EventBus.getDefault().register(this);

        // Resets the stored unread count, broadcasts the unread action so listeners can refresh,
        // and cancels notification 50. Any exception is swallowed so that it cannot stop onCreate.
        try {
            userPreferences.putInt("system_message_count", 0);
            sendBroadcast(new Intent("com.module.old.action.unread"));
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(50);
        } catch (Exception e) {
        }

        // Clears the same key in the second preference store as well.
        SpHelper.putValue("system_message_count", 0);
        // id 为 -1000 的系统消息事件会被 receiveMsm 忽略，不会加入列表
        PushMessage pushMessage = new PushMessage();
        pushMessage.setId("-1000");
        pushMessage.setMsgType(50);
        // Every PushMessage subscriber gets this message with only the id and type set; this
        // activity is already registered, so receiveMsm sees it too.
        EventBus.getDefault().post(pushMessage);
    }

    @Override
    public void onDestroy() {
        // Drops queued load results before teardown so none of them reach views that are being
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Broadcasts the unread action again when the screen leaves the foreground.
        sendBroadcast(new Intent("com.module.old.action.unread"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsm(PushMessage pushMessage) {
        // Accepts only type 50 and skips the "-1000" marker. It also resets the unread count,
        // since the user is already looking at the list.
        if (pushMessage.getMsgType() == 50 && !pushMessage.getId().equals("-1000")) {
            LogUtil.logFormat("system msg", pushMessage.getBody());
            SpHelper.putValue("system_message_count", 0);
            messages.add(pushMessage);
            messageAdapter.notifyDataSetChanged();
            chatListView.setSelection(messages.size() - 1);
        }
    }

    /**
     * 读取消息
     */
    public void loadMessages(final int loadType) {
        // loadType 0 reads from offset 0; any other value reads from the current list size. A
        // result shorter than 20 is taken as the last page: with 35 rows shown, offset 35
        // returning 7 rows sets hasMore false, and the handler then turns pulling off.
        new Thread() {

            @Override
            public void run() {
                if (loadType == 0) {
                    List<PushMessage> messages = messageRepository.queryMessagesByOffset(0);
                    if (messages.size() < 20) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    Message msg = new Message();
                    msg.what = LOAD_MESSAGES_WHAT;
                    msg.obj = messages;
                    handler.sendMessage(msg);
                } else {
                    List<PushMessage> messages = messageRepository.queryMessagesByOffset(SystemMessageActivity.this.messages.size());
                    if (messages.size() < 20) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                    }
                    Message msg = new Message();
                    msg.what = LOAD_MESSAGES_WHAT;
                    msg.obj = messages;
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

    private void noOp() {
    }


    /**
     * Inner, not static, because it reads the activity's message list and screen width directly.
     */
    public class MessageAdapter extends BaseAdapter {

        private LayoutInflater inflater;

        private LinearLayout.LayoutParams imageLayoutParams;

        public MessageAdapter() {
            inflater = LayoutInflater.from(SystemMessageActivity.this);

            // Image width is the screen width minus 56dp, and height is width × 10 / 32. For
            // example, 1080 px at density 3 gives 1080 − 168 = 912 wide and 9120 / 32 = 285 high.
            int imageWidth = screenWidth - DensityUtils.dp2px(SystemMessageActivity.this, 56.0F);
            int imageHeight = (imageWidth * 10) / 32;
            imageLayoutParams = new LinearLayout.LayoutParams(imageWidth, imageHeight);
            // The left, top and right margins are 12dp and the bottom margin is 8dp; one shared
            // params object is set on every recycled image view.
            imageLayoutParams.setMargins(DensityUtils.dp2px(SystemMessageActivity.this, 12.0F),
                    DensityUtils.dp2px(SystemMessageActivity.this, 12.0F),
                    DensityUtils.dp2px(SystemMessageActivity.this, 12.0F),
                    DensityUtils.dp2px(SystemMessageActivity.this, 8.0F));
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the message; code that needs the message reads the list
            // instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final PushMessage message = messages.get(position);
            ViewHolder holder = null;
            // Rows are inflated once and their views are cached in a ViewHolder stored as the tag;
            // recycled rows reuse the holder.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = inflater.inflate(R.layout.list_item_chat_system, null);

                holder.timeTv = (TextView) convertView.findViewById(R.id.time_tv);
                holder.headImage = (ImageView) convertView.findViewById(R.id.head_image);
                holder.msgTextTv = (TextView) convertView.findViewById(R.id.msg_text_tv);
                holder.topView = convertView.findViewById(R.id.top_view);
                holder.commMessageLayout = (LinearLayout) convertView.findViewById(R.id.ll_comm_message);
                holder.clickTv = (TextView) convertView.findViewById(R.id.click_tv);
                holder.lineView = convertView.findViewById(R.id.line_view);
                holder.systemMessageLayout = (LinearLayout) convertView.findViewById(R.id.ll_system_message);
                holder.systemTitleTv = (TextView) convertView.findViewById(R.id.system_title_tv);
                holder.systemTimeTv = (TextView) convertView.findViewById(R.id.system_time_tv);
                holder.systemContentTv = (TextView) convertView.findViewById(R.id.system_content_tv);
                holder.systemClickTv = (TextView) convertView.findViewById(R.id.system_click_tv);
                holder.systemPicImage = (ImageView) convertView.findViewById(R.id.system_pic_img);
                holder.systemLineView = convertView.findViewById(R.id.system_line_view);

                holder.systemPicImage.setLayoutParams(imageLayoutParams);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // A time header is shown on the first row, or when DateUtils reports a gap of more
            // than two minutes from the previous message.
            if (position == 0 || DateUtils.isGapOverTwoMinutes(message.getSendTime(), messages.get(position - 1).getSendTime())) {
                holder.timeTv.setVisibility(View.VISIBLE);
                holder.timeTv.setText(DateUtils.reformatDate(message.getSendTime(), "MM-dd HH:mm"));
            } else {
                holder.timeTv.setVisibility(View.GONE);
            }


            // The card type comes from the system image field: empty or null-literal gives the
            // plain text card, and anything else gives the image card with a title, a time and a
            // Glide-loaded picture.
            if (StringUtils.isEmptyOrNullLiteral(message.getSystemImg())) {
                holder.commMessageLayout.setVisibility(View.VISIBLE);
                holder.systemMessageLayout.setVisibility(View.GONE);

                holder.msgTextTv.setText(message.getSystemContent() != null ? message.getSystemContent() : "");

                // A target below 1 means there is no action: the button and divider are hidden and
                // the click listener is cleared, so a recycled row does not keep the previous
                // row's tap. Otherwise the button label falls back to "查看详情" when none is given.
                if (message.getSystemTarget() < 1) {
                    holder.clickTv.setVisibility(View.GONE);
                    holder.lineView.setVisibility(View.GONE);
                    holder.commMessageLayout.setOnClickListener(null);
                } else {
                    holder.clickTv.setVisibility(View.VISIBLE);
                    holder.lineView.setVisibility(View.VISIBLE);
                    holder.clickTv.setText(StringUtils.isEmptyOrNullLiteral(message.getSystemButton()) ? "查看详情" : message.getSystemButton());
                    holder.commMessageLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            onItemAction(position, message, 5);
                        }
                    });
                }
            } else {
                holder.commMessageLayout.setVisibility(View.GONE);
                holder.systemMessageLayout.setVisibility(View.VISIBLE);

                holder.systemContentTv.setText(message.getSystemContent() != null ? message.getSystemContent() : "");
                holder.systemTitleTv.setText(message.getSystemTitle() != null ? message.getSystemTitle() : "");
                holder.systemTimeTv.setText(DateUtils.reformatDate(message.getSendTime(), "MM月d日 HH:mm"));

                Glide.with(CommonApplication.getInstance()).load(message.getSystemImg())
                        .placeholder(R.drawable.bg_pic_default)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.systemPicImage);

                // Same target rule as the text card, applied to the image card's own button,
                // divider and tap listener.
                if (message.getSystemTarget() < 1) {
                    holder.systemClickTv.setVisibility(View.GONE);
                    holder.systemLineView.setVisibility(View.GONE);
                    holder.systemMessageLayout.setOnClickListener(null);
                } else {
                    holder.systemClickTv.setVisibility(View.VISIBLE);
                    holder.systemLineView.setVisibility(View.VISIBLE);
                    holder.systemClickTv.setText(StringUtils.isEmptyOrNullLiteral(message.getSystemButton()) ? "查看详情" : message.getSystemButton());
                    holder.systemMessageLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            onItemAction(position, message, 5);
                        }
                    });
                }
            }


            // Long-press handlers are set on both layouts on every bind; action 2 goes to the
            // default branch of onItemAction, which opens the copy/delete menu.
            holder.commMessageLayout.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    onItemAction(position, message, 2);
                    return true;
                }
            });

            holder.systemMessageLayout.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    onItemAction(position, message, 2);
                    return true;
                }
            });

            // The top view shows only on the last row.
            holder.topView.setVisibility(position == messages.size() - 1 ? View.VISIBLE : View.GONE);

            return convertView;
        }

    }

    /**
     * Action 5 passes the message's target, ids, URL, name and share code to JumpRouter; any other
     * action opens the operation menu. A null message does nothing.
     */
    public void onItemAction(int position, Object o, int action) {
        PushMessage message = null;
        if (o != null) {
            message = (PushMessage) o;

            switch (action) {
                case 5:
                    if (forwardDialog == null) {
                        forwardDialog = new JumpRouter();
                    }
                    forwardDialog.jump(message.getSystemTarget(), message.getSystemId(), message.getSystemUrl(), message.getSystemName(), message.getShareCode(), this);
                    break;
                default:
                    showOperationMenu(position, message);
                    break;
            }
        }
    }

    /**
     * Caches the row's child views so that getView calls findViewById only when a row is first
     * inflated.
     */
    public static class ViewHolder {

        public TextView timeTv;
        public ImageView headImage;
        public TextView msgTextTv;
        public View topView;
        public LinearLayout commMessageLayout;
        public LinearLayout systemMessageLayout;
        public TextView clickTv;
        public TextView systemContentTv;
        public TextView systemTimeTv;
        public TextView systemTitleTv;
        public TextView systemClickTv;
        public ImageView systemPicImage;
        public View lineView;
        public View systemLineView;
    }

}
