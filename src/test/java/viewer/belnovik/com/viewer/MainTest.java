/*
 * Checks, under Robolectric, that http(s) links and a Play Store install-referrer broadcast each
 * reach Unity as a ViewerMenu.OpenFromURL call. The stub UnityPlayer logs each message under the
 * tag Unity, and unityMessages reads those lines back in the order they were sent.
 */
package viewer.belnovik.com.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Each entry reads gameObject.methodName(message), the format the UnityPlayer stub writes.
     */
    private static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    @Test
    public void linkGoesToViewerMenu() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher intent and an https link both resolve to MainActivity, while an ftp link
        // resolves to no activity at all.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(),
                view("https://example.com/a").resolveActivity(context.getPackageManager()).getClassName());
        assertNull(view("ftp://example.com/a").resolveActivity(context.getPackageManager()));

        // setup() starts the activity, and its launch intent carries no link, so only the two
        // links passed through newIntent are expected, in that order.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        controller.newIntent(view("https://example.com/first"));
        controller.newIntent(view("http://example.com/second"));

        assertEquals(List.of("ViewerMenu.OpenFromURL(https://example.com/first)",
                "ViewerMenu.OpenFromURL(http://example.com/second)"), unityMessages());
    }

    @Test
    public void installReferrerGoesToViewerMenu() {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
        intent.putExtra("referrer", "utm_source=store");
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // The broadcast is delivered on the main looper, so the looper must be idled before
        // asserting; the referrer extra becomes the message argument unchanged.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("ViewerMenu.OpenFromURL(utm_source=store)"), unityMessages());
    }
}
