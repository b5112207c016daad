/*
 * Keeps keyword strings in the SQLite table key_words, one row per string in a column of the same
 * name. saveKeywords rewrites the whole table, replaceKeywords deletes and re-inserts only the
 * given items, and loadKeywords returns every row in query order. Every method catches exceptions
 * from the database work and prints them, so callers get no error and a failed step is simply
 * skipped.
 */
package app.core.base.data;

import app.common.core.util.AppUtil;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：关键词存储</p>
 */
public class KeywordStore {

	private SQLiteDatabase database;

	public KeywordStore(SQLiteDatabase db) {
		database = db;
	}

	/**
	 * Empties the table first, so the result is exactly the given list. A failed insert loses only
	 * that one item.
	 */
	public synchronized void saveKeywords(List<String> keywords) {
		clearKeywords();
		int size = keywords.size();
		for (int i = 0; i < size; ++i) {
			try {
				String item = keywords.get(i);
				ContentValues values = new ContentValues();
				values.put("key_words", item);
				database.insert("key_words", null, values);
			} catch (Exception e) {
				System.out.println("error4"+AppUtil.getStackTraceString(e, -1));
			}
		}
	}
	
	/**
	 * Not synchronized; removes every row equal to the item, so duplicate rows go together.
	 */
	public void deleteKeyword(String item){
		try {
			String[] params = { item };
			database.delete("key_words", "key_words=?", params);
		} catch (Exception e) {
			System.out.println("error3"+AppUtil.getStackTraceString(e, -1));
		}
	}
	
	/**
	 * Delete-then-insert leaves one row per distinct item. For example, ["a","a"] against two
	 * stored "a" rows ends with one "a", and rows not in the list stay.
	 */
	public synchronized void replaceKeywords(List<String> keywords) {
		int size = keywords.size();
		for (int i = 0; i < size; ++i) {
			String item = keywords.get(i);
			try {
				deleteKeyword(item);
				ContentValues values = new ContentValues();
				values.put("key_words", item);
				database.insert("key_words", null, values);
			} catch (Exception e) {
				System.out.println("error"+AppUtil.getStackTraceString(e, -1));
			}
		}
	}
	
	public synchronized List<String> loadKeywords() {
		List<String> keywords = new ArrayList<String>();
		Cursor cursor = null;
		try {
			cursor = database.query("key_words", null, null, null, null, null, null);
			// The loop runs by the row count; moveToFirst on an empty result just leaves the loop
			// with zero passes.
			int count = cursor.getCount();
			cursor.moveToFirst();
			for (int i = 0; i < count; ++i) {
				// The column index is looked up again for every row.
				keywords.add(cursor.getString(cursor.getColumnIndex("key_words")));
				cursor.moveToNext();
			}
		} catch (Exception e) {
			System.out.println("error1"+AppUtil.getStackTraceString(e, -1));
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return keywords;
	}

	/**
	 * Each item is deleted on its own; a failure on one does not stop the rest.
	 */
	public synchronized void deleteKeywords(List<String> keywords) {
		int size = keywords.size();
		for (int i = 0; i < size; ++i) {
			try {
				deleteKeyword(keywords.get(i));
			} catch (Exception e) {
				System.out.println("error5"+AppUtil.getStackTraceString(e, -1));
			}
		}
	}
	
	/**
	 * 清除所有关键词记录
	 */
	public synchronized void clearKeywords() {
		try {
			database.delete("key_words", null, null);
		} catch (Exception e) {
			System.out.println("error2"+AppUtil.getStackTraceString(e, -1));
		}
	}

	
}
