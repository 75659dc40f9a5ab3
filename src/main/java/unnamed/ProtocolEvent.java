package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Routes packets of one PType (module) and SP (command) whose status code lies within lowerBound and
 * upperBound to the method, on the receiving thread.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProtocolEvent {
    int module();
    int command();
    int lowerBound() default Integer.MIN_VALUE;
    int upperBound() default Integer.MAX_VALUE;
}
