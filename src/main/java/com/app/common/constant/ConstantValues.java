/*
 * Shared int constants; as interface fields they are implicitly public static final and are
 * inlined at compile time into code that uses them, so a changed value needs those users
 * recompiled.
 */
package com.app.common.constant;

public interface ConstantValues {
    int STATE_ACTIVE = 1;
    int STATE_INACTIVE = 0;
    int STATE_PENDING = 3;
    /**
     * STATE_ACTIVE, STATE_LEVEL_ONE and STATE_ENABLED are all 1, so a test against any of them
     * also matches the others.
     */
    int STATE_LEVEL_ONE = 1;
    int STATE_ENABLED = 1;

    int CODE_SESSION_EXPIRED = 121;
    int CODE_OFFSET = 37;

    int PAGE_SIZE_MAX = 50;
    int PAGE_SIZE_SMALL = 10;
    int LIST_PAGE_SIZE = 20;
    int HISTORY_LIMIT = 31;

    int BUFFER_SIZE = 36;
    int BUFFER_SMALL = 33;
    int ICON_SIZE = 15;
    int ROW_HEIGHT = 16;
    int WINDOW_SIZE = 13;

    int TYPE_WEB = 2;
    int TYPE_NATIVE = 2;
    int FLAG_NONE = 0;
    int FLAG_ZERO = 0;
    int KEY_SIZE = 32;
    int GRID_COLUMNS = 9;
    int SPAN_COUNT = 8;
    int PROGRESS_STEPS = 12;
    int ANIMATION_DURATION = 14;
    int VIEW_TYPE_HEADER = 3;
    int VIEW_TYPE_FOOTER = 5;
    int PREVIEW_COUNT = 18;
    int BATCH_SIZE = 19;
    int FETCH_BATCH = 5;
    int DELAY_SHORT = 17;
    int DELAY_LONG = 34;
    int MAX_ATTEMPTS = 8;
    int RETRY_LIMIT = 6;
    int RETRY_DELAY = 11;
    int LOOP_LIMIT = 34;
    int CHAR_LIMIT = 7;
    int MENU_ITEM_COUNT = 7;
    int TIMEOUT_SECONDS = 30;
    int ITEM_TYPE_IMAGE = 4;
    int CACHE_SIZE_LARGE = 35;
    int SCROLL_STEP = 6;
}
