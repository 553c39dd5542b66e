/*
 * Stores one endpoint twice through the component's storage and reads it back through a new
 * DataStorage on the same Application. This shows that stored endpoints outlive the instance that
 * wrote them and that a duplicate is kept only once.
 */
package com.genexus.android.live_editing.storage;

import static org.junit.Assert.assertEquals;

import com.genexus.android.live_editing.TestSupport;
import com.genexus.android.live_editing.support.Endpoint;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataStorageTest {
    @Test
    public void aNewStorageListsWhatAnEarlierOneStoredOnce() {
        IDataStorage storage = TestSupport.component(TestSupport.application(), new TestSupport.Events()).getDataStorage();
        storage.storeEndpoint(new Endpoint("127.0.0.1:8123"));
        storage.storeEndpoint(new Endpoint("127.0.0.1:8123"));

        assertEquals(List.of(new Endpoint("127.0.0.1:8123")), new DataStorage(RuntimeEnvironment.getApplication()).getStoredEndpoints());
    }
}
