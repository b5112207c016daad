/*
 * Shows the signed-in user's caught dolls in four swipeable pages (all, storage, exchanged and
 * shipping orders), each filled by a paged server request and kept current by pull-to-refresh,
 * scroll-to-end loading and broadcasts. Every request passes this activity as its callback.
 * onSuccess and onFailure turn each reply into a Message whose what is the request code, and the
 * single Handler built in initHandler then updates the matching list, count label and empty view
 * on the main thread. Request codes 1500, 1501 and 1503 pair with status values -1, 0 and 3 for
 * the three doll grids; 1546 loads shipping orders by page number, 1507 loads the profile header,
 * 1513 starts the shipping flow and 1547 cancels an order. initHandler must run before setupViews,
 * which fires the first requests, and the per-page hasMore and refresh flags connect the scroll
 * listeners to the paging and the shared swipe layout.
 */
package com.module.old.activity.dollpage;

import app.image.loader.ImageLoader;
import app.core.legacy.util.CircleCropTransform;
import app.core.common.net.api.ApiConfig;
import app.core.common.net.api.RequestCallback;
import app.core.common.api.request.ApiRequest;
import app.core.common.api.request.ApiResponseHandler;
import app.core.common.api.request.ApiResponseHandler2;
import app.common.base.dialog.CommonDialog;
import app.core.ui.widget.dialog.ShareDialog;
import app.old.ui.adapter.PackageGridAdapter;
import app.old.ui.adapter.ShippedOrderAdapter;
import com.app.old.broadcast.IntentCallback;
import app.core.base.share.ShareRequester;
import app.core.base.data.UserPrefs;
import app.common.base.dialog.GuideTipsDialog;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.module.common.base.CommonApplication;
import com.module.common.bean.JumpHomeBean;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.base.BaseActivity;
import com.module.old.adapter.MyViewPagerAdapter;
import com.module.old.bean.DollInfo;
import com.module.old.bean.DollOrderInfo;
import com.module.old.bean.PreOrderInfo;
import com.module.old.bean.UserInfo;
import com.module.old.broadcast.BaseReceiver;
import com.module.old.widget.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyDollActivity extends BaseActivity implements RequestCallback, View.OnClickListener, AbsListView.OnScrollListener, IntentCallback{

    /**
     * Views of the all-dolls page: after each 1500 reply the handler shows either the empty
     * placeholder or the count row, and hides the other.
     */
    private RelativeLayout allEmptyLayout;
    private LinearLayout allContentLayout;
    /**
     * Per-page pull-to-refresh permission. onScroll recomputes it from whether that page's list
     * sits at its very top, and onPageSelected reapplies it to the shared refreshLayout. It starts
     * true so that a page that was never scrolled can be refreshed.
     */
    private boolean allRefreshEnabled = true;

    private LinearLayout storageContentLayout;
    private boolean storageRefreshEnabled = true;


    private LinearLayout exchangeContentLayout;
    private boolean exchangeRefreshEnabled = true;


    private boolean shippedRefreshEnabled = true;

    private MyViewPagerAdapter myViewPagerAdapter;

    /**
     * Tab label and underline that are currently highlighted. onPageSelected dims these before it
     * highlights the new tab, so they have to point at the last selected tab; setupViews starts
     * them on the all tab.
     */
    private TextView selectedTabText;
    private ImageView selectedTabImage;
    private LinearLayout allTabLayout ,storageTabLayout, shippedTabLayout , exchangeTabLayout ;
    private TextView allTabText, storageTabText, shippedTabText, exchangeTabText;
    private ImageView allLineImage, saveLineImage, shippedLineImage, exchangeLineImage ;

    private View allView, storageView,exchangeView , shippedView;
    private TextView allCountText, storageCountText , exchangeCountText;
    private TextView storageEmptyText, exchangeEmptyText , shippedEmptyText;
    private GridView allGrid, storageGrid, exchangeGrid;
    private ListView shippedListView;
    private ViewPager viewPager;
    private Button dollButton;
    private PackageGridAdapter allAdapter, storageAdapter, exchangeAdapter;
    private ShippedOrderAdapter shippedAdapter;
    /**
     * Backing lists handed to the adapters by reference. The handler only changes them in place
     * (clear, addAll) and then calls notifyDataSetChanged, which keeps adapter and list pointing
     * at the same object.
     */
    private List<DollInfo> allDolls = new ArrayList<>();
    private List<DollInfo> storageDolls = new ArrayList<>();
    private List<DollInfo> exchangeDolls = new ArrayList<>();
    private List<DollOrderInfo> shippedOrders = new ArrayList<>();
    private LinearLayout headLayout;

    /**
     * The four page roots in ViewPager order: 0 all, 1 storage, 2 exchange, 3 shipping. onClick,
     * onPageSelected, onScroll and onScrollStateChanged all switch on this same index.
     */
    private List<View> pageViews = new ArrayList<>();

    private ImageView userPhotoImage;
    private TextView userNameText;
    private TextView getNumText;

    private TextView shareText;
    private TextView applyText;

    private ShareDialog shareHelper;

    /**
     * Token that arrives as the second value of the 1507 reply. onSuccess stores it before posting
     * the message, so the 1507 handler branch can pass it to ShareRequester.
     */
    private String responseToken;
    /**
     * Default share texts. They stay in use until the ShareRequester callback in the 1507 branch
     * replaces all four.
     */
    private String shareTitle = "娃娃多，远程操控， 一款让人感兴趣的在线抓娃娃APP";
    private String shareImageUrl = "http://share.example/picture/icon-256.png";
    private String shareUrl = "https://share.example/app/download/download.html";
    private String shareName = "娃娃多App";
    /**
     * Intent for the apply-shipping screen, created anew in the 1513 branch and started for a
     * result.
     */
    private Intent applyIntent;

    private MySwipeRefreshLayout refreshLayout;
    private BaseReceiver refreshReceiver;

    /**
     * Each flag is set from the size of the latest reply for its page. True means a further page
     * may exist, and onScrollStateChanged requests more only while the flag is true.
     */
    private boolean allHasMore, storageHasMore , shippedHasMore , exchangeHasMore ;

    private boolean openOrderPage ; // 为 true 时直接显示发货订单页

    /**
     * Last shipping-order page loaded, taken from the echoed page number of each 1546 reply.
     * Scroll loading asks for shippedPage + 1, while refresh and the show methods restart at page
     * 1.
     */
    private int shippedPage = 1;

    /**
     * A single dialog created on first use and reused by the storage, exchange and order-cancel
     * prompts. Each of their buttons dismisses it.
     */
    private CommonDialog confirmDialog;

    /**
     * Static accessors that give the anonymous handler and listeners below read or write access to
     * this instance's fields. Each setter stores the value and returns it.
     */
    public static List getAllDolls(MyDollActivity myDollActivity) {
        return myDollActivity.allDolls;
    }

    public static List getStorageDolls(MyDollActivity myDollActivity) {
        return myDollActivity.storageDolls;
    }

    public static List getExchangeDolls(MyDollActivity myDollActivity) {
        return myDollActivity.exchangeDolls;
    }

    public static String getResponseToken(MyDollActivity myDollActivity) {
        return myDollActivity.responseToken;
    }

    public static String setShareName(MyDollActivity myDollActivity, String str) {
        myDollActivity.shareName = str;
        return str;
    }

    public static String setShareTitle(MyDollActivity myDollActivity, String str) {
        myDollActivity.shareTitle = str;
        return str;
    }

    public static String setShareUrl(MyDollActivity myDollActivity, String str) {
        myDollActivity.shareUrl = str;
        return str;
    }

    public static String setShareImageUrl(MyDollActivity myDollActivity, String str) {
        myDollActivity.shareImageUrl = str;
        return str;
    }

    public static TextView getUserNameText(MyDollActivity myDollActivity) {
        return myDollActivity.userNameText;
    }

    public static TextView getNumText(MyDollActivity myDollActivity) {
        return myDollActivity.getNumText;
    }

    public static TextView getShareText(MyDollActivity myDollActivity) {
        return myDollActivity.shareText;
    }

    public static ImageView getUserPhotoImage(MyDollActivity myDollActivity) {
        return myDollActivity.userPhotoImage;
    }

    public static TextView setSelectedTabText(MyDollActivity myDollActivity, TextView textView) {
        myDollActivity.selectedTabText = textView;
        return textView;
    }

    public static ImageView setSelectedTabImage(MyDollActivity myDollActivity, ImageView imageView) {
        myDollActivity.selectedTabImage = imageView;
        return imageView;
    }

    public static TextView getStorageTabText(MyDollActivity myDollActivity) {
        return myDollActivity.storageTabText;
    }

    public static ImageView getSaveLineImage(MyDollActivity myDollActivity) {
        return myDollActivity.saveLineImage;
    }

    public static TextView getShippedTabText(MyDollActivity myDollActivity) {
        return myDollActivity.shippedTabText;
    }

    public static ImageView getShippedLineImage(MyDollActivity myDollActivity) {
        return myDollActivity.shippedLineImage;
    }

    public static TextView getExchangeTabText(MyDollActivity myDollActivity) {
        return myDollActivity.exchangeTabText;
    }

    public static ImageView getExchangeLineImage(MyDollActivity myDollActivity) {
        return myDollActivity.exchangeLineImage;
    }

    public static TextView getAllTabText(MyDollActivity myDollActivity) {
        return myDollActivity.allTabText;
    }

    public static ImageView getAllLineImage(MyDollActivity myDollActivity) {
        return myDollActivity.allLineImage;
    }

    public static MySwipeRefreshLayout getRefreshLayout(MyDollActivity myDollActivity) {
        return myDollActivity.refreshLayout;
    }

    public static List getShippedOrders(MyDollActivity myDollActivity) {
        return myDollActivity.shippedOrders;
    }

    public static ShippedOrderAdapter getShippedAdapter(MyDollActivity myDollActivity) {
        return myDollActivity.shippedAdapter;
    }

    public static TextView getStorageEmptyText(MyDollActivity myDollActivity) {
        return myDollActivity.storageEmptyText;
    }

    public static LinearLayout getStorageContentLayout(MyDollActivity myDollActivity) {
        return myDollActivity.storageContentLayout;
    }

    public static TextView getStorageCountText(MyDollActivity myDollActivity) {
        return myDollActivity.storageCountText;
    }

    public static PackageGridAdapter getStorageAdapter(MyDollActivity myDollActivity) {
        return myDollActivity.storageAdapter;
    }

    public static TextView getExchangeEmptyText(MyDollActivity myDollActivity) {
        return myDollActivity.exchangeEmptyText;
    }

    public static LinearLayout getExchangeContentLayout(MyDollActivity myDollActivity) {
        return myDollActivity.exchangeContentLayout;
    }

    public static TextView getExchangeCountText(MyDollActivity myDollActivity) {
        return myDollActivity.exchangeCountText;
    }

    public static PackageGridAdapter getExchangeAdapter(MyDollActivity myDollActivity) {
        return myDollActivity.exchangeAdapter;
    }

    public static TextView getShippedEmptyText(MyDollActivity myDollActivity) {
        return myDollActivity.shippedEmptyText;
    }

    public static TextView getAllCountText(MyDollActivity myDollActivity) {
        return myDollActivity.allCountText;
    }

    public static RelativeLayout getAllEmptyLayout(MyDollActivity myDollActivity) {
        return myDollActivity.allEmptyLayout;
    }

    public static LinearLayout getAllContentLayout(MyDollActivity myDollActivity) {
        return myDollActivity.allContentLayout;
    }

    public static PackageGridAdapter getAllAdapter(MyDollActivity myDollActivity) {
        return myDollActivity.allAdapter;
    }

    public static CommonDialog getConfirmDialog(MyDollActivity myDollActivity) {
        return myDollActivity.confirmDialog;
    }

    public static CommonDialog setConfirmDialog(MyDollActivity myDollActivity, CommonDialog commonDialog) {
        myDollActivity.confirmDialog = commonDialog;
        return commonDialog;
    }

    public static boolean setStorageHasMore(MyDollActivity myDollActivity, boolean z) {
        myDollActivity.storageHasMore = z;
        return z;
    }

    public static boolean setAllHasMore(MyDollActivity myDollActivity, boolean z) {
        myDollActivity.allHasMore = z;
        return z;
    }

    public static boolean setExchangeHasMore(MyDollActivity myDollActivity, boolean z) {
        myDollActivity.exchangeHasMore = z;
        return z;
    }

    public static boolean setShippedHasMore(MyDollActivity myDollActivity, boolean z) {
        myDollActivity.shippedHasMore = z;
        return z;
    }

    public static Intent setApplyIntent(MyDollActivity myDollActivity, Intent intent) {
        myDollActivity.applyIntent = intent;
        return intent;
    }

    public static TextView getSelectedTabText(MyDollActivity myDollActivity) {
        return myDollActivity.selectedTabText;
    }

    public static ImageView getSelectedTabImage(MyDollActivity myDollActivity) {
        return myDollActivity.selectedTabImage;
    }

    public static boolean getAllRefreshEnabled(MyDollActivity myDollActivity) {
        return myDollActivity.allRefreshEnabled;
    }

    public static boolean getStorageRefreshEnabled(MyDollActivity myDollActivity) {
        return myDollActivity.storageRefreshEnabled;
    }

    public static boolean getShippedRefreshEnabled(MyDollActivity myDollActivity) {
        return myDollActivity.shippedRefreshEnabled;
    }

    public static boolean getExchangeRefreshEnabled(MyDollActivity myDollActivity) {
        return myDollActivity.exchangeRefreshEnabled;
    }

    public static Intent getApplyIntent(MyDollActivity myDollActivity) {
        return myDollActivity.applyIntent;
    }

    /**
     * Static wrappers that forward to the private request methods with unchanged arguments.
     */
    public static void reloadShareInfo(MyDollActivity myDollActivity) {
        myDollActivity.requestShareInfo();
    }

    public static void loadDollList(MyDollActivity myDollActivity, boolean showLoading, int payStatus, long startId, int requestCode) {
        myDollActivity.requestDollList(showLoading, payStatus, startId, requestCode);
    }

    public static void requestShippedPage(MyDollActivity myDollActivity, int page) {
        myDollActivity.requestShippedOrders(page);
    }

    public static void cancelOrder(MyDollActivity myDollActivity, long orderNum, int position) {
        myDollActivity.requestCancelOrder(orderNum, position);
    }

    /**
     * Moves a successful reply onto the handler as a Message. what is the request code and obj the
     * parsed payload. arg1 is read by the handler as the value the request passed to postParams
     * (start id, page or row position), and arg2 is shown by the doll branches as the total count.
     */
    @Override
    public void onSuccess(Object obj, Object obj2, Object obj3, Object obj4, int requestCode, int arg1, int arg2, int arg3) {
        Message message = new Message();
        message.what = requestCode;
        message.obj = obj;
        // The token is kept only for the profile reply. It is written here, before sendMessage, so
        // it is already in place when the 1507 handler branch reads it.
        if (obj2 != null && requestCode == 1507) {
            this.responseToken = (String) obj2;
        }
        message.arg2 = arg2;
        message.arg1 = arg1;
        this.handler.sendMessage(message);
    }

    /**
     * Builds the main-thread Handler that every reply goes through. It must exist before any
     * request is sent, which onCreate ensures by calling this before setupViews.
     */
    @Override
    public void initHandler() {
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                // Replies that arrive after finish has begun are dropped, so no view of a closing
                // activity is touched.
                if (MyDollActivity.this.isFinishing()) {
                    return;
                }
                // Every message, success or failure, ends the loading dialog and the swipe
                // spinner, whichever request started them.
                MyDollActivity.this.hideLoading();
                MyDollActivity.getRefreshLayout(MyDollActivity.this).setRefreshing(false);
                switch (message.what) {
                    // Failure path from onFailure. The message text is toasted unless arg1 is 133
                    // and arg2 is 1513, the same number as the shipping check's request code; that
                    // combination shows nothing.
                    case 100000:
                        if (!(message.arg1 == 133 && message.arg2 == 1513)) {
                            ToastUtils.showToastIfNotEmpty((String) message.obj);
                            return;
                        }
                        return;
                    // All-dolls page reply.
                    case 1500:
                        List list = (List) message.obj;
                        // arg1 0 means the request started from lastId 0, so the reply is a first
                        // page and replaces the list; an empty list is also replaced. Otherwise
                        // the page is appended only when its echoed lastId still equals the
                        // current last item's id. Example: the list ends at id 58 and a scroll
                        // asks for lastId 58, but a refresh meanwhile reloads a first page ending
                        // at id 40; the late page with arg1 58 no longer matches and is ignored.
                        if (message.arg1 == 0 || MyDollActivity.getAllDolls(MyDollActivity.this).size() == 0) {
                            MyDollActivity.getAllDolls(MyDollActivity.this).clear();
                            MyDollActivity.getAllDolls(MyDollActivity.this).removeAll(MyDollActivity.getAllDolls(MyDollActivity.this));
                            MyDollActivity.getAllDolls(MyDollActivity.this).addAll(list);
                        } else if ((int) ((DollInfo) MyDollActivity.getAllDolls(MyDollActivity.this).get(MyDollActivity.getAllDolls(MyDollActivity.this).size() - 1)).getId() == message.arg1) {
                            MyDollActivity.getAllDolls(MyDollActivity.this).addAll(list);
                        }
                        // The test uses the size of this reply, not the whole list. A reply of 10
                        // items sets allHasMore true; a reply of 7 sets it false and stops scroll
                        // loading.
                        if (list.size() > 9) {
                            MyDollActivity.setAllHasMore(MyDollActivity.this, true);
                        } else {
                            MyDollActivity.setAllHasMore(MyDollActivity.this, false);
                        }
                        // The empty view depends on the whole list, so an empty follow-up page
                        // does not hide dolls that were already loaded.
                        if (MyDollActivity.getAllDolls(MyDollActivity.this).size() == 0) {
                            MyDollActivity.getAllEmptyLayout(MyDollActivity.this).setVisibility(View.VISIBLE);
                            MyDollActivity.getAllContentLayout(MyDollActivity.this).setVisibility(View.GONE);
                        } else {
                            MyDollActivity.getAllEmptyLayout(MyDollActivity.this).setVisibility(View.GONE);
                            MyDollActivity.getAllContentLayout(MyDollActivity.this).setVisibility(View.VISIBLE);
                        }
                        // The label shows arg2 from the reply, not the local list size.
                        MyDollActivity.getAllCountText(MyDollActivity.this).setText("共 " + message.arg2 + "个");
                        MyDollActivity.getAllAdapter(MyDollActivity.this).notifyDataSetChanged();
                        return;
                    // Storage page reply, with the same replace, append and hasMore rules as 1500
                    // applied to storageDolls and the storage views.
                    case 1501:
                        List list2 = (List) message.obj;
                        if (message.arg1 == 0 || MyDollActivity.getStorageDolls(MyDollActivity.this).size() == 0) {
                            MyDollActivity.getStorageDolls(MyDollActivity.this).clear();
                            MyDollActivity.getStorageDolls(MyDollActivity.this).removeAll(MyDollActivity.getStorageDolls(MyDollActivity.this));
                            MyDollActivity.getStorageDolls(MyDollActivity.this).addAll(list2);
                        } else if ((int) ((DollInfo) MyDollActivity.getStorageDolls(MyDollActivity.this).get(MyDollActivity.getStorageDolls(MyDollActivity.this).size() - 1)).getId() == message.arg1) {
                            MyDollActivity.getStorageDolls(MyDollActivity.this).addAll(list2);
                        }
                        if (list2.size() > 9) {
                            MyDollActivity.setStorageHasMore(MyDollActivity.this, true);
                        } else {
                            MyDollActivity.setStorageHasMore(MyDollActivity.this, false);
                        }
                        if (MyDollActivity.getStorageDolls(MyDollActivity.this).size() == 0) {
                            MyDollActivity.getStorageEmptyText(MyDollActivity.this).setVisibility(View.VISIBLE);
                            MyDollActivity.getStorageContentLayout(MyDollActivity.this).setVisibility(View.GONE);
                        } else {
                            MyDollActivity.getStorageEmptyText(MyDollActivity.this).setVisibility(View.GONE);
                            MyDollActivity.getStorageContentLayout(MyDollActivity.this).setVisibility(View.VISIBLE);
                        }
                        MyDollActivity.getStorageCountText(MyDollActivity.this).setText("共 " + message.arg2 + "个");
                        MyDollActivity.getStorageAdapter(MyDollActivity.this).notifyDataSetChanged();
                        return;
                    // Exchanged page reply, with the same rules as 1500 applied to exchangeDolls
                    // and the exchange views.
                    case 1503:
                        List list3 = (List) message.obj;
                        if (message.arg1 == 0 || MyDollActivity.getExchangeDolls(MyDollActivity.this).size() == 0) {
                            MyDollActivity.getExchangeDolls(MyDollActivity.this).clear();
                            MyDollActivity.getExchangeDolls(MyDollActivity.this).removeAll(MyDollActivity.getExchangeDolls(MyDollActivity.this));
                            MyDollActivity.getExchangeDolls(MyDollActivity.this).addAll(list3);
                        } else if ((int) ((DollInfo) MyDollActivity.getExchangeDolls(MyDollActivity.this).get(MyDollActivity.getExchangeDolls(MyDollActivity.this).size() - 1)).getId() == message.arg1) {
                            MyDollActivity.getExchangeDolls(MyDollActivity.this).addAll(list3);
                        }
                        if (list3.size() > 9) {
                            MyDollActivity.setExchangeHasMore(MyDollActivity.this, true);
                        } else {
                            MyDollActivity.setExchangeHasMore(MyDollActivity.this, false);
                        }
                        if (MyDollActivity.getExchangeDolls(MyDollActivity.this).size() == 0) {
                            MyDollActivity.getExchangeEmptyText(MyDollActivity.this).setVisibility(View.VISIBLE);
                            MyDollActivity.getExchangeContentLayout(MyDollActivity.this).setVisibility(View.GONE);
                        } else {
                            MyDollActivity.getExchangeEmptyText(MyDollActivity.this).setVisibility(View.GONE);
                            MyDollActivity.getExchangeContentLayout(MyDollActivity.this).setVisibility(View.VISIBLE);
                        }
                        MyDollActivity.getExchangeCountText(MyDollActivity.this).setText("共 " + message.arg2 + "个");
                        MyDollActivity.getExchangeAdapter(MyDollActivity.this).notifyDataSetChanged();
                        return;
                    // Profile reply. It refreshes the avatar, name and caught count in the header,
                    // then asks ShareRequester for share details using the stored uid and the
                    // token saved in onSuccess.
                    case 1507:
                        UserInfo userInfo = (UserInfo) message.obj;
                        // Loads a circle-cropped avatar through the application context, showing
                        // the round placeholder until the image arrives.
                        ImageLoader.with(CommonApplication.getInstance())
                                .load(userInfo.getHead())
                                .transform(new CircleCropTransform(CommonApplication.getInstance()))
                                .placeholder(R.mipmap.pic_avatar_round)
                                .into(MyDollActivity.getUserPhotoImage(MyDollActivity.this));
                        MyDollActivity.getUserNameText(MyDollActivity.this).setText(userInfo.getName());
                        MyDollActivity.getNumText(MyDollActivity.this).setText("共抓到" + userInfo.getSize() + "个");
                        if (userInfo.getSize() > 0) {
                            MyDollActivity.getShareText(MyDollActivity.this).setVisibility(View.GONE);//有娃娃了不显示了
                        } else {
                            MyDollActivity.getShareText(MyDollActivity.this).setVisibility(View.GONE);
                        }
                        // The callback overwrites all four share fields with the values it
                        // receives. Until it fires, the defaults from the field declarations
                        // remain.
                        new ShareRequester(new ShareRequester.ShareInfoCallback() {
                            @Override
                            public void onShareInfo(int state, String hintShort, String shareName, String shareTitle, String shareUrl, String shareImageUrl) {
                                MyDollActivity.setShareName(MyDollActivity.this, shareName);
                                MyDollActivity.setShareTitle(MyDollActivity.this, shareTitle);
                                MyDollActivity.setShareUrl(MyDollActivity.this, shareUrl);
                                MyDollActivity.setShareImageUrl(MyDollActivity.this, shareImageUrl);
                            }
                        }).requestShare(UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0L), MyDollActivity.getResponseToken(MyDollActivity.this));
                        return;
                    // Shipping check succeeded, so this opens the apply screen with request code
                    // 100. onActivityResult reacts to its result code 104.
                    case 1513:
                        MyDollActivity.setApplyIntent(MyDollActivity.this, new Intent(MyDollActivity.this, ApplyShippedActivity.class));
                        MyDollActivity.this.startActivityForResult(MyDollActivity.getApplyIntent(MyDollActivity.this), 100);
                        return;
                    // Shipping orders reply; arg1 is the page number that was requested.
                    case 1546:
                        // Page 1 replaces the list; any later page is appended after the orders
                        // already shown.
                        if (message.arg1 == 1) {
                            MyDollActivity.getShippedOrders(MyDollActivity.this).clear();
                            MyDollActivity.getShippedOrders(MyDollActivity.this).removeAll(MyDollActivity.getShippedOrders(MyDollActivity.this));
                        }
                        MyDollActivity.getShippedOrders(MyDollActivity.this).addAll((List) message.obj);
                        // 记录已加载的页码，供上拉加载下一页
                        shippedPage = message.arg1;
                        MyDollActivity.getShippedAdapter(MyDollActivity.this).notifyDataSetChanged();
                        // Like the doll lists, this tests the page just received. A page of 30 or
                        // more orders keeps the next page request enabled.
                        if (((List) message.obj).size() > 29) {
                            // With 29 or fewer orders in this reply, scroll loading for the
                            // shipping page stops.
                            MyDollActivity.setShippedHasMore(MyDollActivity.this, true);
                        } else {
                            MyDollActivity.setShippedHasMore(MyDollActivity.this, false);
                        }
                        // The empty text depends on the whole list, so a later page that returns
                        // nothing leaves earlier orders visible.
                        if (MyDollActivity.getShippedOrders(MyDollActivity.this).size() > 0) {
                            MyDollActivity.getShippedEmptyText(MyDollActivity.this).setVisibility(View.GONE);
                        } else {
                            MyDollActivity.getShippedEmptyText(MyDollActivity.this).setVisibility(View.VISIBLE);
                        }
                        return;
                    // Order cancelled. The three doll lists are reloaded from their first page and
                    // the server message is toasted. The row at the echoed position is then marked
                    // status 2 locally rather than by reloading the order list.
                    case 1547:
                        MyDollActivity.this.requestDollList(false, -1, 0, 1500);
                        MyDollActivity.this.requestDollList(false, 0, 0, 1501);
                        MyDollActivity.this.requestDollList(false, 3, 0, 1503);
                        ToastUtils.showToastIfNotEmpty((String) message.obj);
                        ((DollOrderInfo) MyDollActivity.getShippedOrders(MyDollActivity.this).get(message.arg1)).setPayStatus(2);
                        MyDollActivity.getShippedAdapter(MyDollActivity.this).notifyDataSetChanged();
                        return;
                    default:
                        return;
                }
            }
        };
    }

    /**
     * Wraps a failure into the 100000 message. The first string becomes the toast text, and the
     * first two ints become arg1 and arg2 for the filter in the handler.
     */
    @Override
    public void onFailure(String str, String str2, int i, int i2, int i3, int i4) {
        Message message = new Message();
        message.what = 100000;
        message.obj = str;
        message.arg1 = i;
        message.arg2 = i2;
        this.handler.sendMessage(message);
    }

    /**
     * Handles clicks for the back image, the four tab headers, the empty-page button, the title's
     * right text and the apply control. Tab headers only move the ViewPager; the highlight and
     * refresh state then follow from onPageSelected.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.left_img) {
            finish();
        } else if (id == R.id.allLL) {
            this.viewPager.setCurrentItem(0);
        } else if (id == R.id.saveLL) {
            this.viewPager.setCurrentItem(1);
        } else if (id == R.id.exchangeLL) {
            this.viewPager.setCurrentItem(2);
        } else if (id == R.id.shippedLL) {
            this.viewPager.setCurrentItem(3);
        } else if (id == R.id.btn_doll) {
            // The button on the empty all page posts a JumpHomeBean on the default EventBus and
            // closes this screen.
            EventBus.getDefault().post(new JumpHomeBean());
            finish();
        } else if (id == R.id.title_right_tv) {
            // The right title text opens the game record screen.
            startActivity(new Intent(this, GameRecordActivity.class));
        } else if (id != R.id.share && id == R.id.apply) {
            requestShipping();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_doll_activity);
        // The receiver is registered before the views exist, so broadcasts of the three refresh
        // actions reach onIntentReceived from here on; onDestroy unregisters it.
        refreshReceiver = new BaseReceiver(this, this);
        refreshReceiver.registerActions(new String[]{"com.module.old.action.refresh_page", "com.module.old.action.refresh_shipped", "com.module.old.action.refresh_page_select_all"});
        // The toOrder extra makes setupViews jump to the shipping page after its first requests
        // are sent.
        openOrderPage = getIntent().getBooleanExtra("toOrder", false);
        // Order matters here: the handler must exist before setupViews sends requests, and
        // initViews must find the views that setupViews then wires up.
        initHandler();
        initViews();
        setupViews();
    }

    @Override
    public void initViews() {
        // 根布局消费点击事件
        findViewById(R.id.page_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        initTitleViews();
        // Looks up the header, tab and pager views from my_doll_activity; the four page bodies are
        // inflated later in setupViews.
        refreshLayout = findViewById(R.id.swipeRefreshLayout);
        headLayout = findViewById(R.id.head_ll);
        userPhotoImage = findViewById(R.id.userPhoto);
        userNameText = findViewById(R.id.userName);
        getNumText = findViewById(R.id.getNum);
        shareText = findViewById(R.id.share);
        allTabLayout = findViewById(R.id.allLL);
        storageTabLayout = findViewById(R.id.saveLL);
        shippedTabLayout = findViewById(R.id.shippedLL);
        exchangeTabLayout = findViewById(R.id.exchangeLL);
        allTabText = findViewById(R.id.allTv);
        storageTabText = findViewById(R.id.saveTv);
        shippedTabText = findViewById(R.id.shippedTv);
        exchangeTabText = findViewById(R.id.exchangeTv);
        allLineImage = findViewById(R.id.allLineImg);
        saveLineImage = findViewById(R.id.saveLineImg);
        shippedLineImage = findViewById(R.id.shippedLineImg);
        exchangeLineImage = findViewById(R.id.exchangeLineImg);
        viewPager = findViewById(R.id.viewPager);
        applyText = findViewById(R.id.apply);
        shareHelper = new ShareDialog(this);
    }

    @Override
    public void setupViews() {
        // Sets the title texts and click listeners, builds the four pages and their adapters,
        // fills the header from cached preferences, and then sends the first requests for the
        // profile and all four lists.
        titleText.setText("我的娃娃");
        titleRightText.setText("游戏记录");
        titleRightText.setVisibility(View.VISIBLE);
        leftImageButton.setOnClickListener(this);
        allTabLayout.setOnClickListener(this);
        storageTabLayout.setOnClickListener(this);
        shippedTabLayout.setOnClickListener(this);
        exchangeTabLayout.setOnClickListener(this);
        titleRightText.setOnClickListener(this);
        applyText.setOnClickListener(this);
        // Returning true marks every touch event delivered to the header as consumed.
        headLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The guide view opens the delivery rules dialog.
        findViewById(R.id.guide).setOnClickListener(this::onGuideClick);
        // Three pages reuse package_grid_layout. Each page gets its own adapter over its own list,
        // with a mode argument of 0, 1 or 3 and the screen width.
        allView = View.inflate(this, R.layout.package_grid_layout, null);
        allContentLayout = allView.findViewById(R.id.dollNumLL);
        allCountText = allView.findViewById(R.id.dollNum);
        allGrid = allView.findViewById(R.id.gridView);
        // Only the all page uses allEmptyRl and its home button; the storage and exchange pages
        // use the otherEmpty text with their own message instead.
        allEmptyLayout = allView.findViewById(R.id.allEmptyRl);
        dollButton = allView.findViewById(R.id.btn_doll);
        dollButton.setOnClickListener(this);
        allAdapter = new PackageGridAdapter(this, allDolls, this.screenWidth, 0);
        allGrid.setAdapter(allAdapter);
        // Tapping any doll on the all page opens its detail screen, passing the doll's id.
        allGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (((DollInfo) MyDollActivity.getAllDolls(MyDollActivity.this).get(position)).getPayStatus() == 0) {
                    Intent intent = new Intent(MyDollActivity.this, DollDetailActivity.class);
                    intent.putExtra("id", ((DollInfo) MyDollActivity.getAllDolls(MyDollActivity.this).get(position)).getId());
                    MyDollActivity.this.startActivity(intent);
                    return;
                }
                Intent intent2 = new Intent(MyDollActivity.this, DollDetailActivity.class);
                intent2.putExtra("id", ((DollInfo) MyDollActivity.getAllDolls(MyDollActivity.this).get(position)).getId());
                MyDollActivity.this.startActivity(intent2);
            }
        });
        // All three grids and the order list share this activity as their scroll listener. The
        // callbacks branch on the current pager item, not on the view passed in.
        allGrid.setOnScrollListener(this);
        storageView = View.inflate(this, R.layout.package_grid_layout, null);
        storageContentLayout = storageView.findViewById(R.id.dollNumLL);
        storageCountText = storageView.findViewById(R.id.dollNum);
        storageGrid = storageView.findViewById(R.id.gridView);
        storageEmptyText = storageView.findViewById(R.id.otherEmpty);
        storageEmptyText.setText("暂无寄存中的宝贝");
        storageAdapter = new PackageGridAdapter(this, storageDolls, this.screenWidth, 1);
        storageGrid.setAdapter(storageAdapter);
        // Storage taps: a doll with pay status 0 asks whether to continue shipping, and confirming
        // runs the same shipping check as the apply control; any other doll opens its detail
        // screen by id.
        storageGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                if (((DollInfo) MyDollActivity.getStorageDolls(MyDollActivity.this).get(i)).getPayStatus() == 0) {
                    if (MyDollActivity.getConfirmDialog(MyDollActivity.this) == null) {
                        MyDollActivity.setConfirmDialog(MyDollActivity.this, new CommonDialog(MyDollActivity.this));
                    }
                    MyDollActivity.getConfirmDialog(MyDollActivity.this).showTwoButtons(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyDollActivity.this.requestShipping();
                            MyDollActivity.getConfirmDialog(MyDollActivity.this).dismiss();
                        }
                    }, "娃娃还差一步就可以发货啦，继续发货？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyDollActivity.getConfirmDialog(MyDollActivity.this).dismiss();
                        }
                    }, "取消", "继续发货", null);
                    return;
                }
                Intent intent = new Intent(MyDollActivity.this, DollDetailActivity.class);
                intent.putExtra("id", ((DollInfo) MyDollActivity.getStorageDolls(MyDollActivity.this).get(i)).getId());
                MyDollActivity.this.startActivity(intent);
            }
        });
        storageGrid.setOnScrollListener(this);
        exchangeView = View.inflate(this, R.layout.package_grid_layout, null);
        exchangeContentLayout = exchangeView.findViewById(R.id.dollNumLL);
        exchangeCountText = exchangeView.findViewById(R.id.dollNum);
        exchangeGrid = exchangeView.findViewById(R.id.gridView);
        exchangeEmptyText = exchangeView.findViewById(R.id.otherEmpty);
        exchangeEmptyText.setText("暂无已兑换的宝贝");
        exchangeAdapter = new PackageGridAdapter(this, exchangeDolls, this.screenWidth, 3);
        exchangeGrid.setAdapter(this.exchangeAdapter);
        // Exchanged taps follow the same rule as storage taps: pay status 0 asks whether to
        // continue shipping, and any other status opens the detail screen.
        exchangeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                if (((DollInfo) MyDollActivity.getExchangeDolls(MyDollActivity.this).get(position)).getPayStatus() == 0) {
                    if (MyDollActivity.getConfirmDialog(MyDollActivity.this) == null) {
                        MyDollActivity.setConfirmDialog(MyDollActivity.this, new CommonDialog(MyDollActivity.this));
                    }
                    MyDollActivity.getConfirmDialog(MyDollActivity.this).showTwoButtons(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyDollActivity.this.requestShipping();
                            MyDollActivity.getConfirmDialog(MyDollActivity.this).dismiss();
                        }
                    }, "娃娃还差一步就可以发货啦，继续发货？", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            MyDollActivity.getConfirmDialog(MyDollActivity.this).dismiss();
                        }
                    }, "取消", "继续发货", null);
                    return;
                }
                Intent intent = new Intent(MyDollActivity.this, DollDetailActivity.class);
                intent.putExtra("id", ((DollInfo) MyDollActivity.getExchangeDolls(MyDollActivity.this).get(position)).getId());
                MyDollActivity.this.startActivity(intent);
            }
        });
        exchangeGrid.setOnScrollListener(this);
        shippedView = View.inflate(this, R.layout.shipped_order_layout, null);
        shippedListView = shippedView.findViewById(R.id.shippedLsview);
        shippedEmptyText = shippedView.findViewById(R.id.otherEmpty);
        shippedAdapter = new ShippedOrderAdapter(this, shippedOrders);
        shippedListView.setAdapter(shippedAdapter);
        // Row actions from the order adapter arrive with the row's position in shippedOrders.
        shippedAdapter.setListener(new ShippedOrderAdapter.OrderActionListener() {
            @Override
            public void onContinue(final int position) {
                // Pays the postage of this unpaid order through the pay screen, by its order
                // number, so no new order is made.
                DollOrderInfo order = (DollOrderInfo) MyDollActivity.getShippedOrders(MyDollActivity.this).get(position);
                PreOrderInfo info = new PreOrderInfo();
                info.setPostage(order.getAmt());
                ARouter.getInstance().build("/user/recharge/pay").withSerializable("preOrderInfo", info)
                        .withString("orderNum", String.valueOf(order.getOrderNum())).navigation();
            }

            @Override
            public void onCancel(final int position) {
                // Asks for confirmation before cancelling. The order number is read from the list
                // at the moment of confirming, and the position is passed along so the 1547 branch
                // can update that row.
                if (MyDollActivity.getConfirmDialog(MyDollActivity.this) == null) {
                    MyDollActivity.setConfirmDialog(MyDollActivity.this, new CommonDialog(MyDollActivity.this));
                }
                MyDollActivity.getConfirmDialog(MyDollActivity.this).showTwoButtons(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyDollActivity.cancelOrder(MyDollActivity.this, ((DollOrderInfo) MyDollActivity.getShippedOrders(MyDollActivity.this).get(position)).getOrderNum(), position);
                        MyDollActivity.getConfirmDialog(MyDollActivity.this).dismiss();
                    }
                }, "确认取消订单？取消订单后娃娃需重新申请发货。", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyDollActivity.getConfirmDialog(MyDollActivity.this).dismiss();
                    }
                }, "再想想", "确定", null);
            }

            @Override
            public void onAutoCancel(int position) {
                MyDollActivity.this.requestDollList(false, -1, 0, 1500);
                MyDollActivity.this.requestDollList(false, 0, 0, 1501);
                MyDollActivity.this.requestDollList(false, 3, 0, 1503);
                ((DollOrderInfo) MyDollActivity.getShippedOrders(MyDollActivity.this).get(position)).setPayStatus(2);
                MyDollActivity.getShippedAdapter(MyDollActivity.this).notifyDataSetChanged();
            }
        });
        shippedListView.setOnScrollListener(this);
        // Insertion order fixes the page indexes that the other callbacks switch on.
        pageViews.add(allView);
        pageViews.add(storageView);
        pageViews.add(exchangeView);
        pageViews.add(shippedView);

        myViewPagerAdapter = new MyViewPagerAdapter(pageViews);
        // With four pages, a limit of 3 keeps every page attached, so the grids keep their
        // adapters and scroll positions while tabs change.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(myViewPagerAdapter);
        // Each selection reapplies that page's stored refresh flag to the shared swipe layout,
        // dims the previously selected tab, highlights the new one and records it as selected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        MyDollActivity.getRefreshLayout(MyDollActivity.this).setEnabled(MyDollActivity.getAllRefreshEnabled(MyDollActivity.this));
                        if (MyDollActivity.getSelectedTabText(MyDollActivity.this) != null) {
                            MyDollActivity.getSelectedTabText(MyDollActivity.this).setTextColor(MyDollActivity.this.getResources().getColor(R.color.auxi_text_color));
                            MyDollActivity.getSelectedTabImage(MyDollActivity.this).setVisibility(View.INVISIBLE);
                        }
                        MyDollActivity.getAllTabText(MyDollActivity.this).setTextColor(MyDollActivity.this.getResources().getColor(R.color.main_text_color));
                        MyDollActivity.getAllLineImage(MyDollActivity.this).setVisibility(View.VISIBLE);
                        MyDollActivity.setSelectedTabText(MyDollActivity.this, MyDollActivity.getAllTabText(MyDollActivity.this));
                        MyDollActivity.setSelectedTabImage(MyDollActivity.this, MyDollActivity.getAllLineImage(MyDollActivity.this));
                        return;
                    case 1:
                        MyDollActivity.getRefreshLayout(MyDollActivity.this).setEnabled(MyDollActivity.getStorageRefreshEnabled(MyDollActivity.this));
                        if (MyDollActivity.getSelectedTabText(MyDollActivity.this) != null) {
                            MyDollActivity.getSelectedTabText(MyDollActivity.this).setTextColor(MyDollActivity.this.getResources().getColor(R.color.auxi_text_color));
                            MyDollActivity.getSelectedTabImage(MyDollActivity.this).setVisibility(View.INVISIBLE);
                        }
                        MyDollActivity.getStorageTabText(MyDollActivity.this).setTextColor(MyDollActivity.this.getResources().getColor(R.color.main_text_color));
                        MyDollActivity.getSaveLineImage(MyDollActivity.this).setVisibility(View.VISIBLE);
                        MyDollActivity.setSelectedTabText(MyDollActivity.this, MyDollActivity.getStorageTabText(MyDollActivity.this));
                        MyDollActivity.setSelectedTabImage(MyDollActivity.this, MyDollActivity.getSaveLineImage(MyDollActivity.this));
                        return;
                    case 2:
                        MyDollActivity.getRefreshLayout(MyDollActivity.this).setEnabled(MyDollActivity.getExchangeRefreshEnabled(MyDollActivity.this));
                        if (MyDollActivity.getSelectedTabText(MyDollActivity.this) != null) {
                            MyDollActivity.getSelectedTabText(MyDollActivity.this).setTextColor(MyDollActivity.this.getResources().getColor(R.color.auxi_text_color));
                            MyDollActivity.getSelectedTabImage(MyDollActivity.this).setVisibility(View.INVISIBLE);
                        }
                        MyDollActivity.getExchangeTabText(MyDollActivity.this).setTextColor(MyDollActivity.this.getResources().getColor(R.color.main_text_color));
                        MyDollActivity.getExchangeLineImage(MyDollActivity.this).setVisibility(View.VISIBLE);
                        MyDollActivity.setSelectedTabText(MyDollActivity.this, MyDollActivity.getExchangeTabText(MyDollActivity.this));
                        MyDollActivity.setSelectedTabImage(MyDollActivity.this, MyDollActivity.getExchangeLineImage(MyDollActivity.this));
                        return;
                    case 3:
                        MyDollActivity.getRefreshLayout(MyDollActivity.this).setEnabled(MyDollActivity.getShippedRefreshEnabled(MyDollActivity.this));
                        if (MyDollActivity.getSelectedTabText(MyDollActivity.this) != null) {
                            MyDollActivity.getSelectedTabText(MyDollActivity.this).setTextColor(MyDollActivity.this.getResources().getColor(R.color.auxi_text_color));
                            MyDollActivity.getSelectedTabImage(MyDollActivity.this).setVisibility(View.INVISIBLE);
                        }
                        MyDollActivity.getShippedTabText(MyDollActivity.this).setTextColor(MyDollActivity.this.getResources().getColor(R.color.main_text_color));
                        MyDollActivity.getShippedLineImage(MyDollActivity.this).setVisibility(View.VISIBLE);
                        MyDollActivity.setSelectedTabText(MyDollActivity.this, MyDollActivity.getShippedTabText(MyDollActivity.this));
                        MyDollActivity.setSelectedTabImage(MyDollActivity.this, MyDollActivity.getShippedLineImage(MyDollActivity.this));
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Pull-to-refresh reloads everything from the start: the profile, the three doll lists at
        // lastId 0 and the orders at page 1, each of which replaces its list in the handler.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MyDollActivity.reloadShareInfo(MyDollActivity.this);
                MyDollActivity.this.requestDollList(false, -1, 0, 1500);
                MyDollActivity.this.requestDollList(false, 0, 0, 1501);
                MyDollActivity.this.requestDollList(false, 3, 0, 1503);
                MyDollActivity.requestShippedPage(MyDollActivity.this, 1);
            }
        });
        // The header starts from the cached head and name preferences, so it shows something
        // before the 1507 reply replaces it.
        ImageLoader.with(CommonApplication.getInstance())
                .load(UserPrefs.getString(CommonApplication.getInstance(), "head", ""))
                .transform(new CircleCropTransform(CommonApplication.getInstance()))
                .placeholder(R.mipmap.pic_avatar_round)
                .into(userPhotoImage);
        userNameText.setText(UserPrefs.getString(CommonApplication.getInstance(), "name", ""));
        getNumText.setText("共抓到0个");
        allTabText.setTextColor(getResources().getColor(R.color.main_text_color));
        allLineImage.setVisibility(View.VISIBLE);
        // The initial selection is the all tab, which matches pager item 0, so the first
        // onPageSelected has a tab to dim.
        selectedTabText = allTabText;
        selectedTabImage = allLineImage;
        requestShareInfo();
        // The first requests pass true to show the loading dialog. The handler hides it when the
        // first reply of any kind arrives.
        requestDollList(true, -1, 0, 1500);
        requestDollList(true, 0, 0, 1501);
        requestDollList(true, 3, 0, 1503);
        requestShippedOrders(1);
        // Moving to page 3 triggers onPageSelected, which moves the highlight to the shipping tab.
        if (openOrderPage) viewPager.setCurrentItem(3);
    }

    // 请求用户信息，结果在 1507 中处理
    private void requestShareInfo() {
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(), this, appCnf.getHttpApi() + ApiConfig.userDollSizeUrl, 1507);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0l));
        map.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        // 0 is echoed back as arg1, which the 1507 branch does not read.
        request.postParams(map, 0, null);
    }

    /**
     * Same reload as pull-to-refresh, but callable from outside, and no loading dialog is shown.
     */
    public void loadAllData() {
        requestShareInfo();
        requestDollList(false, -1, 0, 1500);
        requestDollList(false, 0, 0, 1501);
        requestDollList(false, 3, 0, 1503);
        requestShippedOrders(1);
    }

    /**
     * Each show method reloads all four lists from the start and then moves the pager. The
     * viewPager check skips both steps when initViews has not yet assigned it.
     */
    public void showAllPage() {
        if (this.viewPager != null) {
            requestDollList(false, -1, 0, 1500);
            requestDollList(false, 0, 0, 1501);
            requestDollList(false, 3, 0, 1503);
            requestShippedOrders(1);
            this.viewPager.setCurrentItem(0);
        }
    }

    public void showExchangePage() {
        if (this.viewPager != null) {
            requestDollList(false, -1, 0, 1500);
            requestDollList(false, 0, 0, 1501);
            requestDollList(false, 3, 0, 1503);
            requestShippedOrders(1);
            this.viewPager.setCurrentItem(2);
        }
    }

    public void showShippedPage() {
        if (this.viewPager != null) {
            requestDollList(false, -1, 0, 1500);
            requestDollList(false, 0, 0, 1501);
            requestDollList(false, 3, 0, 1503);
            requestShippedOrders(1);
            this.viewPager.setCurrentItem(3);
        }
    }

    /**
     * Loads the next page when the current page's list comes to rest (scrollState 0,
     * SCROLL_STATE_IDLE) with its last loaded item visible, more pages expected and isLoading
     * false.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (viewPager.getCurrentItem()) {
            case 0:
                if (scrollState == 0 && !isLoading && allHasMore && this.allDolls.size() > 0 && allGrid.getLastVisiblePosition() >= this.allDolls.size() - 1) {
                    // The last doll's id is sent as lastId. The handler appends the reply only if
                    // that id is still last when the reply returns.
                    requestDollList(false, -1, this.allDolls.get(this.allDolls.size() - 1).getId(), 1500);
                    return;
                }
                return;
            case 1:
                if (scrollState == 0 && !isLoading && this.storageHasMore && this.storageDolls.size() > 0 && this.storageGrid.getLastVisiblePosition() >= this.storageDolls.size() - 1) {
                    requestDollList(false, 0, this.storageDolls.get(this.storageDolls.size() - 1).getId(), 1501);
                    return;
                }
                return;
            case 2:
                if (scrollState == 0 && !isLoading && this.exchangeHasMore && this.exchangeDolls.size() > 0 && this.exchangeGrid.getLastVisiblePosition() >= this.exchangeDolls.size() - 1) {
                    requestDollList(false, 3, this.exchangeDolls.get(this.exchangeDolls.size() - 1).getId(), 1503);
                    return;
                }
                return;
            case 3:
                if (scrollState == 0 && !isLoading && this.shippedHasMore && this.shippedOrders.size() > 0 && this.shippedListView.getLastVisiblePosition() >= this.shippedOrders.size() - 1) {
                    // Orders page by number rather than by last id: with shippedPage 2, the next
                    // request is for page 3.
                    requestShippedOrders(this.shippedPage + 1);
                    return;
                }
                return;
            default:
                return;
        }
    }

    // 列表滚动到顶部时才允许下拉刷新
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For the current page, this records whether its list is at the top, meaning adapter
        // position 0 is first and the first child's top is 0. Any other state disables refresh,
        // and the result is stored so onPageSelected can restore it later.
        switch (viewPager.getCurrentItem()) {
            case 0:
                // With no child views, as with an empty list, the flag keeps its previous value
                // and is reapplied unchanged.
                if (this.allGrid != null && this.allGrid.getChildCount() > 0) {
                    boolean firstItemVisible;
                    boolean firstItemTop;
                    if (this.allGrid.getFirstVisiblePosition() == 0) {
                        firstItemVisible = true;
                    } else {
                        firstItemVisible = false;
                    }
                    if (this.allGrid.getChildAt(0).getTop() == 0) {
                        firstItemTop = true;
                    } else {
                        firstItemTop = false;
                    }
                    if (firstItemVisible && firstItemTop) {
                        this.allRefreshEnabled = true;
                    } else {
                        this.allRefreshEnabled = false;
                    }
                }
                this.refreshLayout.setEnabled(this.allRefreshEnabled);
                return;
            case 1:
                if (this.storageGrid != null && this.storageGrid.getChildCount() > 0) {
                    boolean firstItemVisible1;
                    boolean firstItemTop1;
                    if (this.storageGrid.getFirstVisiblePosition() == 0) {
                        firstItemVisible1 = true;
                    } else {
                        firstItemVisible1 = false;
                    }
                    if (this.storageGrid.getChildAt(0).getTop() == 0) {
                        firstItemTop1 = true;
                    } else {
                        firstItemTop1 = false;
                    }
                    if (firstItemVisible1 && firstItemTop1) {
                        this.storageRefreshEnabled = true;
                    } else {
                        this.storageRefreshEnabled = false;
                    }
                }
                this.refreshLayout.setEnabled(this.storageRefreshEnabled);
                return;
            case 2:
                if (this.exchangeGrid != null && this.exchangeGrid.getChildCount() > 0) {
                    boolean firstItemVisible2;
                    boolean firstItemTop2;
                    if (this.exchangeGrid.getFirstVisiblePosition() == 0) {
                        firstItemVisible2 = true;
                    } else {
                        firstItemVisible2 = false;
                    }
                    if (this.exchangeGrid.getChildAt(0).getTop() == 0) {
                        firstItemTop2 = true;
                    } else {
                        firstItemTop2 = false;
                    }
                    if (firstItemVisible2 && firstItemTop2) {
                        this.exchangeRefreshEnabled = true;
                    } else {
                        this.exchangeRefreshEnabled = false;
                    }
                }
                this.refreshLayout.setEnabled(this.exchangeRefreshEnabled);
                return;
            case 3:
                if (this.shippedListView != null && this.shippedListView.getChildCount() > 0) {
                    boolean firstVisible;
                    boolean firstItemVisible3;
                    if (this.shippedListView.getFirstVisiblePosition() == 0) {
                        firstVisible = true;
                    } else {
                        firstVisible = false;
                    }
                    if (this.shippedListView.getChildAt(0).getTop() == 0) {
                        firstItemVisible3 = true;
                    } else {
                        firstItemVisible3 = false;
                    }
                    this.shippedRefreshEnabled = firstVisible && firstItemVisible3;
                }
                this.refreshLayout.setEnabled(this.shippedRefreshEnabled);
                return;
            default:
                return;
        }
    }

    @Override
    public void onIntentReceived(Intent intent) {
        // Maps the three registered actions to pages: refresh_page shows exchanged,
        // refresh_shipped shows shipping and refresh_page_select_all shows all. Each of them
        // reloads every list first.
        if (intent.getAction().equals("com.module.old.action.refresh_page")) {
            showExchangePage();
        } else if (intent.getAction().equals("com.module.old.action.refresh_shipped")) {
            showShippedPage();
        } else if (intent.getAction().equals("com.module.old.action.refresh_page_select_all")) {
            showAllPage();
        }
    }

    /**
     * Shows the fixed delivery rules text in the guide tips dialog; nothing in it is computed.
     */
    private void showDeliveryRules() {
        GuideTipsDialog.showGuide(this).setTipText("一、发货规则\n\n"
                + "    不单独发货：我们不接受单个商品的发货请求。这是为了提高物流效率、降低运营成本，并确保客户能够享受到更优惠的购物体验。单个商品下单将无法安排发货，请您至少选购两件商品。\n"
                + "    两件包邮：当您购买两件及以上商品时，我们将为您提供免费的包邮服务。这意味着您无需支付任何邮费，即可享受快速、便捷的配送服务。\n"
                + "二、邮费说明\n\n"
                + "    本地邮费：对于本地地址的订单，我们收取 15 元的固定邮费。无论您购买的商品重量如何，只要未满足两件包邮的条件，本地邮费均为 15 元。\n"
                + "    外地邮费：对于外地地址的订单，我们在本地邮费的基础上，按照每斤加收 2 元的标准收取邮费。例如，如果您购买的商品重量为 3 斤，且未满足两件包邮的条件，那么外地邮费将为 15 + 2×3 = 21 元。具体的邮费计算将根据商品的实际重量和收货地址进行确定。\n"
                + "三、注意事项\n\n"
                + "    请您在下单前仔细确认商品数量和收货地址，以确保符合发货规则和邮费标准。如果您有任何疑问，可以随时联系我们的客服人员进行咨询。\n"
                + "    由于邮费是根据商品重量和收货地址计算的，因此可能会存在一定的误差。如果您对邮费有任何异议，可以在收到商品后与我们联系，我们将及时为您核实并处理。\n"
                + "    我们会尽力为您提供优质的物流服务，但由于不可抗力等因素可能会导致配送延迟或其他问题。请您耐心等待，并保持联系方式畅通，以便我们及时与您沟通配送情况。");
    }

    private void onGuideClick(View view) {
        showDeliveryRules();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 104 reloads the lists and shows the shipping page; the request code is not
        // checked.
        if (resultCode == 104) showShippedPage();
    }

    private void requestShippedOrders(int page) {
        // Only isLoading is set here; no loading dialog is shown. The page number goes into the
        // form and is also the value echoed back as arg1, which the 1546 branch reads.
        isLoading = true;

        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest request = new ApiResponseHandler2(
                CommonApplication.getInstance(),
                this,
                appCnf.getHttpApi() + ApiConfig.shippingBillsUrl,
                1546);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0l));
        map.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        map.put("page", page);
        request.postParams(map, page, null);
    }

    public void requestShipping() {
        // Shows the operating dialog and posts to the shipping phone-bind endpoint. Success
        // arrives as 1513 and opens the apply screen, while a failure arrives as 100000.
        showLoading(R.string.operationing, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest request = new ApiResponseHandler(CommonApplication.getInstance(), this, appCnf.getHttpApi() + ApiConfig.shippingPhoneBindUrl, 1513);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0l));
        map.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        request.postParams(map, 0, null);
    }

    private void requestCancelOrder(long orderNum, int position) {
        // Cancels one order by number. The row position is echoed back so the 1547 branch can mark
        // the same row.
        showLoading(R.string.loading_data, null);
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(),
                this, appCnf.getHttpApi() + ApiConfig.cancelBillUrl, 1547);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0l));
        map.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        map.put("orderNum", orderNum);
        request.postParams(map, position, null);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver from onCreate and cancels every countdown timer in the order
        // adapter's int-keyed map, so none of them fires after the screen is gone.
        super.onDestroy();
        hideLoading();
        if (refreshReceiver != null) unregisterReceiver(refreshReceiver);
        if (shippedAdapter != null && shippedAdapter.getCountDownTimers().size() > 0) {
            for (int key : shippedAdapter.getCountDownTimers().keySet()) {
                shippedAdapter.getCountDownTimers().get(key).cancel();
            }
        }
    }

    /**
     * Requests one page of dolls with the given status. startId 0 asks for the first page, and any
     * other value is the id of the last doll already shown. isClear only decides whether the
     * loading dialog appears; the handler makes the replace-or-append choice from the echoed
     * startId.
     */
    private void requestDollList(boolean isClear, int payStatus, long startId, final int requestCode) {
        if (isClear) showLoading(R.string.loading_data, null);

        // While isLoading is true, onScrollStateChanged sends no further page request.
        isLoading = true;

        AppConfig cnf = UserInfoManager.getInstance().getAppCnf();
        ApiRequest request = new ApiResponseHandler2(CommonApplication.getInstance(), this,
                cnf.getHttpApi() + ApiConfig.packDollListUrl,
                requestCode);

        HashMap<String, Object> params = new HashMap<>();
        // uid and loginKey are read from preferences on every call; a missing uid is sent as 0 and
        // a missing key as an empty string.
        params.put("uid", UserPrefs.getLong(CommonApplication.getInstance(), "uid", 0l));
        params.put("loginKey", UserPrefs.getString(CommonApplication.getInstance(), "loginKey", ""));
        params.put("lastId", startId);
        params.put("status", payStatus);

        // The handler compares this value with the last item's id, both narrowed to int, to
        // decide whether the reply is appended.
        request.postParams(params, (int) startId, null);

    }

}
