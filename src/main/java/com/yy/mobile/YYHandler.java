/*
 * Routes Android messages to annotated methods. The constructor scans the subclass chain once for
 * @MessageHandler methods that take exactly one parameter and indexes them by message number.
 * handleMessage later calls every method listed under msg.what whose parameter type accepts
 * msg.obj. canHandle lets a dispatcher skip handlers that would ignore a message.
 */
package com.yy.mobile;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Handler whose one-argument methods marked @MessageHandler(message = N) receive the object of
 * each message N, on the handler's looper. A method only gets objects its parameter accepts.
 */
public class YYHandler extends Handler {
	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.METHOD)
	public @interface MessageHandler {
		int message();
	}

	private final Map<Integer, List<Method>> mHandlers = new HashMap<Integer, List<Method>>();

	public YYHandler(Looper looper) {
		super(looper);
		// The scan stops before YYHandler itself, so only subclass methods are found; a plain
		// YYHandler registers none.
		for (Class<?> c = getClass(); c != YYHandler.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				MessageHandler mh = m.getAnnotation(MessageHandler.class);
				if (mh == null || m.getParameterTypes().length != 1)
					continue;
				// Lets private handler methods be invoked.
				m.setAccessible(true);
				List<Method> list = mHandlers.get(mh.message());
				if (list == null) {
					list = new ArrayList<Method>();
					mHandlers.put(mh.message(), list);
				}
				list.add(m);
			}
		}
	}

	public boolean canHandle(int message) {
		return mHandlers.containsKey(message);
	}

	@Override
	public void handleMessage(Message msg) {
		List<Method> list = mHandlers.get(msg.what);
		if (list == null)
			return;
		for (Method m : list) {
			// A null obj passes this check and reaches every method for the message.
			if (msg.obj != null && !m.getParameterTypes()[0].isInstance(msg.obj))
				continue;
			try {
				m.invoke(this, msg.obj);
			} catch (IllegalAccessException e) {
				Log.e("YYHandler", "can't call " + m.getName() + ": " + e);
			} catch (InvocationTargetException e) {
				// Rethrows the handler's own exception instead of the reflection wrapper.
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				if (cause instanceof Error)
					throw (Error) cause;
				throw new RuntimeException(cause);
			}
		}
	}
}
