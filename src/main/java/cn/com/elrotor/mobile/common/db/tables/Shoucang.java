package cn.com.elrotor.mobile.common.db.tables;

/**
 * A news item the user keeps as a favourite.
 */
public class Shoucang extends News_list {
}
