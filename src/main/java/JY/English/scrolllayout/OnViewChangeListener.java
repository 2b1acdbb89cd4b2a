package JY.English.scrolllayout;

/**
 * 界面切换监听接口
 */
public interface OnViewChangeListener {
    /**
     * 切换
     * @param which 界面下标
     */
    void OnViewChange(int which);
}
