package cn.com.elrotor.mobile.base.router;

/**
 * Where a tap on a news item leads.
 */
public class BaseRouter {
    /**
     * Empty rather than null by default; News_list.getRouter keeps it so when newsID is null.
     */
    public String newsId = "";
    public String url;
}
