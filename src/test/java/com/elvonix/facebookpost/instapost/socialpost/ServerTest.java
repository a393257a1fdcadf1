package com.elvonix.facebookpost.instapost.socialpost;

import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the API stand-in at R.string.url for each test, and waits for what it delivers. */
abstract class ServerTest {
    HttpServer server;

    @Before
    public void serve() throws IOException {
        serve("stubs/server/data");
    }

    void serve(String folder) throws IOException {
        stop();
        int port = Uri.parse(getApplication().getString(R.string.url)).getPort();
        server = api.ApiServer.start(port, Path.of(folder));
    }

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Runs the main looper until done holds, for at most about ten seconds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(30);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The next activity started: its class and extras, or an action and its data; null for none. */
    static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            return null;
        }
        return next.getComponent() != null ? next.getComponent().getShortClassName() + " " + next.getExtras() : next.getAction() + " " + next.getData();
    }

    /** Lays the list out and returns the row at the position. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }
}
