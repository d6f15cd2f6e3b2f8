package com.midevia.ecdplatform.appandroid.util;

/**
 * Makes the relative addresses the server and the H5 pages give absolute. The hosts come from the
 * settings ecd.h5.base and ecd.oss.base.
 */
public class UrlUtil {

    /**
     * A path of the H5 site ("#/baseInfo", "/#/baseInfo") on the H5 host; an absolute URL is kept.
     */
    public static String combUrl(String url) {
        return comb(System.getProperty("ecd.h5.base", "https://h5page.example/"), url);
    }

    /**
     * The avatar's storage key on the image host; an absolute URL is kept.
     */
    public static String combHeaderUrl(String key) {
        return comb(System.getProperty("ecd.oss.base", "http://h5.oss.example/"), key);
    }

    private static String comb(String base, String path) {
        if (StringUtils.isEmpty(path) || path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        return base.endsWith("/") || path.startsWith("/") ? base + path : base + "/" + path;
    }
}
