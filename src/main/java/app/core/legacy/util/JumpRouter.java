package app.core.legacy.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.module.common.bean.JumpRoomBean;
import com.module.game.home.TabRoomActivity;
import com.module.old.activity.GeneralWebViewActivity;
import com.module.old.activity.SystemMessageActivity;
import com.module.old.activity.act.DailyActActivity;
import com.module.old.activity.dollpage.MyDollActivity;
import com.module.old.activity.me.InviteRewardActivtiy;
import com.module.pk.PkActivity;
import com.module.rank.NewRankingActivity;
import com.module.user.recharge.RechargeActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Opens the screen a target code names. Banners, adverts, pushed system messages, daily activities
 * and web pages carry one; a target below 1 opens nothing.
 * <pre>
 *  1 web page (url, title, shareCode); shareCode "web_out_app" opens it in the browser
 *  2 a machine's room, targetId = busId (through the home screen, so no Intent)
 *  3 recharge, targetId = code of the item to offer (0 for none)
 *  4 my dolls
 *  5 daily activities
 *  6 invite friends
 *  7 PK matches
 *  8 rankings
 *  9 system messages
 * 10 rooms of one kind, targetId = kind, title = name
 * </pre>
 */
public class JumpRouter {
    private static final String WEB_OUT_APP = "web_out_app";

    public void jump(int target, String targetId, String url, String title, String shareCode, Context context) {
        if (target == 2) {
            JumpRoomBean bean = new JumpRoomBean();
            bean.busId = toInt(targetId);
            EventBus.getDefault().post(bean);
            return;
        }
        Intent intent = createIntent(target, targetId, url, title, shareCode, context);
        if (intent != null) {
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * The Intent for the target, or null when the target names no screen of its own.
     */
    public Intent createIntent(int target, String targetId, String url, String title, String shareCode, Context context) {
        switch (target) {
            case 1:
                if (WEB_OUT_APP.equals(shareCode)) {
                    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                }
                Intent web = new Intent(context, GeneralWebViewActivity.class);
                web.putExtra("url", url);
                web.putExtra("name", title);
                web.putExtra("shareCode", shareCode);
                return web;
            case 3:
                return new Intent(context, RechargeActivity.class).putExtra("code", toInt(targetId));
            case 4:
                return new Intent(context, MyDollActivity.class);
            case 5:
                return new Intent(context, DailyActActivity.class);
            case 6:
                return new Intent(context, InviteRewardActivtiy.class);
            case 7:
                return new Intent(context, PkActivity.class);
            case 8:
                return new Intent(context, NewRankingActivity.class);
            case 9:
                return new Intent(context, SystemMessageActivity.class);
            case 10:
                return new Intent(context, TabRoomActivity.class).putExtra("type", toInt(targetId))
                        .putExtra("name", title);
            default:
                return null;
        }
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
