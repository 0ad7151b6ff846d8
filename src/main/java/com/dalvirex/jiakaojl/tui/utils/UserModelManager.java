package com.dalvirex.jiakaojl.tui.utils;

import com.dalvirex.jiakaojl.tui.bean.UserModel;

/**
 * The IM user of the live room (id, signature, name, avatar): empty until the IM login sets it.
 */
public class UserModelManager {

    private static UserModelManager instance;

    private UserModel userModel;

    public static UserModelManager getInstance() {
        if (instance == null) {
            synchronized (UserModelManager.class) {
                if (instance == null) {
                    instance = new UserModelManager();
                }
            }
        }
        return instance;
    }

    public synchronized UserModel getUserModel() {
        if (userModel == null) {
            userModel = new UserModel();
            userModel.userId = "";
            userModel.userName = "";
            userModel.userAvatar = "";
        }
        return userModel;
    }

    public synchronized void setUserModel(UserModel model) {
        userModel = model;
    }
}
