/*
 * Gives the update module one static event bus, with register, unregister and post helpers around
 * it.
 */
package com.duowan.xgame.module.update;

import unnamed.EventBinder;

public class UpdateEvent {
	public static enum Event {
		check_update,
		download,
		apply,
		install,
		full_download,
		;
	}
	
	public static EventBinder.EventBus bus = new EventBinder.EventBus();
	
	public static final void register(Object object) {
		EventBinder.register(bus, EventBinder.EventHandler.DEFAULT, object);
	}
	
	public static final void unregister(Object object) {
		EventBinder.unregister(bus, EventBinder.EventHandler.DEFAULT, object);
	}
	
	/**
	 * Wraps the tag, the event name and any varargs params into one EventArgs and hands it to the
	 * shared bus.
	 */
	public static void post(Object tag, String name, Object... params) {
		bus.notifyEvent(((EventBinder.EventArgs) null).create(tag, name, params));
	}
}
