/*
 * Helpers shared across screens: one loads the app font from assets, and the other reads the
 * default shared preferences using a short type code.
 */
package com.telmemex.display.wifi.commun;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

public class Commun {
	
	public static Typeface getFace(Context context){
		return Typeface.createFromAsset(context.getAssets(), "fonts/poetsen/Poetsen.ttf");
	}
	
	/**
	 * The type code picks both the getter and its default. For example, "si" reads a string that
	 * defaults to "0", while "s" reads a string that defaults to an empty string. Any unknown code
	 * returns null, and callers must cast the returned Object themselves.
	 */
	public static Object getPreferenceValue(Context context, String key, String type)
    {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        if(type.equals("s"))
            return sharedPrefs.getString(key, "");
        else if(type.equals("si"))
            return sharedPrefs.getString(key, "0");
        else if(type.equals("i"))
            return sharedPrefs.getInt(key, 0);
        else if(type.equals("b"))
            return sharedPrefs.getBoolean(key, false);
        else if(type.equals("f"))
            return sharedPrefs.getFloat(key, 0F);
        else if(type.equals("l"))
            return sharedPrefs.getLong(key, 0L);
        else
            return null;
    }

}
