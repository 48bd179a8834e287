/*
 * Boots the launcher under Robolectric and checks that it registers as the static instance, with
 * its pager attached and shown and a typeface loaded.
 */
package com.lwsipl.radicallauncher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void startsWithInstanceAndPagerOnScreen() {
        // setup() drives the activity through create, start, resume and visible, so isShown below
        // sees an attached window.
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertSame(launcher, Launcher.instance);
        assertNotNull(launcher.pager.getParent());
        assertTrue(launcher.pager.isShown());
        assertNotNull(launcher.getTypeface());
    }
}
