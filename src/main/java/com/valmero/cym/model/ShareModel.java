/*
 * Holds one share request for ShareDialog: title, text, url, image and an int type. All are set in
 * the constructor and there are no setters, so they never change. MainActivity passes a null image
 * and type 0.
 */
package com.valmero.cym.model;

/**
 * 分享内容
 */
public class ShareModel {
    private String title;
    private String text;
    private String url;
    private String image;
    private int type;

    public ShareModel(String title, String text, String url, String image, int type) {
        this.title = title;
        this.text = text;
        this.url = url;
        this.image = image;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }
}
