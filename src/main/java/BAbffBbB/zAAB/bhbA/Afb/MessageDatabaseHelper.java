package BAbffBbB.zAAB.bhbA.Afb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One message database per user, named after the uid; holds the messages table that MessageDao
 * reads and writes (k_id orders the rows, type 50 rows are the system messages).
 */
public class MessageDatabaseHelper extends SQLiteOpenHelper {

    private static final int VERSION = 1;

    public MessageDatabaseHelper(Context context, String uid) {
        super(context, "messages_" + uid + ".db", null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table if not exists messages ("
                + "k_id integer primary key autoincrement, id text, m_id text, body text,"
                + " dection integer, fromUid text, fromUsername text, type integer, sendtime integer,"
                + " toUid text, head text, state integer, systemContent text, systemUrl text,"
                + " systemButton text, systemTarget integer, systemId text, systemName text,"
                + " field11 text, field12 text, field13 text, field21 text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
