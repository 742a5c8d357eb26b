// Stand-in for the 4399 operate SDK's signed-in account.
package cn.m4399.operate;

public class User {
    private final String uid, state, idCardState, nick;

    public User(String uid, String state, String idCardState, String nick) {
        this.uid = uid;
        this.state = state;
        this.idCardState = idCardState;
        this.nick = nick;
    }

    public String getUid() { return uid; }
    public String getState() { return state; }
    public String getIdCardState() { return idCardState; }
    public String getNick() { return nick; }
}
