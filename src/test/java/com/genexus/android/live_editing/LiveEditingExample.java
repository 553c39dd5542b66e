/*
 * Runs the whole live editing flow against an IdeServer and prints each step instead of asserting
 * it. run starts a LiveEditingManager whose connection string lists a closed port before the
 * server, then waits for the Connected message. It opens a ScreenActivity and then sends one
 * ImageChanged for each name in the images property, waiting each time until that image has a URI
 * and the server has received one more text. Only waitFor advances the main looper, and it keeps
 * mLastMessage and mPrintedTexts across calls so that each toast and each received text is printed
 * once.
 */
package com.genexus.android.live_editing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.Objects;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's example: the app's part, against the IDE stand-in. Run it alone with
 * mvn -q test -Dtest=LiveEditingExample [-Dimages=logo,banner]
 */
@RunWith(RobolectricTestRunner.class)
public class LiveEditingExample {
    /**
     * Text of the latest toast that waitFor has seen; it stays null until the first toast, so the
     * first condition in run checks for null.
     */
    private String mLastMessage;
    /**
     * How many entries of server.received() have been printed, so later waitFor calls print only
     * the new ones.
     */
    private int mPrintedTexts;

    @Test
    public void run() throws Exception {
        // For example, -Dimages=logo,banner gives [logo, banner]; without the property, only logo
        // is used.
        List<String> images = List.of(System.getProperty("images", "logo").split(","));
        try (IdeServer server = new IdeServer()) {
            // The closed address is listed first, so the app must fail it and move on to the
            // server before "Demo: Connected" can be shown.
            LiveEditingManager manager = new LiveEditingManager(RuntimeEnvironment.getApplication(),
                    TestSupport.application(IdeServer.closedAddress(), server.address()));
            manager.start();
            waitFor(server, () -> mLastMessage != null && mLastMessage.startsWith("Demo: Connected"));
            Robolectric.buildActivity(ScreenActivity.class).setup();
            // From LiveEditingManagerTest, the first of these two texts carries the kb UUID and
            // the second names ScreenActivity.
            waitFor(server, () -> server.received().size() == 2);

            for (String image : images) {
                System.out.println("image " + image + " before: " + manager.getResourcesService().getImageUri(image));
                // Counted before the send, so with 2 texts received the wait ends only once a
                // third arrives.
                int expected = server.received().size() + 1;
                server.send("{\"Command\":\"ImageChanged\",\"Data\":{\"Name\":\"" + image + "\"}}");
                waitFor(server, () -> manager.getResourcesService().getImageUri(image) != null && server.received().size() == expected);
                System.out.println("image " + image + " after: " + manager.getResourcesService().getImageUri(image));
            }

            server.closeConnection();
            // mLastMessage cannot be null here, because the wait at the start needed a non-null
            // message.
            waitFor(server, () -> mLastMessage.endsWith("lost"));
            manager.stop();
        }
    }

    // Runs the UI thread's tasks one at a time, printing each message shown and each text the IDE received.
    private void waitFor(IdeServer server, BooleanSupplier condition) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Polls every 10 ms for at most 10 seconds and then throws AssertionError.
        for (long deadline = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < deadline; Thread.sleep(10)) {
            // Runs one task at a time instead of idling the whole queue, so that a toast replaced
            // by a later task in the same batch is still printed; runOneTask is called at least
            // once even when the looper is already idle.
            for (boolean ran = true; ran; ran = !looper.isIdle()) {
                looper.runOneTask();
                if (!Objects.equals(mLastMessage, ShadowToast.getTextOfLatestToast())) {
                    mLastMessage = ShadowToast.getTextOfLatestToast();
                    System.out.println("shown: " + mLastMessage);
                }
            }
            for (; mPrintedTexts < server.received().size(); mPrintedTexts++)
                System.out.println("IDE received: " + server.received().get(mPrintedTexts));
            if (condition.getAsBoolean())
                return;
        }
        throw new AssertionError("timed out");
    }
}
