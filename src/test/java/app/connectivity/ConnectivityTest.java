/*
 * Robolectric test of the connectivity channel. ConnectivityMethodHandler answers "check" with
 * ConnectivityProvider's status list and any other method with not implemented.
 * ConnectivityStreamHandler sends the status when listening starts, when capabilities change, and
 * 500 ms after a network loss, and removes its callbacks on stop. The shadow ConnectivityManager
 * sets each capability change, and idling the main looper runs the deliveries posted there.
 */
package app.connectivity;

import static android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET;
import static android.net.NetworkCapabilities.TRANSPORT_CELLULAR;
import static android.net.NetworkCapabilities.TRANSPORT_WIFI;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import channel.ChannelCall;
import channel.ResultListener;
import network.ConnectivityProvider;
import reply.ChannelReply;

@RunWith(RobolectricTestRunner.class)
public class ConnectivityTest {

    /**
     * Without the internet capability, statusOf answers "none" whatever transports are added, so
     * tests that expect a transport name pass true.
     */
    private static NetworkCapabilities capabilities(boolean internet, int... transports) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int transport : transports) {
            shadowOf(capabilities).addTransportType(transport);
        }
        if (internet) {
            shadowOf(capabilities).addCapability(NET_CAPABILITY_INTERNET);
        }
        return capabilities;
    }

    @Test
    public void checkAnswersTheStatusAndTheStreamSendsItOnStartAndOnChanges() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(manager);
        Network network = manager.getActiveNetwork();
        // Wi-Fi with internet makes the first status ["wifi"].
        shadow.setNetworkCapabilities(network, capabilities(true, TRANSPORT_WIFI));
        ConnectivityProvider provider = new ConnectivityProvider(manager);

        List<Object> answers = new ArrayList<>();
        ChannelReply reply = new ChannelReply() {
            @Override
            public void sendResult(Object result) {
                answers.add(result);
            }

            @Override
            public void sendNotImplemented() {
                answers.add("not implemented");
            }
        };
        ConnectivityMethodHandler methods = new ConnectivityMethodHandler(provider);
        methods.onMethodCall(new ChannelCall("check"), reply);
        // "listen" is not a method of this handler, so it gets not implemented.
        methods.onMethodCall(new ChannelCall("listen"), reply);
        assertEquals(asList(singletonList("wifi"), "not implemented"), answers);

        List<Object> events = new ArrayList<>();
        ConnectivityStreamHandler stream = new ConnectivityStreamHandler(context, provider);
        stream.startListening(null, new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                events.add(result);
            }

            @Override
            public void onError(String code, String message) {
                events.add(code);
            }
        });
        // The first status is sent through the main looper, so it shows up only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(singletonList(singletonList("wifi")), events);

        // A change of the network's capabilities is sent as it comes.
        shadow.setNetworkCapabilities(network, capabilities(true, TRANSPORT_CELLULAR));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(singletonList("mobile"), events.get(events.size() - 1));

        // A loss re-reads the status 500 ms later.
        events.clear();
        // onLost is called directly on each callback the stream registered.
        for (ConnectivityManager.NetworkCallback callback : shadow.getNetworkCallbacks()) {
            callback.onLost(network);
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing arrives at once: the loss only schedules a new read of the status.
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // After 500 ms the status is read again from the cellular capabilities still set, giving
        // one ["mobile"] event.
        assertEquals(singletonList(singletonList("mobile")), events);

        stream.stopListening(null);
        // stopListening unregisters every callback that startListening added.
        assertTrue(shadow.getNetworkCallbacks().isEmpty());
    }
}
