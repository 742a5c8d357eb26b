/*
 * Robolectric tests that drive M4399Adapter through the 4399 sign-in stub and check what reaches
 * Unity. start() resets the static state that the tests share and builds a fresh adapter. Each
 * test then calls Login or Logout on the adapter, or switchAccount on the SDK. It compares
 * unity(), the messages the UnityPlayer stub logged under the "Unity" tag, with the expected list.
 */
package com.zenritia.sdkadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.Intent;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.User;

import com.zenritia.lightrts.m4399.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * This is the message expected for the account set in start(): uid, token, fcm and nick carry
     * that User's uid, state, idCardState and nick.
     */
    static final String LOGIN = "AndroidCallback.onLogin(pf_id=43991&uid=42&token=s1&fcm=2&nick=ann)";
    static final String LOGOUT = "AndroidCallback.onLogout()";
    /**
     * A second account, distinct from the default login-screen one, so that a message carrying the
     * wrong account would show up.
     */
    static final User OTHER = new User("7", "s2", "0", "bob");
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * A singleton whose signed-in account outlives each test, so start() must clear it.
     */
    final OperateCenter sdk = OperateCenter.getInstance();
    M4399Adapter adapter;

    @Before
    public void start() {
        // Clears the static M4399Adapter.mActivity so that a value set in an earlier test does not
        // carry over.
        M4399Adapter.mActivity = null;
        sdk.logout();
        // The account the stub's login screen signs in unless a test replaces it.
        OperateCenter.loginScreenAccount = new User("42", "s1", "2", "ann");
        adapter = Robolectric.buildActivity(M4399Adapter.class).setup().get();
    }

    /** The messages that reach AndroidCallback. */
    static List<String> unity() {
        return ShadowLog.getLogsForTag("Unity").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void launcherStartsTheAdapter() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(M4399Adapter.class.getName(), launch.getComponent().getClassName());
        assertEquals(M4399Adapter.class, Robolectric.buildActivity(M4399Adapter.class, launch).setup().get().getClass());
    }

    @Test
    public void findsResourcesByName() {
        assertEquals(R.string.app_name, ResourceUtil.getStringId(context, "app_name"));
        // An unknown name gives 0, not an exception.
        assertEquals(0, ResourceUtil.getStringId(context, "no_such_name"));
    }

    @Test
    public void firstLoginSetsUpSdkAndSignsIn() {
        adapter.Login();
        // The first Login has to pass this game key to the SDK's config.
        assertEquals("137836", sdk.config.gameKey);
        assertEquals(List.of(LOGIN), unity());
    }

    @Test
    public void loginWhileSignedInReportsCurrentAccount() {
        adapter.Login();
        OperateCenter.loginScreenAccount = OTHER;
        adapter.Login();
        // The second Login still reports account 42, not OTHER, so the adapter does not sign in
        // again while an account is signed in.
        assertEquals(List.of(LOGIN, LOGIN), unity());
    }

    @Test
    public void closedLoginScreenSendsEmptyLogin() {
        OperateCenter.loginScreenAccount = null;
        adapter.Login();
        // A null account makes the stub fail the login with a null user, which must become an
        // empty parameter.
        assertEquals(List.of("AndroidCallback.onLogin()"), unity());
    }

    @Test
    public void logoutSignsOut() {
        adapter.Login();
        adapter.Logout();
        assertFalse(sdk.isLogin());
        assertEquals(List.of(LOGIN, LOGOUT), unity());
    }

    @Test
    public void signOutOrSwitchOnSdkScreensSendsLogout() {
        adapter.Login();
        sdk.switchAccount(OTHER);
        sdk.switchAccount(null);
        // A switch to another account and a sign-out each send a logout.
        assertEquals(List.of(LOGIN, LOGOUT, LOGOUT), unity());
    }
}
