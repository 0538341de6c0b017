/*
 * Forwards a broadcast's referrer extra to the same ViewerMenu OpenFromURL handler that the
 * activity uses for intent URLs.
 */
package viewer.belnovik.com.viewer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

public class MainReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // This is null when the broadcast carries no "referrer" string extra.
        final String referrer = intent.getStringExtra("referrer");

        UnityPlayer.UnitySendMessage("ViewerMenu", "OpenFromURL", referrer);
    }
}
