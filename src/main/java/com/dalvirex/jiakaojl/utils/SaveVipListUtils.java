/*
 * Turns a List into a Base64 string with Java object serialization and back, so it can be stored
 * as text; String2SceneList reverses SceneList2String. Every element must be Serializable, and the
 * decoder's cast only holds if the stored object was a List.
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

public class SaveVipListUtils {

	/**
	 * 将SceneList对象转换成String类型
	 */
	public static String SceneList2String(List mylist) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ObjectOutputStream oos = new ObjectOutputStream(baos);
		oos.writeObject(mylist);
		// Base64.DEFAULT inserts line breaks; decoding with the same flag accepts them.
		String SceneListString = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
		oos.close();
		return SceneListString;
	}

	/**
	 * 将String类型转换成SceneList对象
	 * @param SceneListString 场景列表的sp string
	 */
	public static List String2SceneList(String SceneListString) throws StreamCorruptedException, IOException, ClassNotFoundException {
		// Malformed Base64 throws IllegalArgumentException; a bad stream or unknown class throws
		// the declared exceptions.
		byte[] mobileBytes = Base64.decode(SceneListString.getBytes(), Base64.DEFAULT);
		ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);
		ObjectInputStream ois = new ObjectInputStream(bais);
		List mylist = (List)ois.readObject();
		ois.close();
		return mylist;
	}

}
