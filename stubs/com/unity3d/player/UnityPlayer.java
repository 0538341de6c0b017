// Stands in for the Unity engine's player: logs each message sent to the scene.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        // Nothing reaches a scene here, whereas the real player calls methodName on the named
        // GameObject; MainTest reads this log line back.
        Log.i("Unity", gameObject + "." + methodName + "(" + message + ")");
    }
}
