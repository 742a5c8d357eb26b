/*
 * Looks up resource IDs by name at runtime in the context's own package, with one method for each
 * resource type, each a thin wrapper over Resources.getIdentifier. A name with no match returns 0,
 * which is never a valid resource ID, so callers should check for 0 before using the result.
 */
package com.zenritia.sdkadapter;

import android.content.Context;

/**
 * <b>功能描述：</b>用来操作资源的类方法<br>
 */
public class ResourceUtil {

    public static int getLayoutId(Context ctx, String resName) {
        return ctx.getResources().getIdentifier(resName, "layout", ctx.getPackageName());
    }

    public static int getStringId(Context ctx, String resName) {
        return ctx.getResources().getIdentifier(resName, "string", ctx.getPackageName());
    }

    public static int getDrawableId(Context ctx, String resName) {
        return ctx.getResources().getIdentifier(resName, "drawable", ctx.getPackageName());
    }


    public static int getStyleId(Context ctx, String resName) {
        return ctx.getResources().getIdentifier(resName, "style", ctx.getPackageName());
    }

    public static int getId(Context ctx, String resName) {
        return ctx.getResources().getIdentifier(resName, "id", ctx.getPackageName());
    }

    public static int getColorId(Context ctx, String resName) {
        return ctx.getResources().getIdentifier(resName, "color", ctx.getPackageName());
    }
}
