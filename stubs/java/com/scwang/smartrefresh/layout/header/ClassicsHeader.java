// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader): only
// the members this app calls, the header's label texts. The app sets them but puts no ClassicsHeader
// in a layout (this SmartRefreshLayout shows SwipeRefreshLayout's spinner), so nothing draws them.
package com.scwang.smartrefresh.layout.header;

public class ClassicsHeader {
    public static String REFRESH_HEADER_PULLDOWN = "下拉可以刷新";
    public static String REFRESH_HEADER_REFRESHING = "正在刷新...";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_FINISH = "刷新完成";
    public static String REFRESH_HEADER_FAILED = "刷新失败";
    public static String REFRESH_HEADER_LASTTIME = "上次更新 M-d HH:mm";
}
