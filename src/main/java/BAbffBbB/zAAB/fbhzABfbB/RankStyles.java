/*
 * Holds public static, non-final switches and color strings that configure a ranking list and
 * home-page options, plus lookups keyed by zero-based rank position. Because the fields are
 * mutable statics, a change made anywhere is seen by every later reader in the process. The three
 * lookups map positions 0 to 3 to a badge text color, a badge background color and a podium image,
 * and return 0 for any other position, negatives included.
 */
package BAbffBbB.zAAB.fbhzABfbB;

import android.graphics.Color;

import com.module.ui.R;

/**
 * 排行榜组件样式配置
 */
public class RankStyles {

    // ==================== 开关 ====================

    public static boolean flagShowHomeMsgNum = false;

    public static boolean flagDarkMode = false;

    public static boolean flagShowBadge = true;

    public static boolean flagShowAvatar = true;

    public static boolean flagShowScore = true;

    public static boolean flagShowRank = true;

    public static boolean flagEnabled = false;

    public static boolean flagHighlightTop = false;

    public static boolean flagShowHomeKefuRedPoint = true;

    public static boolean flagShowFrame = true;

    /** 首页机器列表排序方式：-1 按原顺序，0 空闲优先，1/2/3 按价格段 */
    public static int deviceSortMode = -1;

    /** 首页机器网格列数 */
    public static int DEVICE_GRID_SPAN_COUNT = 2;

    public static boolean flagCompact = false;

    public static boolean flagShowCrown = false;

    /** 首页机器状态标签的新样式 */
    public static boolean flagNewStyle = false;

    // ==================== 文字颜色配置 ====================

    /** 深色文字颜色 */
    public static String TEXT_COLOR_DARK = "#333333";

    /** 灰色文字颜色 */
    public static String TEXT_COLOR_GRAY = "#999999";

    /** 首页分类标签未选中颜色 */
    public static String NORMAL_COLOR = "#666666";

    /** 首页分类标签选中颜色 */
    public static String SELECTED_COLOR = "#5DC322";

    // ==================== 排名数字颜色配置 ====================

    /**
     * 获取排名数字颜色
     * @param position 排名位置（0, 1, 2, 3 对应第1、2、3、4名）
     * @return 颜色值，其他排名返回 0
     */
    public static int getRankBadgeColor(int position) {
        // Each call parses the hex string again rather than caching it; position 4 or -1 reaches
        // default, and the returned 0 is, as an ARGB int, fully transparent.
        switch (position) {
            case 0:
                return Color.parseColor("#F09510");
            case 1:
                return Color.parseColor("#ED600C");
            case 2:
                return Color.parseColor("#B30EEF");
            case 3:
                return Color.parseColor("#EE0E18");
            default:
                // 其他排名
                return 0;
        }
    }

    /**
     * 获取排名数字背景颜色
     * @param position 排名位置（0, 1, 2, 3 对应第1、2、3、4名）
     * @return 背景颜色值，其他排名返回 0
     */
    public static int getRankBgColor(int position) {
        // Uses the same four positions as getRankBadgeColor, so a badge's text color and
        // background color for one rank come from matching cases.
        switch (position) {
            case 0:
                return Color.parseColor("#FFA928");
            case 1:
                return Color.parseColor("#EF7932");
            case 2:
                return Color.parseColor("#BF36F1");
            case 3:
                return Color.parseColor("#F0333B");
            default:
                return 0;
        }
    }

    // ==================== 颁奖台图标 ====================

    /**
     * 获取颁奖台图标
     * @param position 排名
     * @return 颁奖台图标资源ID，其他排名返回 0
     */
    public static int getRankPodiumIcon(int position) {
        // Returns a drawable resource id; 0 is Android's null resource id, so it marks positions
        // beyond 3 as having no podium image.
        switch (position) {
            case 0:
                return R.mipmap.ui_rank_header_podium1;
            case 1:
                return R.mipmap.ui_rank_header_podium2;
            case 2:
                return R.mipmap.ui_rank_header_podium3;
            case 3:
                return R.mipmap.ui_rank_header_podium4;
            default:
                return 0;
        }
    }
}
