/*
 * Describes one loaded page for an IBaseModelListener: whether it came back empty, was the first
 * page, and whether more pages follow.
 */
package cn.com.elrotor.mobile.base.modelv2;

public class PagingResult {
    public final boolean isEmpty;
    public final boolean isFirstPage;
    public final boolean hasNextPage;

    public PagingResult(boolean isEmpty, boolean isFirstPage, boolean hasNextPage) {
        this.isEmpty = isEmpty;
        this.isFirstPage = isFirstPage;
        this.hasNextPage = hasNextPage;
    }
}
