/*
 * Loads data for a key and url through a file cache and turns the JSON text into a T via the
 * subclass's paserJson. load first tries the cache file, then the server path, writing back
 * whatever the server returns, and parses only non-null text. Subclasses supply getKey, which
 * namespaces the cache file, and the parser.
 */
package http;

import com.cs.Tools.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringWriter;

public abstract class LoadData<T> {
    /**
     * Returns null when neither the cache nor the server yields text; otherwise the parsed value
     * from paserJson.
     */
    public T load(String murl) {
        String json = loadLocal(murl);
        if (json == null) {
            json = loadServer(murl);
            if (json != null) {
                saveLocal(json, murl);
            }
        }
        if (json != null) {
            return paserJson(json);
        }
        return null;
    }

    // 读取本地缓存，第一行为过期时间
    private String loadLocal(String murl) {
        File dir = FileUtils.getCacheDir();
        // File name is getKey() + "_" + murl, so a url containing "/" would point into a
        // subdirectory of the cache dir.
        File file = new File(dir, getKey() + "_" + murl);
        try (FileReader fr = new FileReader(file);
             BufferedReader br = new BufferedReader(fr)) {
            String time = br.readLine();
            long saveTime = Long.parseLong(time);
            // The first line holds the expiry time in epoch milliseconds; e.g. 1000 with a current
            // time of 2000 is expired and forces the server path.
            if (System.currentTimeMillis() > saveTime) {
                return null;
            }
            StringWriter sw = new StringWriter();
            String line = null;
            // readLine drops line breaks, so multi-line JSON is joined into one line; that is safe
            // for JSON whitespace but not inside string values.
            while ((line = br.readLine()) != null) {
                sw.write(line);
            }
            String json = sw.toString();
            return json;
        } catch (Exception e) {
            // A missing file, an empty file or a non-numeric first line all end here and are
            // treated as a cache miss.
            e.printStackTrace();
            return null;
        }
    }

    private String loadServer(String murl) {
        String json = null;
        return json;
    }

    public abstract String getKey();

    private void saveLocal(String json, String murl) {
    }

    public abstract T paserJson(String json);
}
