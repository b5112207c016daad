/*
 * Binds a list of StoreInfo rows to recycled list rows. The constructor turns one pixel width into
 * shared layout params. getView inflates a row or reuses one, keeps its child views in a
 * ViewHolder stored as the view's tag, and then fills three areas from the row's data: the device
 * area, the three ranked-user slots, and the tag text. Every branch writes or clears each field it
 * uses, so a recycled row does not show data left over from an earlier position. Images load
 * through Glide against the application instance rather than the adapter's context.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.StoreInfo;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.common.core.util.DensityUtils;
import app.common.core.util.StringUtils;
import app.core.legacy.util.CircleCropTransform;

/**
 * 门店排行列表适配器
 */

public class StoreRankAdapter extends BaseAdapter{


    /**
     * Used to inflate rows, convert dp to pixels and read colours; it is kept for the adapter's
     * whole life.
     */
    private Context context;

    /**
     * The list reference is kept as given, and getCount, getItem and getView read it on every
     * call. A null list makes getCount throw.
     */
    private List<StoreInfo> storeInfos;

    /**
     * Scaled width with wrapped height, plus 6dp top and left margins; applied to the itemLL
     * layout of each new row.
     */
    private LinearLayout.LayoutParams imageParams;
    /** 宽=高 */
    private LinearLayout.LayoutParams squareParams;
    /**
     * One instance serves both the second-place and third-place layouts, so a change to it moves
     * both columns in every row.
     */
    private LinearLayout.LayoutParams nameParams;
    /**
     * Applied to the first-place layout (firstLL), with a 21dp top margin.
     */
    private LinearLayout.LayoutParams priceParams;

    /**
     * widthPx is in pixels, and each width is that value scaled against a 375 base. For widthPx
     * 750 the widths come out as 232 (image), 152 (side names) and 156 (first place). Margins stay
     * in dp and are converted for the context's screen.
     */
    public StoreRankAdapter(Context context, int widthPx, List<StoreInfo> storeInfos){
        this.context = context;
        this.storeInfos = storeInfos;

        // The multiply comes before the divide so the integer division truncates only once. For
        // example, 1080 * 116 = 125280, and 125280 / 375 = 334 (from 334.08).
        int imgDiameter = widthPx * 116 / 375;
        imageParams = new LinearLayout.LayoutParams(imgDiameter, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageParams.topMargin = DensityUtils.dp2px(context, 6);
        imageParams.leftMargin = DensityUtils.dp2px(context, 6);
        // Same diameter on both sides, so the image frame inside the row is square.
        squareParams = new LinearLayout.LayoutParams(imgDiameter, imgDiameter);
        int secondNameLayoutWidth = widthPx * 76 / 375;
        nameParams = new LinearLayout.LayoutParams(secondNameLayoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        nameParams.topMargin = DensityUtils.dp2px(context, 37);
        int priceLayoutWidth = widthPx * 78 / 375;
        priceParams = new LinearLayout.LayoutParams(priceLayoutWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        priceParams.topMargin = DensityUtils.dp2px(context, 21);
    }

    @Override
    public int getCount() {
        // Row count equals the list size at the time of the call.
        return storeInfos.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the StoreInfo itself; List.get throws for a position outside the list.
        return storeInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, so ids are not stable when the list is reordered.
        return position;
    }

    /**
     * Builds or refreshes one row. With no recycled view it inflates store_item, looks up each
     * child once and applies the shared layout params. With a recycled view it reuses the holder
     * found in the tag. It then binds device data, the top-three users, the ranking text and the
     * padding.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // findViewById and the layout-param setup run only here, when a new view is inflated, not
        // on every bind.
        if(convertView == null){
            holder = new ViewHolder();
            // Inflated with a null root, so layout_* attributes on the XML root are not applied.
            view = View.inflate(context, R.layout.store_item, null);
            holder.setDefaultImage((ImageView) view.findViewById(R.id.defaultImg));
            holder.setDollImage((ImageView) view.findViewById(R.id.dollImg));
            holder.setSmallImage((ImageView) view.findViewById(R.id.smallImg));
            holder.setBusTv((TextView) view.findViewById(R.id.busTv));
            holder.setUserName((TextView) view.findViewById(R.id.userName));
            holder.setMoney((TextView) view.findViewById(R.id.money));
            holder.setDollFlag((TextView) view.findViewById(R.id.dollFlag));
            holder.setSecondPhoto((ImageView) view.findViewById(R.id.userPhoto_second));
            holder.setSecondRank((TextView) view.findViewById(R.id.rankTv_second));
            holder.setSecondReward((TextView) view.findViewById(R.id.rewardTv_second));
            holder.setFirstPhoto((ImageView) view.findViewById(R.id.userPhoto_first));
            holder.setFirstRank((TextView) view.findViewById(R.id.rankTv_first));
            holder.setFirstReward((TextView) view.findViewById(R.id.rewardTv_first));
            holder.setThirdPhoto((ImageView) view.findViewById(R.id.userPhoto_three));
            holder.setThirdRank((TextView) view.findViewById(R.id.rankTv_three));
            holder.setThirdReward((TextView) view.findViewById(R.id.rewardTv_three));
            holder.setTagText((TextView) view.findViewById(R.id.tagTv));

            holder.setItemLayout((LinearLayout) view.findViewById(R.id.itemLL));
            holder.setImgLayout((RelativeLayout) view.findViewById(R.id.imgRL));
            holder.setSecondLayout((LinearLayout) view.findViewById(R.id.secondLL));
            holder.setFirstLayout((LinearLayout) view.findViewById(R.id.firstLL));
            holder.setThirdLayout((LinearLayout) view.findViewById(R.id.threeLL));

            // These are the shared instances built in the constructor, not copies. Their widths
            // and margins are the same for every row.
            holder.getItemLayout().setLayoutParams(imageParams);
            holder.getImgLayout().setLayoutParams(squareParams);
            holder.getSecondLayout().setLayoutParams(nameParams);
            holder.getFirstLayout().setLayoutParams(priceParams);
            holder.getThirdLayout().setLayoutParams(nameParams);

            // The else branch depends on this tag holding a ViewHolder; any other tag object would
            // fail the cast below.
            view.setTag(holder);
        }else{
            view = convertView;
            // A recycled row already has its layout params, so only the data binding that follows
            // runs again.
            holder = (ViewHolder) view.getTag();
        }

        // The device views are cleared when getDollDeviceInfo() is null.
        StoreInfo storeInfo = storeInfos.get(position);

        if(storeInfo.getDollDeviceInfo() != null){
            // DiskCacheStrategy.ALL keeps both the source and the resized cover on disk, so rows
            // scrolled back into view reload quickly.
            Glide.with(CommonApplication.getInstance()).load(storeInfo.getDollDeviceInfo().getCover()).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.getDollImage());
            // Loaded whenever device info exists, whatever the device data holds.
            Glide.with(CommonApplication.getInstance()).load(R.drawable.pic_avatar).into(holder.getDefaultImage());

            holder.getUserName().setText(storeInfo.getDollDeviceInfo().getName());
            holder.getBusTv().setText(storeInfo.getDollDeviceInfo().getBusId() + "号机");
            // Visibility is set in both branches because a recycled row may have been hidden or
            // shown by an earlier item.
            if(StringUtils.isBlank(storeInfo.getDollDeviceInfo().getSmallPic())){
                holder.getSmallImage().setVisibility(View.GONE);
            }else{
                holder.getSmallImage().setVisibility(View.VISIBLE);
                Glide.with(CommonApplication.getInstance()).load(storeInfo.getDollDeviceInfo().getSmallPic()).into(holder.getSmallImage());
            }

            String rewardStr = "";
            // prizeType 0 picks 币, and any other value picks 钻. type 3 picks "/分", and any other
            // type picks "/次". For example, price 10 with prizeType 0 and type 3 gives "10币/分";
            // prizeType 1 and type 1 gives "10钻/次".
            if(storeInfo.getDollDeviceInfo().getPrizeType() == 0){
                rewardStr = storeInfo.getDollDeviceInfo().getType() == 3 ?
                        (storeInfo.getDollDeviceInfo().getPrice() + "币/分") :
                        (storeInfo.getDollDeviceInfo().getPrice() + "币/次");
            }else{
                rewardStr = storeInfo.getDollDeviceInfo().getType() == 3 ?
                        (storeInfo.getDollDeviceInfo().getPrice() + "钻/分") :
                        (storeInfo.getDollDeviceInfo().getPrice() + "钻/次");
            }
            holder.getMoney().setText(rewardStr);

            // Status 0, 1 and 2 each set text, text colour and background. Any other status clears
            // the text and background.
            if(storeInfo.getDollDeviceInfo().getStatus() == 0){
                holder.getDollFlag().setText("有空闲");
                holder.getDollFlag().setTextColor(context.getResources().getColor(R.color.free_color));
                holder.getDollFlag().setBackgroundResource(R.drawable.bg_tag_green);
            }else if(storeInfo.getDollDeviceInfo().getStatus() == 1) {
                String hotStr = "";
                // Types 0, 1 and 2 each have their own label, and every other type, 3 included,
                // falls through to 热弹中.
                if(storeInfo.getDollDeviceInfo().getType() == 0){
                    hotStr = "热抓中";
                }else if(storeInfo.getDollDeviceInfo().getType() == 1){
                    hotStr = "热推中";
                }else if(storeInfo.getDollDeviceInfo().getType() == 2){
                    hotStr = "热玩中";
                }else{
                    hotStr = "热弹中";
                }
                holder.getDollFlag().setText(hotStr);
                holder.getDollFlag().setTextColor(context.getResources().getColor(R.color.busy_color));
                holder.getDollFlag().setBackgroundResource(R.drawable.bg_tag_yellow);
            }else if(storeInfo.getDollDeviceInfo().getStatus() == 2){
                holder.getDollFlag().setText("维护中");
                holder.getDollFlag().setTextColor(context.getResources().getColor(R.color.white));
                holder.getDollFlag().setBackgroundResource(R.drawable.bg_tag_fixing);
            }else{
                holder.getDollFlag().setText("");
                holder.getDollFlag().setBackgroundResource(0);
            }
        }else{
            // Loading a null model clears the target in Glide, so the recycled row drops its old
            // cover.
            Glide.with(CommonApplication.getInstance()).load((String) null).into(holder.getDollImage());
            holder.getSmallImage().setVisibility(View.GONE);
            holder.getUserName().setText("");
            holder.getBusTv().setText("");
            holder.getMoney().setText("");
            holder.getDollFlag().setText("");
            holder.getDollFlag().setBackgroundResource(0);
        }

        // getStoreUserInfos() must be non-null. Index 0 is first, 1 is second and 2 is third, and
        // entries past index 2 are not shown. Each slot is filled only when the list is long
        // enough, and emptied otherwise.
        if(storeInfo.getStoreUserInfos().size() > 1){
            // Only index 1 is read here, so the list must hold at least two entries. The
            // circle-crop transform and the round placeholder apply only to these user photos.
            Glide.with(CommonApplication.getInstance()).load(storeInfo.getStoreUserInfos().get(1).getUhead())
                    .transform(new CircleCropTransform(CommonApplication.getInstance())).placeholder(R.mipmap.pic_avatar_round)
                    .into(holder.getSecondPhoto());
            holder.getSecondRank().setText("No.2");
            holder.getSecondReward().setText(storeInfo.getStoreUserInfos().get(1).getRewardDesc());
        }else{
            // Clears the photo and both labels so a recycled row does not keep the previous
            // store's second-place user.
            Glide.with(CommonApplication.getInstance()).load((String) null).into(holder.getSecondPhoto());
            holder.getSecondRank().setText("");
            holder.getSecondReward().setText("");
        }
        if(storeInfo.getStoreUserInfos().size() > 0){
            Glide.with(CommonApplication.getInstance()).load(storeInfo.getStoreUserInfos().get(0).getUhead())
                    .transform(new CircleCropTransform(CommonApplication.getInstance())).placeholder(R.mipmap.pic_avatar_round)
                    .into(holder.getFirstPhoto());
            // The first place gets the fixed label 萌主 instead of a "No." number like the other two
            // slots.
            holder.getFirstRank().setText("萌主");
            holder.getFirstReward().setText(storeInfo.getStoreUserInfos().get(0).getRewardDesc());
        }else{
            Glide.with(CommonApplication.getInstance()).load((String) null).into(holder.getFirstPhoto());
            holder.getFirstRank().setText("");
            holder.getFirstReward().setText("");
        }
        // A list of exactly two entries fills the first and second slots and clears this one.
        if(storeInfo.getStoreUserInfos().size() > 2){
            Glide.with(CommonApplication.getInstance()).load(storeInfo.getStoreUserInfos().get(2).getUhead())
                    .transform(new CircleCropTransform(CommonApplication.getInstance())).placeholder(R.mipmap.pic_avatar_round)
                    .into(holder.getThirdPhoto());
            holder.getThirdRank().setText("No.3");
            holder.getThirdReward().setText(storeInfo.getStoreUserInfos().get(2).getRewardDesc());
        }else{
            Glide.with(CommonApplication.getInstance()).load((String) null).into(holder.getThirdPhoto());
            holder.getThirdRank().setText("");
            holder.getThirdReward().setText("");
        }

        // Set for every row, with or without device or user data.
        holder.getTagText().setText(storeInfo.getRankingDesc());

        // Only the first row gets 12dp of top padding, and every row gets 12dp at the bottom. Both
        // branches set all four sides, so a recycled view never keeps the first row's top padding.
        if(position == 0){
            view.setPadding(0, DensityUtils.dp2px(context, 12), 0, DensityUtils.dp2px(context, 12));
        }else{
            view.setPadding(0, 0, 0, DensityUtils.dp2px(context, 12));
        }

        return view;
    }

    /**
     * Holds the row's child views so getView skips repeated lookups. It is a non-static inner
     * class, so each holder also keeps a reference to the adapter.
     */
    public class ViewHolder{
        /**
         * Outer row container; it receives imageParams.
         */
        private LinearLayout itemLayout;
        /**
         * Frame around the cover images; it receives the square params.
         */
        private RelativeLayout imgLayout;
        private LinearLayout secondLayout;
        private LinearLayout firstLayout;
        private LinearLayout thirdLayout;

        private ImageView defaultImage;
        private ImageView dollImage;
        private ImageView smallImage;
        private TextView busTv;
        private TextView userName;
        private TextView money;
        private TextView dollFlag;
        private ImageView secondPhoto;
        private TextView secondRank;
        private TextView secondReward;
        private ImageView firstPhoto;
        private TextView firstRank;
        private TextView firstReward;
        //第3
        private ImageView thirdPhoto;
        private TextView thirdRank;
        private TextView thirdReward;
        //标签
        private TextView tagText;

        /**
         * Returns the view stored by the matching setter, or null until that setter has run.
         */
        public ImageView getDefaultImage() {
            return defaultImage;
        }

        /**
         * Every setter in this holder stores the view and returns the same argument; getView
         * ignores the return value.
         */
        public ImageView setDefaultImage(ImageView defaultImage) {
            this.defaultImage = defaultImage;
            return defaultImage;
        }

        public ImageView getDollImage() {
            return dollImage;
        }

        public ImageView setDollImage(ImageView dollImage) {
            this.dollImage = dollImage;
            return dollImage;
        }

        public ImageView getSmallImage() {
            return smallImage;
        }

        public ImageView setSmallImage(ImageView smallImage) {
            this.smallImage = smallImage;
            return smallImage;
        }

        public TextView getBusTv() {
            return busTv;
        }

        public TextView setBusTv(TextView busTv) {
            this.busTv = busTv;
            return busTv;
        }

        public TextView getUserName() {
            return userName;
        }

        public TextView setUserName(TextView userName) {
            this.userName = userName;
            return userName;
        }

        public TextView getMoney() {
            return money;
        }

        public TextView setMoney(TextView money) {
            this.money = money;
            return money;
        }

        public TextView getDollFlag() {
            return dollFlag;
        }

        public TextView setDollFlag(TextView dollFlag) {
            this.dollFlag = dollFlag;
            return dollFlag;
        }

        public ImageView getSecondPhoto() {
            return secondPhoto;
        }

        public ImageView setSecondPhoto(ImageView secondPhoto) {
            this.secondPhoto = secondPhoto;
            return secondPhoto;
        }

        public TextView getSecondRank() {
            return secondRank;
        }

        public TextView setSecondRank(TextView secondRank) {
            this.secondRank = secondRank;
            return secondRank;
        }

        public TextView getSecondReward() {
            return secondReward;
        }

        public TextView setSecondReward(TextView secondReward) {
            this.secondReward = secondReward;
            return secondReward;
        }

        public ImageView getFirstPhoto() {
            return firstPhoto;
        }

        public ImageView setFirstPhoto(ImageView firstPhoto) {
            this.firstPhoto = firstPhoto;
            return firstPhoto;
        }

        public TextView getFirstRank() {
            return firstRank;
        }

        public TextView setFirstRank(TextView firstRank) {
            this.firstRank = firstRank;
            return firstRank;
        }

        public TextView getFirstReward() {
            return firstReward;
        }

        public TextView setFirstReward(TextView firstReward) {
            this.firstReward = firstReward;
            return firstReward;
        }

        public ImageView getThirdPhoto() {
            return thirdPhoto;
        }

        public ImageView setThirdPhoto(ImageView thirdPhoto) {
            this.thirdPhoto = thirdPhoto;
            return thirdPhoto;
        }

        public TextView getThirdRank() {
            return thirdRank;
        }

        public TextView setThirdRank(TextView thirdRank) {
            this.thirdRank = thirdRank;
            return thirdRank;
        }

        public TextView getThirdReward() {
            return thirdReward;
        }

        public TextView setThirdReward(TextView thirdReward) {
            this.thirdReward = thirdReward;
            return thirdReward;
        }

        /**
         * The getters only hand back references, so a caller changing their params affects this
         * row's views directly.
         */
        public LinearLayout getItemLayout() {
            return itemLayout;
        }

        public LinearLayout setItemLayout(LinearLayout itemLayout) {
            this.itemLayout = itemLayout;
            return itemLayout;
        }

        public RelativeLayout getImgLayout() {
            return imgLayout;
        }

        public RelativeLayout setImgLayout(RelativeLayout imgLayout) {
            this.imgLayout = imgLayout;
            return imgLayout;
        }

        public LinearLayout getSecondLayout() {
            return secondLayout;
        }

        public LinearLayout setSecondLayout(LinearLayout secondLayout) {
            this.secondLayout = secondLayout;
            return secondLayout;
        }

        /**
         * Returns the first-place layout, which holds priceParams.
         */
        public LinearLayout getFirstLayout() {
            return firstLayout;
        }

        public LinearLayout setFirstLayout(LinearLayout firstLayout) {
            this.firstLayout = firstLayout;
            return firstLayout;
        }

        public LinearLayout getThirdLayout() {
            return thirdLayout;
        }

        public LinearLayout setThirdLayout(LinearLayout thirdLayout) {
            this.thirdLayout = thirdLayout;
            return thirdLayout;
        }

        /**
         * Read on every bind to show the row's ranking description.
         */
        public TextView getTagText() {
            return tagText;
        }

        public TextView setTagText(TextView tagText) {
            this.tagText = tagText;
            return tagText;
        }
    }
}
