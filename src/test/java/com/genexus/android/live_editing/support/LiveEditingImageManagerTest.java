package com.genexus.android.live_editing.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LiveEditingImageManagerTest {
    @Test
    public void pointsOnlyADirtyImageAtTheCurrentEndpoint() {
        LiveEditingImageManager manager = new LiveEditingImageManager();
        manager.addImageToDirtyList("logo");
        assertNull(manager.getImageUri("logo"));

        manager.setCurrentEndpoint(new Endpoint("127.0.0.1:8123"));
        assertEquals("http://127.0.0.1:8123/images/logo", manager.getImageUri("logo"));
        // The banner was never added to the dirty list, so it stays null even with an endpoint
        // set.
        assertNull(manager.getImageUri("banner"));
    }
}
