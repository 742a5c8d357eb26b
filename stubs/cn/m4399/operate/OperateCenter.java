// Stand-in for the 4399 sign-in service: no network and no screens. The login screen signs in
// loginScreenAccount, the account that the player enters there; null means the player closed it.
package cn.m4399.operate;

import android.app.Activity;
import android.content.Context;

public class OperateCenter {
    public interface OnInitGlobalListener {
        void onInitFinished(boolean success, User user);
        void onUserAccountLogout(boolean success);
        void onSwitchUserAccountFinished(boolean success, User user);
    }

    public interface OnLoginFinishedListener {
        void onLoginFinished(boolean success, int resultCode, User user);
    }

    public static User loginScreenAccount;
    private static final OperateCenter instance = new OperateCenter();

    public OperateConfig config;
    private OnInitGlobalListener listener;
    private User current;

    public static OperateCenter getInstance() { return instance; }

    public void setConfig(OperateConfig config) { this.config = config; }

    public void init(Context context, OnInitGlobalListener listener) {
        this.listener = listener;
        listener.onInitFinished(true, current);
    }

    public boolean isLogin() { return current != null; }

    public User getCurrentAccount() { return current; }

    public void login(Activity activity, OnLoginFinishedListener l) {
        current = loginScreenAccount;
        l.onLoginFinished(current != null, current != null ? 0 : 1, current);
    }

    public void logout() { current = null; }

    /** What the player does later on the SDK's own screens: null signs out, an account switches to it. */
    public void switchAccount(User user) {
        current = user;
        if (user == null) listener.onUserAccountLogout(true);
        else listener.onSwitchUserAccountFinished(true, user);
    }
}
