/*
 * Holds one catalog entry: name, picture, two descriptions and a link. Nothing here assigns the
 * fields, so they stay null unless Retrofit's Gson conversion fills them by field name from keys
 * such as app_name.
 */
package com.caldemex.fastcharger.forclient;

public class CardLoadApp {

    private String app_name, app_pic, app_desc1, app_desc2, app_link;

    public String getApp_name() {
        return app_name;
    }

    public String getApp_pic() {
        return app_pic;
    }

    public String getApp_desc1() {
        return app_desc1;
    }

    public String getApp_desc2() {
        return app_desc2;
    }

    public String getApp_link() {
        return app_link;
    }
}
