package cn.com.elrotor.mobile.base.modelv2;

/**
 * Receives what a model loaded; model is the model that answers, null where there is none.
 */
public interface IBaseModelListener<T> {
    /**
     * result may be empty; check its length before reading result[0].
     */
    void onLoadFinish(Object model, T data, PagingResult... result);

    void onLoadFail(Object model, String prompt);
}
