package cn.com.elrotor.mobile.base.recyclerview.common;

/**
 * The line under a news row: column, tag, reads, comments and time.
 */
public class CommonBottomViewModel {
    public String className;
    public String tag;
    public String readNumber;
    public String commentNumber;
    public String publishTime;
    public boolean isWitnessViewBottom;
}
