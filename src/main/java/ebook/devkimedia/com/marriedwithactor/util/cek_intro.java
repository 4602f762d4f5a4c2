/*
 * Keeps one boolean in a private preferences file that says whether the intro walkthrough should
 * still show; it reads true until set_intro stores a value.
 */
package ebook.devkimedia.com.marriedwithactor.util;

import android.content.Context;
import android.content.SharedPreferences;

public class cek_intro {
    Context _context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String is_intro = "is_intro";
    private static final String pref_name = "cek_intro";

    public cek_intro(Context ct){
        _context = ct;
        pref = _context.getSharedPreferences(pref_name,PRIVATE_MODE);
        editor = pref.edit();
    }

    public void set_intro(boolean is){
        editor.putBoolean(is_intro,is);
        // commit writes synchronously, so the flag is saved before intro moves on.
        editor.commit();
    }

    public boolean is_intro(){
        return pref.getBoolean(is_intro,true);
    }
}
