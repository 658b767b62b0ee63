/*
 * Robolectric tests that wrap hand-built objects in ObjectWrapper and check that each wrapper
 * method reaches the wrapped object. They cover logging, config callbacks, listener registration,
 * a broadcast receiver's result, a fragment's dialog, a location error result, binder calls and
 * WebView boundary proxies. Each block sets only the fields the call reads, makes one or two
 * wrapper calls, and asserts the visible effect. The service helper returns a real in-process
 * Binder, so every request is written into a Parcel, sent through a transaction and read back.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.internal.measurement.c1_2;
import com.google.android.gms.internal.measurement.r1_2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObjectWrapperTest {

    /** A binder that checks the interface token, notes code, flags and the first int, and answers 1. */
    private static Binder service(String descriptor, List<String> calls) {
        // enforceInterface throws when the caller wrote a different interface token, so a wrong
        // descriptor fails the test instead of being recorded.
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                // Each call is recorded as "code flags firstInt", where firstInt is the first int
                // written after the token.
                calls.add(code + " " + flags + " " + data.readInt());
                // A one-way call has no reply parcel, so the answer is written only for two-way
                // calls.
                if (reply != null) {
                    reply.writeNoException();
                    reply.writeInt(1);
                }
                return true;
            }
        };
    }

    @Test
    public void measurementLogConfigAndListenerCalls() {
        // log: the arguments reach the level's channel; every other channel is there.
        List<String> seen = new ArrayList<>();
        o5.y0_2 logger = new o5.y0_2();
        logger.m = new o5.w0_2() {
            // This override of d records the message followed by both arguments, so a level 1 call
            // with arguments 1 and 2 records "m12".
            @Override
            public void d(Object first, Object second, String message) {
                seen.add(message + first + second);
            }
        };
        o5.s1_2 state = new o5.s1_2();
        state.i = logger;
        o5.n1_2 holder = new o5.n1_2();
        holder.a = state;
        ObjectWrapper log = new ObjectWrapper(holder);
        log.log(1, "m", Arrays.asList(1, 2), false, false);
        assertEquals(Arrays.asList("m12"), seen);
        // This loop makes no assertion: it only shows that levels 2 to 6 run without throwing,
        // with three arguments, with none, and with each flag set.
        for (int level = 2; level <= 6; level++) {
            log.log(level, "m", Arrays.asList(1, 2, 3), true, false);
            log.log(level, "m", Arrays.asList(), false, false);
            log.log(level, "m", Arrays.asList(1), false, true);
        }

        // setConfig: the config is kept and each pending callback runs once.
        k5.t_2 config = new k5.t_2();
        // A one-element array serves as the counter because the anonymous callback cannot assign a
        // captured local.
        int[] ran = {0};
        config.c.add(new z4.e_2() {
            @Override
            public void a() {
                ran[0]++;
            }
        });
        k5.s_2 value = new k5.s_2();
        new ObjectWrapper(config).setConfig(value);
        assertSame(value, config.a);
        assertEquals(1, ran[0]);
        // The empty pending list shows that the callback is removed once it has run, so a later
        // config does not run it again.
        assertTrue(config.c.isEmpty());

        // registerListener: with no service the registration is queued with the listener's wrapper.
        r1_2 measurement = new r1_2();
        v6.b_2 listener = new v6.b_2() { };
        new ObjectWrapper(measurement).registerListener(listener);
        // Registering the same listener a second time adds nothing, so both collections still hold
        // one entry.
        new ObjectWrapper(measurement).registerListener(listener);
        assertEquals(1, measurement.e.size());
        c1_2 queued = (c1_2) measurement.queued.get(0);
        assertSame(listener, queued.listener.listener);
        assertEquals(1, measurement.queued.size());
    }

    @Test
    public void receiverDialogAndFlutterResultCalls() {
        // setResult hands the code to the receiver; flushLogs runs.
        ProfileInstallReceiver receiver = new ProfileInstallReceiver();
        // A BroadcastReceiver keeps its result code on its pending result, so one is attached
        // before the code is set.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        new ObjectWrapper(receiver).setResult(7, null);
        new ObjectWrapper(receiver).flushLogs();
        assertEquals(7, receiver.getResultCode());

        // onChanged(owner): the fragment's view becomes the dialog's content.
        y0.u_2 fragment = new y0.u_2();
        fragment.r0 = true;
        fragment.view = new View(RuntimeEnvironment.getApplication());
        fragment.v0 = new Dialog(RuntimeEnvironment.getApplication());
        // The owner's lifecycle is null; the only check is that the fragment's view gained a
        // parent, that is, it was placed in the dialog.
        new ObjectWrapper(fragment).onChanged((LifecycleOwner) () -> null);
        assertNotNull(fragment.view.getParent());

        // reportLocationDisabled: the result gets the error code and its description.
        s9.a_2 result = new s9.a_2();
        new ObjectWrapper(result).reportLocationDisabled();
        assertEquals("locationServicesDisabled", result.code);
        // The message must equal the description that the error constant gives, and must not be
        // null.
        assertEquals(l2.b_2.locationServicesDisabled.a(), result.message);
        assertNotNull(result.message);
    }

    @Test
    public void binderAndBoundaryProxyCalls() {
        // sendRequest: one one-way call 1 with the telemetry data marked present.
        List<String> calls = new ArrayList<>();
        // This descriptor must match the token the request writes, or the binder throws in
        // enforceInterface.
        IBinder telemetry = service("com.google.android.gms.common.internal.service.IClientTelemetryService", calls);
        new ObjectWrapper(new t4.p_2()).sendRequest(new v4.d_2(telemetry), new s5.j_2());
        // Exactly one transaction is expected: code 1, the one-way flag, and 1 as the first int.
        assertEquals(Arrays.asList("1 " + IBinder.FLAG_ONEWAY + " 1"), calls);

        // fetchData: call 3 on the service, its reply read into the result.
        calls.clear();
        assertNotNull(new ObjectWrapper(new l5.k_2(service("svc", calls), "svc")).fetchData());
        // Flags 0 make this a two-way call, so the binder's reply is written and fetchData reads
        // its result from it.
        assertEquals(Arrays.asList("3 0 0"), calls);

        // getStatics / getWebkitToCompatConverter: proxies over the handlers the factory gives.
        InvocationHandler statics = (proxy, method, args) -> null;
        InvocationHandler converter = (proxy, method, args) -> null;
        ObjectWrapper factory = new ObjectWrapper(new WebViewProviderFactoryBoundaryInterface() {
            public InvocationHandler getStatics() {
                return statics;
            }

            public InvocationHandler getWebkitToCompatConverter() {
                return converter;
            }

            public String[] getSupportedFeatures() {
                return new String[0];
            }
        });
        // Proxy.getInvocationHandler returns the handler behind a reflection proxy, so each
        // assertion proves the returned object is a proxy over exactly the handler the factory
        // gave.
        assertSame(statics, Proxy.getInvocationHandler(factory.getStatics()));
        assertSame(converter, Proxy.getInvocationHandler(factory.getWebkitToCompatConverter()));
    }
}
