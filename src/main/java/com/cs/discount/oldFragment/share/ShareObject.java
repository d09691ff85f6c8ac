package com.cs.discount.oldFragment.share;

/**
 * What is shared: title, text, link and image URL, handed to the platform by ShareSdk.
 */
public class ShareObject {
    private String title;
    private String content;
    private String url;
    private String image;

    public ShareObject(String title, String content, String url, String image) {
        this.title = title;
        this.content = content;
        this.url = url;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }
}
