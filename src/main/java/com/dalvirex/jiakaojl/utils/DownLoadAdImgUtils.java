/*
 * Downloads one image over HTTP into a folder on external storage, and records the outcome in a
 * shared preference. startDownload stores the file name and URL and runs the task. onPreExecute
 * clears the preference and makes the folder, doInBackground streams the response into the file,
 * and onPostExecute either stores the URL or deletes the file and leaves the preference empty.
 */
package com.dalvirex.jiakaojl.utils;

import android.os.AsyncTask;
import android.os.Environment;

import com.dalvirex.baseproject.utils.SharePreUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 下载广告图片到外部存储，结果 1 表示成功，2 表示失败
 */
public class DownLoadAdImgUtils extends AsyncTask<String,Integer,Integer> {
    private String imgName;
    private String imgUrl;
    public static String fileName="ad_jkjl";

    /**
     * AsyncTask runs each instance only once, so a second call on the same object throws, and each
     * download needs a new instance.
     */
    public void startDownload(String imgName, String imgUrl) {
        this.imgName = imgName;
        this.imgUrl = imgUrl;
        execute(imgUrl);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The preference is cleared before the download starts, so a failure never leaves an old
        // value behind.
        SharePreUtils.getUtils().putStringCache("adImgPath","");
        File path=new File(Environment.getExternalStorageDirectory(),fileName);
        if(!path.exists()){
            path.mkdirs();
        }
    }

    @Override
    protected Integer doInBackground(String... params) {

        HttpURLConnection connection = null;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            URL url = new URL(params[0]);
            connection = (HttpURLConnection) url.openConnection();
            // The file is opened before the response code is checked. A reply other than 200
            // therefore leaves an empty file, which onPostExecute deletes, and returns 2.
            out = new BufferedOutputStream(new FileOutputStream(new File(Environment.getExternalStorageDirectory()+ File.separator+fileName,imgName)));
            connection.setDoInput(true);
            // Only the connect step has a timeout here; no read timeout is set, so a stalled
            // transfer waits on the platform default.
            connection.setConnectTimeout(5000);
            connection.connect();
            if(connection.getResponseCode()==200){
                in = new BufferedInputStream(connection.getInputStream());
                int end = 0;
                byte buff[] = new byte[1024];
                // The buffer holds 1024 bytes, and read returns the count actually filled; for
                // example, 300 bytes are written from a last read of 300, and -1 ends the loop.
                while ((end = in.read(buff)) != -1) {
                    out.write(buff, 0, end);
                    out.flush();
                }
                return 1;
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block runs on the success path as well, so the file is closed before
            // onPostExecute reads the result.
            try {
                if (out != null) {
                    out.close();
                }
                if (in != null) {
                    in.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return 2;
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        switch (result){
            case 1:
                // On success the preference holds the source URL, not the local file path.
                SharePreUtils.getUtils().putStringCache("adImgPath",imgUrl);
                break;
            case 2:
                // This deletes the empty or partial image file inside the ad_jkjl folder.
                File file = new File(Environment.getExternalStorageDirectory()+ File.separator+fileName,imgName);
                if(file.exists()){
                    file.delete();
                }
                SharePreUtils.getUtils().putStringCache("adImgPath","");
                break;
        }
    }

}
