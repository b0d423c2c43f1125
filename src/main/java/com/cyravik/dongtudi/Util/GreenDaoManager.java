/*
 * Opens dongtudi.db through greenDAO and keeps one session behind a static instance; getUser,
 * getUserDao and clearUserDao all work on the USER table through that session.
 */
package com.cyravik.dongtudi.Util;

import android.content.Context;

import com.cyravik.dongtudi.dao.DaoMaster;
import com.cyravik.dongtudi.dao.DaoSession;
import com.cyravik.dongtudi.dao.User;
import com.cyravik.dongtudi.dao.UserDao;

import java.util.List;

/**
 * 数据库管理. Holds the logged-in user: the USER table has one row while logged in and none after
 * logout or an expired login.
 */
public class GreenDaoManager {

    private static final String DB_NAME = "dongtudi.db";
    private static GreenDaoManager mInstance;
    private Context mContext;
    private DaoSession mDaoSession;

    private GreenDaoManager(Context context) {
        mContext = context;
        // DevOpenHelper drops and recreates every table when the schema version rises, so such an
        // upgrade also deletes the stored user.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Opens the database on the first call. A new application context (a new process or test run)
     * opens it again.
     */
    public static synchronized GreenDaoManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // The check compares application contexts only, so callers may pass any Context without
        // the instance keeping an activity.
        if (mInstance == null || mInstance.mContext != appContext) {
            mInstance = new GreenDaoManager(appContext);
        }
        return mInstance;
    }

    public UserDao getUserDao() {
        return mDaoSession.getUserDao();
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public User getUser() {
        // Loads every row and returns the first; with more than one row, the others are ignored.
        List<User> users = getUserDao().loadAll();
        if (users.isEmpty()) {
            return null;
        }
        return users.get(0);
    }

    //清除用户数据
    public void clearUserDao() {
        getUserDao().deleteAll();
    }
}
