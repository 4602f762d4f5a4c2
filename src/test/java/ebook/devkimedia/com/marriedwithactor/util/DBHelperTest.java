/*
 * Robolectric tests of DBHelper against the bundled data.db asset, whose tbl_isi holds ids 1 to 3.
 * They check the copy on first use, that a bookmark survives a new helper, and that single-row
 * lookups work. They also check that reads leave no extra file handles open.
 */
package ebook.devkimedia.com.marriedwithactor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Drains and closes the cursor, so callers pass a fresh query and never reuse it.
     */
    private static List<Integer> ids(Cursor cursor) {
        List<Integer> ids = new ArrayList<>();
        while (cursor.moveToNext()) {
            ids.add(cursor.getInt(cursor.getColumnIndexOrThrow("id_isi")));
        }
        cursor.close();
        return ids;
    }

    /** Counts the files that this process holds open at the app's database path. */
    private long openHandles() throws IOException {
        // Each /proc/self/fd entry, which exists on Linux, links to an open file; canonical paths
        // on both sides let a link match the database file.
        String path = app.getDatabasePath("data.db").getCanonicalPath();
        long count = 0;
        for (File fd : new File("/proc/self/fd").listFiles()) {
            if (path.equals(fd.getCanonicalPath())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void firstUseCopiesTheAssetAndLaterUsesKeepTheFile() {
        assertFalse(app.getDatabasePath("data.db").exists());
        DBHelper db = new DBHelper(app);
        assertTrue(app.getDatabasePath("data.db").exists());
        assertEquals(List.of(1, 2, 3), ids(db.getData("tbl_isi")));
        db.insertBookmark(2);

        assertEquals(List.of(2), ids(new DBHelper(app).lastSeen("tbl_isi")));
    }

    @Test
    public void repeatedReadsOpenNoFurtherHandles() throws IOException {
        DBHelper db = new DBHelper(app);
        ids(db.getData("tbl_isi"));
        // Taken after the first read, so the helper's own open connection is counted once and
        // later reads must add none.
        long handles = openHandles();
        ids(db.getData("tbl_isi"));
        ids(db.getIsi("tbl_isi", 1));
        ids(db.lastSeen("tbl_isi"));
        assertEquals(handles, openHandles());
    }

    @Test
    public void getIsiReturnsTheRowOfOneId() {
        Cursor row = new DBHelper(app).getIsi("tbl_isi", 2);
        assertEquals(1, row.getCount());
        assertTrue(row.moveToFirst());
        assertEquals("Bab 2: isi bab kedua.", row.getString(row.getColumnIndexOrThrow("isi")));
        row.close();
    }

    @Test
    public void bookmarkMarksOneRowAlone() {
        DBHelper db = new DBHelper(app);
        assertEquals(List.of(), ids(db.lastSeen("tbl_isi")));
        db.insertBookmark(1);
        db.insertBookmark(3);
        assertEquals(List.of(3), ids(db.lastSeen("tbl_isi")));
        // Id 99 has no row, yet the earlier mark on 3 is cleared as well.
        db.insertBookmark(99);
        assertEquals(List.of(), ids(db.lastSeen("tbl_isi")));
    }
}
