package com.zenritia.sdkadapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.zenritia.lightrts.m4399.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStartsTheAdapter() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(M4399Adapter.class.getName(), launch.getComponent().getClassName());
        assertEquals(M4399Adapter.class, Robolectric.buildActivity(M4399Adapter.class, launch).setup().get().getClass());
    }

    @Test
    public void findsResourcesByName() {
        assertEquals(R.string.app_name, ResourceUtil.getStringId(context, "app_name"));
        assertEquals(0, ResourceUtil.getStringId(context, "no_such_name"));
    }
}
