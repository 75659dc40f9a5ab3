/*
 * Builds request bodies and packets and routes each arriving packet to annotated methods. register
 * scans an object's class and superclasses; each routing annotation becomes a Route stored in a
 * map keyed by key(module, command). dispatch looks up the packet's command, skips routes whose
 * status range excludes the packet, and calls the method inline or through TaskScheduler. The
 * static maps are shared by every caller; no registration is ever removed.
 */
package unnamed;

import android.util.Log;

import com.squareup.wire.ProtoEnum;
import com.squareup.wire.Wire;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.duowan.xgame.module.net.NetClient;

import protocol.ProtoBody;

/**
 * Entry to the app protocol: body builders, sequence numbers, request packets, and the routing of
 * every packet that arrives to the methods of registered objects annotated with ProtocolHandler,
 * ProtoHandler, ResponseHandler, OnResponse, ProtocolEvent, ProtoRoute, ProtoResponseHandler or
 * MessageHandler. The annotation's thread value 0 runs the method on the receiving thread; any
 * other value posts it to that TaskScheduler thread (1 is the main thread).
 */
public class AppHub {
    private static final String TAG = "AppHub";

    public static final Wire wire = new Wire();

    /**
     * One registered handler: the object, the reflective method, the thread value, and an
     * inclusive range [min, max] of accepted packet status.
     */
    static final class Route {
        final Object target;
        final Method method;
        final int thread;
        final int min;
        final int max;

        Route(Object target, Method method, int thread, int min, int max) {
            this.target = target;
            this.method = method;
            this.thread = thread;
            this.min = min;
            this.max = max;
        }
    }

    /**
     * Keyed by the packed module/command value; each list is copy-on-write, so adding a route
     * never conflicts with a dispatch in progress.
     */
    private static final Map<Integer, List<Route>> routes = new ConcurrentHashMap<Integer, List<Route>>();
    /**
     * Identity set, so the same instance registers once, while two distinct objects that are
     * equal() each register.
     */
    private static final Set<Object> registered = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    /**
     * This and every alias below return a new builder on each call.
     */
    public static ProtoBody.Builder builder() {
        return new ProtoBody.Builder();
    }

    public static ProtoBody.Builder getBuilder() {
        return builder();
    }

    public static ProtoBody.Builder requestBuilder() {
        return builder();
    }

    public static ProtoBody.Builder newProtoBuilder() {
        return builder();
    }

    public static ProtoBody.Builder newRequestBuilder() {
        return builder();
    }

    public static ProtoBody.Builder protoBuilder() {
        return builder();
    }

    public static ProtoBody.Builder newProto() {
        return builder();
    }

    public static ProtoBody.Builder newBodyBuilder() {
        return builder();
    }

    public static ProtoBody.Builder newBuilder() {
        return builder();
    }

    /**
     * Keeps the low 8 bits of each part: key(3, 5) = 0x0305 = 773, and key(0x103, 5) gives the
     * same 773. Routes meet packets only when header.getCommand() uses this same packing.
     */
    public static int key(int module, int command) {
        return ((module & 0xff) << 8) | (command & 0xff);
    }

    public static int nextSeq() {
        return NetClient.nextSeq();
    }

    public static boolean isConnected() {
        return NetClient.isConnected();
    }

    /**
     * A request packet with a fresh sequence number, for NetRequests.newRequest / from.
     */
    public static Response buildRequest(ProtoEnum type, ProtoEnum requestCmd, ProtoBody body) {
        Response.ResponseHeader header = new Response.ResponseHeader();
        header.protoType = (byte) type.getValue();
        header.messageType = (byte) requestCmd.getValue();
        // Every request gets a new sequence number as its tag; type and command values are cast to
        // byte.
        header.tag = nextSeq();
        Response request = new Response();
        request.header = header;
        request.setBody(body);
        return request;
    }

    public static void registerHandlers(Object handler) {
        register(handler);
    }

    public static void register(Object handler) {
        // Only the membership check is locked; the reflective scan runs outside the lock, and null
        // or an already-registered instance returns silently.
        synchronized (registered) {
            if (handler == null || !registered.add(handler)) {
                return;
            }
        }
        // Walks up to Object, so annotated methods declared in superclasses are routed too.
        for (Class<?> c = handler.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Each routing annotation on a method makes its own Route, so a method carrying
                // two is registered twice.
                for (Annotation a : m.getAnnotations()) {
                    int[] r = route(a);
                    if (r != null) {
                        // Lets private handler methods be invoked.
                        m.setAccessible(true);
                        add(key(r[0], r[1]), new Route(handler, m, r[2], r[3], r[4]));
                    }
                }
            }
        }
    }

    private static void add(int key, Route route) {
        List<Route> list = routes.get(key);
        if (list == null) {
            // The list is created under the lock and checked again, so two first registrations for
            // one key cannot create two lists.
            synchronized (routes) {
                list = routes.get(key);
                if (list == null) {
                    list = new CopyOnWriteArrayList<Route>();
                    routes.put(key, list);
                }
            }
        }
        list.add(route);
    }

    private static int pick(int a, int b) {
        // A negative first value falls back to the second: pick(-1, 7) = 7, while pick(0, 7) = 0.
        return a >= 0 ? a : b;
    }

    /**
     * {type, sub type, thread, lowest status, highest status} of a routing annotation, else null.
     */
    private static int[] route(Annotation a) {
        // Annotations without bounds accept every status.
        final int lo = Integer.MIN_VALUE;
        final int hi = Integer.MAX_VALUE;
        if (a instanceof ProtocolHandler) {
            ProtocolHandler h = (ProtocolHandler) a;
            // Its thread is the bitwise OR of mode, thread and cmd: mode 0, thread 1, cmd 0 gives
            // thread 1.
            return new int[]{pick(h.type(), h.module()), pick(h.subType(), h.subCmd()),
                    h.mode() | h.thread() | h.cmd(), h.min(), h.max()};
        }
        if (a instanceof ProtoHandler) {
            ProtoHandler h = (ProtoHandler) a;
            return new int[]{pick(h.type(), h.ptype()), pick(h.subType(), h.sptype()), h.mode(), lo, hi};
        }
        if (a instanceof ResponseHandler) {
            ResponseHandler h = (ResponseHandler) a;
            return new int[]{pick(h.ptype(), h.module()), pick(h.cmd(), h.command()), h.flags() | h.thread(), lo, hi};
        }
        if (a instanceof OnResponse) {
            OnResponse h = (OnResponse) a;
            return new int[]{h.module(), h.command(), h.flags(), lo, hi};
        }
        if (a instanceof ProtocolEvent) {
            ProtocolEvent h = (ProtocolEvent) a;
            // ProtocolEvent always runs on the receiving thread and carries its own status bounds.
            return new int[]{h.module(), h.command(), 0, h.lowerBound(), h.upperBound()};
        }
        if (a instanceof ProtoRoute) {
            ProtoRoute h = (ProtoRoute) a;
            return new int[]{h.group(), h.command(), h.flags(), lo, hi};
        }
        if (a instanceof ProtoResponseHandler) {
            ProtoResponseHandler h = (ProtoResponseHandler) a;
            return new int[]{h.type(), h.subType(), h.mode(), lo, hi};
        }
        if (a instanceof MessageHandler) {
            MessageHandler h = (MessageHandler) a;
            return new int[]{h.module(), h.command(), h.launchMode(), lo, hi};
        }
        return null;
    }

    /**
     * Hands the packet to every method routed to its PType and SP.
     */
    static void dispatch(final Response response) {
        response.sync();
        List<Route> list = routes.get(response.header.getCommand());
        if (list == null) {
            return;
        }
        int status = response.header.getStatus();
        // Walks a copy of the list taken at this point.
        for (final Route route : new ArrayList<Route>(list)) {
            // Both bounds are inclusive: with min 0 and max 0 only status 0 passes.
            if (status < route.min || status > route.max) {
                continue;
            }
            // Every handler, inline or posted, receives the same Response object.
            if (route.thread == 0) {
                invoke(route, response);
            } else {
                // Posted handlers run later on their thread, after dispatch has returned.
                TaskScheduler.getInstance().post(route.thread, new Runnable() {
                    @Override
                    public void run() {
                        invoke(route, response);
                    }
                });
            }
        }
    }

    private static void invoke(Route route, Response response) {
        try {
            // A method without parameters is called without the packet; any other method gets the
            // Response as its only argument, and one with other parameter types fails in the catch
            // below.
            if (route.method.getParameterTypes().length == 0) {
                route.method.invoke(route.target);
            } else {
                route.method.invoke(route.target, response);
            }
        } catch (InvocationTargetException e) {
            // The handler's own exception is unwrapped and logged; nothing propagates, so one
            // failing inline handler does not stop the routes after it.
            Log.e(TAG, "handler " + route.method + " failed on " + response.header, e.getCause());
        } catch (Exception e) {
            Log.e(TAG, "cannot call handler " + route.method, e);
        }
    }
}
