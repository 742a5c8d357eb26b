// Stand-in for the Unity engine: a message to a game object is written to the Android log.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String parameter) {
        Log.i("Unity", gameObject + "." + method + "(" + parameter + ")");
    }
}
