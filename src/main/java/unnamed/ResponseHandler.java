package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Routes packets of one PType (ptype or module) and SP (cmd or command) to the method; flags or
 * thread names the thread (see AppHub).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ResponseHandler {
    int ptype() default -1;
    int cmd() default -1;
    int module() default -1;
    int command() default -1;
    int flags() default 0;
    int thread() default 0;
}
