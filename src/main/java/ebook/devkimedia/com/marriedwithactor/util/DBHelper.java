/*
 * Gives the app read and write access to a prebuilt SQLite file, data.db, shipped in assets. The
 * constructor copies the asset into the app's database folder when no file is there yet. Each
 * query method first reopens that file through openDataBase, then takes a writable handle from
 * SQLiteOpenHelper and runs raw SQL. The cursors returned are left open for the caller.
 * insertBookmark moves the single last-seen mark in tbl_isi, and lastSeen finds it. Because
 * onCreate and onUpgrade are empty, the schema comes only from the copied asset.
 */
package ebook.devkimedia.com.marriedwithactor.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "data.db";
    private static final String DATABASE_PATH = "/data/data/ebook.devkimedia.com.marriedwithactor/databases/";
    /**
     * Holds the handle opened by openDataBase; each new call closes the old one first.
     */
    private SQLiteDatabase data;
    private Context myContext;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        myContext = context;
        // The copy runs only when no file exists at the database path. An existing file is kept as
        // is, even if the asset is newer.
        boolean dbAda = cekDB();
        if (!dbAda) {
            try {
                CopyDataBaseFromAsset();
                Log.e("SUKSES", "Sukses_copy");
            } catch (IOException e) {
                e.printStackTrace();
                // Deleting the partial file lets cekDB return false, so the next construction
                // tries the copy again.
                myContext.getDatabasePath(DATABASE_NAME).delete();
            }
        } else {
            Log.e("SUKSES", "DATABASE ADA");
        }
    }

    public Cursor getData(String tabel) {
        this.openDataBase();
        // The query runs on SQLiteOpenHelper's own handle, not on the one stored in data.
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "Select * from " + tabel;
        Cursor cursor = db.rawQuery(query, null);
        return cursor;
    }

    public Cursor getIsi(String tbl,int id_isi){
        this.openDataBase();
        SQLiteDatabase db = this.getWritableDatabase();
        // Example: getIsi("tbl_isi", 5) runs Select * from tbl_isi where id_isi = '5'.
        String query = "Select * from "+tbl+" where id_isi = '"+id_isi+"'";
        Cursor cursor = db.rawQuery(query,null);
        return cursor;
    }

    public void insertBookmark(int id_isi){
        this.openDataBase();
        SQLiteDatabase db = this.getWritableDatabase();
        // Clearing last_seen on every row first leaves at most one marked row after the update
        // below. rawQuery only compiles the statement; moveToFirst steps the cursor so the update
        // runs.
        String aw = "update tbl_isi set last_seen = 0";
        Cursor cr = db.rawQuery(aw,null);
        cr.moveToFirst();
        cr.close();
        ContentValues data = new ContentValues();
        // Example: insertBookmark(7) sets last_seen to 0 everywhere, then to 1 on the row whose
        // id_isi is 7.
        data.put("last_seen","1");
        db.update("tbl_isi",data,"id_isi = ?",new String[]{String.valueOf(id_isi)});
        db.close();
    }

    public Cursor lastSeen(String tbl){
        this.openDataBase();
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the row marked by insertBookmark, or an empty cursor if none has been marked
        // yet.
        String query = "Select * from "+tbl+" where last_seen = 1";
        Cursor cursor = db.rawQuery(query,null);
        return cursor;
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Checks only that a file exists at the database path, not what it holds.
     */
    public boolean cekDB() {
        boolean exists = false;
        try {
            File dbfile = myContext.getDatabasePath(DATABASE_NAME);
            exists = dbfile.exists();
        } catch (SQLiteException e) {
            System.out.println("Database doesn't exist");
        }
        return exists;
    }

    public void CopyDataBaseFromAsset() throws IOException {
        InputStream myInput = myContext.getAssets().open(DATABASE_NAME);
        Log.e("sample", "Starting copying");
        String outFileName = myContext.getDatabasePath(DATABASE_NAME).getPath();
        File f = myContext.getDatabasePath(DATABASE_NAME).getParentFile();
        // On a fresh install the databases folder may not exist yet, and FileOutputStream needs it
        // to create the file.
        if (!f.exists()) {
            f.mkdir();
        }
        OutputStream myOutput = new FileOutputStream(outFileName);
        byte[] buffer = new byte[1024];
        // Copies in 1024-byte chunks until read reports no more data, then flushes and closes both
        // streams.
        while (true) {
            int length = myInput.read(buffer);
            if (length>0) {
                myOutput.write(buffer, 0, length);
            } else {
                Log.e("sample", "Completed");
                myOutput.flush();
                myOutput.close();
                myInput.close();
                return;
            }
        }
    }

    /**
     * Closing any earlier handle keeps repeated query calls from piling up connections in data;
     * OPEN_READWRITE fails if the file is missing.
     */
    public void openDataBase() throws SQLException {
        if (data != null) {
            data.close();
        }
        data = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }
}
