/*
 * Writes a string to a file on a background thread, taking the path as the first argument and the
 * content as the second, and replaces any existing file. Errors inside the try are printed and
 * swallowed. close runs in finally, so the writer, which also closes the file stream, is released
 * whether the write succeeds or fails.
 */
package com.cs.discount.oldFragment;

import android.os.AsyncTask;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;

public class CacheTask extends AsyncTask<String, Void, Void> {

	@Override
	protected Void doInBackground(String... params) {
		// These reads come before the try, so calling execute with fewer than two strings throws
		// instead of being caught.
		String path = params[0];
		String data = params[1];
		File cacheFile = null;
		FileOutputStream fos = null ;
		StringReader isr = null ;
		BufferedWriter out = null ;
		try {
			cacheFile = new File(path);
			isr = new StringReader(data) ;
			fos = new FileOutputStream(cacheFile);
			// OutputStreamWriter without a charset uses the platform default encoding.
			out = new BufferedWriter(new OutputStreamWriter(fos));
			int read;
			char[] cbuf = new char[512];
			while ((read = isr.read(cbuf)) != -1) {
				out.write(cbuf, 0, read);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			close(out, isr);
		}
		return null;
	}
	
	/**
	 * Closes each stream in its own try, so a failure while closing the writer still lets the
	 * reader close.
	 */
	public void close(Writer out,Reader isr){
		try {
			if(out != null)
				out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			if(isr != null)
				isr.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
