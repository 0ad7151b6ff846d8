/*
 * Turns a List into a Base64 string and back by using Java object serialization, so it can be
 * stored as text. Every element must be serializable or writeObject throws. String2SceneList
 * reverses SceneList2String and returns whatever List type was written.
 */
package com.dalvirex.jiakaojl.utils;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.List;

public class SharePreferenceListUtils {

    /*
     * ArrayList<Scene>转换成String的方法
     */
    public static String SceneList2String(List SceneList) throws IOException {
        //创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //创建字节对象输出流
        ObjectOutputStream out = new ObjectOutputStream(baos);
        //把SceneList输入到ObjectOutputStream对象中
        out.writeObject(SceneList);
        // The DEFAULT Base64 flag may insert line breaks into the text, and decoding with the same
        // flag accepts them.
        String SceneListString = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        //关闭objectOutputStream
        out.close();
        return SceneListString;
    }

    /*
     * 将String转换成ArrayList<Scene>的方法
     */
    public static List String2SceneList(String SceneListString) throws StreamCorruptedException, IOException, ClassNotFoundException {
        // Invalid Base64 makes decode throw. A valid Base64 string that holds no serialized object
        // makes the ObjectInputStream constructor or readObject throw instead.
        byte[] mobileBytes = Base64.decode(SceneListString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
        ObjectInputStream in = new ObjectInputStream(bais);
        List SceneList = (List) in.readObject();
        in.close();
        return SceneList;

    }


}
