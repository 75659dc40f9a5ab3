/*
 * Gathers event handlers from an object graph by reflection and passes events up that graph. bind
 * walks fields marked with HierarchyNodeAnnotation recursively, links each child to its enclosing
 * object, and registers the methods the annotation parser recognizes under their event type.
 * dispatch climbs from the sender's enclosing object until a handler consumes the event. All
 * registry access shares one lock.
 */
package unnamed;

import com.duowan.xgame.ui.base.uievent.HierarchyNodeAnnotation;

import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class HierarchyEventDispatcher {

	private ReceiverRegistry eventTree;
	private HierarchyEventAnnotationParser annotationScanner;

	private final byte[] lock = new byte[0];
	/**
	 * Nesting level of bindChildren, raised on entry and lowered on normal exit, at the depth
	 * limit and after caught reflection errors.
	 */
	private int depth;

	public HierarchyEventDispatcher(Object receiver) {
		annotationScanner = new HierarchyEventAnnotationParser();
		eventTree = new ReceiverRegistry(receiver);
	}

	// 释放全部事件
	public void clear() {
		synchronized (lock) {
			eventTree.clear();
		}
	}

	// 递归处理标注HierarchyNodeAnnotation的变量
	public void bind(Object target) {
		bindChildren(target, false);
	}

	/**
	 * isFirstNesting is true only for children reached through bindChild, so the object passed to
	 * bind never gets its own dispatcher field set.
	 */
	private void bindChildren(Object target, boolean isFirstNesting) {
		if (target == null)
			return;

		depth++;
		// Deeper chains, or objects that refer back to each other, stop here with a log line
		// instead of recursing without end.
		if (depth > 8) {
			Logger.d(this, "BindChildren depth greater than 8, please check your hierarchy!");
			depth--;
			return;
		}

		try {
			Field[] fields = target.getClass().getDeclaredFields();
			for (Field field : fields) {
				if (field.getAnnotation(HierarchyNodeAnnotation.class) != null) {
					field.setAccessible(true);
					Object child = field.get(target);
					if (child != null) {
						if (!child.getClass().isArray())
							bindChild(child, target);
						else {
							Object[] children = (Object[]) child;
							for (Object c : children)
								bindChild(c, target);
						}
					}
				}

				// 子节点中第一个类型为HierarchyEventDispatcher的字段被设为当前分发器
				if (isFirstNesting && HierarchyEventDispatcher.class.equals(field.getType())) {
					field.setAccessible(true);
					field.set(target, this);
					// Cleared so only the first dispatcher-typed field returned by
					// getDeclaredFields receives this dispatcher.
					isFirstNesting = false;
				}
			}
		} catch (IllegalAccessException e) {
			Logger.d(this, "HierarchyEventDispatcher bindChildren IllegalAccessException exception:" + e.toString());
		} catch (IllegalArgumentException e2) {
			Logger.d(this, "HierarchyEventDispatcher bindChildren IllegalArgumentException exception:" + e2.toString());
		}

		depth--;
	}

	private void bindChild(Object child, Object target) {
		if (child instanceof LazyView) {
			child = ((LazyView) child).get();
		} else if (child instanceof WeakReference) {
			child = ((WeakReference<?>) child).get();
		}
		// 引用已释放或数组元素为空时跳过
		if (child == null)
			return;
		attachAndRegister(child, target);
		bindChildren(child, true);
	}

	// 向事件响应链中加一节点
	public void attachChild(Object node, Object outer) {
		synchronized (lock) {
			eventTree.putOuter(node, outer);
		}
	}

	public void attachAndRegister(Object node, Object outer) {
		attachChild(node, outer);
		registerAnnotations(node);
	}

	// 逐个检查成员函数是否包含注解，有则转换为方法对象记录到成员Map
	public void registerAnnotations(Object target) {
		// getDeclaredMethods skips inherited methods, so handlers declared in a superclass are not
		// registered.
		Method[] methods = target.getClass().getDeclaredMethods();
        for (Method m : methods) {
			Annotation annotation = annotationScanner.getAnnotation(m);
			if (annotation == null)
				continue;

			HierarchyEvent.EventHandler handler = annotationScanner.createEventMethod(target, m, annotation);
			if (handler != null) {
				// The annotation value is the event-type key, and dispatchToNode casts it to
				// Integer.
				dispatchToNode(target, annotationScanner.getAnnotationValue(annotation), handler);
			}
		}
	}

	private void dispatchToNode(Object target, Object annotation, HierarchyEvent.EventHandler receiver) {
		synchronized (lock) {
			eventTree.putMethod(target, (Integer) annotation, receiver);
		}
	}

	// ======================
	// 发送事件：
	// ======================
	public void dispatchEvent(Object target, int type) {
		HierarchyEvent.EventMessage be = null;
		be = be.create(target, type, "_empty_args");
		dispatch(be);
	}

	public void dispatchEvent(Object target, int type, Object... args) {
		HierarchyEvent.EventMessage be = null;
		be = be.create(target, type, args);
		dispatch(be);
	}

	// 自底向上遍历事件树，执行事件响应，如已消费则中止遍历
	public void dispatch(HierarchyEvent.EventMessage event) {
		Object sender = event.target;

		synchronized (lock) {
			// The search starts at the sender's enclosing object, not at the sender, and the first
			// lookup runs even if that object is null.
			Object viewFromTree = eventTree.getOuter(sender);
			do {
				HierarchyEvent.EventHandler handler = eventTree.getMethod(viewFromTree, (Integer) event.type);
				if (handler != null) {
					dispatchToTarget(event, viewFromTree, handler);
				}
				if (event.isConsumed())
					return;

				if (event.isTracing())
					event.put("_trace_obj", handler);

				viewFromTree = eventTree.getOuter(viewFromTree);
			} while (viewFromTree != null);
		}
	}

	private void dispatchToTarget(HierarchyEvent.EventMessage event, Object viewFromTree, HierarchyEvent.EventHandler receiver) {
		// A handler returning false is removed, so later events of this type pass this node and
		// continue to its enclosing objects.
		if (!receiver.handle(event))
			eventTree.removeMethod(viewFromTree, (Integer) event.type);
	}
}
