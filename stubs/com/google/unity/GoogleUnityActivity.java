// Stands in for the VR SDK's activity that hosts the Unity player.
package com.google.unity;

import android.app.Activity;

/**
 * Empty here, so no Unity player is created or shown, unlike the SDK activity.
 */
public class GoogleUnityActivity extends Activity {
}
