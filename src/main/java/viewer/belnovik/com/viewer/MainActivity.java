/*
 * Extends the Unity activity so that each intent delivered to the running instance hands its data
 * URI string to the Unity scene.
 */
package viewer.belnovik.com.viewer;

import android.content.Intent;

import com.google.unity.GoogleUnityActivity;
import com.unity3d.player.UnityPlayer;

public class MainActivity extends GoogleUnityActivity {

    // Passes the URL of a new intent to the Unity viewer menu.
    @Override
    protected void onNewIntent(Intent intent) {
        // The base activity handles the intent before the message is sent.
        super.onNewIntent(intent);

        final String url = intent.getDataString();

        UnityPlayer.UnitySendMessage("ViewerMenu", "OpenFromURL", url);
    }
}
