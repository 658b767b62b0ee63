/*
 * Bundles many unrelated callbacks into one class whose integer kind, fixed in the constructor,
 * picks the branch each interface method runs. As a component factory it builds objects from a
 * container for several Firebase registrars. As a key parser it turns serialized key records into
 * ChaCha20-Poly1305, XChaCha20-Poly1305, AES-SIV, AES-CMAC or HMAC keys. As a JSON reader it
 * decodes a file entry or a rollout assignment, and as a feature switch it turns reporting and
 * instrumentation features on once told they are enabled. The feature branches share static flags
 * and singletons in other classes, and kind 10 passes new instances of this class with kinds 28
 * and 29 to e3.t_2.c, and those kinds select the crash and error-report branches of e.
 */
package c6;

import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import androidx.arch.core.util.Function;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import g7.f1_2;
import g7.h1_2;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import n6.j0_2;
import n6.t0_2;
import n6.t1_2;
import n6.w1_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import p2.l0_2;
import p2.m0_2;

/**
 * Each interface method switches on kind, so an instance is only meaningful for the methods whose
 * switch lists its kind; any other kind falls through to that method's default branch, which for a
 * and c means a session registrar factory or an HMAC key parse.
 */
public final class c0_2
        implements
            i6.b_2,
            i6.l_2,
            d8.e_2,
            x6.e_2,
            x7.a_2,
            s5.e_2,
            h7.b_2,
            Function<Object, Object>,
            e3.p_2,
            x6.d_2 {
    /**
     * Set once at construction and never changed; every method reads it to pick a branch. A value
     * a method does not list goes to that method's default branch, so kind 15 in e runs the
     * error-report upload.
     */
    public final int kind;

    /**
     * No range check is made; any int is accepted and only decides dispatch.
     */
    public c0_2(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a component for the registrar matching kind, handing the container to factories that
     * need dependencies; kinds 1 to 3 read preset suppliers and ignore the container. Every kind
     * above 10 reaches the default branch.
     */
    @Override
    public Object a(j7.c_2 container) {
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(container);
            case 1:
                return ExecutorsRegistrar.a.get();
            case 2:
                return ExecutorsRegistrar.c.get();
            case 3:
                return ExecutorsRegistrar.b.get();
            case 4:
                // Kind 4 ignores the container and always returns the same shared instance.
                return y6.m_2.INSTANCE;
            case 5:
                return TransportRegistrar.b(container);
            case 6:
                return TransportRegistrar.c(container);
            case 7:
                return TransportRegistrar.a(container);
            case 8:
                return FirebaseInstallationsRegistrar.a(container);
            case 9: {
                // Gathers every registered d8.a_2 from the container; the set goes into the result
                // together with the shared controller.
                Set<d8.a_2> requests = container.y(d8.a_2.class);
                // Lazily creates the shared d8.c_2 held in the static field b; the second read
                // inside the class lock keeps two threads that both saw null from each installing
                // their own controller.
                d8.c_2 controller = d8.c_2.b;
                if (controller == null) {
                    synchronized (d8.c_2.class) {
                        controller = d8.c_2.b;
                        if (controller == null) {
                            controller = new d8.c_2(0);
                            d8.c_2.b = controller;
                        }
                    }
                }
                return new d8.b_2(requests, controller);
            }
            case 10:
                return FirebaseSessionsRegistrar.a(container);
            default:
                return FirebaseSessionsRegistrar.b(container);
        }
    }

    /**
     * Kind 4 returns the argument's D(), kind 6 returns null after the cast, and every other kind
     * casts to o1.h_2 and returns U(); an argument of the wrong type throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 4:
                return ((o1.a_2) obj).D();
            case 6: {
                o1.a_2 target = (o1.a_2) obj;
                return null;
            }
            default:
                return ((o1.h_2) obj).U();
        }
    }

    /**
     * Same for every kind: returns whatever component list the registrar declares.
     */
    @Override
    public List b(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    /**
     * Turns a serialized key record into a key object. Every branch first checks the type URL and
     * throws IllegalArgumentException outside its try, so that error is never rewrapped; it then
     * parses the key bytes, rejects any key version other than 0, maps the output prefix type and
     * builds the key with proto.f passed through. Kind 1 is ChaCha20-Poly1305, 5
     * XChaCha20-Poly1305, 9 AES-SIV, 14 AES-CMAC and every other kind HMAC.
     */
    @Override
    public ee.a_2 c(i6.r_2 keyData) throws GeneralSecurityException {
        switch (this.kind) {
            case 1: {
                i6.p_2 proto = (i6.p_2) keyData;
                if (!proto.a.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    j0_2 keyProto = j0_2.G(
                            proto.c, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    // A stored version of 1 or higher is refused here even when the bytes parse.
                    if (keyProto.E() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    t1_2 outputPrefixType = proto.e;
                    a0_2 variant;
                    // Ordinals 1, 2, 3 and 4 map to variants b, c, d and c, so ordinals 2 and 4
                    // give the same variant; ordinal 0 or any later ordinal throws. For example a
                    // prefix type with ordinal 4 builds the key with a0_2.c.
                    switch (outputPrefixType.ordinal()) {
                        case 1:
                            variant = a0_2.b;
                            break;
                        case 2:
                            variant = a0_2.c;
                            break;
                        case 3:
                            variant = a0_2.d;
                            break;
                        case 4:
                            variant = a0_2.c;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.b());
                    }
                    // The raw key bytes are wrapped by o6.j_2.y together with w2.d_2.b before the
                    // key is built from the variant, those bytes and proto.f.
                    return z_2.o0(variant, o6.j_2.y(
                            keyProto.D().j(), w2.d_2.b), proto.f);
                } catch (com.google.crypto.tink.shaded.protobuf.i0_2 e) {
                    throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                }
            }
            // Follows the same steps as kind 1, with its own type URL and the w1_2 parser.
            case 5: {
                i6.p_2 proto = (i6.p_2) keyData;
                if (!proto.a.equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
                }
                try {
                    w1_2 keyProto = w1_2.G(proto.c, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    if (keyProto.E() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    t1_2 outputPrefixType = proto.e;
                    g0_2 variant;
                    // Same ordinal mapping as the ChaCha20-Poly1305 branch: ordinals 2 and 4 both
                    // choose g0_2.c.
                    switch (outputPrefixType.ordinal()) {
                        case 1:
                            variant = g0_2.b;
                            break;
                        case 2:
                            variant = g0_2.c;
                            break;
                        case 3:
                            variant = g0_2.d;
                            break;
                        case 4:
                            variant = g0_2.c;
                            break;
                        default:
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.b());
                    }
                    return f0_2.o0(variant, o6.j_2.y(keyProto.D().j(), w2.d_2.b), proto.f);
                } catch (com.google.crypto.tink.shaded.protobuf.i0_2 e) {
                    throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
                }
            }
            case 9: {
                i6.p_2 proto2 = (i6.p_2) keyData;
                if (!proto2.a.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters");
                }
                try {
                    n6.f0_2 keyProto2 = n6.f0_2.G(
                            proto2.c, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    if (keyProto2.E() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    fc.a_2 parametersBuilder = new fc.a_2();
                    // The key length in bytes decides the parameters. A 16-byte key, for example,
                    // fails this check with InvalidAlgorithmParameterException, a
                    // GeneralSecurityException subclass that the catch below does not intercept,
                    // so the message naming the size reaches the caller.
                    int keySizeBytes = keyProto2.D().size();
                    if (keySizeBytes != 32 && keySizeBytes != 48 && keySizeBytes != 64) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", Integer.valueOf(keySizeBytes)));
                    }
                    parametersBuilder.b = keySizeBytes;
                    t1_2 outputPrefixType = proto2.e;
                    // Here the prefix type is looked up in the g6.d_2.e map rather than a switch;
                    // a type absent from the map throws.
                    Map variants = g6.d_2.e;
                    if (!variants.containsKey(outputPrefixType)) {
                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType.b());
                    }
                    parametersBuilder.c = (g6.b_2) variants.get(outputPrefixType);
                    g6.c_2 parameters = parametersBuilder.b();
                    // The key is assembled from the built parameters, the wrapped key bytes and
                    // proto.f, and d() produces it.
                    bc.d_2 keyBuilder = new bc.d_2(7);
                    keyBuilder.a = parameters;
                    keyBuilder.b = o6.j_2.y(keyProto2.D().j(), w2.d_2.b);
                    keyBuilder.c = proto2.f;
                    return keyBuilder.d();
                } catch (com.google.crypto.tink.shaded.protobuf.i0_2 e) {
                    throw new GeneralSecurityException("Parsing AesSivKey failed");
                }
            }
            case 14: {
                i6.p_2 proto = (i6.p_2) keyData;
                if (!proto.a.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                try {
                    n6.b_2 keyProto = n6.b_2.I(proto.c, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    if (keyProto.G() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    bc.f_2 parametersBuilder = new bc.f_2(null);
                    // The key size comes from the key byte length and a second value from F().D();
                    // the builder and j6.d_2.a may reject these with IllegalArgumentException,
                    // which the catch turns into a GeneralSecurityException.
                    parametersBuilder.q(keyProto.E().size());
                    parametersBuilder.r(keyProto.F().D());
                    parametersBuilder.d = j6.d_2.a(proto.e);
                    j6.c_2 parameters = parametersBuilder.j();
                    bc.e_2 keyBuilder = new bc.e_2(null);
                    keyBuilder.b = parameters;
                    keyBuilder.c_3 = o6.j_2.y(keyProto.E().j(), w2.d_2.b);
                    keyBuilder.d = proto.f;
                    return keyBuilder.d();
                } catch (com.google.crypto.tink.shaded.protobuf.i0_2 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing AesCmacKey failed");
                }
            }
            default: {
                i6.p_2 proto = (i6.p_2) keyData;
                if (!proto.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
                try {
                    t0_2 keyProto = t0_2.J(proto.c, com.google.crypto.tink.shaded.protobuf.t_2.a());
                    if (keyProto.H() != 0) {
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    }
                    // Parameters come from the key byte length, two fields of G() and the prefix
                    // type mapped by j6.m_2.b; IllegalArgumentException from these mappings or the
                    // builder is caught below and reported as a parse failure.
                    com.google.firebase.messaging.w_2 parametersBuilder = new com.google.firebase.messaging.w_2(14);
                    parametersBuilder.a = keyProto.F().size();
                    parametersBuilder.b = keyProto.G().F();
                    parametersBuilder.c = j6.m_2.a(keyProto.G().E());
                    parametersBuilder.d = j6.m_2.b(proto.e);
                    j6.l_2 parameters = parametersBuilder.h();
                    bc.g_2 keyBuilder = new bc.g_2(null);
                    keyBuilder.b = parameters;
                    keyBuilder.c = o6.j_2.y(keyProto.F().j(), w2.d_2.b);
                    keyBuilder.d = proto.f;
                    return keyBuilder.f();
                } catch (com.google.crypto.tink.shaded.protobuf.i0_2 | IllegalArgumentException e) {
                    throw new GeneralSecurityException("Parsing HmacKey failed");
                }
            }
        }
    }

    /**
     * Reads one JSON object from a reader positioned at its start. Kind 27 delegates to h7.c_2.e,
     * kind 28 reads a file entry and any other kind reads a rollout assignment. Unknown field
     * names are skipped, so extra fields are tolerated, and a repeated field keeps its last value.
     */
    @Override
    public Object d(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 27:
                return h7.c_2.e(jsonReader);
            case 28: {
                g7.f0_2 fileBuilder = new g7.f0_2(1);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    // Calling getClass forces a NullPointerException on a null name before the
                    // comparisons.
                    name.getClass();
                    if (!name.equals("filename")) {
                        if (!name.equals("contents")) {
                            jsonReader.skipValue();
                        } else {
                            String encodedContents = jsonReader.nextString();
                            // Contents are expected as one line with no line breaks.
                            byte[] decodedContents = Base64.decode(encodedContents, Base64.NO_WRAP);
                            if (decodedContents == null) {
                                throw new NullPointerException("Null contents");
                            }
                            fileBuilder.c = decodedContents;
                        }
                    } else {
                        String filenameValue = jsonReader.nextString();
                        if (filenameValue == null) {
                            throw new NullPointerException("Null filename");
                        }
                        fileBuilder.b = filenameValue;
                    }
                }
                jsonReader.endObject();
                // Both fields are required; the entry is only built when each was seen.
                String filename = (String) fileBuilder.b;
                if (filename != null) {
                    byte[] contents = (byte[]) fileBuilder.c;
                    if (contents != null) {
                        return new g7.i0_2(filename, contents);
                    }
                }
                // Lists each missing field after the prefix, for example " filename contents" when
                // the object had neither.
                StringBuilder sb = new StringBuilder();
                if (fileBuilder.b == null) {
                    sb.append(" filename");
                }
                if (fileBuilder.c == null) {
                    sb.append(" contents");
                }
                throw new IllegalStateException(ab.a_2.p("Missing required properties:", sb));
            }
            default: {
                f1_2 assignmentBuilder = new f1_2();
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name2 = jsonReader.nextName();
                    // Reset for every outer field, so both IDs must appear inside the same
                    // rolloutVariant object.
                    String rolloutId = null;
                    String variantId = null;
                    name2.getClass();
                    switch (name2) {
                        case "templateVersion":
                            assignmentBuilder.d = jsonReader.nextLong();
                            // Bit 0 of e is set to record that templateVersion was present, which
                            // a primitive long cannot show on its own.
                            assignmentBuilder.e |= 1;
                            break;
                        case "rolloutVariant":
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                String name3 = jsonReader.nextName();
                                name3.getClass();
                                if (name3.equals("variantId")) {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                } else if (!name3.equals("rolloutId")) {
                                    jsonReader.skipValue();
                                } else {
                                    rolloutId = jsonReader.nextString();
                                    if (rolloutId == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                }
                            }
                            jsonReader.endObject();
                            // A rolloutVariant object missing either ID fails at once with
                            // IllegalStateException naming what is absent, such as " variantId".
                            if (rolloutId != null && variantId != null) {
                                assignmentBuilder.a = new h1_2(rolloutId, variantId);
                            } else {
                                StringBuilder sb2 = new StringBuilder();
                                if (rolloutId == null) {
                                    sb2.append(" rolloutId");
                                }
                                if (variantId == null) {
                                    sb2.append(" variantId");
                                }
                                throw new IllegalStateException(ab.a_2.p("Missing required properties:", sb2));
                            }
                            break;
                        case "parameterKey":
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            assignmentBuilder.b = parameterKey;
                            break;
                        case "parameterValue":
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            assignmentBuilder.c = parameterValue;
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
                jsonReader.endObject();
                // Whether the other fields are required is left to f1_2.a.
                return assignmentBuilder.a();
            }
        }
    }

    /**
     * Runs the switch-on step for a feature once its enabled state is known. Except for kind 27,
     * every branch does nothing when enabled is false, and disabling never clears a flag an
     * earlier call set. Most branches skip their work when j3.a_2.b reports their class and hand
     * any Throwable to j3.a_2.a, so a failure in one feature does not reach the caller.
     */
    @Override
    public void e(boolean enabled) {
        switch (this.kind) {
            case 10: {
                // Registers three checks, reusing this class with kind 28 for crash reports and
                // kind 29, which reaches the default branch of this method, for error reports,
                // plus g3.d_2 for ANR reports.
                if (enabled && p2.t0_2.c()) {
                    c0_2 crashReportHandler = new c0_2(28);
                    e3.r_2 crashReportCheck = new e3.r_2(crashReportHandler, e3.q_2.CrashReport);
                    e3.t_2.c(crashReportCheck);
                    c0_2 errorReportHandler = new c0_2(29);
                    e3.r_2 errorReportCheck = new e3.r_2(errorReportHandler, e3.q_2.ErrorReport);
                    e3.t_2.c(errorReportCheck);
                    g3.d_2 anrReportHandler = new g3.d_2(0);
                    e3.r_2 anrReportCheck = new e3.r_2(anrReportHandler, e3.q_2.AnrReport);
                    e3.t_2.c(anrReportCheck);
                }
                break;
            }
            case 11: {
                if (enabled && !j3.a_2.b(q2.p_2.class)) {
                    try {
                        q2.o_2 settingsListener = new q2.o_2();
                        // The listener is added to the shared list before e3.w_2.d() is called.
                        e3.w_2.e.add(settingsListener);
                        e3.w_2.d();
                    } catch (Throwable error) {
                        j3.a_2.a(q2.p_2.class, error);
                    }
                }
                break;
            }
            case 12: {
                if (enabled) {
                    // Kinds 12 to 14 each only raise one static flag in p2.w_2.
                    p2.w_2.l = true;
                }
                break;
            }
            case 13: {
                if (enabled) {
                    p2.w_2.m = true;
                }
                break;
            }
            case 14: {
                if (enabled) {
                    p2.w_2.n = true;
                }
                break;
            }
            case 16: {
                if (enabled) {
                    if (!j3.a_2.b(r2.a_2.class)) {
                        try {
                            try {
                                // Exceptions from execute, such as a rejected task, are dropped;
                                // any other Throwable goes to j3.a_2.a.
                                p2.w_2.c().execute(new q2.d_2(5));
                            } catch (Exception ignored) {
                            }
                        } catch (Throwable error) {
                            j3.a_2.a(r2.a_2.class, error);
                        }
                    }
                }
                break;
            }
            case 17: {
                if (enabled) {
                    m0_2 appEvents = m0_2.APP_EVENTS;
                    try {
                        if (false) {
                            throw (JSONException) null;
                        }
                        s2.c_2 callback = new s2.c_2(0);
                        // The path is "/cloudbridge_settings" followed by the value of p2.w_2.b(),
                        // and the GET request's result goes to the s2.c_2 callback.
                        String graphPath = Intrinsics.stringPlus(
                                "/cloudbridge_settings", p2.w_2.b());
                        p2.g0_2 request = new p2.g0_2(
                                null, graphPath, null, l0_2.GET, callback);
                        p2.w_2.i(appEvents);
                        request.d();
                    } catch (JSONException e) {
                        // On a JSONException the error goes to a5.g_2.n and p2.w_2.i is still
                        // called with APP_EVENTS.
                        a5.g_2.n(e);
                        p2.w_2.i(appEvents);
                    }
                }
                break;
            }
            case 18: {
                if (enabled) {
                    if (!j3.a_2.b(b3.b_2.class)) {
                        try {
                            // The flag is raised before the instance method runs, as in the kind
                            // 20, 21 and 22 branches.
                            b3.b_2.b = true;
                            b3.b_2.a.b();
                        } catch (Throwable error) {
                            j3.a_2.a(b3.b_2.class, error);
                        }
                    }
                }
                break;
            }
            case 19: {
                if (enabled) {
                    if (!j3.a_2.b(z2.e_2.class)) {
                        try {
                            q2.d_2 task = new q2.d_2(11);
                            try {
                                p2.w_2.c().execute(task);
                            } catch (Exception ignored) {
                            }
                        } catch (Throwable error) {
                            j3.a_2.a(z2.e_2.class, error);
                        }
                    }
                }
                break;
            }
            case 20: {
                if (enabled) {
                    if (!j3.a_2.b(v2.b_2.class)) {
                        try {
                            v2.b_2.b = true;
                            v2.b_2.a.a();
                        } catch (Throwable error) {
                            j3.a_2.a(v2.b_2.class, error);
                        }
                    }
                }
                break;
            }
            case 21: {
                if (enabled) {
                    if (!j3.a_2.b(w2.j_2.class)) {
                        try {
                            w2.j_2.b.set(true);
                            w2.j_2.a();
                        } catch (Throwable error) {
                            j3.a_2.a(w2.j_2.class, error);
                        }
                    }
                }
                break;
            }
            case 22: {
                if (enabled) {
                    if (!j3.a_2.b(x2.d_2.class)) {
                        try {
                            x2.d_2.b = true;
                            x2.d_2.a.a();
                        } catch (Throwable error) {
                            j3.a_2.a(x2.d_2.class, error);
                        }
                    }
                }
                break;
            }
            case 23: {
                if (enabled && !j3.a_2.b(x2.c_2.class)) {
                    try {
                        x2.c_2 instance = x2.c_2.a;
                        if (!j3.a_2.b(instance)) {
                            try {
                                // Reads settings for the value of p2.w_2.b(); when none come back,
                                // x2.c_2.c keeps whatever an earlier call stored, and b is raised
                                // only if c is non-null afterwards.
                                e3.u_2 appSettings = e3.w_2.h(p2.w_2.b(), false);
                                if (appSettings != null) {
                                    x2.c_2.c = appSettings.n;
                                }
                            } catch (Throwable error) {
                                j3.a_2.a(instance, error);
                            }
                        }
                        if (x2.c_2.c != null) {
                            x2.c_2.b = true;
                        }
                    } catch (Throwable error) {
                        j3.a_2.a(x2.c_2.class, error);
                    }
                }
                break;
            }
            case 24: {
                if (enabled) {
                    if (!j3.a_2.b(x2.a_2.class)) {
                        try {
                            x2.a_2 target = x2.a_2.a;
                            if (!j3.a_2.b(target)) {
                                try {
                                    e3.u_2 appSettings = e3.w_2.h(p2.w_2.b(), false);
                                    if (appSettings != null) {
                                        // Field o of the settings is turned into a set by
                                        // e3.l0_2.f; a null result leaves the earlier set in
                                        // place.
                                        HashSet fields = e3.l0_2.f(appSettings.o);
                                        if (fields != null) {
                                            x2.a_2.c = fields;
                                        }
                                    }
                                } catch (Throwable error) {
                                    j3.a_2.a(target, error);
                                }
                            }
                            HashSet hashSet = x2.a_2.c;
                            // The feature counts as on only with at least one entry; an empty or
                            // null set leaves b unchanged.
                            if (hashSet != null && !hashSet.isEmpty()) {
                                x2.a_2.b = true;
                            }
                        } catch (Throwable error) {
                            j3.a_2.a(x2.a_2.class, error);
                        }
                    }
                }
                break;
            }
            case 25: {
                if (enabled) {
                    if (!j3.a_2.b(x2.e_2.class)) {
                        try {
                            x2.e_2.a.a();
                            // b is raised only when a() left c non-empty; it is never lowered
                            // here.
                            if (!x2.e_2.c.isEmpty()) {
                                x2.e_2.b = true;
                            }
                        } catch (Throwable error) {
                            j3.a_2.a(x2.e_2.class, error);
                        }
                    }
                }
                break;
            }
            case 26: {
                if (enabled) {
                    if (!j3.a_2.b(x2.f_2.class)) {
                        try {
                            x2.f_2.a.a();
                            HashSet hashSet2 = x2.f_2.c;
                            // Unlike the branches above, this one also clears b: it ends false
                            // when both c and d are null or empty and true when either holds an
                            // entry. The early return just ends the method, like break.
                            if (hashSet2 == null || hashSet2.isEmpty()) {
                                HashMap map = x2.f_2.d;
                                if (map == null || map.isEmpty()) {
                                    x2.f_2.b = false;
                                    return;
                                }
                            }
                            x2.f_2.b = true;
                        } catch (Throwable error) {
                            j3.a_2.a(x2.f_2.class, error);
                        }
                    }
                }
                break;
            }
            case 27: {
                // The only branch that acts on false as well: f simply mirrors enabled.
                if (enabled) {
                    if (!j3.a_2.b(t2.d_2.class)) {
                        try {
                            t2.d_2.f.set(true);
                        } catch (Throwable error) {
                            j3.a_2.a(t2.d_2.class, error);
                        }
                    }
                } else {
                    if (!j3.a_2.b(t2.d_2.class)) {
                        try {
                            t2.d_2.f.set(false);
                        } catch (Throwable error) {
                            j3.a_2.a(t2.d_2.class, error);
                        }
                    }
                }
                break;
            }
            case 28: {
                if (enabled) {
                    // The lock on i3.a_2.b makes the check of d and the handler install one step,
                    // so a second enable logs "Already enabled!" instead of wrapping the handler
                    // twice.
                    synchronized (i3.a_2.b) {
                        if (p2.t0_2.c()) {
                            u2.d_2.w();
                        }
                        if (i3.a_2.d != null) {
                            Log.w(i3.a_2.c, "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            // The new handler is built with the previous default, which may be
                            // null, and becomes the process-wide handler for uncaught exceptions.
                            i3.a_2 handler = new i3.a_2(defaultUncaughtExceptionHandler);
                            i3.a_2.d = handler;
                            Thread.setDefaultUncaughtExceptionHandler(handler);
                        }
                    }
                    // When the CrashShield check passes, e3.i_2.b is set, stored instrument files
                    // are sent in one batch, and j3.a_2.b is set last.
                    if (e3.s_2.c(e3.q_2.CrashShield)) {
                        e3.i_2.b = true;
                        if (p2.t0_2.c() && !e3.l0_2.B()) {
                            File reportDir = e3.l0_2.r();
                            File[] files;
                            // Files are picked by the e3.j0_2(2) filter; a missing directory or a
                            // failed listing counts as none.
                            if (reportDir == null || (files = reportDir.listFiles(new e3.j0_2(2))) == null) {
                                files = new File[0];
                            }
                            ArrayList arrayList = new ArrayList();
                            for (File file : files) {
                                g3.c_2 instrumentData = new g3.c_2(file);
                                // Only files whose g3.c_2.b() returns true are sent, each as its
                                // own request to the value of p2.w_2.b() followed by
                                // "/instruments", with the data under "crash_shield" and a p2.d_2
                                // callback holding that file's data; a JSONException skips just
                                // that file.
                                if (instrumentData.b()) {
                                    JSONObject payload = new JSONObject();
                                    try {
                                        payload.put("crash_shield", instrumentData.toString());
                                        String instrumentsPath = String.format("%s/instruments", p2.w_2.b());
                                        arrayList.add(p2.b0_2.C(null, instrumentsPath, payload, new p2.d_2(3, instrumentData)));
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                            // Nothing is sent when no file qualifies; otherwise u0.b_2.v is given
                            // the batch before it is started on the p2.w_2.c() executor.
                            if (!arrayList.isEmpty()) {
                                p2.j0_2 batch = new p2.j0_2(arrayList);
                                u0.b_2.v(batch);
                                new p2.h0_2(batch).executeOnExecutor(p2.w_2.c(), new Void[0]);
                            }
                        }
                        j3.a_2.b = true;
                    }
                    e3.s_2.c(e3.q_2.ThreadCheck);
                }
                break;
            }
            // Reached by kind 29, set up by kind 10, and by any other kind not listed, such as 15.
            // Collects stored error reports, keeps those whose b and c are both set, and uploads
            // them under "error_reports".
            default: {
                if (enabled) {
                    if (p2.t0_2.c() && !e3.l0_2.B()) {
                        File reportDir = e3.l0_2.r();
                        File[] files;
                        // As in the crash branch, a missing directory or a failed listing both
                        // count as no files.
                        if (reportDir == null || (files = reportDir.listFiles(new e3.j0_2(4))) == null) {
                            files = new File[0];
                        }
                        ArrayList reportList = new ArrayList();
                        for (File file : files) {
                            k3.b_2 errorReport = new k3.b_2(file);
                            if (errorReport.b != null && errorReport.c != null) {
                                reportList.add(errorReport);
                            }
                        }
                        // Sorting is skipped for zero or one report, where the order cannot
                        // change.
                        g0.a_2 comparator = new g0.a_2(3);
                        if (reportList.size() > 1) {
                            Collections.sort(reportList, comparator);
                        }
                        JSONArray reports = new JSONArray();
                        // at most 1000 reports are sent
                        for (int i = 0; i < reportList.size() && i < 1000; i++) {
                            reports.put(reportList.get(i));
                        }
                        // The callback gets the full list, so with 1200 valid files the array
                        // holds only the first 1000 in sorted order while p2.d_2 still holds all
                        // 1200.
                        e3.l0_2.P(
                                "error_reports",
                                reports,
                                new p2.d_2(4, reportList));
                    }
                }
                break;
            }
        }
    }

    /**
     * Ignores state changes for every kind.
     */
    @Override
    public void k(x7.c_2 newState) {
    }

    /**
     * Logs settings fetch failures with the exception under the "FirebaseCrashlytics" tag; kind is
     * not consulted.
     */
    @Override
    public void u(Exception exc) {
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }
}
