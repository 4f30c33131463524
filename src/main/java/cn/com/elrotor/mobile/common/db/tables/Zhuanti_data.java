package cn.com.elrotor.mobile.common.db.tables;

/**
 * A news item of a special topic.
 */
public class Zhuanti_data extends News_list {
}
