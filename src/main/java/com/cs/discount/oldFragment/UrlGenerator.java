/*
 * Builds a request address by appending key=value pairs, joined with '&', to a base string set
 * earlier with setBase. The single INSTANCE keeps both the base and its builder between callers.
 */
package com.cs.discount.oldFragment;

import java.util.Iterator;
import java.util.Map;

/**
 * 由基础地址和参数表拼接出请求地址
 */
public class UrlGenerator implements Generator<Map<String, String>, String> {

    public static final String EQUAL_URL = "=";
    public static final String SPERATOR_URL = "&";

    public static UrlGenerator INSTANCE = new UrlGenerator();

    private StringBuilder mStringBuilder = new StringBuilder();

    private String mBaseUrl;

    public UrlGenerator setBase(String base) {
        this.mBaseUrl = base;
        return this;
    }

    @Override
    public String generator(Map<String, String> map) {
        mStringBuilder.replace(0, mStringBuilder.length(), "");
        // The base is copied as given, so any '?' must already end it. A base that was never set
        // appends the text null.
        mStringBuilder.append(mBaseUrl);
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            mStringBuilder.append(key);
            mStringBuilder.append(EQUAL_URL);
            mStringBuilder.append(value);
            // Pairs follow the map's iteration order. Base B with a=1 then b=2 gives Ba=1&b=2, and
            // an empty map gives just B.
            if (iterator.hasNext()) {
                mStringBuilder.append(SPERATOR_URL);
            }
        }
        String url = mStringBuilder.toString();
        return url;
    }


}
