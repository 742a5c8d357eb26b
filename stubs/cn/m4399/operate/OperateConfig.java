// Stand-in for the 4399 operate SDK's settings: the builder keeps what it is given.
package cn.m4399.operate;

import android.content.Context;

public class OperateConfig {
    public enum PopLogoStyle { POPLOGOSTYLE_ONE }
    public enum PopWinPosition { POS_LEFT }

    public Context context;
    public boolean debugEnabled, supportExcess, compatNotch;
    public String gameKey;
    public int orientation;
    public PopLogoStyle popLogoStyle;
    public PopWinPosition popWinPosition;

    public static class Builder {
        private final OperateConfig config = new OperateConfig();

        public Builder(Context context) { config.context = context; }
        public Builder setDebugEnabled(boolean on) { config.debugEnabled = on; return this; }
        public Builder setGameKey(String key) { config.gameKey = key; return this; }
        public Builder setOrientation(int orientation) { config.orientation = orientation; return this; }
        public Builder setPopLogoStyle(PopLogoStyle style) { config.popLogoStyle = style; return this; }
        public Builder setPopWinPosition(PopWinPosition pos) { config.popWinPosition = pos; return this; }
        public Builder setSupportExcess(boolean on) { config.supportExcess = on; return this; }
        public Builder compatNotch(boolean on) { config.compatNotch = on; return this; }
        public OperateConfig build() { return config; }
    }
}
