/*
 * Wraps the single private SharedPreferences file named by Const.PREFERENCE_TAG. Each setter opens
 * a new Editor, changes one key (or clears them all) and calls commit(), which writes
 * synchronously on the calling thread and returns whether the write reached storage. Each getter
 * falls back to a fixed default when the key is absent. Reading a key with a getter of a different
 * type than the one stored throws ClassCastException.
 */
package com.zenlevio.seegene.seechart.seesign.commons;

import android.content.Context;
import android.content.SharedPreferences;

public class DataManager {
    private SharedPreferences pref = null;

    public DataManager(Context context) {
        pref = context.getSharedPreferences(Const.PREFERENCE_TAG, Context.MODE_PRIVATE);
    }


    // 자동로그인 여부 판단/설정
    public boolean setAutoLogin(boolean isAuto) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("isAuto", isAuto);
        return edit.commit();
    }

    public boolean getAutoLogin() {
        return pref.getBoolean("isAuto", false);
    }

    // key 값으로 data 저장 및 반환
    public boolean setInfo(String key, String info) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putString(key, info);
        return edit.commit();
    }

    public String getInfo(String key) {
        // Absent keys yield an empty string, never null, so callers test for emptiness rather than
        // null.
        return pref.getString(key, "");
    }

    public boolean setInfo(String key, int info) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt(key, info);
        return edit.commit();
    }

    public int getIntInfo(String key) {
        // Absent keys yield 0, which cannot be told apart from a stored 0.
        return pref.getInt(key, 0);
    }


    // 가용성 플래그 판단/설정
    public boolean setAvailability(boolean availability) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("availability", availability);
        return edit.commit();
    }

    public boolean getAvailability() {
        return pref.getBoolean("availability", false);
    }

    // duration 판단
    public boolean setDuration(int duration) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putInt("duration", duration);
        return edit.commit();
    }

    public int getDuration() {
        // Absent key yields 5, so a fresh install or a cleared file reads as 5.
        return pref.getInt("duration", 5);
    }

    // duration 옵션 선택했는지 여부
    public boolean setIsDuration(boolean isOperation) {
        SharedPreferences.Editor edit = pref.edit();
        edit.putBoolean("isOperation", isOperation);
        return edit.commit();
    }

    public boolean getIsDuration() {
        return pref.getBoolean("isOperation", false);
    }

    // 해당 key값이용해서 data 지우기
    public boolean deleteKey(String key) {
        SharedPreferences.Editor edit = pref.edit();
        edit.remove(key);
        return edit.commit();
    }

    // 전체 data 지우기
    public boolean clearData() {
        SharedPreferences.Editor edit = pref.edit();
        // Removes every key in the file, including the auto-login, availability and duration
        // entries, after which their getters return their defaults.
        edit.clear();
        return edit.commit();
    }


    public boolean getBoolean(String key, boolean defValue) {
        return pref.getBoolean(key, defValue);
    }

}
