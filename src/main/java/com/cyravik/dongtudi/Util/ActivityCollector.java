/*
 * Keeps a static list of open activities so finishAll can close the whole app from any screen, as
 * MainActivity's double back press does.
 */
package com.cyravik.dongtudi.Util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity管理: every BaseActivity adds itself on create and removes itself on destroy.
 */
public class ActivityCollector {

    private static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    //退出程序
    public static void finishAll() {
        // Loops over a copy, since finishing can lead to removeActivity on the real list.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
