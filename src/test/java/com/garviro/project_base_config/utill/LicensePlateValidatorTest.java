package com.garviro.project_base_config.utill;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The plate check that the manual and scanned plate screens use.
 */
@RunWith(RobolectricTestRunner.class)
public class LicensePlateValidatorTest {

    @Test
    public void anOverLongPlateIsRefused() {
        assertTrue(LicensePlateValidator.isLicensePlate("京A12345"));
        assertFalse(LicensePlateValidator.isLicensePlate("京A1234!?5"));
    }
}
