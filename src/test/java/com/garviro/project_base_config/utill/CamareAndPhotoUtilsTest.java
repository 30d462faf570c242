/*
 * Checks, under Robolectric, that a camera request from the photo screen survives the activity
 * being recreated. The Uri chosen before recreation is the one handed back as the result data, and
 * the recreated activity does not start the camera a second time.
 */
package com.garviro.project_base_config.utill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Taking a photo for the check and photo screens (CamareAndPhotoUtils, type 0).
 */
@RunWith(RobolectricTestRunner.class)
public class CamareAndPhotoUtilsTest {

    @Test
    public void aTurnWhileTheCameraIsOpenKeepsThePhoto() {
        ActivityController<CamareAndPhotoUtils> controller =
                Robolectric.buildActivity(CamareAndPhotoUtils.class, new Intent()).setup();
        // setup() runs the activity through create, start and resume. The test takes the first
        // intent it started as the camera request, whose EXTRA_OUTPUT Uri is where the photo is to
        // be written.
        Intent camera = shadowOf(controller.get()).getNextStartedActivity();
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // recreate() destroys and rebuilds the activity as a configuration change would. The null
        // check below then shows that the new instance did not open the camera again.
        controller.recreate();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // The result carries no data intent, so the Uri the activity returns can only come from
        // what it kept across recreation.
        shadowOf(controller.get()).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(photo, shadowOf(controller.get()).getResultIntent().getData());
    }
}
