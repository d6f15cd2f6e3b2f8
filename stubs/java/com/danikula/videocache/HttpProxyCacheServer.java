// Stand-in for AndroidVideoCache (com.danikula.videocache.HttpProxyCacheServer): only the members
// this app calls. It runs no local proxy and caches nothing: the player streams the URL itself.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    private HttpProxyCacheServer() {
    }

    /** The URL the player should open: here the given one. */
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        /** No files are cached, so there is no limit to keep. */
        public Builder maxCacheFilesCount(int count) {
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer();
        }
    }
}
