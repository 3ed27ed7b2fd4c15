/*
 * Tests PreferenceManager's static accessors. A saved box comes back field by field, unset values
 * fall back to defaults, and resetAll returns the box and the hint to those defaults. The defaults
 * test depends on no earlier write surviving into it.
 */
package com.mivaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivaria.model.SetupBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceManagerTest {

    @Test
    public void givesBackTheSavedSetupBox() {
        // Any box works; the test checks that each field comes back as it was saved.
        SetupBox box = Utils.getSetupBoxList().get(3);
        PreferenceManager.setSetupBoxDetail(box);

        assertEquals(box.getName(), PreferenceManager.getTitle());
        assertEquals(box.getDetail(), PreferenceManager.getDescription());
        assertEquals(box.getImage(), PreferenceManager.getImage());
    }

    @Test
    public void givesDefaultsWhenNothingIsStored() {
        // Unset values give empty strings, image 0, resolution Constant.MEDIUM and hint false.
        assertEquals("", PreferenceManager.getTitle());
        assertEquals("", PreferenceManager.getDescription());
        assertEquals(0, PreferenceManager.getImage());
        assertEquals(Constant.MEDIUM, PreferenceManager.getResolution());
        assertFalse(PreferenceManager.getHint());
    }

    @Test
    public void resetAllClearsTheBoxAndTheHint() {
        PreferenceManager.setSetupBoxDetail(Utils.getSetupBoxList().get(0));
        PreferenceManager.setHint(true);
        assertTrue(PreferenceManager.getHint());

        // After the reset, the title, image and hint read back as the defaults above.
        PreferenceManager.resetAll();

        assertEquals("", PreferenceManager.getTitle());
        assertEquals(0, PreferenceManager.getImage());
        assertFalse(PreferenceManager.getHint());
    }
}
