package com.midevia.ecdplatform.appandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midevia.ecdplatform.appandroid.util.PhoneUtil;
import com.midevia.ecdplatform.appandroid.util.SharedPrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * README's start command (`mvn -B test -Dtest=AppRun`; the name keeps it out of the plain test run):
 * starts the backend stand-in, then the manifest's launcher activity in the real Application, follows
 * the screens it opens until one waits for the user, prints that screen's visible texts and saves it
 * as target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {

    @Test
    public void run() throws Exception {
        StandInServer.ensure();
        android.app.Application app = RuntimeEnvironment.getApplication();
        // -Dapp.secondStart=true: the app as started again, its guide seen, so the run reaches the main screen
        if (Boolean.getBoolean("app.secondStart")) SharedPrefsUtil.setBoolean("isShowGuide" + PhoneUtil.getAppVersion(app), true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StringBuilder path = new StringBuilder();
        Activity screen = null;
        while (intent != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, intent).setup().get();
            path.append(path.length() == 0 ? "" : " -> ").append(type.getSimpleName());
            intent = null;
            // a screen that opens the next one does so after its server answer or its countdown
            for (int i = 0; i < 150 && intent == null; i++) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        visibleTexts(root, texts);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("\n== started: " + path + "\n== waiting for the user: " + screen.getClass().getName()
                + "\n" + texts + "== screenshot: " + png.getAbsolutePath() + " (" + shot.getWidth() + "x" + shot.getHeight() + ")\n");
    }

    /** The texts of the shown views that lie on the screen, in drawing order. */
    private static void visibleTexts(View v, StringBuilder into) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            into.append("   ").append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) visibleTexts(((ViewGroup) v).getChildAt(i), into);
        }
    }
}
