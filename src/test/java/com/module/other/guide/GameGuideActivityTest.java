/*
 * Launches the guide menu from a bare activity and walks sections 1 to 9. For each one it clicks
 * the button, checks that the page got that number as its "type" extra and shows "攻略 n", then
 * closes the page with its back button. Finally it closes the menu the same way.
 */
package com.module.other.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import com.module.other.R;
import com.syvetix.app.Harness;

/**
 * The game guides: the menu's nine sections each open their own page.
 */
@RunWith(RobolectricTestRunner.class)
public class GameGuideActivityTest {

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    @Test
    public void eachSectionOpensItsPage() {
        GameGuideActivity.launch(Robolectric.buildActivity(Activity.class).setup().get());
        Activity menu = Harness.next();
        for (int type = 1; type <= 9; type++) {
            // Ids are found by name, "guide_class_1" to "guide_class_9", so the loop index chooses
            // the button.
            int id = menu.getResources().getIdentifier("guide_class_" + type, "id", menu.getPackageName());
            menu.findViewById(id).performClick();
            Activity page = Harness.next();
            assertEquals(type, page.getIntent().getIntExtra("type", 0));
            assertTrue(Harness.texts(page).contains("攻略 " + type));
            page.findViewById(R.id.game_guide_back).performClick();
            assertTrue(page.isFinishing());
        }
        menu.findViewById(R.id.game_guide_back).performClick();
        assertTrue(menu.isFinishing());
    }
}
