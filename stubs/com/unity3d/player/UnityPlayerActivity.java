/*
 * Stand-in for the Unity engine's launcher activity, which this project does not hold.
 * A plain Activity that only lets the app start; the game itself does not run here.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
