/*
 * Reads HierarchyEventAnnotation from methods for EventDispatcher, yielding the event key and
 * building a handler with the annotation's priority.
 */
package unnamed;

import com.duowan.xgame.ui.base.uievent.HierarchyEventAnnotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

public class HierarchyEventAnnotationParser extends EventDispatcher.AnnotationParser {
    @Override
    public Annotation getAnnotation(Method method) {
        return method.getAnnotation(HierarchyEventAnnotation.class);
    }

    @Override
    public Object getAnnotationValue(Annotation annotation) {
        if(annotation instanceof HierarchyEventAnnotation) {
            HierarchyEventAnnotation ie = HierarchyEventAnnotation.class.cast(annotation);
            // Uses the first nonzero of value, eventId and id, and falls back to overrideType;
            // e.g. value 0 and eventId 7 give 7.
            return ie.value() != 0 ? ie.value() : ie.eventId() != 0 ? ie.eventId() : ie.id() != 0 ? ie.id() : ie.overrideType();
        }
        return null;
    }

    @Override
    public EventDispatcher.EventHandler createEventMethod(Object owner, Method method, Annotation annotation) {
        HierarchyEventAnnotation ie = HierarchyEventAnnotation.class.cast(annotation);
        // Class.cast passes null through, so a method without the annotation yields no handler.
        return ie != null ? EventDispatcher.EventHandler.create(owner, method, 1, ie.priority() ) : null;
    }
}
