// Stand-in for LitePal (org.litepal.LitePalApplication): only the members this app calls. An
// Application that readies LitePal's database.
package org.litepal;

import android.app.Application;

public class LitePalApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
