package com.midevia.ecdplatform.appandroid.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class UriUtils {
    public enum MediaType {
        Media_Image,
        Media_Video,
    }

    public static String getUriToAbsolutePath(Context context, String uriPath, MediaType type) {
        if (StringUtils.isEmpty(uriPath)) {
            return uriPath;
        }
        if (!uriPath.startsWith("content://")) {
            return uriPath;
        }

        Uri uri = Uri.parse(uriPath);
        String path = "";

        MediaType mediaType = MediaType.Media_Video;

        String[] proj = new String[] { "_data" };

        // The resolver may return null, for example for an unknown provider; that case yields "".
        Cursor actualImageCursor = context.getContentResolver().query(uri, proj,null,null,null);
        if ( actualImageCursor == null ) {
            path = "";
        } else{
            try {
            if ( actualImageCursor.moveToNext() ) {
                String img_path = "";
                // Throws IllegalArgumentException when the provider has no "_data" column; the
                // finally block still closes the cursor.
                int actual_image_column_index = actualImageCursor.getColumnIndexOrThrow(proj[0]);
                actualImageCursor.moveToFirst();
                img_path = actualImageCursor.getString(actual_image_column_index);
                path = img_path;
            }
            } finally {
                actualImageCursor.close();
            }
        }
        return path;
    }
}
