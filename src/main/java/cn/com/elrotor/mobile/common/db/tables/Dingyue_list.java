/*
 * Holds a column's title, numeric class id and image, exposed through getters only, with no
 * setters.
 */
package cn.com.elrotor.mobile.common.db.tables;

/**
 * A subscribed column.
 */
public class Dingyue_list {
    private String title;
    private int classid;
    private String image;

    public String getTitle() {
        return title;
    }

    public int getClassid() {
        return classid;
    }

    public String getImage() {
        return image;
    }
}
