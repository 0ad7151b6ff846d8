/*
 * Models a Gson-mapped payload made of a status string and one nested data object that carries two
 * paths, a login account, a password and a member flag. Both the outer bean and its nested
 * DataBean implement Serializable, so the whole tree can go through Java serialization. The
 * getters and setters only read and write fields.
 */
package com.dalvirex.jiakaojl.bean;

import com.google.gson.annotations.SerializedName;
import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;

public class ZhenCheHintBean extends BaseBean implements Serializable
{

    private DataBean data;

    /**
     * Gson maps the JSON key status to this field. The Java name can change freely, but the
     * annotation value must match the payload.
     */
    @SerializedName("status")
    private String statusX;

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    public String getStatusX()
    {
        return statusX;
    }

    public void setStatusX(String statusX)
    {
        this.statusX = statusX;
    }

    /**
     * This class must itself stay Serializable, because serializing the outer bean with a non-null
     * data field of a non-serializable type throws NotSerializableException.
     */
    public static class DataBean implements Serializable
    {

        private String videoPath;
        private int loginAccount;
        private int password;
        private String htmlPath;
        private int isMember;

        public String getVideoPath()
        {
            return videoPath;
        }

        public void setVideoPath(String videoPath)
        {
            this.videoPath = videoPath;
        }

        public int getLoginAccount()
        {
            return loginAccount;
        }

        public void setLoginAccount(int loginAccount)
        {
            this.loginAccount = loginAccount;
        }

        public int getPassword()
        {
            return password;
        }

        public void setPassword(int password)
        {
            this.password = password;
        }

        public String getHtmlPath()
        {
            return htmlPath;
        }

        public void setHtmlPath(String htmlPath)
        {
            this.htmlPath = htmlPath;
        }

        public int getIsMember() {
            return isMember;
        }

        public void setIsMember(int isMember) {
            this.isMember = isMember;
        }
    }
}
