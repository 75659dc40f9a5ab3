/*
 * Runs event handler methods on a thread picked by a small int code, and builds those handlers
 * from annotated methods. runOn maps the code to a thread: 1 is the main thread, 2 a lazily
 * created worker, and anything else the caller's thread. EventHandler keeps the owner weakly
 * together with a reflective Method and thread code, and handle passes a Kvo.invoke call through
 * runOn. AnnotationParser finds a method's annotation, reads the event it names and builds the
 * handler; FwEventAnnotationParser does this for FwEventAnnotation. The main Handler and the
 * worker executor are static, built once on first use and shared by every dispatch.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.duowan.fw.FwEventAnnotation;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class EventDispatcher extends FwEventCenter {
    /**
     * Volatile so the double-checked creation in mainHandler() publishes a fully built Handler to
     * other threads.
     */
    private static volatile Handler mainHandler;
    /**
     * A single-thread executor, so tasks sent with code 2 run one at a time in the order they were
     * submitted.
     */
    private static volatile ExecutorService worker;

    /**
     * Runs task on the thread a handler asks for: 0 the caller's, 1 the main thread (at once when
     * called there), 2 a worker thread.
     */
    public static void runOn(int thread, Runnable task) {
        if (thread == 1) {
            // On the main thread the task runs at once, keeping its order relative to the caller's
            // code; posting would defer it until the current message finishes.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                mainHandler().post(task);
            }
        } else if (thread == 2) {
            worker().execute(task);
        } else {
            // Covers 0 and every other code, negative ones included.
            task.run();
        }
    }

    private static Handler mainHandler() {
        if (mainHandler == null) {
            // Both lazy getters lock the same class monitor, so neither object is ever created
            // twice.
            synchronized (EventDispatcher.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    private static ExecutorService worker() {
        if (worker == null) {
            synchronized (EventDispatcher.class) {
                if (worker == null) {
                    // The thread is a daemon, so it does not hold the process open when nothing
                    // else is running.
                    worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable r) {
                            Thread t = new Thread(r, "EventWorker");
                            t.setDaemon(true);
                            return t;
                        }
                    });
                }
            }
        }
        return worker;
    }

    /**
     * One method of an object that handles an event. The object is held weakly.
     */
    public static class EventHandler {
        /**
         * Makes handlers of the methods that carry FwEventAnnotation.
         */
        public static final AnnotationParser DEFAULT = new FwEventAnnotationParser();

        /**
         * Held weakly so registering does not keep the owner alive; once it is collected, handle
         * returns false and callers can drop the handler.
         */
        private final WeakReference<Object> owner;
        private final Method method;
        private final int thread;
        private final int priority;

        EventHandler(Object owner, Method method, int thread, int priority) {
            this.owner = new WeakReference<Object>(owner);
            this.method = method;
            this.thread = thread;
            this.priority = priority;
            // Makes private handler methods invokable through reflection.
            method.setAccessible(true);
        }

        public static EventHandler create(Object owner, Method method, int thread, int priority) {
            return new EventHandler(owner, method, thread, priority);
        }

        Object owner() {
            return owner.get();
        }

        /**
         * Hands the event to the method on its thread; false once the object is gone.
         */
        public boolean handle(final EventMessage event) {
            // The owner is read once into a strong local, which the Runnable captures, so it
            // cannot be collected between this check and the delayed invoke.
            final Object o = owner.get();
            if (o == null) {
                return false;
            }
            runOn(thread, new Runnable() {
                @Override
                public void run() {
                    Kvo.invoke(o, method, event);
                }
            });
            // True means the call was scheduled, not finished: with code 1 off the main thread, or
            // with code 2, the method runs later.
            return true;
        }
    }

    /**
     * Turns the annotated methods of an object into handlers.
     */
    public static abstract class AnnotationParser {
        public abstract Annotation getAnnotation(Method method);

        /**
         * The event the annotation names.
         */
        public abstract Object getAnnotationValue(Annotation annotation);

        public abstract EventHandler createEventMethod(Object owner, Method method, Annotation annotation);
    }

    static class FwEventAnnotationParser extends AnnotationParser {
        @Override
        public Annotation getAnnotation(Method method) {
            // Returns null when the method has no FwEventAnnotation.
            return method.getAnnotation(FwEventAnnotation.class);
        }

        @Override
        public Object getAnnotationValue(Annotation annotation) {
            FwEventAnnotation a = (FwEventAnnotation) annotation;
            // The first non-empty attribute in this fixed order wins; for example, with event ""
            // and a "login", the result is "login" even if name is also set. When all of them are
            // empty the result is "".
            String[] names = {a.event(), a.a(), a.name(), a.value(), a.fwEvent(), a.eventname(), a.id()};
            for (String n : names) {
                if (n.length() > 0) {
                    return n;
                }
            }
            return "";
        }

        @Override
        public EventHandler createEventMethod(Object owner, Method method, Annotation annotation) {
            FwEventAnnotation a = (FwEventAnnotation) annotation;
            // The first non-zero attribute becomes the thread code; for example, thread 0 and mode
            // 1 give 1, the main thread. When all are zero the code stays 0, the caller's thread.
            int[] threads = {a.thread(), a.mode(), a.threadType(), a.c(), a.type(), a.sync(), a.flags(), a.sender(),
                    a.order()};
            int thread = 0;
            for (int t : threads) {
                if (t != 0) {
                    thread = t;
                    break;
                }
            }
            // Handlers from this parser always get priority 0.
            return EventHandler.create(owner, method, thread, 0);
        }
    }
}
