/*
 * Binds recharge options to list rows from one of two sources: a list of RechargeInfo or, while
 * that list is null, a list of RechargeCharterInfo supplied through setCharterInfos. For
 * RechargeInfo rows, getIsFirst picks one of four item layouts, and ViewHolder caches the views
 * found in it. The value is stored in the holder so that a recycled row built for another type is
 * re-inflated. The useStyle flag chooses between per-type backgrounds and texts and one plain
 * bg_payselect look. In both branches rows alternate their gravity by whether the position is even
 * or odd.
 */
package app.old.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.core.util.StringUtils;

import com.module.old.R;
import com.module.old.bean.RechargeCharterInfo;
import com.module.old.bean.RechargeInfo;

import java.util.List;

/**
 * 充值适配器
 *
 */
public class RechargeAdapter2 extends BaseAdapter {
    /**
     * Used to inflate item layouts and to load color state lists.
     */
    public Context context;
    /**
     * Primary data source: while it is non-null it drives count, items and views, and charterInfos
     * is ignored.
     */
    public List<RechargeInfo> rechargeInfos;
    /**
     * Read only while rechargeInfos is null; it must then be non-null, or getCount, getItem and
     * getView throw NullPointerException.
     */
    public List<RechargeCharterInfo> charterInfos;

    /**
     * When true, each item type gets its own background and extra texts. When false, every
     * RechargeInfo row gets bg_payselect with name and price, and charter rows get only their
     * alignment.
     */
    public boolean useStyle;



    /**
     * charterInfos starts null, so a null rechargeInfos needs setCharterInfos to be called before
     * the list first asks for a count.
     */
    public RechargeAdapter2(Context context, List<RechargeInfo> rechargeInfos, boolean useStyle) {
        this.context = context;
        this.rechargeInfos = rechargeInfos;
        this.useStyle = useStyle;
    }

    /**
     * Takes effect only while rechargeInfos is null, and it does not notify the list, so callers
     * refresh it with notifyDataSetChanged.
     */
    public void setCharterInfos(List<RechargeCharterInfo> infos) {
        this.charterInfos = infos;
    }

    public List<RechargeCharterInfo> getCharterInfos() {
        return charterInfos;
    }

    /**
     * Passing null switches every later call to charterInfos; the list is not notified here.
     */
    public void setRechargeInfos(List<RechargeInfo> list) {
        this.rechargeInfos = list;
    }

    /**
     * Counts whichever source is active, using the same null test as getItem and getView so the
     * three stay consistent.
     */
    @Override
    public int getCount() {
        return rechargeInfos != null ? rechargeInfos.size() : charterInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return rechargeInfos != null ? rechargeInfos.get(i) : charterInfos.get(i);
    }

    /**
     * The id is just the position, so it changes when items move.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * Builds or reuses a row for the active source, binds its texts and background, then sets left
     * or right alignment by position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(rechargeInfos != null){
            RechargeInfo info = rechargeInfos.get(position);
            ViewHolder holder;
            // A recycled view without a holder is reused as is; a new one is built only when the item type changed
            if (convertView == null || (((ViewHolder) convertView.getTag()) != null && ViewHolder.getIsFirst((ViewHolder) convertView.getTag()) != info.getIsFirst())) {
                // Holder fields that the chosen layout does not set stay null. For example,
                // ordinary rows have no tagTv, cardTv or commendImg, so the styling code for a
                // type may only touch the views its own layout provides.
                holder = new ViewHolder();
                // isFirst 0 uses the ordinary layout with only name and price views.
                if (info.getIsFirst() == 0) {//普通充值
                    convertView = View.inflate(context, R.layout.recharge_ordinary_item, null);
                    ViewHolder.setRechargeLayout(holder, (LinearLayout) convertView.findViewById(R.id.rechargeLL));
                    ViewHolder.setBodyLayout(holder, (RelativeLayout) convertView.findViewById(R.id.body_rl));
                    ViewHolder.setNameTv(holder, (TextView) convertView.findViewById(R.id.coin));
                    ViewHolder.setPriceTv(holder, (TextView) convertView.findViewById(R.id.money));
                } else if (info.getIsFirst() == 1 || info.getIsFirst() == -1) {
                    // isFirst 1 and -1 share this layout, which adds newTv as the tag view.
                    convertView = View.inflate(context, R.layout.recharge_xianshi_item, null);
                    ViewHolder.setRechargeLayout(holder, (LinearLayout) convertView.findViewById(R.id.rechargeLL));
                    ViewHolder.setBodyLayout(holder, (RelativeLayout) convertView.findViewById(R.id.body_rl));
                    ViewHolder.setNameTv(holder, (TextView) convertView.findViewById(R.id.coin));
                    ViewHolder.setPriceTv(holder, (TextView) convertView.findViewById(R.id.money));
                    ViewHolder.setTagTv(holder, (TextView) convertView.findViewById(R.id.newTv));
                } else if (info.getIsFirst() == 2 || info.getIsFirst() == 3) {
                    // isFirst 2 and 3 share this layout, which adds card, rebate, rebate-detail
                    // and recommend views.
                    convertView = View.inflate(context, R.layout.recharge_item, null);
                    ViewHolder.setRechargeLayout(holder, (LinearLayout) convertView.findViewById(R.id.rechargeLL));
                    ViewHolder.setBodyLayout(holder, (RelativeLayout) convertView.findViewById(R.id.body_rl));
                    ViewHolder.setNameTv(holder, (TextView) convertView.findViewById(R.id.coin));
                    ViewHolder.setPriceTv(holder, (TextView) convertView.findViewById(R.id.money));
                    ViewHolder.setCardTv(holder, (TextView) convertView.findViewById(R.id.cardTv));
                    ViewHolder.setRebateTv(holder, (TextView) convertView.findViewById(R.id.rebateTv));
                    ViewHolder.setCommendImg(holder, (ImageView) convertView.findViewById(R.id.img_commend));
                    ViewHolder.setRebateDetailTv(holder, (TextView) convertView.findViewById(R.id.rebateDetailTv));
                } else if (info.getIsFirst() == 4) {

                    // isFirst 4 uses the same freeplay layout as charter rows, which has no
                    // rebate-detail view.
                    convertView = View.inflate(context, R.layout.recharge_freeplay_item, null);
                    ViewHolder.setRechargeLayout(holder, (LinearLayout) convertView.findViewById(R.id.rechargeLL));
                    ViewHolder.setBodyLayout(holder, (RelativeLayout) convertView.findViewById(R.id.body_rl));
                    ViewHolder.setNameTv(holder, (TextView) convertView.findViewById(R.id.coin));
                    ViewHolder.setPriceTv(holder, (TextView) convertView.findViewById(R.id.money));
                    ViewHolder.setCardTv(holder, (TextView) convertView.findViewById(R.id.cardTv));
                    ViewHolder.setRebateTv(holder, (TextView) convertView.findViewById(R.id.rebateTv));
                    ViewHolder.setCommendImg(holder, (ImageView) convertView.findViewById(R.id.img_commend));
                }
                // Records the type the views were built for. A row built for 0 that is later
                // offered for an item with isFirst 2 then fails the type check above and is
                // re-inflated.
                ViewHolder.setIsFirst(holder, info.getIsFirst());
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (useStyle) {
                if (info.getIsFirst() == 1 || info.getIsFirst() == -1) {
                    // The -1 row shows a fixed label and hides both price and tag.
                    if(info.getIsFirst() == -1){//亲密付
                        ViewHolder.getBodyLayout(holder).setBackgroundResource(R.drawable.bg_qinmifu);
                        ViewHolder.getNameTv(holder).setText("找TA亲密付");
                        // A color state list lets the text color follow the row's pressed or
                        // selected state.
                        ViewHolder.getNameTv(holder).setTextColor(context.getResources().getColorStateList(R.color.select_qinmifu_color));
                        ViewHolder.getPriceTv(holder).setVisibility(View.GONE);
                        ViewHolder.getTagTv(holder).setVisibility(View.GONE);
                    }else {
                        // Types 1 and -1 share recycled rows, so the price hidden by a -1 bind or
                        // a "包机" name must be made visible again here.
                        ViewHolder.getPriceTv(holder).setVisibility(View.VISIBLE);
                        // A non-blank card title appears as the tag, with a red-bordered
                        // background; otherwise the tag is hidden and the plain background is
                        // used.
                        if (!StringUtils.isBlank(info.getCardTitle())) {
                            ViewHolder.getTagTv(holder).setVisibility(View.VISIBLE);
                            ViewHolder.getTagTv(holder).setText(info.getCardTitle());
                            ViewHolder.getBodyLayout(holder).setBackgroundResource(R.drawable.bg_redborder);
                            // Names containing "包机" hide the price again after it was shown above.
                            if(info.getName().contains("包机")){
                                ViewHolder.getPriceTv(holder).setVisibility(View.GONE);
                            }
                        } else {
                            ViewHolder.getTagTv(holder).setVisibility(View.GONE);
                            ViewHolder.getBodyLayout(holder).setBackgroundResource(R.drawable.bg_xianshi);
                        }
                        ViewHolder.getNameTv(holder).setTextColor(context.getResources().getColorStateList(R.color.select_qinmifu_color));
                        ViewHolder.getPriceTv(holder).setTextColor(context.getResources().getColorStateList(R.color.select_qinmifu_color));
                        ViewHolder.getNameTv(holder).setText(info.getName());
                        // The price is concatenated with "元", so a price of 30 shows as "30元".
                        ViewHolder.getPriceTv(holder).setText(info.getPrice() + "元");
                    }
                    // A radius of 0 removes any shadow layer from both texts.
                    ViewHolder.getNameTv(holder).setShadowLayer(0f, 0, 0, 0);
                    ViewHolder.getPriceTv(holder).setShadowLayer(0f, 0, 0, 0);
                } else if (info.getIsFirst() == 2 || info.getIsFirst() == 3) {
                    // Types 2 and 3 share the discount background and texts; only type 2 shows the
                    // recommend image.
                    ViewHolder.getBodyLayout(holder).setBackgroundResource(R.drawable.bg_payselect_discount);
                    ViewHolder.getCardTv(holder).setText(info.getCardTitle());
                    ViewHolder.getRebateTv(holder).setText(info.getRepayText());
                    ViewHolder.getRebateDetailTv(holder).setText(info.getRepayDetail());
                    if (info.getIsFirst() == 2) {
                        ViewHolder.getCommendImg(holder).setVisibility(View.VISIBLE);
                    } else {
                        ViewHolder.getCommendImg(holder).setVisibility(View.GONE);
                    }
                    ViewHolder.getNameTv(holder).setText(info.getName());
                    ViewHolder.getPriceTv(holder).setText(info.getPrice() + "元");
                } else if (info.getIsFirst() == 4) {
                    // Freeplay rows show name, card and rebate texts on their own background, with
                    // the price hidden.
                    ViewHolder.getBodyLayout(holder).setBackgroundResource(R.drawable.bg_free_play);
                    ViewHolder.getCardTv(holder).setText(info.getCardTitle());
                    ViewHolder.getRebateTv(holder).setText(info.getRepayText());
                    if (info.getIsFirst() == 2) {
                        ViewHolder.getCommendImg(holder).setVisibility(View.VISIBLE);
                    } else {
                        ViewHolder.getCommendImg(holder).setVisibility(View.GONE);
                    }
                    ViewHolder.getNameTv(holder).setText(info.getName());
                    ViewHolder.getPriceTv(holder).setVisibility(View.GONE);
                } else if (info.getIsFirst() == 0) {
                    // Ordinary rows keep the background from their layout and set only name and
                    // price.
                    ViewHolder.getNameTv(holder).setText(info.getName());
                    ViewHolder.getPriceTv(holder).setText(info.getPrice() + "元");
                }
            } else {
                // Every type gets the same background, name and visible price; type-specific views
                // such as tag or card texts keep whatever the layout or an earlier bind left in
                // them.
                ViewHolder.getBodyLayout(holder).setBackgroundResource(R.drawable.bg_payselect);
                ViewHolder.getNameTv(holder).setText(info.getName());
                ViewHolder.getPriceTv(holder).setVisibility(View.VISIBLE);
                ViewHolder.getPriceTv(holder).setText(info.getPrice() + "元");
            }

            // Alignment alternates by position: positions 0, 2 and 4 are aligned right, and 1 and
            // 3 are aligned left.
            if (position % 2 == 0) {
                ViewHolder.getRechargeLayout(holder).setGravity(Gravity.RIGHT);
            } else {
                ViewHolder.getRechargeLayout(holder).setGravity(Gravity.LEFT);
            }
        }else{
            // Charter rows always use the freeplay layout.
            RechargeCharterInfo cinfo = charterInfos.get(position);
            // A null entry binds nothing, and convertView is returned as it was passed.
            if(cinfo != null){
                ViewHolder holder;
                // Only a recycled view without a holder is reused; otherwise a new view is inflated
                if (convertView == null || ((ViewHolder)convertView.getTag()!=null)) {
                    // The holder's isFirst is left at its default of 0 for charter rows.
                    holder = new ViewHolder();
                    convertView = View.inflate(context, R.layout.recharge_freeplay_item, null);
                    ViewHolder.setRechargeLayout(holder, (LinearLayout) convertView.findViewById(R.id.rechargeLL));
                    ViewHolder.setBodyLayout(holder, (RelativeLayout) convertView.findViewById(R.id.body_rl));
                    ViewHolder.setNameTv(holder, (TextView) convertView.findViewById(R.id.coin));
                    ViewHolder.setPriceTv(holder, (TextView) convertView.findViewById(R.id.money));
                    ViewHolder.setCardTv(holder, (TextView) convertView.findViewById(R.id.cardTv));
                    ViewHolder.setRebateTv(holder, (TextView) convertView.findViewById(R.id.rebateTv));
                    ViewHolder.setCommendImg(holder, (ImageView) convertView.findViewById(R.id.img_commend));
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                // When useStyle is false, only the alignment below is applied, so the row shows
                // the freeplay layout's inflated contents.
                if(useStyle){
                    ViewHolder.getBodyLayout(holder).setBackgroundResource(R.drawable.bg_payselect_discount);
                    ViewHolder.getCardTv(holder).setText(cinfo.getShowTitle());
                    ViewHolder.getNameTv(holder).setText(cinfo.getShowName());
                    // Only a recommend value of 1 shows the recommend image.
                    ViewHolder.getCommendImg(holder).setVisibility(cinfo.getRecommend()==1?View.VISIBLE:View.GONE);
                    // The rebate view is forced visible and carries the sub-title.
                    ViewHolder.getRebateTv(holder).setVisibility(View.VISIBLE);
                    ViewHolder.getRebateTv(holder).setText(cinfo.getShowSubTitle());
                    // The price is rendered with the "元" suffix, as in the RechargeInfo branch.
                    ViewHolder.getPriceTv(holder).setText(cinfo.getPrice()+"元");
                }
                // Uses the same parity rule as RechargeInfo rows: even positions align right, odd
                // positions align left.
                if (position % 2 == 0) {
                    ViewHolder.getRechargeLayout(holder).setGravity(Gravity.RIGHT);
                } else {
                    ViewHolder.getRechargeLayout(holder).setGravity(Gravity.LEFT);
                }
            }
        }
        return convertView;
    }

    /**
     * Caches one row's views so a recycled row is not searched again with findViewById. Each field
     * has both static accessors taking the holder and instance accessors; getView uses only the
     * static ones.
     */
    public static class ViewHolder {
        private RelativeLayout bodyLayout;
        private TextView priceTv;
        private TextView nameTv;
        private LinearLayout rechargeLayout;
        private TextView tagTv;
        private TextView cardTv;
        private TextView rebateTv;
        private TextView rebateDetailTv;
        private ImageView commendImg;
        /**
         * The item type the cached views were inflated for; getView compares it with the next
         * item's type on reuse.
         */
        private int isFirst;

        /**
         * Each static setter stores the view in the given holder and returns that same view.
         */
        public static TextView setCardTv(ViewHolder holder, TextView view) {
            holder.cardTv = view;
            return view;
        }

        /**
         * Stores the type and returns it unchanged.
         */
        public static int setIsFirst(ViewHolder holder, int isFirst) {
            holder.isFirst = isFirst;
            return isFirst;
        }

        public static RelativeLayout setBodyLayout(ViewHolder holder, RelativeLayout layout) {
            holder.bodyLayout = layout;
            return layout;
        }

        public static TextView setTagTv(ViewHolder holder, TextView view) {
            holder.tagTv = view;
            return view;
        }

        public static TextView setNameTv(ViewHolder holder, TextView view) {
            holder.nameTv = view;
            return view;
        }

        public static ImageView setCommendImg(ViewHolder holder, ImageView view) {
            holder.commendImg = view;
            return view;
        }

        /**
         * Each static getter returns the stored view, which is null when the row's layout did not
         * provide it.
         */
        public static TextView getPriceTv(ViewHolder holder) {
            return holder.priceTv;
        }

        public static TextView getTagTv(ViewHolder holder) {
            return holder.tagTv;
        }

        public static TextView getCardTv(ViewHolder holder) {
            return holder.cardTv;
        }

        public static ImageView getCommendImg(ViewHolder holder) {
            return holder.commendImg;
        }

        public static int getIsFirst(ViewHolder holder) {
            return holder.isFirst;
        }

        public static LinearLayout getRechargeLayout(ViewHolder holder) {
            return holder.rechargeLayout;
        }

        public static TextView getRebateTv(ViewHolder holder) {
            return holder.rebateTv;
        }

        public static TextView setPriceTv(ViewHolder holder, TextView view) {
            holder.priceTv = view;
            return view;
        }

        public static TextView setRebateDetailTv(ViewHolder holder, TextView view) {
            holder.rebateDetailTv = view;
            return view;
        }

        public static RelativeLayout getBodyLayout(ViewHolder holder) {
            return holder.bodyLayout;
        }

        public static LinearLayout setRechargeLayout(ViewHolder holder, LinearLayout layout) {
            holder.rechargeLayout = layout;
            return layout;
        }

        public static TextView getNameTv(ViewHolder holder) {
            return holder.nameTv;
        }

        public static TextView getRebateDetailTv(ViewHolder holder) {
            return holder.rebateDetailTv;
        }

        public static TextView setRebateTv(ViewHolder holder, TextView view) {
            holder.rebateTv = view;
            return view;
        }

        /**
         * These instance accessors read and write the same fields as the static pairs above.
         */
        public RelativeLayout getBodyLayout() {
            return bodyLayout;
        }

        public void setBodyLayout(RelativeLayout relativeLayout) {
            this.bodyLayout = relativeLayout;
        }

        public TextView getPriceTv() {
            return priceTv;
        }

        public void setPriceTv(TextView priceTv) {
            this.priceTv = priceTv;
        }

        public TextView getNameTv() {
            return nameTv;
        }

        public void setNameTv(TextView namev) {
            this.nameTv = namev;
        }

        public LinearLayout getRechargeLayout() {
            return rechargeLayout;
        }

        public void setRechargeLayout(LinearLayout rechargeLayout) {
            this.rechargeLayout = rechargeLayout;
        }

        public TextView getTagTv() {
            return tagTv;
        }

        public void setTagTv(TextView tagTv) {
            this.tagTv = tagTv;
        }

        public TextView getRebateTv() {
            return rebateTv;
        }

        public void setRebateTv(TextView rebateTv) {
            this.rebateTv = rebateTv;
        }

        public TextView getRebateDetailTv() {
            return rebateDetailTv;
        }

        public void setRebateDetailTv(TextView rebateTv) {
            this.rebateDetailTv = rebateTv;
        }

        public TextView getCardTv() {
            return cardTv;
        }

        public void setCardTv(TextView cardTv) {
            this.cardTv = cardTv;
        }

        public ImageView getCommendImg() {
            return commendImg;
        }

        public void setCommendImg(ImageView commendImg) {
            this.commendImg = commendImg;
        }

        public int getIsFirst() {
            return isFirst;
        }

        public void setIsFirst(int isFirst) {
            this.isFirst = isFirst;
        }
    }

}
