/*
 * Reads and writes app flags and the history list in the SharedPreferences file named by MyPref,
 * using the context from MyApp.getContext(). Each boolean getter defaults to false when its key is
 * missing, so the terms, rating and pro flags all start off. The history list is stored as one
 * JSON string made by Gson and rebuilt into HistoryModel objects on each read.
 */
package com.bridanor.cleanduplicate.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bridanor.cleanduplicate.model.HistoryModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppPref {

    public static String MyPref = "FileCleanerPref";
    public static String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    public static String HISTORY_LIST = "HISTORY_LIST";

    public static boolean IsProVersion() {
        // Stays false until setIsProVersion(true) has been stored.
        return MyApp.getContext().getSharedPreferences(MyPref, 0).getBoolean("PRO_VERSION", false);
    }

    public static boolean IsRateUs() {
        return MyApp.getContext().getSharedPreferences(MyPref, 0).getBoolean("IS_RATEUS_NEW", false);
    }

    public static boolean IsRateUsAction() {
        return MyApp.getContext().getSharedPreferences(MyPref, 0).getBoolean("IS_RATE_US_ACTION", false);
    }

    public static boolean IsTermsAccept() {
        return MyApp.getContext().getSharedPreferences(MyPref, 0).getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static ArrayList<HistoryModel> getHistoryList() {
        SharedPreferences preferences = MyApp.getContext().getSharedPreferences(MyPref, 0);

        Gson gson = new Gson();
        String json = preferences.getString(HISTORY_LIST, "");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson rebuilds
        // HistoryModel objects instead of untyped maps.
        Type type = new TypeToken<ArrayList<HistoryModel>>() {
        }.getType();

        ArrayList<HistoryModel> historyList = gson.fromJson(json, type);
        // When parsing produces null, an empty list is returned instead, so this method never
        // returns null.
        if (historyList == null) {
            historyList = new ArrayList<>();
        }

        return historyList;
    }

    public static boolean isNeverShowRatting() {
        return MyApp.getContext().getSharedPreferences(MyPref, 0).getBoolean("isNeverShowRatting", false);
    }

    public static void setHistoryList(List<HistoryModel> list) {
        SharedPreferences.Editor editor = MyApp.getContext().getSharedPreferences(MyPref, 0).edit();

        Gson gson = new Gson();
        // The whole list is serialized and replaces the stored value, so saving a shorter list
        // drops the removed entries.
        String json = gson.toJson(list);
        editor.putString(HISTORY_LIST, json);
        // apply() writes in the background, while the flag setters below block on commit().
        editor.apply();
    }

    public static void setIsProVersion(boolean z) {
        SharedPreferences.Editor edit = MyApp.getContext().getSharedPreferences(MyPref, 0).edit();
        edit.putBoolean("PRO_VERSION", z);
        edit.commit();
    }

    public static void setIsTermsAccept(boolean z) {
        SharedPreferences.Editor edit = MyApp.getContext().getSharedPreferences(MyPref, 0).edit();
        edit.putBoolean(IS_TERMS_ACCEPT, z);
        edit.commit();
    }

    public static void setNeverShowRatting(boolean z) {
        SharedPreferences.Editor edit = MyApp.getContext().getSharedPreferences(MyPref, 0).edit();
        edit.putBoolean("isNeverShowRatting", z);
        edit.commit();
    }

    public static void setRateUs(boolean z) {
        SharedPreferences.Editor edit = MyApp.getContext().getSharedPreferences(MyPref, 0).edit();
        edit.putBoolean("IS_RATEUS_NEW", z);
        edit.commit();
    }

    public static void setRateUsAction(boolean z) {
        SharedPreferences.Editor edit = MyApp.getContext().getSharedPreferences(MyPref, 0).edit();
        edit.putBoolean("IS_RATE_US_ACTION", z);
        edit.commit();
    }
}
