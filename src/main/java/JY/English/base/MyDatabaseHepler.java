/*
 * Opens a per-user SQLite database whose file name is id_ + "aedu" + "message.db"; when the
 * database is first created it makes one message table named "data" plus the Id from the user-info
 * preferences, which is 0 when that key is absent.
 */
package JY.English.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MyDatabaseHepler extends SQLiteOpenHelper {
	private static final String DB_NAME = "message.db";
	/**
	 * Static, so it is shared by every helper; it is set only in onCreate and onUpgrade, so the
	 * last of those to run fixes it.
	 */
	private static String TABLE_NAME;

	private static final int DB_VERSION = 1;
	private SharedPreferences userPref;
	int userId;

	public MyDatabaseHepler(Context context, String id_) {
		super(context, id_ + "aedu" + DB_NAME, null, DB_VERSION);
		userPref = context.getSharedPreferences("user-info",
				context.MODE_PRIVATE);
		// Read once here, so later changes to the preference do not affect this helper.
		userId = userPref.getInt("Id", 0);
		System.out.println("--------------------数据库创建成功!!");

	}

	//创建数据表
	@Override
	public void onCreate(SQLiteDatabase db) {
		TABLE_NAME = "data" + userId;
		db.execSQL("CREATE TABLE " + TABLE_NAME
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT,name text,"
				+ "content text,time text,type text,reserve1 text,reserve2 text)");
		System.out.println("------------------------数据表创建成功!!");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		TABLE_NAME = "data" + userId;
		// Only the table for the current userId is dropped and recreated; tables for other ids
		// stay.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		System.out.println("-------------------------数据表更新成功!!");
		onCreate(db);
	}
}
