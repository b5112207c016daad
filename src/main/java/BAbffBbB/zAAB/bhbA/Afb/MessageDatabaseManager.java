/*
 * Keeps one process-wide SQLite handle for messages, opened through MessageDatabaseHelper with the
 * current user's uid as its name argument. The handle is created on construction, can be closed,
 * and is reopened lazily on the next getDatabase call.
 */
package BAbffBbB.zAAB.bhbA.Afb;

import android.database.sqlite.SQLiteDatabase;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;

public class MessageDatabaseManager {

    public MessageDatabaseManager() {

        openDatabase();

    }

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile MessageDatabaseManager instance;

    public static MessageDatabaseManager getInstance() {
        if (null == instance) {
            synchronized (MessageDatabaseManager.class) {
                if (null == instance) {
                    instance = new MessageDatabaseManager();
                }
            }
        }
        return instance;
    }

    private SQLiteDatabase database = null;

    /**
     * 打开数据库
     */
    private void openDatabase() {
        // The uid is read on each open, so after closeDatabase a different logged-in user gets a
        // handle built with their uid.
        long uid = UserInfoManager.getInstance().getUid();
        if (database == null) {
            MessageDatabaseHelper databaseHelper = new MessageDatabaseHelper( CommonApplication.getInstance(),
                    uid + "");
            database = databaseHelper.getWritableDatabase();
        }
    }

    /**
     * 获取数据库的引用
     */
    public SQLiteDatabase getDatabase() {
        if (database == null) {
            openDatabase();
        }
        return database;
    }

    /**
     * 关闭数据库
     */
    public void closeDatabase() {
        if (database != null) {
            database.close();
            database = null;
        }
    }
}
