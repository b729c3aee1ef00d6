package com.lw.striphitechlauncher;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void starts() {
        assertNotNull(Robolectric.buildActivity(Launcher.class).setup().get());
    }
}
