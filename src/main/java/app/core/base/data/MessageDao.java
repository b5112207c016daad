/*
 * Reads and writes chat and system messages in the "messages" table of the SQLiteDatabase passed
 * to the constructor; rows with type 50 are treated as system messages. insertMessage turns a
 * PushMessage into a row, storing sendtime as the long from DateUtils.toMillis. readMessages turns
 * cursor rows back into PushMessage objects, formatting sendtime as a string again. queryMessages
 * pages through type-50 rows using readMessages, existsMessage checks an id, and the delete
 * methods remove rows by m_id, id or type. The caller owns the database and keeps it open.
 */
package app.core.base.data;

import app.common.core.util.AppUtil;
import app.core.legacy.util.DateUtil;
import app.common.core.util.StringUtils;
import app.common.base.bean.PushMessage;
import app.common.core.util.DateUtils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class MessageDao {

	private SQLiteDatabase db;

	public MessageDao(SQLiteDatabase db) {
		this.db = db;
	}

	/**
	 * 读取消息
	 */
	public List<PushMessage> readMessages(Cursor cursor) {

		// Reads every row starting from the first, whatever the cursor's current position. The
		// cursor stays open, so the caller must close it. Columns are looked up by name, so the
		// query must select every column read here.
		int count = cursor.getCount();
		cursor.moveToFirst();
		List<PushMessage> messages = new ArrayList<PushMessage>();
		for (int i = 0; i < count; i++) {
			PushMessage pushMessage = new PushMessage();
			pushMessage.setId(cursor.getString(cursor.getColumnIndex("id")));
			pushMessage.setMobileId(cursor
					.getString(cursor.getColumnIndex("m_id")));
			pushMessage.setBody(cursor.getString(cursor.getColumnIndex("body")));
			pushMessage.setDection(cursor
					.getInt(cursor.getColumnIndex("dection")));
			pushMessage.setFromUsername(cursor.getString(cursor
					.getColumnIndex("fromUsername")));
			pushMessage.setFromUid(cursor.getString(cursor
					.getColumnIndex("fromUid")));
			pushMessage.setMsgType(cursor.getInt(cursor.getColumnIndex("type")));
			pushMessage.setSendTime(DateUtil.formatDateTimeString(cursor
					.getLong(cursor.getColumnIndex("sendtime"))));
			pushMessage.setToUid(cursor.getString(cursor
					.getColumnIndex("toUid")));
			pushMessage.setHead(cursor.getString(cursor.getColumnIndex("head")));
			pushMessage.setState(cursor.getInt(cursor.getColumnIndex("state")));
			pushMessage.setSystemContent(cursor.getString(cursor
					.getColumnIndex("systemContent")));
			pushMessage.setSystemUrl(cursor.getString(cursor
					.getColumnIndex("systemUrl")));
			pushMessage.setSystemButton(cursor.getString(cursor
					.getColumnIndex("systemButton")));
			pushMessage.setSystemId(cursor.getString(cursor
					.getColumnIndex("systemId")));
			pushMessage.setSystemName(cursor.getString(cursor
					.getColumnIndex("systemName")));
			pushMessage.setSystemTarget(cursor.getInt(cursor
					.getColumnIndex("systemTarget")));
			pushMessage.setImageLarge(cursor.getString(cursor
					.getColumnIndex("field11")));
			pushMessage.setImageSmall(cursor.getString(cursor
					.getColumnIndex("field12")));

			// 系统消息(type 50)的附加字段
			if (pushMessage.getMsgType() == 50) {
				pushMessage.setSystemTitle(cursor.getString(cursor
						.getColumnIndex("field13")));
				pushMessage.setSystemImg(pushMessage.getImageLarge());
				pushMessage.setShareCode(cursor.getString(cursor
						.getColumnIndex("field21")));
			}

			messages.add(pushMessage);
			cursor.moveToNext();
		}

		return messages;
	}

	/**
	 * 判断id的message是否已经存在
	 * 
	 * @param messageID
	 */
	public boolean existsMessage(String messageID) {

		// A blank id returns false without querying. A query error also returns false, so false
		// does not prove the row is absent.
		if (StringUtils.isBlank(messageID))
			return false;
		Cursor cursor = null;
		int count = 0;
		try {
			String sql = "select * from messages  where id=? ";
			cursor = db.rawQuery(sql, new String[] { messageID });
			if (null != cursor)
				count = cursor.getCount();
			else
				return false;

		} catch (Exception ex) {
			System.out.println(AppUtil.getStackTraceString(ex, -1));
			return false;
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		// Any number of matching rows, duplicates included, counts as existing.
		if (count == 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * 删除系统消息
	 */
	public int deleteSystemMessages() {

		// Returns the number of rows deleted, or -1 if delete throws.
		String sql = "type =?";
		String[] selectionArgs = new String[] { Integer.toString(50) };
		try {
			return db.delete("messages", sql, selectionArgs);
		} catch (Exception e) {
			System.out.println(AppUtil.getStackTraceString(e, -1));
			return -1;
		}
	}

	/***
	 * 删除聊天记录，优先按m_id删除，否则按id删除
	 */
	public void deleteMessage(String messageId, String mId) {

		// The literal string "null" counts as missing. If both ids are blank or "null", nothing is
		// deleted. Delete errors are not caught here.
		if (!StringUtils.isBlank(mId) && !mId.equals("null")) {
			db.delete("messages", "m_id=? ", new String[] { mId });
		} else if (!StringUtils.isBlank(messageId)
				&& !messageId.equals("null")) {
			db.delete("messages", "id=?", new String[] { messageId });
		}

	}

	/**
	 * 保存信息
	 * 
	 * @param messages
	 */
	public long insertMessage(PushMessage messages) {

		ContentValues cv = new ContentValues();
		// A null id is stored as "", and the same is done for m_id below.
		cv.put("id", messages.getId() == null ? "" : messages.getId());
		cv.put("body", messages.getBody());
		cv.put("dection", messages.getDection());
		cv.put("fromUid", messages.getFromUid());
		cv.put("fromUsername", messages.getFromUsername());
		cv.put("type", messages.getMsgType());
		// A null sendTime means the current time is used. When toMillis yields 0, the raw string
		// is parsed as a millisecond count instead. That parse sits outside the try, so a
		// non-numeric string throws NumberFormatException to the caller.
		long sendTime = DateUtils.toMillis(messages.getSendTime() == null ? DateUtils.currentDateTime() 
				: messages.getSendTime());
		cv.put("sendtime", sendTime == 0 ? Long.parseLong(messages
				.getSendTime()) : sendTime);
		cv.put("toUid", messages.getToUid());
		cv.put("head", messages.getHead());
		cv.put("state", messages.getState());
		cv.put("m_id", messages.getMobileId() != null ? messages.getMobileId()
				: "");
		cv.put("systemContent", messages.getSystemContent());
		cv.put("systemUrl", messages.getSystemUrl());
		cv.put("systemButton", messages.getSystemButton());
		cv.put("systemTarget", messages.getSystemTarget());
		cv.put("systemId", messages.getSystemId());
		cv.put("systemName", messages.getSystemName());
		cv.put("field11", messages.getImageLarge());
		cv.put("field12", messages.getImageSmall());

		// These columns are written only for type 50 (field11 then holds the system image),
		// matching the columns readMessages reads for that type.
		if (messages.getMsgType() == 50) {
			cv.put("field13", messages.getSystemTitle());
			cv.put("field11", messages.getSystemImg());
			cv.put("field21", messages.getShareCode());
		}

		// Returns the new row id, or -1 on failure.
		try {
			return db.insert("messages", null, cv);
		} catch (Exception e) {
			System.out.println(AppUtil.getStackTraceString(e, -1));
			return -1;
		}
	}

	/**
	 * 分页查询系统消息，每页20条，按k_id升序返回
	 * 
	 * @param number
	 *            偏移条数
	 */
	public List<PushMessage> queryMessages(int number) {

		List<PushMessage> msgs = new ArrayList<PushMessage>();
		// The inner query takes the 20 newest type-50 rows after skipping number of them, and the
		// outer query puts them back in ascending k_id order. Example with type-50 rows at k_id 1
		// to 45: number 0 gives 26 to 45, number 20 gives 6 to 25, and number 40 gives 1 to 5.
		String sql = " select * from (select  * from messages  where type=? "
				+ "order by k_id DESC LIMIT " + 20 + " Offset " + number
				+ ") order by k_id";
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(sql, new String[] { "50" });
			if (null == cursor || cursor.getCount() == 0)
				return msgs;
			else
				return readMessages(cursor);
		} catch (Exception e) {
			// On error, the still-empty list is returned.
			System.out.println(AppUtil.getStackTraceString(e, -1));
		} finally {
			if (null != cursor) {
				cursor.close();
			}
		}
		return msgs;
	}

}
