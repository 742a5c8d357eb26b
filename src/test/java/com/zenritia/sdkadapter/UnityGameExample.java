/*
 * Plays Unity's part against the adapter: it starts the activity from the launcher intent, signs
 * in, signs in again while signed in, then signs out. ShadowLog prints every log line as it runs.
 */
package com.zenritia.sdkadapter;

import android.content.Context;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Plays Unity's part and prints the app's log. Run: mvn -q test -Dtest=UnityGameExample */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    @Test
    public void play() {
        // Echoes each log line, including the Unity messages, to the console.
        ShadowLog.stream = System.out;
        Context app = RuntimeEnvironment.getApplication();
        M4399Adapter game = Robolectric.buildActivity(M4399Adapter.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        OperateCenter.loginScreenAccount = new User("10001", "sample-token", "1", "player");
        game.Login();
        // An account is already signed in here, so AppTest expects this call to resend the same
        // login message.
        game.Login();
        game.Logout();
    }
}
