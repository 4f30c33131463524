package cn.com.elrotor.mobile.common.db.tables;

/**
 * One entry of the function menu.
 */
public class NewsMenu {
    public String title;
    public String pic;
    public String Url;
}
