/*
 * Launches AppActivity under Robolectric and checks the views it leaves on the window: VIVOADSDK's
 * banner host, pinned at the bottom centre, and its container must both be direct children of the
 * content view.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startAddsAdHostsAndFloatIconToTheWindow() {
        // setup() runs create, start and resume, so onCreate, and with it the building of
        // VIVOADSDK, has finished before any assert.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals("org.cocos2dx.javascript", activity.getPackageName());
        assertNull(activity.getActionBar());

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, banner.gravity);
        assertSame(content, VIVOADSDK.container.getParent());
        // The third view on the window is the float icon.
        assertEquals(3, content.getChildCount());
    }
}
