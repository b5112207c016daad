/*
 * Stores push messages in a SQLite table named messages and reads them back as PushMessage
 * objects, using a database handed in by the caller. insertMessage maps each PushMessage field to
 * a column and parseMessages reverses that mapping, with type 50 rows also carrying a title and
 * share code in spare columns. Lookups check for rows by id or systemId, and deletes remove rows
 * by mobile id, plain id, or all type 50 rows. Most methods catch database errors, print them and
 * return an empty list, false or -1.
 */
package BAbffBbB.zAAB.bhbA.Afb;

import app.common.base.bean.PushMessage;
import app.common.core.util.AppUtil;
import app.common.core.util.DateUtils;
import app.common.core.util.StringUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class MessageDao {

    private SQLiteDatabase database = null;

    public MessageDao(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Pages through type 50 messages 20 at a time, newest page first: the inner query skips offset
     * rows by descending k_id and takes 20, and the outer query flips them to ascending order.
     * With offset 0 it returns the 20 newest in oldest-first order; offset 20 gives the 20 before
     * those.
     */
    public List<PushMessage> queryMessagesByOffset(int offset) {

        ArrayList<PushMessage> list = new ArrayList<>();
        String sql = " select * from " + "(select  * from messages " + " where " + "type"
                + "=? order by k_id DESC LIMIT 20 Offset " + offset + ") order by k_id";

        Cursor c = null;
        try {

            c = database.rawQuery(sql, new String[]{"50"});
            if (c == null || c.getCount() == 0) {
                return list;
            }
            return parseMessages(c);

        } catch (Exception e) {
            System.out.println(AppUtil.getStackTraceString(e,-1));
        } finally {
            // Closing in finally also covers the early returns above, after parseMessages has read
            // all rows.
            if (c != null) {
                c.close();
            }
        }
        return list;
    }

    /**
     * Reads every row starting from the first, so the cursor position on entry does not matter;
     * the caller keeps ownership and must close the cursor.
     */
    public List<PushMessage> parseMessages(Cursor c) {
        int iCount = c.getCount();
        c.moveToFirst();
        List<PushMessage> list = new ArrayList<>();
        for (int i = 0; i < iCount; i++) {
            PushMessage msg = new PushMessage();
            msg.setId(c.getString(c.getColumnIndex("id")));
            msg.setMobileId(c.getString(c.getColumnIndex("m_id")));
            msg.setBody(c.getString(c.getColumnIndex("body")));
            msg.setDection(c.getInt(c.getColumnIndex("dection")));
            msg.setFromUsername(c.getString(c.getColumnIndex("fromUsername")));
            msg.setFromUid(c.getString(c.getColumnIndex("fromUid")));
            msg.setMsgType(c.getInt(c.getColumnIndex("type")));
            msg.setSendTime(DateUtils.formatDateTimeString(c.getLong(c.getColumnIndex("sendtime"))));
            msg.setToUid(c.getString(c.getColumnIndex("toUid")));
            msg.setHead(c.getString(c.getColumnIndex("head")));
            msg.setState(c.getInt(c.getColumnIndex("state")));

            msg.setSystemContent(c.getString(c.getColumnIndex("systemContent")));
            msg.setSystemUrl(c.getString(c.getColumnIndex("systemUrl")));
            msg.setSystemButton(c.getString(c.getColumnIndex("systemButton")));
            msg.setSystemId(c.getString(c.getColumnIndex("systemId")));
            msg.setSystemName(c.getString(c.getColumnIndex("systemName")));
            msg.setSystemTarget(c.getInt(c.getColumnIndex("systemTarget")));

            msg.setImageLarge(c.getString(c.getColumnIndex("field11")));
            msg.setImageSmall(c.getString(c.getColumnIndex("field12")));

            // Only type 50 rows fill the title, image and share code, and the system image reuses
            // the large image column, matching how insertMessage writes it.
            if (msg.getMsgType() == 50) {
                msg.setSystemTitle(c.getString(c.getColumnIndex("field13")));
                //等同于ImageLarge
                msg.setSystemImg(msg.getImageLarge());
                msg.setShareCode(c.getString(c.getColumnIndex("field21")));
            }

            list.add(msg);

            c.moveToNext();
        }
        return list;
    }

    /**
     * 插入消息
     */
    public long insertMessage(PushMessage msg) {
        ContentValues values = new ContentValues();
        // A null id or mobile id is stored as an empty string, while other null fields go into
        // ContentValues as null.
        values.put("id", (msg.getId() == null ? "" : msg.getId()));
        values.put("body", msg.getBody());
        values.put("dection", msg.getDection());
        values.put("fromUid", msg.getFromUid());
        values.put("fromUsername", msg.getFromUsername());
        values.put("type", msg.getMsgType());

        // Turns the send time text into milliseconds, using the current date-time text when none
        // is set.
        long iTime = DateUtils.toMillis((msg.getSendTime() == null ? DateUtils.currentDateTime() : msg.getSendTime()));
        // When toMillis gives 0, the send time text itself is parsed as a long and stored, so a
        // digit string such as "1234567" is kept as 1234567.
        values.put("sendtime", iTime == 0 ? Long.parseLong(msg.getSendTime()) : iTime);
        values.put("toUid", msg.getToUid());
        values.put("head", msg.getHead());
        values.put("state", msg.getState());
        values.put("m_id", msg.getMobileId() == null ? "" : msg.getMobileId());

        values.put("systemContent", msg.getSystemContent());
        values.put("systemUrl", msg.getSystemUrl());
        values.put("systemButton", msg.getSystemButton());
        values.put("systemTarget", msg.getSystemTarget());
        values.put("systemId", msg.getSystemId());
        values.put("systemName", msg.getSystemName());
        values.put("field11", msg.getImageLarge());
        values.put("field12", msg.getImageSmall());

        if (msg.getMsgType() == 50) {
            values.put("field13", msg.getSystemTitle());
            //等同于图片大图
            values.put("field11", msg.getSystemImg());
            //分享码（支持拼接）
            values.put("field21", msg.getShareCode());
        }

        try {
            // Returns the new row id; the platform insert also returns -1 on failure, the same
            // value the catch below gives.
            return database.insert("messages", null, values);
        } catch (Exception e) {
            System.out.println(AppUtil.getStackTraceString(e,-1));
        }
        return -1;
    }


    public int deleteSystemMessages() {

        String whereClause = "type" + " =?";
        String[] whereArgs = {"50"};
        try {
            // Returns the number of type 50 rows removed.
            return database.delete("messages", whereClause, whereArgs);
        } catch (Exception e) {
            System.out.println(AppUtil.getStackTraceString(e,-1));
            return -1;
        }
    }


    /**
     * 根据消息ID判断消息是否已经存在数据库
     *
     * @return boolean    true 表示存在  false表示不存在
     */
    public boolean existsById(String id) {

        if (StringUtils.isBlank(id)) {
            return false;
        }

        int iCount = 0;
        Cursor c = null;
        try {

            // Only the row count is used, so one or more matches yield true; a caught error leaves
            // the count at 0 and yields false.
            c = database.rawQuery("select * from " + "messages" + "  where " + "id" + "=? ",
                    new String[]{id});

            if (c == null) {
                return false;
            }
            iCount = c.getCount();
        } catch (Exception e) {
            System.out.println(AppUtil.getStackTraceString(e,-1));
        } finally {
            if (c != null) {
                c.close();
            }
        }

        if (iCount == 0) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 按系统消息ID判断
     */
    public boolean existsBySystemId(String systemid) {

        if (StringUtils.isBlank(systemid)) {
            return false;
        }

        int iCount = 0;
        Cursor c = null;
        try {

            // Same counting rule as existsById, keyed on the systemId column instead.
            c = database.rawQuery("select * from " + "messages" + "  where " + "systemId"
                            + "=? ",
                    new String[]{systemid});

            if (c == null) {
                return false;
            }
            iCount = c.getCount();
        } catch (Exception e) {
            System.out.println(AppUtil.getStackTraceString(e,-1));
        } finally {
            if (c != null) {
                c.close();
            }
        }

        if (iCount == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 删除消息，优先按mobileId删除
     */
    public void deleteMessage(String id, String mobileId) {
        // The literal text "null" counts as absent, so a mobile id of "null" falls through to the
        // id; when both are blank or "null", nothing is deleted. Errors from delete are not caught
        // here.
        if (!StringUtils.isBlank(mobileId) && !mobileId.equals("null")) {
            String whereClause = "m_id" + "=? ";
            String[] whereArgs = {mobileId};
            database.delete("messages", whereClause, whereArgs);
        } else if (!StringUtils.isBlank(id) && !id.equals("null")) {
            String whereClause = "id" + "=?";
            String[] whereArgs = {id};
            database.delete("messages", whereClause, whereArgs);
        }
    }

}
