/*
 * Saves one Java-serialized object to a file in the app's private files directory and reads it
 * back. Both methods ignore any Exception, so read returns null when the file is missing or cannot
 * be deserialized.
 */
package com.cs.discount.oldFragment;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectWriter {
	public static void write(Context context,Object o,String path) {
		try {
			// The object is serialized into memory before the file is opened, so an object that
			// fails to serialize leaves any existing file untouched.
			ByteArrayOutputStream bos=new ByteArrayOutputStream();
			ObjectOutputStream oos=null;
			oos=new ObjectOutputStream(bos);
			oos.writeObject(o);
			oos.flush();
			oos.close();
			bos.close();
			byte[] data = bos.toByteArray();

			File f=new File(context.getFilesDir(), path);
			FileOutputStream fos = new FileOutputStream(f);
			try {
				fos.write(data);
				fos.flush();
			} finally {
				fos.close();
			}
		} catch (Exception e) {
		}catch (Throwable t) {
			throw t;
		}
	}
	public static Object read(Context context,String path) {
		Object obj=null;
		try {
			File f=new File(context.getFilesDir(), path);
			FileInputStream fis = new FileInputStream(f);
			try {
				ObjectInputStream ois = new ObjectInputStream(fis);
				obj= ois.readObject();
				ois.close();
			} finally {
				fis.close();
			}
		} catch (Exception e) {
		}

		return obj;
	}
}
