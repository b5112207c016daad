/*
 * Fetches home-screen game data through a Retrofit-created GameApi and caches each result in a
 * field that the matching getter returns. Each load method subscribes to one API call; on a usable
 * response it stores the bean and calls setLiveValue with a code so observers know which getter
 * now has fresh data and can read it back. Fields hold whichever response arrived last:
 * categoryList comes from loadGameTabs or loadCategories, and gameBanners from loadBanners or
 * loadHomeTopicBanners. loadCategoryTopics and loadDollDevices instead hand the response straight
 * to the caller's observer and cache nothing.
 */
package com.module.game;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.module.game.GameApi;
import app.base.data.bean.CategoryInfo;
import app.base.data.bean.ShareInfo2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.schedulers.Schedulers;

import android.text.TextUtils;

import com.module.common.base.RequestBean;
import com.module.common.bean.TabUpdateBean;
import com.module.common.model.BaseModel;
import com.module.common.rx.LifecycleObservable;
import com.module.common.user.UserInfoManager;
import com.module.game.bean.CategoryTabBean;
import com.module.game.bean.CategoryTopicBean;
import com.module.game.bean.DollDeviceList;
import com.module.game.bean.GameBannerListBean;
import com.module.game.bean.GameTabClassBean;
import com.module.game.bean.HomeTopicBanner;
import com.module.game.bean.HomeTopicBannerBean;
import com.module.game.bean.QueryRoomInfoBean;
import com.module.old.bean.UserSignInBean;
import com.module.pay.dialog.DialogRechargeBean;
import com.module.user.me.UserCoinBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class GameModel extends BaseModel {
  /**
   * Codes passed to setLiveValue to say which cached field changed; observers pair each with its
   * getter, for example STATE_ROOM with getRoomInfo.
   */
  public static final int STATE_BANNERS    = 1;
  public static final int STATE_CATEGORIES = 2;
  public static final int STATE_ROOM       = 3;
  public static final int STATE_SIGN_IN    = 4;
  public static final int STATE_COINS      = 5;

  /**
   * Created once in the constructor and used by every load method.
   */
  private GameApi api;
  private GameBannerListBean gameBanners;
  private UserSignInBean signInBean;
  private DialogRechargeBean rechargeBean;
  private UserCoinBean coinBean;
  private QueryRoomInfoBean roomInfo;

  /**
   * Written by either loadGameTabs or loadCategories and null until one of them gets a true-state
   * response.
   */
  private ArrayList<CategoryInfo> categoryList;

  public GameModel() {
    api = RetrofitClient.createService(GameApi.class);
  }

  public ArrayList<CategoryInfo> getCategoryList() {
    return categoryList;
  }

  public QueryRoomInfoBean getRoomInfo() {
    return roomInfo;
  }

  /**
   * Sends followTopic with both ids; the observer's accept has no body, so nothing is cached and
   * no state is signalled.
   */
  public void sendRoomRequest(int topicId, int music_id) {
    api.followTopic(topicId,music_id)
        .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
        .subscribe(new ReportingObserver<RequestBean>() {
          @Override
          public void accept(@NonNull RequestBean requestBean) {

          }
        });
  }

  // load home game tabs
  public void loadGameTabs() {
    // Reads uid and login key from UserInfoManager at call time, runs on the io scheduler and
    // delivers on the main thread; onError and onComplete do nothing, so a failed call leaves
    // categoryList as it was.
    api.classifyGameTabs(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.rxjava3.observers.DisposableObserver<GameTabClassBean>(){
          @Override
          public void onError(@NonNull Throwable e) {

          }

          @Override
          public void onComplete() {

          }

          @Override
          public void onNext(@NonNull GameTabClassBean gameTabBean) {
            // Only a response whose state is true replaces categoryList and signals
            // STATE_CATEGORIES.
            if(gameTabBean.isState()){
              categoryList = gameTabBean.classifyList;
              setLiveValue(STATE_CATEGORIES);
            }
          }
        });
  }

  public void checkTabUpdate() {
    // The uid is turned into a String by concatenating it with an empty string before it is
    // passed.
    api.getAppTags(UserInfoManager.getInstance().getUid()+"",UserInfoManager.getInstance().getLoginKey())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ReportingObserver<TabUpdateBean>() {
          @Override
          public void accept(@NonNull TabUpdateBean tabUpdateBean) {
            if(tabUpdateBean.isState()){
              // Integer.toBinaryString gives the bits of tagH, so ending in 1 means tagH is odd:
              // tagH 5 gives "101" and needHide 1, while tagH 4 gives "100" and needHide 0.
              String tabHStr = Integer.toBinaryString(tabUpdateBean.data.tagH);

              // the lowest bit of tagH decides whether to hide
              if(!TextUtils.isEmpty(tabHStr) && tabHStr.endsWith("1")){
                UserInfoManager.getInstance().getAppCnf().needHide = 1;
              } else {
                UserInfoManager.getInstance().getAppCnf().needHide = 0;
              }

            } else {
              // A false response state always clears needHide.
              UserInfoManager.getInstance().getAppCnf().needHide = 0;
            }

            // Posted after needHide is written on either branch, so EventBus subscribers see the
            // updated app config.
            EventBus.getDefault().post(tabUpdateBean);
          }
        });
  }

  public DialogRechargeBean getRechargeBean() {
    return rechargeBean;
  }

  public UserCoinBean getCoinBean() {
    return coinBean;
  }

  public void loadCategories() {
    // Fills the same categoryList slot as loadGameTabs, here from the category field of
    // CategoryTabBean.
    api.getCategoryTabs(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey())
        .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
        .subscribe(new ReportingObserver<CategoryTabBean>() {
          @Override
          public void accept(@NonNull CategoryTabBean categoryTabBean) {
            if (categoryTabBean.isState()) {
              categoryList = categoryTabBean.category;
              setLiveValue(STATE_CATEGORIES);
            }
          }
        });
  }

  public void loadRoomInfo(int roomId) {
    // Passes userId and loginKey rather than reading UserInfoManager, as loadSignIn and loadCoins
    // also do.
    api.queryDoll(userId, loginKey, roomId)
        .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
        .subscribe(new ReportingObserver<QueryRoomInfoBean>() {
          @Override
          public void accept(@NonNull QueryRoomInfoBean roomInfoBean) {
            // Stored and signalled without checking isState, so observers also receive responses
            // whose state is false.
            roomInfo = roomInfoBean;
            setLiveValue(STATE_ROOM);
          }
        });
  }

  public List<ShareInfo2> getBanners() {
    // Both this and getRecords return null until a banner load has run; after
    // loadHomeTopicBanners, records keeps whatever a new GameBannerListBean starts with.
    return gameBanners != null ? gameBanners.banners : null;
  }

  /**
   * roomId goes to listCategoryTopics as its third argument with a fixed 1 after it; the response
   * goes only to the caller's observer and is not cached.
   */
  public void loadCategoryTopics(int roomId, ReportingObserver<CategoryTopicBean> observer) {
    api.listCategoryTopics(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), roomId, 1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer);
  }

  public List<app.base.data.bean.DollRecord> getRecords() {
    return gameBanners != null ? gameBanners.records : null;
  }

  public UserSignInBean getSignInBean() {
    return signInBean;
  }

  public void loadSignIn() {
    api.getSigninBoxContent(userId, loginKey)
        .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
        .subscribe(new ReportingObserver<UserSignInBean>() {
          @Override
          public void accept(@NonNull UserSignInBean userSignInBean) {
            // Only a true-state response replaces signInBean, so a failed one keeps the previous
            // value.
            if (userSignInBean.isState()) {
              signInBean = userSignInBean;
              setLiveValue(STATE_SIGN_IN);
            }
          }
        });
  }

  /**
   * Delivered the same way as loadCategoryTopics: io scheduler, main-thread result, the caller's
   * observer, and nothing cached.
   */
  public void loadDollDevices(int type, ReportingObserver<DollDeviceList> observer) {
    api.listDolls(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey(), type, 1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer);
  }

  public void loadCoins() {
    api.getUserCoin(userId, loginKey)
        .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
        .subscribe(new ReportingObserver<UserCoinBean>() {
          @Override
          public void accept(@NonNull UserCoinBean userCoinBean) {
            // Stored and signalled only when the response state is true.
            if (userCoinBean.isState()) {
              coinBean = userCoinBean;
              setLiveValue(STATE_COINS);
            }
          }
        });
  }

  public void loadRecharge() {
    // Stores any response and signals the literal 101 rather than a STATE_ constant, so observers
    // must match that code.
    api.getNoviceList(1)
        .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
        .subscribe(new ReportingObserver<DialogRechargeBean>() {
          @Override
          public void accept(@NonNull DialogRechargeBean dialogRechargeBean) {
            rechargeBean = dialogRechargeBean;
            setLiveValue(101);
          }
        });
  }

  public void loadBanners() {
    api.listBanners(UserInfoManager.getInstance().getUid(), UserInfoManager.getInstance().getLoginKey())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ReportingObserver<GameBannerListBean>() {
          @Override
          public void accept(@NonNull GameBannerListBean gameBannerListBean) {
            // Replaced even when the response state is false.
            gameBanners = gameBannerListBean;
            setLiveValue(STATE_BANNERS);
          }
        });
  }

  public void loadHomeTopicBanners(int categoryId) {
    api.getHomeBanner(categoryId)
        .compose(LifecycleObservable.bindUntilDestroyed(getLifecycleOwner()))
        .subscribe(new ReportingObserver<HomeTopicBannerBean>() {
          @Override
          public void accept(@NonNull HomeTopicBannerBean bannerListBean) {
            // A new bean is built on every call and assigned to gameBanners below, so a failed or
            // empty response still replaces earlier banners.
            GameBannerListBean bannerList = new GameBannerListBean();

            if(bannerListBean.isState() && bannerListBean.banners!= null){

              // Each banner is converted into ShareInfo2 so that getBanners returns the same type
              // whether the data came from here or from loadBanners.
              ArrayList<ShareInfo2> bannerArr = new ArrayList<>();
              for(int i =0;i < bannerListBean.banners.size();i++){
                HomeTopicBanner banner = bannerListBean.banners.get(i);

                ShareInfo2 shareInfo = new ShareInfo2();
                shareInfo.setImgUrl(banner.image);
                shareInfo.setUrl(banner.link);

                shareInfo.setTarget(banner.target);
                shareInfo.setTargetTitle(banner.targetAttach);

                shareInfo.setTitle(banner.title);
                bannerArr.add(shareInfo);
              }
              bannerList.banners = bannerArr;
            }
            gameBanners = bannerList;
            // Code, msg and state are copied from the response so a reader of gameBanners can tell
            // whether this load succeeded.
            bannerList.setCode(bannerListBean.getCode());
            bannerList.setMsg(bannerListBean.getMsg());
            bannerList.setState(bannerListBean.isState());

            setLiveValue(STATE_BANNERS);
          }
        });
  }

}
