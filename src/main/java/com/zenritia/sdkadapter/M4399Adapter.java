/*
 * Connects a Unity activity to the OperateCenter SDK for login and logout, and reports each result
 * back to Unity through UnitySendMessage. Login must be called first. It stores the activity in a
 * static field, and on the first call it configures and initializes the SDK on the UI thread; the
 * init listener then starts DoLogin. DoLogin and Logout also run on the UI thread and depend on
 * the statics set by that first call. Unity receives onLogin with a query-string token, or an
 * empty parameter on failure, and receives onLogout on logout or on an account switch.
 */
package com.zenritia.sdkadapter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import cn.m4399.operate.OperateCenter;
import cn.m4399.operate.OperateConfig;
import cn.m4399.operate.User;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class M4399Adapter extends UnityPlayerActivity {
    static final String LOG_TAG = "M4399";
    
    /**
     * Static so the SDK listeners and later instances share one activity and one center; both stay
     * null until the first Login.
     */
    static Activity mActivity;
    static OperateCenter mOpeCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initSDK() {
        Log.d(LOG_TAG,"initSDK");
        // mOpeCenter is assigned only when this runnable runs on the UI thread, so DoLogin is
        // started from the init listener rather than right after posting.
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                mOpeCenter = OperateCenter.getInstance();
                OperateConfig config = new OperateConfig.Builder(mActivity)
                        .setDebugEnabled(false)
                        .setGameKey("137836")
                        .setOrientation(0)
                        .setPopLogoStyle(OperateConfig.PopLogoStyle.POPLOGOSTYLE_ONE)
                        .setPopWinPosition(OperateConfig.PopWinPosition.POS_LEFT)
                        .setSupportExcess(false)
                        .compatNotch(true)
                        .build();
                mOpeCenter.setConfig(config);
                // Both logout and account switch send onLogout, so Unity handles a switched
                // account as a logout and must log in again.
                mOpeCenter.init(mActivity, new OperateCenter.OnInitGlobalListener() {
                    @Override
                    public void onInitFinished(boolean success, User user) {
                        Log.d(LOG_TAG,"onInitFinished");
                        DoLogin();
                    }

                    @Override
                    public void onUserAccountLogout(boolean success) {
                        Log.d(LOG_TAG,"onUserAccountLogout");
                        UnityCallback("onLogout");
                    }

                    @Override
                    public void onSwitchUserAccountFinished(boolean success, User user) {
                        Log.d(LOG_TAG,"onSwitchUserAccountFinished");
                        UnityCallback("onLogout");
                    }
                });
            }
        });
    }
   
    public void Login() {
        // Each call stores this activity. The first also initializes the SDK, which then logs in.
        // Later calls log in directly.
        if(mActivity == null) {
            mActivity = this;
            initSDK();
        } else {
            mActivity = this;
            DoLogin();
        }
    }
    
    private void DoLogin() {
        Log.d(LOG_TAG,"Login");
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                // An existing session is reported straight away without opening the SDK login UI.
                if(mOpeCenter.isLogin()) {
                    UnityCallback("onLogin",
                        GetLoginUserToken(mOpeCenter.getCurrentAccount()));
                } else {
                    mOpeCenter.login(mActivity, new OperateCenter.OnLoginFinishedListener() {
                    @Override
                    public void onLoginFinished(boolean success, int resultCode, User user) {
                        // 登录是否成功.
                        if (success) {
                            UnityCallback("onLogin",
                                            GetLoginUserToken(user));
                        } else {
                            // Failure sends onLogin with an empty parameter, so Unity can tell it
                            // apart from a token.
                            UnityCallback("onLogin");
                        }
                    }
                });
                }
            }
        });
    }
    
    public void Logout() {
        Log.d(LOG_TAG,"Logout");
        mActivity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                mOpeCenter.logout();
                // Unity is told of the logout as soon as the logout call returns; no SDK callback
                // is awaited.
                UnityCallback("onLogout");
            }
        });
    }
    
    /**
     * Builds a query string from the user's fields. For example, uid 12345, state abc, id card
     * state 1 and nick Kai give pf_id=43991&uid=12345&token=abc&fcm=1&nick=Kai. A null user is
     * logged and gives null.
     */
    private String GetLoginUserToken(User user) {
        if (user != null) {
            String loginUserToken = "pf_id=43991&uid=" + user.getUid() + "&token=" + user.getState() +
                    "&fcm=" + user.getIdCardState() + "&nick=" + user.getNick();
            Log.d(LOG_TAG, "User:" + user.getUid());
            return loginUserToken;
        } else {
            Log.d(LOG_TAG, "\u83b7\u53d6token\u5931\u8d25");
        }

        return null;
    }
    
    /**
     * Messages go to the Unity object named "AndroidCallback", calling the given method with an
     * empty parameter.
     */
    private void UnityCallback(String method){
        UnityPlayer.UnitySendMessage("AndroidCallback",method,"");
    }
    
    /**
     * The parameter is passed on unchanged, so a null token from GetLoginUserToken reaches Unity
     * as is.
     */
    private void UnityCallback(String method,String parameter){
        UnityPlayer.UnitySendMessage("AndroidCallback",method,parameter);
    }
}
